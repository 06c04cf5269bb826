/*
 * The same three-URL contract as JumpRoute, with each property name ending in 1.
 */
package com.obtara.deji.mall.tickets.bean

import java.io.Serializable

interface JumpRoute1 : Serializable {
    val urlApp1: String?
    val urlMp1: String?
    val urlH51: String?
}
