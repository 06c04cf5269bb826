/*
 * Top-level app-wide flags; because of JvmName, Java reaches them through the GlobalViewModelKt
 * class.
 */
@file:JvmName("GlobalViewModelKt")

package com.obtara.deji.globledata

import com.obtara.deji.common.livedata.ProtectedUnPeekLiveData
import kotlinx.coroutines.flow.MutableStateFlow

// 用户是否同意协议
val isProtocolAgreed = MutableStateFlow(false)

// 应用初始化完毕
val appInitComplete = MutableStateFlow(false)

/**
 * Carries Unit, so observers only learn that an exit was requested.
 */
val exitApp: ProtectedUnPeekLiveData<Unit> = ProtectedUnPeekLiveData()
