/*
 * Holds the one route path of the /membership group.
 */
package com.obtara.deji.arouter.config

object membership {
    /*车辆列表*/
    const val parking = "/membership/parking"
}
