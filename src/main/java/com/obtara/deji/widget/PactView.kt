/*
 * An agreement line for login: a check icon drawn over a leading placeholder, then a notice with
 * two links that each open a landing page. Init reads the two icon ids from attributes, builds one
 * SpannableStringBuilder with link and colour spans, then sets checked to false, whose setter
 * draws the first icon. Every change to checked puts a new image span on that same builder and
 * reassigns the text. setOnClickListener stores its listener on the movement method instead of the
 * view, and the listener registered in init toggles checked.
 */
package com.obtara.deji.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.BitmapUtil
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.helper.MyLinkedMovementMethod
import com.obtara.deji.R
import com.obtara.deji.app.LandingPage
import com.obtara.deji.app.LandingPageKey
import com.obtara.deji.helper.SenSorsHelper

class PactView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * The setter redraws the icon on every assignment, even when the value does not change.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            updateCheckIcon()
        }

    val spanBuilder = SpannableStringBuilder()
    val icPactSelected: Int
    val icPactUnselected: Int

    val myLinkedMovementMethod = MyLinkedMovementMethod()

    companion object {
        private const val TAG = "PactView"
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PactView)
        // The mipmaps are used when the attribute is unset.
        icPactSelected = typedArray.getResourceId(R.styleable.PactView_pactSelectedIcon, R.mipmap.ic_pact_selected)
        icPactUnselected = typedArray.getResourceId(R.styleable.PactView_pactUnselectedIcon, R.mipmap.ic_pact_unselected)
        typedArray.recycle()
        try {
            // The builder must hold exactly this literal, because the span offsets below are found
            // by searching the same string.
            spanBuilder.append("<image> 未注册德基广场会员的手机号，登录时将自动注册；且您注册/ 登录，代表您已同意 《用户协议》、《隐私政策》")

            val privacy = object : ClickableSpan(){

                override fun onClick(widget: View) {
                    avoidHintColor(widget)
                    LandingPage.start(context, LandingPageKey.PrivacyPolicy, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super leaves out ClickableSpan's default underline, so only the
                    // colour is applied.
                    ds.color = ds.linkColor
                }
            }
            val privacyColor = Color.parseColor("#2E9AE2")
            // indexOf runs on the same literal appended at offset 0, so its result is also a valid
            // builder index. If the title were missing it would return -1, setSpan would throw,
            // and the catch below would skip the rest of the setup.
            var s = "<image> 未注册德基广场会员的手机号，登录时将自动注册；且您注册/ 登录，代表您已同意 《用户协议》、《隐私政策》".indexOf("《隐私政策》")
            // 6 is the length of 《隐私政策》, brackets included.
            var eS = 6
            spanBuilder.setSpan(privacy, s, s + eS, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(
                ForegroundColorSpan(privacyColor),
                s,
                s + eS,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val userAgreement = object : ClickableSpan(){

                override fun onClick(widget: View) {
                    avoidHintColor(widget)
                    LandingPage.start(context, LandingPageKey.UserProtocol, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                }
            }
            s = "<image> 未注册德基广场会员的手机号，登录时将自动注册；且您注册/ 登录，代表您已同意 《用户协议》、《隐私政策》".indexOf("《用户协议》")
            eS = 6
            spanBuilder.setSpan(userAgreement, s, s + eS, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanBuilder.setSpan(ForegroundColorSpan(privacyColor), s, s + eS, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without a movement method the ClickableSpans would not receive taps.
            movementMethod = myLinkedMovementMethod
            text = spanBuilder
            // This runs after both icon ids are assigned, because the setter's redraw reads them.
            checked = false
            setOnClickListener { toggleCheck() }
        } catch (e: Exception) {
            SenSorsHelper.throwableEvent(TAG, "initAgreement", e)
        }
    }

    /**
     * The view's own click listener is never set, so clicks reach l only through the movement
     * method.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        myLinkedMovementMethod.viewClickListener = l
    }

    fun toggleCheck() {
        checked = !checked
    }

    /**
     * runCatching drops any failure, such as a failed decode, and leaves the previous icon in
     * place.
     */
    private fun updateCheckIcon() {
        kotlin.runCatching {
            val resId = if (checked) icPactSelected else icPactUnselected
            val agrIconBitmap = BitmapFactory.decodeResource(resources, resId)
            // Offsets 0 to 7 cover exactly the seven characters of the "<image>" placeholder, so
            // the icon, scaled to 12dp by 12dp, is drawn instead of them.
            spanBuilder.setSpan(
                CenteredImageSpan(
                    context, BitmapUtil.imageScale(
                        agrIconBitmap,
                        DensityUtils.dp2px(BaseApplication.getApp(), 12f),
                        DensityUtils.dp2px(BaseApplication.getApp(), 12f)
                    )
                ),
                0,
                7,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spanBuilder
        }
    }

    /**
     * This makes the tapped link show no highlight background.
     */
    private fun avoidHintColor(view: View) {
        if (view is TextView) {
            view.highlightColor = Color.TRANSPARENT
        }
    }
}
