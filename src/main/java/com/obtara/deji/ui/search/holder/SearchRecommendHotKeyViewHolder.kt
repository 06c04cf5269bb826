/*
 * Binds one hot-search keyword row. It shows a one-based rank and the word, colours the rank by
 * position, and adds a trailing hot or new badge.
 */
package com.obtara.deji.ui.search.holder

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.R
import com.obtara.deji.databinding.ItemSearchHotKeyItemBinding
import com.obtara.deji.ui.search.model.SearchRecommendResponse
import com.obtara.deji.util.ex.toSafe

class SearchRecommendHotKeyViewHolder(
    override val mBinding: ItemSearchHotKeyItemBinding
) : BaseRegisterViewHolder<SearchRecommendResponse.Recommend, ItemSearchHotKeyItemBinding>(mBinding) {

    override fun bindData(data: SearchRecommendResponse.Recommend, payloads: List<Any>) {
        // data.index is zero-based, so index 0 is shown as "1".
        mBinding.searchHotKeyIndex.text = (data.index + 1).toString()
        mBinding.searchHotKey.text = data.recommendWord.toSafe()
        // isHot is checked first, so a word that is both hot and new shows only the hot badge.
        val drawableRight: Drawable? = if (data.isHot) {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_search_hot_key_hot)
        } else if (data.isNew) {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_search_hot_key_new)
        } else {
            null
        }
        // Only ranks 0–2 get their own colours. Index 3 and above, shown as "4" onward, all use
        // darker_gray.
        when (data.index) {
            0 -> mBinding.searchHotKeyIndex.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.redF74549
                )
            )

            1 -> mBinding.searchHotKeyIndex.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_FF6600
                )
            )

            2 -> mBinding.searchHotKeyIndex.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_FFAE25
                )
            )

            else -> mBinding.searchHotKeyIndex.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.darker_gray
                )
            )
        }
        mBinding.searchHotKeyIndex.paint.isFakeBoldText = true
        // The badge height is taken from minimumHeight, not intrinsicHeight. When there is no
        // badge, null clears any drawable left from an earlier bind.
        drawableRight?.setBounds(0, 0, drawableRight.intrinsicWidth, drawableRight.minimumHeight)
        mBinding.searchHotKey.setCompoundDrawables(null, null, drawableRight, null)
        // The word text view is handed to the base holder's multi-click handling.
        addMultiClickListener(mBinding.searchHotKey)
    }
}
