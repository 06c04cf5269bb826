package com.obtara.common_ui.util.helper

import android.animation.Animator
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * 在页面最上层全屏播放 assets 中的 Lottie 动画，同一时间只有一个；取消时移除
 */
class LottieHelper(private val activity: Activity) {

    private var animationView: LottieAnimationView? = null

    /**
     * @param assetName    assets 中的动画 json
     * @param imagesFolder 动画图片所在的 assets 目录
     * @param repeatCount  重复次数（0 只播一次）
     */
    fun showLottieAnimationView(assetName: String, imagesFolder: String, repeatCount: Int, listener: Animator.AnimatorListener?) {
        cancelLottieAnimation()
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val view = LottieAnimationView(activity)
        view.imageAssetsFolder = imagesFolder
        view.setAnimation(assetName)
        view.repeatCount = repeatCount
        listener?.let { view.addAnimatorListener(it) }
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animationView = view
        view.playAnimation()
    }

    fun cancelLottieAnimation() {
        val view = animationView ?: return
        animationView = null
        view.removeAllAnimatorListeners()
        view.cancelAnimation()
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
