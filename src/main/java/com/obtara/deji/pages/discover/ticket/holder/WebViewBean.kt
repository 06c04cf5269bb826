/*
 * Holds an HTML string for a web view row and a height that defaults to -1.
 */
package com.obtara.deji.pages.discover.ticket.holder

import java.io.Serializable

data class WebViewBean(val src: String, var height: Int = -1) : Serializable
