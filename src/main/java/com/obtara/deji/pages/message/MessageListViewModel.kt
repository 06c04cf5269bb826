/*
 * Loads one page of one message type per call and posts only that page to dataList, so each call
 * replaces the previous value.
 */
package com.obtara.deji.pages.message

import androidx.lifecycle.MutableLiveData
import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.pages.message.bean.MessageBean
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.launch

/**
 * 一类消息的分页列表
 */
class MessageListViewModel : BaseViewModel() {

    /**
     * 每次加载的一页数据；请求失败时为空列表
     */
    val dataList = MutableLiveData<List<MessageBean>>()

    fun loadMessageData(type: Int, pageNum: Int, pageSize: Int) {
        launch {
            // Any exception, from the network or from getOrThrow, is caught here, so a failed
            // request and a truly empty page both end as an empty list.
            val list = runCatching {
                apiUrlEx.getUserMessage(type, pageNum, pageSize).getOrThrow(DJNetException)
            }.getOrNull()
            dataList.value = list ?: emptyList()
        }
    }
}
