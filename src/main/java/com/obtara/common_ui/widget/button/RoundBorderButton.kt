/*
 * A bordered, rounded button made of an inflated layout with a label, a "+" icon and a background
 * container. XML attributes are read once at construction: text and icon visibility are applied
 * directly, while the three style enums are OR-ed into one int and passed to setStyleFlag. Code
 * can later call setStyleFlag, setText or set showIcon.
 */
package com.obtara.common_ui.widget.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obtara.common_ui.R
import com.obtara.common_ui.databinding.WidgetFollowButtonBinding

open class RoundBorderButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: WidgetFollowButtonBinding

    /**
     * The setter touches binding, so it is safe only after init has inflated it; the initializer
     * value true does not run the setter.
     */
    var showIcon = true
        set(value) {
            field = value
            binding.icFollowAdd.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
        }
    init {
        // Must run before the showIcon assignment below, which reads binding through its setter.
        binding = WidgetFollowButtonBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBorderButton)
            val text = typedArray.getString(R.styleable.RoundBorderButton_text) ?: ""
            showIcon = typedArray.getBoolean(R.styleable.RoundBorderButton_showIcon, true)
            // Each attribute defaults to 0, so an unset one adds no bits; e.g. white text plus
            // black fill gives 65536 or 4096 = 69632.
            val flag = 0 or typedArray.getInt(
                R.styleable.RoundBorderButton_textStyle,
                0
            ) or typedArray.getInt(
                R.styleable.RoundBorderButton_borderStyle,
                0
            ) or typedArray.getInt(R.styleable.RoundBorderButton_backgroundStyle, 0)
            typedArray.recycle()

            // Assigned as is, without the spaces setText adds.
            binding.tvFollow.text = text
            setStyleFlag(flag)
        }
    }

    /**
     * Zero bits change nothing, so current styling stays; when conflicting bits are set, the later
     * check wins, so black beats white and FLAG_BLACK_BG beats every other background.
     */
    fun setStyleFlag(flag: Int) {
        val binding = this@RoundBorderButton.binding
        if (flag and FLAG_WHITE_TEXT != 0) {
            binding.tvFollow.setTextColor(Color.WHITE)
            binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_white)
        }
        if (flag and FLAG_BLACK_TEXT != 0) {
            binding.tvFollow.setTextColor(Color.BLACK)
            binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_black)
        }
        if (flag and FLAG_WHITE_CIRCLE != 0) {
            binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_white_circle)
        }
        if (flag and FLAG_BLACK_CIRCLE != 0) {
            binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black_circle)
        }
        if (flag and FLAG_WHITE_BG != 0) {
            binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_white)
        }
        if (flag and FLAG_BLACK_BG != 0) {
            binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black)
        }
    }

    fun setText(text: String) {
        // 由组件本身在文本两侧加上空格
        binding.tvFollow.text = " $text "
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }



    /**
     * Each flag has its own bit four positions apart, so any text, border and fill choice can be
     * OR-ed together without collisions.
     */
    companion object {
        const val FLAG_WHITE_CIRCLE = 1
        const val FLAG_BLACK_CIRCLE = 1 shl 4
        const val FLAG_WHITE_BG = 1 shl 8
        const val FLAG_BLACK_BG = 1 shl 12
        const val FLAG_WHITE_TEXT = 1 shl 16
        const val FLAG_BLACK_TEXT = 1 shl 20
    }
}
