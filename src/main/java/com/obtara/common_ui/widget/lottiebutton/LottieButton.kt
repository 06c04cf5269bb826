/*
 * Wraps one Lottie animation view as a two-state toggle that chooses between a looping guide
 * animation (lb_guide) and a one-shot main animation (lb_lottie). Data binding drives it through
 * the companion adapters: setSelectState goes to showSelectView or showNormalView, and
 * setFeedListType stores the type. When the type is in typeList, the guide loop is suppressed and
 * the main animation is pinned to its first or last frame instead of playing.
 */
package com.obtara.common_ui.widget.lottiebutton

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.airbnb.lottie.LottieAnimationView
import com.obtara.common_ui.R

class LottieButton @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr), IStateChange {
    /**
     * Current toggle value, which playLottieView also sets to true and the inverse binding adapter
     * reads back.
     */
    private var selectState: Boolean = false
    lateinit var animationView: LottieAnimationView
    private val TAG = LottieButton::class.simpleName
    /**
     * Either file may be null when its attribute is absent, and a null or empty guide file means
     * no guide loop is ever shown.
     */
    private var lottieFile: String? = ""
    private var lottieGuideFile: String? = ""
    private var type: String? = null
    /**
     * Types in this list use static frames, so progress jumps to 0 or 1 rather than animating.
     */
    private val typeList = arrayOf("11", "7", "6")
    override fun setSelectState(value: Boolean) {
        selectState = value
        if (value) {
            showSelectView()
        } else {
            showNormalView()
        }
    }
    fun getSelectState() = selectState
    init {
        //实例化 LottieAnimationView
        animationView = LottieAnimationView(context)
        addView(animationView)
        attr?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LottieButton)
            lottieFile = typedArray.getString(R.styleable.LottieButton_lb_lottie)
            lottieGuideFile = typedArray.getString(R.styleable.LottieButton_lb_guide)
            //需要进行资源回收
            typedArray.recycle()

            // The guide takes precedence and loops at once; otherwise the main file rests at its
            // first frame.
            if (!TextUtils.isEmpty(lottieGuideFile)) {
                animationView.setAnimation(lottieGuideFile)
                showLoopGuide()
            } else {
                animationView.setAnimation(lottieFile)
                animationView.progress = 0f
            }
        }
    }

    private fun showLoopGuide() {
        // Type is still null during init, so the guide always loops then; later it loops only when
        // the type is outside typeList.
        if (type == null || !typeList.contains(type)) {
            animationView.repeatCount = ValueAnimator.INFINITE
            animationView.playAnimation()
        }
    }

    fun setFeedListType(type: String?) {
        this.type = type
        // For these types, any running guide loop is cancelled and the main file shows its last
        // frame if selected, or its first frame otherwise.
        if (typeList.contains(type)) {
            animationView.cancelAnimation()
            animationView.setAnimation(lottieFile)
            animationView.progress = if (selectState) 1f else 0f
        }
    }

    private fun showNormalView() {
        // Without a guide, deselecting just rewinds the main file; with a guide, the guide is
        // reloaded and loops again.
        if (typeList.contains(type) || TextUtils.isEmpty(lottieGuideFile)) {
            animationView.progress = 0f
        } else {
            animationView.setAnimation(lottieGuideFile)
            showLoopGuide()
        }
    }

    private fun showSelectView() {
        try {
            if (typeList.contains(type)) {
                // 通过反射读取当前动画名，避免重复设置相同动画
                val animName = animationView.javaClass.getDeclaredField("animationName")
                animName.isAccessible = true
                // Swaps back to the main file only when a guide exists and a different animation
                // is currently loaded.
                if (!TextUtils.isEmpty(lottieGuideFile) && lottieFile != animName.get(animationView)) {
                    animationView.setAnimation(lottieFile)
                }
                animationView.cancelAnimation()
                animationView.progress = 1f
                return
            }
            playLottieView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    public fun playLottieView() {
        selectState = true
        if (!TextUtils.isEmpty(lottieGuideFile)) {
            animationView.setAnimation(lottieFile)
        }
        // A repeat count of 0 plays once, undoing the INFINITE count set by showLoopGuide.
        animationView.repeatCount = 0
        animationView.playAnimation()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setSelectState")
        fun setSelectStateLottie(view: LottieButton, value: Boolean?) {
            view.setSelectState(value ?: false)
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "setSelectState", event = "setSelectStateAttrChanged")
        fun setSelectStateLottie(view: LottieButton): Boolean {
            return view.selectState
        }

        @JvmStatic
        @BindingAdapter("setSelectStateAttrChanged")
        fun setSelectStateLottie(view: LottieButton, bindingListener: InverseBindingListener?) {
            // The listener is notified only here, at bind time, and never from setSelectState.
            bindingListener?.onChange()
        }

        @BindingAdapter("lottieButtonType")
        @JvmStatic
        fun lottieButtonType(view: com.obtara.common_ui.widget.lottiebutton.LottieButton, type: String?) {
            view.setFeedListType(type)
        }
    }
}
