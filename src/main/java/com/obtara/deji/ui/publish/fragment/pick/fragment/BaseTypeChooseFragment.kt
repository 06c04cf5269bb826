/*
 * Base fragment for a row of text tabs above a child-fragment container. Subclasses supply
 * titleList and fragmentList, which are matched by index. initView builds one TextView tab per
 * title and then shows the initial tab. changeFrg restyles every tab in rlSlideRoot and swaps the
 * child fragment. It either removes everything, or hides the others and shows or adds the chosen
 * one so hidden tabs keep their state. currentIndex is read by initTitle's first styling, by tab
 * clicks and by the repeated-click check.
 */
package com.obtara.deji.ui.publish.fragment.pick.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.fragment.app.Fragment
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.ex.colorAccent
import com.obtara.deji.R
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.removeIcon
import com.obtara.deji.databinding.FragmentTypeChooseBinding

abstract class BaseTypeChooseFragment :
    AbstractDataBindingFragment<FragmentTypeChooseBinding>() {

    /**
     * The tab shown when the view is first created; it must be a valid index into fragmentList.
     */
    open val initIndex: Int = 0
    /**
     * initTitle highlights this index first; changeFrg then overwrites it with initIndex and
     * restyles every tab.
     */
    open var currentIndex: Int = 0

    abstract val fragmentList: ArrayList<Fragment>

    abstract val titleList: ArrayList<String>

    /**
     * When true, switching removes every other child fragment; when false they stay hidden and are
     * reused.
     */
    open val isReplace: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_type_choose
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        changeFrg(initIndex)
    }

    fun changeFrg(position: Int) {
        //相同Tab 重复点击不做处理
        if (childFragmentManager.fragments.isNotEmpty() && position == currentIndex) return
        currentIndex = position
        // index is the child position in rlSlideRoot. Non-TextView children are skipped but still
        // counted, so tabs line up with titles only while the container's children are exactly
        // initTitle's tabs in order.
        mViewBinding.rlSlideRoot.forEachIndexed { index, view ->
            if (view is TextView) {
                if (index == position) {
                    //选中
                    val drawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_search_tab_indicator
                        )
                    drawable?.setTint(colorAccent)
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        drawable
                    )
                } else {
                    view.removeIcon()
                }
                view.setTextColor(if (position == index) Color.WHITE else resources.getColor(R.color.color_707070))
            }
        }
        // titleList and fragmentList must have the same length, or a tab click indexes past
        // fragmentList and throws.
        val wantFrg = fragmentList[position]
        val ft = childFragmentManager.beginTransaction()
        // Every current child is removed in the same transaction that puts wantFrg into the
        // container, so no earlier tab fragment survives a switch.
        if (isReplace) {
            childFragmentManager.fragments.forEach {
                ft.remove(it)
            }
            ft.replace(R.id.container, wantFrg).commit()
        } else {
            // Every child, including wantFrg, is hidden first. show then reverses that for wantFrg
            // within the same transaction, so only the chosen fragment ends up visible.
            childFragmentManager.fragments.forEach {
                ft.hide(it)
            }
            // Checks the manager's current list, so an instance added earlier is shown again with
            // its state instead of being added twice.
            if (childFragmentManager.fragments.contains(wantFrg)) {
                ft.show(wantFrg).commit()
            } else {
                ft.add(R.id.container, wantFrg).commit()
            }
        }
    }

    /**
     * Open for subclasses. The default appends TextViews to rlSlideRoot, so a second call would
     * add duplicate tabs.
     */
    open fun initTitle() {
        titleList.forEachIndexed { index, title ->
            TextView(requireContext()).let {
                it.textSize = 15f
                it.setTextColor(if (currentIndex == index) Color.WHITE else it.resources.getColor(R.color.color_707070))
                if (index == currentIndex) {
                    val drawable =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_search_tab_indicator
                        )
                    drawable?.setTint(colorAccent)
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
                } else {
                    it.removeIcon()
                }
                it.text = title
                // 30dp horizontal and 12dp vertical padding, converted to pixels with the
                // application context.
                it.setPadding(
                    DensityUtils.dp2px(BaseApplication.getApp(), 30f),
                    DensityUtils.dp2px(BaseApplication.getApp(), 12f),
                    DensityUtils.dp2px(BaseApplication.getApp(), 30f),
                    DensityUtils.dp2px(BaseApplication.getApp(), 12f)

                )
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each tab's listener captures its loop index; for example, the second title calls
                // changeFrg(1).
                it.multiClickListener {
                    changeFrg(index)
                }
                mViewBinding.rlSlideRoot.addView(it)
            }
        }
    }
}
