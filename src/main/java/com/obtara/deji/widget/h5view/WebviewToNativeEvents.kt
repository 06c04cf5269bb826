package com.obtara.deji.widget.h5view

import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 该livedata专门用于webview -> native
 */
object WebviewToNativeEvents {
    /**
     * 修改密码成功事件
     */
    @JvmStatic
    val updatePwdEvent: MutableSharedFlow<Unit> = GlobalViewModel.updatePwdEvent
    /**
     * 修改手机号成功事件
     */
    @JvmStatic
    val updatePhoneNumEvent: MutableSharedFlow<Unit> = GlobalViewModel.updatePhoneNumEvent

    /**
     * 送会员订单状态变更事件
     */
    @JvmStatic
    val giftOrderRefreshEvent: MutableSharedFlow<Unit> = GlobalViewModel.giftOrderRefreshEvent

    /**
     * 请求更新会员信息事件
     */
    @JvmStatic
    val refreshMember: ProtectedUnPeekLiveData<String> = GlobalViewModel.toRequestMemberInfo
}
