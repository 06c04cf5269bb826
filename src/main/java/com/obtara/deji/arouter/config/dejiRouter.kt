/*
 * Router service paths; pathreplace and pretreat equal the @Route paths of the two aspect
 * services.
 */
package com.obtara.deji.arouter.config

object dejiRouter {
    const val json = "/dejiRouter/json"
    const val pathreplace = "/dejiRouter/pathreplace"
    const val degrade = "/dejiRouter/degrade"
    const val pretreat = "/dejiRouter/pretreat"
}
