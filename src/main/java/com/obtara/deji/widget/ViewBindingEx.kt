/*
 * A data-binding adapter that shows a Lottie badge on qualifying feeds and plays it once per Feed
 * object.
 */
package com.obtara.deji.widget

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.feed.bean.Feed
import kotlin.jvm.JvmStatic

object ViewBindingEx {
    @BindingAdapter("feedLottie")
    @JvmStatic
    fun feedLottie(view: LottieAnimationView, src: Feed?) {
        src?.let {
            // For example, a chosen feed with feedType "1" gets the recommend animation. A hot
            // feed with feedType "3" is hidden.
            if ((it.isHot || it.isChosen) && ("2" == it.feedType || "1" == it.feedType)) {
                view.show()
                view.setAnimation(if (it.isHot) "circle/top/hot.json" else "circle/top/recommend.json")
                // The flag is stored on the Feed, so a rebind shows the badge without replaying
                // it. A null src leaves the view unchanged.
                if (!it.isPlayTopLottie) {
                    view.playAnimation()
                    it.isPlayTopLottie = true
                }
            } else {
                view.hide()
            }
        }
    }
}
