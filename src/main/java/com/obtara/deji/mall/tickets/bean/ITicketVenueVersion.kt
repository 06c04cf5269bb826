/*
 * Versioned ticket data that carries the numeric hall id used for venue navigation.
 */
package com.obtara.deji.mall.tickets.bean

//场馆信息
interface ITicketVenueVersion : ITicketVersion{
    val exhibitionHallId: Int?
}
