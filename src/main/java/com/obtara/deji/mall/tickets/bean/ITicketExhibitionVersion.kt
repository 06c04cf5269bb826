/*
 * Versioned ticket data that adds an exhibition id and a button display type.
 */
package com.obtara.deji.mall.tickets.bean

interface ITicketExhibitionVersion : ITicketVersion{
    val exhibitionId: String?
    val buttonShowType: Int?
}
