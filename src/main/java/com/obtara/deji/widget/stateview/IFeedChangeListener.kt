/*
 * Receives the Long sent with a change for the matching feed.
 */
package com.obtara.deji.widget.stateview

interface IFeedChangeListener {
    fun onFeedChange(changeFeed: Long)
}
