/*
 * Receives each push token from a flow and saves it in AppContext only when it differs from the
 * stored one. It then always asks MainActivity's mainModel to fetch member info again, even when
 * the token is unchanged.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.globledata.AppContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 推送 token：保存后重新拉取会员信息，会员信息接口带上 deviceToken 上报给服务端。
 */
class SendTokenCollector(
    private val activity: MainActivity,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        LogUtils.d("SendTokenCollector", "push token $value")
        if (AppContext.getPushDeviceId() != value) {
            AppContext.setPushDeviceId(value)
        }
        activity.mainModel.getMemberInfo()
    }
}
