/*
 * Turns the dismissal of the password dialog into the outcome of a suspended call. Meaningful
 * input resumes the continuation with the password, and anything else resumes it with a
 * CancellationException.
 */
package com.obtara.deji.pay.union

import android.content.DialogInterface
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class PwdDismissListener(
    private val inputPwd: Ref.ObjectRef<String?>,
    private val continuation: Continuation<String>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        val element = inputPwd.element
        // This is the same rejection rule that payAndReport applies: empty, blank, or "null",
        // "nil" or "undefined" ignoring case and spaces.
        if (element == null || element.isEmpty()
            || element.trim().equals("null", true)
            || element.trim().equals("nil", true)
            || element.trim().equals("undefined", true)
            || element.isBlank()
        ) {
            // Coroutines treat this exception type as cancellation.
            continuation.resumeWithException(CancellationException())
        } else {
            continuation.resumeWith(Result.success(inputPwd.element!!))
        }
    }
}
