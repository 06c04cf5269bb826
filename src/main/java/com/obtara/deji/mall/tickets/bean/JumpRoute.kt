/*
 * A Serializable contract that exposes three nullable jump URLs: urlApp, urlMp and urlH5.
 */
package com.obtara.deji.mall.tickets.bean

import java.io.Serializable

interface JumpRoute: Serializable {
    val urlApp: String?
    val urlMp: String?
    val urlH5: String?
}
