/*
 * Binds a WaterDesc to a collapsible description block. The description shows the text with
 * escaped newline sequences turned into real line breaks. A toggle button switches the text
 * between seven lines and unlimited height.
 */
package com.obtara.deji.pages.discover.water.viewholder

import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.base.utils.hide
import com.obtara.deji.databinding.ItemWaterDescBinding

class WaterDescViewHolder(override val mBinding: ItemWaterDescBinding) :
    BaseRegisterViewHolder<WaterDesc, ItemWaterDescBinding>(mBinding) {

    override fun bindData(data: WaterDesc, payloads: MutableList<*>) {
        val text = data.text
        // Placeholder values such as "null", "nil" or "undefined" count as empty
        if (text.isNullOrEmpty()
            || "null".equals(text.trim(), true)
            || "nil".equals(text.trim(), true)
            || "undefined".equals(text.trim(), true)
            || text.isBlank()
        ) {
            // Hiding does not return early, so the click listener and text below are still set.
            hide(mBinding.root)
        }
        mBinding.run {
            tvExpend.setOnClickListener {
                // A max of seven lines marks the collapsed state, and any other value counts as
                // expanded.
                if (tvDesc.maxLines == 7) {
                    tvDesc.maxLines = Int.MAX_VALUE
                    tvExpend.text = "收起"
                    ivExpend.rotation = 180f
                } else {
                    ivExpend.rotation = 0f
                    tvDesc.maxLines = 7
                    tvExpend.text = "展开"
                }
            }
            // Turns each literal backslash-n pair into a line break, e.g. "a\\nb" shows on two
            // lines.
            tvDesc.text = data.text?.replace("\\n", "\n")
        }
    }

}
