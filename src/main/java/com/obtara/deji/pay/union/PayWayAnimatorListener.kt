package com.obtara.deji.pay.union

import android.animation.Animator
import android.view.View
import com.obtara.deji.base.utils.multiClickListener

/**
 * Shows the choose-pay panel when the animation starts and binds the pay action when it ends.
 */
class PayWayAnimatorListener(
    activity: UnionPayActivity,
    private val queryCashierResp: QueryCashierResp,
    self: UnionPayActivity,
) : Animator.AnimatorListener {
    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    override fun onAnimationEnd(animation: Animator) {
        activity.mViewBinding.tvPay.multiClickListener {
            // Bound only at animation end, and cancel is followed by end, so tvPay cannot start a
            // payment while the panel is still animating in.
            activity.clickPay(queryCashierResp)
        }
    }

    /**
     * Notifies the start of the animation as well as the animation's overall play time, including
     * the repeat count and repeat behavior
     *
     * @param animation The started animation.
     */
    override fun onAnimationStart(animation: Animator) {
        activity.mViewBinding.clChoosePay.visibility =
            View.VISIBLE
    }


    /**
     * Kept as a property so every callback can reach the activity's view binding.
     */
    private val activity: UnionPayActivity = activity

    /**
     * Notifies the cancellation of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which was canceled.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    /**
     * Notifies the repetition of the animation.
     *
     * @param animation The animation which was repeated.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }
}
