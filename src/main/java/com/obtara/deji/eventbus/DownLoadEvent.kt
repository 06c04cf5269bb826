/*
 * Serializable event carrying one mutable integer progress value.
 */
package com.obtara.deji.eventbus

import java.io.Serializable

data class DownLoadEvent(var progress :Int) : Serializable {
}
