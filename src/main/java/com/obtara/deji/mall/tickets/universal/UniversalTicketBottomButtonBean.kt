/*
 * Carries no data and only types the item that UniversalTicketBottomButtonViewHolder binds.
 */
package com.obtara.deji.mall.tickets.universal

class UniversalTicketBottomButtonBean
