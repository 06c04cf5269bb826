/*
 * Dismisses the current loading dialog, if any, then finishes the activity.
 */
package com.obtara.deji.pay.union

suspend inline fun UnionPayActivity.dismissLoadingAndFinish() {
    currentLoading?.dismiss()
    finish()
}
