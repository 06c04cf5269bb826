/*
 * A process-wide singleton view model holds app-wide state and signals that any screen can read or
 * publish. Current values such as user info, IM user info, the login flag and push setup are
 * MutableStateFlows, so a new collector immediately gets the latest value. Events are
 * MutableSharedFlows with no replay and an unbounded extra buffer, so emitters never suspend on
 * slow collectors, but a value sent while nobody collects is lost. Other signals use
 * ProtectedUnPeekLiveData. On creation, init starts a coroutine that keeps logined in step with
 * userInfo.
 */
package com.obtara.deji.globledata

import androidx.lifecycle.AndroidViewModel
import com.obtara.basemodule.BaseApplication
import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import com.obtara.deji.profile.bean.BookDateTips
import com.obtara.deji.profile.bean.ImUserInfo
import com.obtara.deji.profile.bean.UserInfo
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// 全局共享VM
object GlobalViewModel : AndroidViewModel(BaseApplication.getApp()) {

    // 查询到登录信息
    @JvmStatic
    val userInfo = MutableStateFlow<UserInfo?>(null)

    // 查询到IM用户信息
    @JvmStatic
    val imUserInfo = MutableStateFlow<ImUserInfo?>(null)

    // 查询日期返回数据
    @JvmStatic
    val bookDateTips = MutableStateFlow<BookDateTips?>(null)
    /**
     * Holds the chosen week as a String for observers of the live data.
     */
    @JvmStatic
    val selectedWeek = ProtectedUnPeekLiveData<String>()

    // 登录信息
    @JvmStatic
    val logined = MutableStateFlow(hasLogined)

    /**
     * 是否已经初始化推送
     */
    @JvmStatic
    val pushInit = MutableStateFlow(false)
    @JvmStatic
    val pushReceive = MutableStateFlow(Unit)

    /**
     * Emits Unit when the password changes; with no replay, only collectors already subscribed
     * receive it.
     */
    @JvmStatic
    val updatePwdEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = Int.MAX_VALUE
    )
    /**
     * 修改电话号码
     */
    @JvmStatic
    val updatePhoneNumEvent = MutableSharedFlow<Unit>(0, Int.MAX_VALUE)

    /**
     * The two positional arguments are replay 0 and extraBufferCapacity Int.MAX_VALUE, the same
     * setup as the named-argument events; each event carries a String and a Long.
     */
    @JvmStatic
    val feedCommitChange = MutableSharedFlow<Pair<String, Long>>(0, Int.MAX_VALUE)

    @JvmStatic
    val toRequestMemberInfo = ProtectedUnPeekLiveData<String>()
    /**
     * Emits Unit after member info is obtained, pairing with the toRequestMemberInfo request
     * above.
     */
    @JvmStatic
    val onGetMemberInfo = MutableSharedFlow<Unit>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    /**
     * 服务端用户信息更新
     */
    @JvmStatic
    val userInfoUpdated = MutableSharedFlow<Unit>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    /**
     *  订单刷新
     */
    @JvmStatic
    val giftOrderRefreshEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    /**
     * scan result
     */
    @JvmStatic
    val scanResult = ProtectedUnPeekLiveData<String>()

    /**
     * 获取会员积分数据
     */
    @JvmStatic
    val bonusPoints = ProtectedUnPeekLiveData<String>()

    /**
     * 车位支付
     */
    @JvmStatic
    val parkingPayment = ProtectedUnPeekLiveData<String>()

    /**
     * 更新本地会员标识
     */
    @JvmStatic
    val memberUrl = ProtectedUnPeekLiveData<String>()
    @JvmStatic
    val publishClockSuccess = ProtectedUnPeekLiveData<String>()

    /**
     * 表示用户查询结束了
     */
    @JvmStatic
    val isUserQnFinished = ProtectedUnPeekLiveData<Boolean>()

    @JvmStatic
    val deleteDiaryDetail = ProtectedUnPeekLiveData<String>()

    @JvmStatic
    val isCultural = ProtectedUnPeekLiveData<Boolean>()

    @JvmStatic
    val isMember = ProtectedUnPeekLiveData<Boolean>()

    /**
     * app从后台切到前台
     */
    @JvmStatic
    val appTurnIntoForeground = ProtectedUnPeekLiveData<Boolean>()

    /**
     * Carries a String together with an Int for each cover reload request.
     */
    @JvmStatic
    val reloadCover = ProtectedUnPeekLiveData<Pair<String, Int>>()

    /**
     * Backed by a getter, so it reads AppContext on every access and works even when used before
     * its declaration in logined's initializer.
     */
    private val hasLogined: Boolean
        get() = AppContext.getInstance().isHasLogined

    // 用户信息变化时同步登录状态
    init {
        // Runs on the process lifecycle owner so the sync is not tied to any single screen.
        processLifecycleOwner.launch {
            userInfo.collect {
                // A null user always means logged out, whatever AppContext reports.
                if (it == null) {
                    logined.value = false
                } else {
                    // A non-null user does not force true; for example, user info present with the
                    // AppContext flag false still yields false.
                    logined.value = hasLogined
                }
            }
        }
    }
}
