/*
 * Holds the locker count that the list's header row shows.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition.locker

class PackageSize (
    val size: Int
)
