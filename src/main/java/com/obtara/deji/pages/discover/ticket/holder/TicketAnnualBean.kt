package com.obtara.deji.pages.discover.ticket.holder

/**
 * 展览卡信息
 * */
class TicketAnnualBean(val useShadow:Boolean = false, val img:String, val jumpUrl:String?)
