/*
 * Holds one art tab's label and tag, with a selection flag that can change.
 */
package com.obtara.deji.pages.discover.ticket.holder

data class TicketArtTabBean(
    val name: String,
    val tag: String,
    var isSelect: Boolean = false
)
