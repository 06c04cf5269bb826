/*
 * Groups a list position, its PlayBean and the views used to play it, with the cover, start,
 * loading and seek bar views optional and the cover replaceable.
 */
package com.obtara.deji.helper

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

data class PlayFindBean(
    val layoutPosition:Int,
    val bean: PlayBean,
    val viewGroup:ViewGroup,
    val player:ViewGroup,
    var cover:ImageView?,
    val start:ImageView?,
    val loading:ImageView?,
    val seekBar:SeekBar?
) {

    /**
     * Prints only the position, so logging an instance does not dump the whole view hierarchy.
     */
    override fun toString(): String {
        return "[layoutPosition=${layoutPosition}]"
    }
}
