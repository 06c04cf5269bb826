/*
 * Root ticket interface: a Serializable object whose interfaceTemplate string is compared against
 * the version constants.
 */
package com.obtara.deji.mall.tickets.bean

import java.io.Serializable

interface ITicketVersion : Serializable {
    val interfaceTemplate: String?
    companion object{
        const val VERSION_ONE = "1.0"
        const val VERSION_TWO = "2.0"
    }
}
