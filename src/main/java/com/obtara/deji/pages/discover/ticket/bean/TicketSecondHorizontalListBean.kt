package com.obtara.deji.pages.discover.ticket.bean

import java.io.Serializable

/**
 * Serializing this fails unless every element in list is itself Serializable.
 */
class TicketSecondHorizontalListBean(
    /**
     *
     * @property list 数据
     * @property height Int 高度
     */
    val list: List<Any>,
    val height: Int,
) : Serializable
