/*
 * Serializable event carrying one mutable flag, isGuideEnd, defaulting to false.
 */
package com.obtara.deji.eventbus

import java.io.Serializable

data class GuideChangeEvent(var isGuideEnd: Boolean = false)  : Serializable
