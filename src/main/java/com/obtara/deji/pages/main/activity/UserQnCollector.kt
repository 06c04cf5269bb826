/*
 * Forwards each questionnaire result to GlobalViewModel.isUserQnFinished inside a new coroutine on
 * the given scope, so emit returns without waiting. Whether the activity is finishing is checked
 * when that coroutine runs, not when the value arrives.
 */
package com.obtara.deji.pages.main.activity

import com.obtara.deji.globledata.GlobalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 问卷查询结束：把结果交给全局的 isUserQnFinished（主线程），页面已经关闭时不再传递。
 */
class UserQnCollector(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        scope.launch {
            if (!activity.isFinishing) {
                GlobalViewModel.isUserQnFinished.value = value
            }
        }
    }
}
