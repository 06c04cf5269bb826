/*
 * Exposes a StateFlow to Compose as a State that starts at the flow's current value and also runs
 * a callback on each collected value. produceState restarts collection whenever the flow instance
 * or the context argument changes, because both are passed as keys.
 */
package com.obtara.common_ui.util.ex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

/**
 * 将StateFlow对象状态数据收集到Compose可见State中
 * @param context 上下文
 * @param call 参数为赋值结果
 */
@Composable
fun <T> StateFlow<T>.collectAsCallState(
    context: CoroutineContext = EmptyCoroutineContext,
    call: T.() -> Unit = {},
): State<T> {
    return produceState(initialValue = this.value, this, context) {
        // With a non-default context, collection and the callback run inside withContext on that
        // context; otherwise they run in produceState's own coroutine. In both cases the State
        // value is set before the callback runs.
        if (context != EmptyCoroutineContext) {
            withContext(context) {
                collect {
                    value = it
                    call.invoke(it)
                }
            }
        } else {
            collect {
                value = it
                call.invoke(it)
            }
        }
    }
}
