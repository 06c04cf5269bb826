/*
 * Row model for the add tile, carrying a single toVideo flag.
 */
package com.obtara.deji.ui.publish.fragment.pick.viewholder

data class MediaAddBean(val toVideo: Boolean)
