/*
 * Two no-argument callbacks, one marking when media handling starts and one marking when it
 * completes.
 */
package com.obtara.deji.ui.publish.fragment

interface IMediaDealWaitDelegate {
    fun mediaDealStart()
    fun mediaDealCompleted()
}
