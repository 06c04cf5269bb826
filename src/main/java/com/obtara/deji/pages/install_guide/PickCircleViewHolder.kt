/*
 * Binds one JSON entry (tasteId, tasteName, tasteIcon) to a row, and tapping the row toggles that
 * id in the checked set of the activity-scoped InstallGuideViewModel. Each toggle emits on
 * pickedCircleCountChanged so observers can react to the new selection.
 */
package com.obtara.deji.pages.install_guide

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemPickCircleBinding
import com.obtara.deji.util.ex.setUrl
import com.google.gson.JsonObject

class PickCircleViewHolder(itemPickCircleBinding: ItemPickCircleBinding) : BaseRegisterViewHolder<JsonObject, ItemPickCircleBinding>(itemPickCircleBinding) {
    /**
     * Null when the item's context is not a ComponentActivity; the safe calls below then skip
     * every set update and emit.
     */
    val viewModel: InstallGuideViewModel? = itemView.context.let {
        if(it is ComponentActivity){
            ViewModelProvider(it).get(InstallGuideViewModel::class.java)
        }else{
            null
        }
    }

    override fun bindData(data: JsonObject, payloads: List<Any>) {
        val tasteId = data.get("tasteId").asLong
        val tasteName = data.get("tasteName").asString.toString()
        val tasteIcon = data.get("tasteIcon").asString.toString()

        // Reset on every bind so a recycled holder does not keep a previous row's check mark.
        mBinding.ivCheck.visibility = if (viewModel?.checkedCircles?.contains(tasteId) == true) View.VISIBLE else View.INVISIBLE
        mBinding.root.multiClickListener {
            // Toggle the check mark and keep the picked set in sync
            val vgone = mBinding.ivCheck.visibility == View.VISIBLE
            mBinding.ivCheck.visibility = if (vgone) View.INVISIBLE else View.VISIBLE
            if (vgone){
                viewModel?.checkedCircles?.remove(tasteId)
            }else{
                viewModel?.checkedCircles?.add(tasteId)
            }
            viewModel?.pickedCircleCountChanged?.emit(true)
        }
        mBinding.ivIcon.setUrl(tasteIcon)
        mBinding.tvName.text = tasteName
    }
}
