/*
 * Serializable loading-item data whose background color defaults to white.
 */
package com.obtara.deji.base.bean

import android.graphics.Color
import java.io.Serializable

class LoadingBean(val backgroundColor: Int = Color.WHITE) : Serializable
