/*
 * Shows one of four follow states as centred text with a solid text colour and background colour,
 * chosen by the string code in followStatus. Labels, an optional "+" prefix, an accent and a
 * generic colour pair, and a flag that swaps the pairs are read from XML attributes once in init,
 * with defaults. Assigning followStatus directly, through the four show…State methods or through
 * the setPureFollowStatus adapter calls the matching protected renderer.
 */
package com.obtara.deji.widget.followbutton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.obtara.common_ui.util.getColor
import com.obtara.deji.R

/**
 * JvmOverloads produces the one-, two- and three-argument constructors that layout inflation
 * needs; all of them run the same init block.
 */
class PureFollowButton @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * When false, followSign returns an empty string, so the "0" and "2" labels get no prefix.
     */
    var showFollowPrefixSign: Boolean
    var followText: String
    var hasFollowedText: String
    var followBackText: String
    var hasFollowedBothText: String
    /**
     * Colours are applied in pairs: each renderer uses both accent colours or both generic
     * colours, never one of each.
     */
    @ColorInt var foreAccentColor: Int
    @ColorInt var foreGenericColor: Int
    @ColorInt var bgAccentColor: Int
    @ColorInt var bgGenericColor: Int
    /**
     * Normally "1" gets the generic pair and "0", "2" and "3" the accent pair. When true, each
     * renderer takes the other pair.
     */
    var reserveColorways: Boolean

    /**
     * The initializer stores "0" without calling the setter, so nothing is drawn until the first
     * assignment. An unknown code draws the follow state but stays stored as given.
     */
    var followStatus: String = "0"
    set(value) {
        field = value
        when(value) {
            "0" -> _showFollowState()
            "1" -> _showHasFollowedState()
            "2" -> _showFollowBackState()
            "3" -> _showHasFollowedBothState()
            else -> _showFollowState()
        }
    }

    /**
     * Example: with showFollowPrefixSign true and the default label, code "0" shows "+关注"; with it
     * false, "关注".
     */
    var followSign: String = "+"
    get() = if (showFollowPrefixSign) field else ""

    fun showFollowState() {
        followStatus = "0"
    }

    fun showFollowBackState () {
        followStatus = "2"
    }

    fun showHasFollowedState() {
        followStatus = "1"
    }

    fun showHasFollowedBothState() {
        followStatus = "3"
    }

    /**
     * Runs after the property initializers above and assigns every non-null setting before any
     * state can be drawn.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.PureFollowButton).apply {
            showFollowPrefixSign = getBoolean(R.styleable.PureFollowButton_pfbShowFollowPrefixSign, false)
            followText = getString(R.styleable.PureFollowButton_pfbTextFollow) ?: "关注"
            hasFollowedText = getString(R.styleable.PureFollowButton_pfbTextHasFollowed) ?: "已关注"
            followBackText = getString(R.styleable.PureFollowButton_pfbTextFollowBack) ?: "回粉"
            hasFollowedBothText = getString(R.styleable.PureFollowButton_pfbTextHasFollowedBoth) ?: "互相关注"
            foreAccentColor = getColor(R.styleable.PureFollowButton_pfbForeAccentColor, Color.WHITE)
            foreGenericColor = getColor(R.styleable.PureFollowButton_pfbForeGenericColor, this@PureFollowButton.getColor(R.color.black_40))
            bgAccentColor = getColor(R.styleable.PureFollowButton_pfbBgAccentColor, this@PureFollowButton.getColor(R.color.color_BAA16F))
            bgGenericColor = getColor(R.styleable.PureFollowButton_pfbBgGenericColor, this@PureFollowButton.getColor(R.color.color_F2F2F2))
            reserveColorways = getBoolean(R.styleable.PureFollowButton_pfbReserveColorways, false)
        }.recycle()

        // Centres the label both horizontally and vertically.
        gravity = Gravity.CENTER
    }

    protected fun _showFollowState() {
        text = followSign + followText
        if (reserveColorways) {
            setTextColor(foreGenericColor)
            setBackgroundColor(bgGenericColor)
        } else {
            setTextColor(foreAccentColor)
            setBackgroundColor(bgAccentColor)
        }
    }

    protected fun _showFollowBackState() {
        text = followSign + followBackText
        if (reserveColorways) {
            setTextColor(foreGenericColor)
            setBackgroundColor(bgGenericColor)
        } else {
            setTextColor(foreAccentColor)
            setBackgroundColor(bgAccentColor)
        }
    }

    /**
     * Unlike the other states, the prefix is never added here and the colour pairs are the other
     * way round.
     */
    protected fun _showHasFollowedState() {
        text = hasFollowedText
        if (reserveColorways) {
            setTextColor(foreAccentColor)
            setBackgroundColor(bgAccentColor)
        } else {
            setTextColor(foreGenericColor)
            setBackgroundColor(bgGenericColor)
        }
    }

    protected fun _showHasFollowedBothState() {
        text = hasFollowedBothText
        if (reserveColorways) {
            setTextColor(foreGenericColor)
            setBackgroundColor(bgGenericColor)
        } else {
            setTextColor(foreAccentColor)
            setBackgroundColor(bgAccentColor)
        }
    }

    companion object {
        @BindingAdapter("setPureFollowStatus")
        @JvmStatic
        fun setPureFollowStatus(followButton: PureFollowButton, followStatus: String?) {
            // A null bound value is drawn and stored as "0".
            followButton.followStatus = followStatus ?: "0"
        }
    }
}
