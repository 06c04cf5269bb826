/*
 * Shows a follow button whose label, text colour, background and add icon match one of four string
 * status codes, "0" to "3", and lets two-way data binding write and read that code. The isFollow
 * setter draws codes "0" and "1", choosing colours and images by followBtStyle, which the
 * three-argument constructor reads from XML. followThere and followEachOther call that setter
 * first and then overwrite the label and followStatus for "2" and "3". The companion's adapters
 * turn a bound string into these calls and hand followStatus back to the binding.
 */
package com.obtara.deji.widget.followbutton

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.obtara.common_ui.widget.button.RoundBorderButton
import com.obtara.deji.R
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show

/**
 * 通用关注按钮
 */
open class FollowButton : RoundBorderButton {

    /**
     * Code of the last drawn state: the isFollow setter writes "0" or "1", followThere writes "2",
     * followEachOther writes "3". Assigning it directly does not redraw the view.
     */
    var followStatus: String = "0"

    /**
     * Branch selector in the isFollow setter: 0, 1 and 3 have their own branches, and any other
     * value, including 2, takes the else branch. Changing it does not redraw; the new look appears
     * on the next isFollow assignment.
     */
    var followBtStyle = 0

    /**
     * Both shorter constructors end in the three-argument one, so followBtStyle is read in one
     * place.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        // The one-argument path passes null attrs, so followBtStyle stays 0 there.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FollowButton)
            followBtStyle = array.getInt(R.styleable.FollowButton_followBtStyle, 0)
            // The TypedArray is recycled as soon as the single value is read.
            array.recycle()
        }
    }

    /**
     * Status "2": isFollow = false draws the not-followed look and writes "0", and the next two
     * lines replace the label and code. The add icon stays as that branch left it, shown when
     * showIcon is true.
     */
    fun followThere() {
        isFollow = false
        binding.tvFollow.text = "回粉"
        followStatus = "2"
    }

    /**
     * Status "3" keeps the followed look of the current followBtStyle, with the add icon hidden,
     * and differs from "1" only in label and code.
     */
    fun followEachOther() {
        // The label and status are set after isFollow because the setter writes "已关注" and "1",
        // which would otherwise replace "互相关注" and "3".
        isFollow = true
        binding.tvFollow.text = "互相关注"
        followStatus = "3"
    }

    /**
     * Every assignment redraws, even with an unchanged value. Each branch sets followStatus ("1"
     * for true, "0" for false), the label and the background. On true the add icon is hidden; on
     * false it gets a style-specific image and is shown only when showIcon is true.
     */
    var isFollow = false
        set(value) {
            field = value
            when (followBtStyle) {
                0 -> {
                    // Style 0 uses black text in both states, so the colour is set once before the
                    // branch.
                    binding.tvFollow.setTextColor(Color.BLACK)
                    if (value) {
                        followStatus = "1"
                        binding.tvFollow.text = "已关注"
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black_circle)
                        binding.icFollowAdd.hide()
                    } else {
                        followStatus = "0"
                        binding.tvFollow.text = "关注"
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_white)
                        binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_black)
                        // Example: followBtStyle 0, value false and showIcon false give label
                        // "关注", the comm_bg_follow_white background and a hidden icon.
                        if (showIcon)
                            binding.icFollowAdd.show()
                        else
                            binding.icFollowAdd.hide()
                    }
                }
                1 -> {
                    if (value) {
                        followStatus = "1"
                        binding.tvFollow.text = "已关注"
                        binding.tvFollow.setTextColor(Color.BLACK)
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black_circle)
                        binding.icFollowAdd.hide()
                    } else {
                        followStatus = "0"
                        binding.tvFollow.text = "关注"
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black)
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_white)
                        if (showIcon)
                            binding.icFollowAdd.show()
                        else
                            binding.icFollowAdd.hide()
                    }
                }
                // Style 3 uses drawable shapes for the background instead of mipmap images.
                3 -> {
                    if (value) {
                        followStatus = "1"
                        binding.tvFollow.text = "已关注"
                        binding.tvFollow.setTextColor(Color.parseColor("#C6C6C6"))
                        binding.rlFollowBg.setBackgroundResource(R.drawable.shape_video_detail_follow)
                        binding.icFollowAdd.hide()
                    } else {
                        followStatus = "0"
                        binding.tvFollow.text = "关注"
                        binding.rlFollowBg.setBackgroundResource(R.drawable.shape_video_detail_unfollow)
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_white)
                        if (showIcon)
                            binding.icFollowAdd.show()
                        else
                            binding.icFollowAdd.hide()
                    }
                }
                else -> {
                    // Reached for followBtStyle 2 and every value other than 0, 1 or 3; both
                    // states use white text here.
                    if (value) {
                        followStatus = "1"
                        binding.tvFollow.text = "已关注"
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_white_circle)
                        binding.icFollowAdd.hide()
                    } else {
                        followStatus = "0"
                        binding.tvFollow.text = "关注"
                        binding.rlFollowBg.setBackgroundResource(R.mipmap.comm_bg_follow_black)
                        binding.tvFollow.setTextColor(Color.WHITE)
                        binding.icFollowAdd.setImageResource(R.mipmap.comm_bg_follow_add_white)
                        if (showIcon)
                            binding.icFollowAdd.show()
                        else
                            binding.icFollowAdd.hide()
                    }
                }
            }
        }

    companion object {
        /**
         * Read side of two-way binding: when the listener below fires, the binding fetches
         * followStatus through this method.
         */
        @InverseBindingAdapter(attribute = "setFollowStatus", event = "setFollowStatusAttrChanged")
        @JvmStatic
        fun setFollowStatus(view: FollowButton): String {
            return view.followStatus
        }

        @BindingAdapter("setFollowStatusAttrChanged")
        @JvmStatic
        fun setFollowStatus(view: FollowButton, bindingListener: InverseBindingListener?) {
            // onChange runs only when the binding calls this adapter. isFollow, followThere and
            // followEachOther do not notify the binding on their own.
            bindingListener?.onChange()
        }

        @JvmStatic
        @BindingAdapter("setFollowStatus")
        fun setFollowStatus(followButton: FollowButton, followStatus: String?) {
            // Null and unknown codes fall back to the not-followed state, which also resets
            // followStatus to "0". Example: "3" runs followEachOther and leaves followStatus at
            // "3".
            when (followStatus) {
                "0" -> followButton.isFollow = false
                "1" -> followButton.isFollow = true
                "2" -> followButton.followThere()
                "3" -> followButton.followEachOther()
                else -> followButton.isFollow = false
            }
        }

    }

}
