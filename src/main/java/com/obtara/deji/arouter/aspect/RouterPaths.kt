/*
 * Holds the degrade service path, taken from dejiRouter.degrade in the route config.
 */
package com.obtara.deji.arouter.aspect

import com.obtara.deji.arouter.config.dejiRouter

/**
 * Paths of the routing aspects' own services.
 */
object RouterPaths {
    const val degrade_service = dejiRouter.degrade
}
