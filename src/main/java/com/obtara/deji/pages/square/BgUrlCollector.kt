/*
 * Sets the page background from each emitted string, falling back to a bundled drawable stretched
 * to fill the view when the string is null or empty.
 */
package com.obtara.deji.pages.square

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.util.ex.setUrl
import kotlinx.coroutines.flow.FlowCollector

internal class BgUrlCollector(
    private val fragment: SquareMainFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            LogUtils.d(fragment.TAG, "pageBgColor" + value)
            fragment.mViewBinding.ivBg.setUrl(value)
        } else {
            // FIT_XY is set only here and never reset when a later URL arrives, and dontTransform
            // keeps Glide from adding its own transformation to the default drawable.
            fragment.mViewBinding.ivBg.scaleType =
                ImageView.ScaleType.FIT_XY
            fragment.mViewBinding.ivBg.setUrl(R.drawable.bg_dj_home) {
                builder = { it.apply(RequestOptions().dontTransform()) }
            }
        }
    }
}
