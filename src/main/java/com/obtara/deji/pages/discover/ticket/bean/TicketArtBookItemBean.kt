/*
 * Art book item whose image, name and price are nullable strings, kept Serializable.
 */
package com.obtara.deji.pages.discover.ticket.bean

import java.io.Serializable

class TicketArtBookItemBean(val mainImg: String?, val name: String?, val price: String?) :
    Serializable
