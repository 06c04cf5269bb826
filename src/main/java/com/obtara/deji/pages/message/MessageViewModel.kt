/*
 * Keeps unread counts per message type in a StateFlow that MessageFragment reads. It talks to the
 * server both to fetch those counts and to mark one type as read.
 */
package com.obtara.deji.pages.message

import com.obtara.common_ui.base.BaseViewModel
import com.obtara.deji.pages.main.activity.NewGlobalViewModel
import com.obtara.deji.pages.message.bean.MessageUnReadNewsCount
import com.obtara.deji.retrofit.apiUrlEx
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 消息页共用（按 Activity 共享）：各类消息的未读数
 */
class MessageViewModel : BaseViewModel() {

    /**
     * null 表示还没有取到未读数
     */
    val messageUnReadNewsCount = MutableStateFlow<MessageUnReadNewsCount?>(null)

    fun getUnreadNewsCount() {
        launch {
            // A failed request leaves the previous value in place, so the flow stays null until
            // the first success.
            runCatching {
                apiUrlEx.memberUnReadNewsCount().getOrThrow(DJNetException)
            }.onSuccess {
                messageUnReadNewsCount.value = it
            }
        }
    }

    /**
     * 把一类消息（mold 1 赞、2 评论、3 粉丝、4 通知）标为已读；全部已读时清除"我的"页的消息角标
     */
    fun clearUnread(type: Int) {
        launch {
            // The two calls run in order: if marking as read fails, the total is never fetched and
            // nothing is emitted. A null result or a null count counts as 0, which emits the
            // signal to clear the badge.
            runCatching {
                apiUrlEx.updateMessageReadStatusNew(type).getOrThrow(DJNetException)
                apiUrlEx.getMsgNum().getOrThrow(DJNetException)
            }.onSuccess {
                if ((it?.count ?: 0) == 0) NewGlobalViewModel.cancelMsgLiveData.tryEmit(Unit)
            }
        }
    }
}
