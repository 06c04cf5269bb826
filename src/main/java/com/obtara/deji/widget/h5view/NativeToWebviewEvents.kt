package com.obtara.deji.widget.h5view

import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.globledata.GlobalViewModel

/**
 * 该livedata专门用于native -> webview
 */
object NativeToWebviewEvents {
    /**
     * 扫码事件
     */
    @JvmStatic
    val scanResult: ProtectedUnPeekLiveData<String> = GlobalViewModel.scanResult

    /**
     * 发布打卡成功后Webview刷新
     */
    @JvmStatic
    val publishClockSuccess: ProtectedUnPeekLiveData<String> = GlobalViewModel.publishClockSuccess
}
