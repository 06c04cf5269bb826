/*
 * While isFirst holds, emits to findFlow when the attached view holds a video-tagged child; errors
 * are swallowed.
 */
package com.obtara.deji.helper

import android.view.View
import android.view.ViewGroup

internal suspend fun VideoScrollHelper.onChildViewAttached(view: View?) {
    runCatching {
        view?.findViewWithTag<ViewGroup>(mContext.getString(com.obtara.deji.R.string.video))
            ?.let {
                if (isFirst)
                    findFlow.emit(Unit)
            }
    }
}
