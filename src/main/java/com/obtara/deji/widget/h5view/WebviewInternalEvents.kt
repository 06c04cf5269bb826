/*
 * Holds one shared Int event stream for signals inside the WebView code.
 */
package com.obtara.deji.widget.h5view

import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData

/**
 * Webview内部事件
 */
object WebviewInternalEvents {

    @JvmStatic
    val removeWebviewEvent = ProtectedUnPeekLiveData<Int>()
}
