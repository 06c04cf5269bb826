/*
 * Calls model.queryRecommendIsOpen once, then refreshes the push label each time the owner reaches
 * RESUMED, for example on return from notification settings.
 */
package com.obtara.deji.ui.setting

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * 同步初始化数据
 */
internal class SettingLayoutRecommendSync(
    private val model: SettingViewModel,
    private val owner: LifecycleOwner,
    private val context: Context,
    private val pushOpenText: MutableState<String>
) {

    suspend operator fun invoke() {
        model.queryRecommendIsOpen()
        // repeatOnLifecycle suspends until the owner is destroyed, so no code placed after it runs
        // before then.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SettingLayoutPushStatus(context, pushOpenText).invoke()
        }
    }

}
