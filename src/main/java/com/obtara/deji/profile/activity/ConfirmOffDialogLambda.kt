/*
 * Wires up the confirmation dialog's buttons. Cancel only dismisses, while confirm passes the
 * stored type and content to activity.updateUserInfo before dismissing. When holder is null,
 * nothing is bound.
 */
package com.obtara.deji.profile.activity

import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.DialogConfirmUserinfoBinding

/**
 * 资料修改确认
 */
internal class ConfirmOffDialogLambda(
    private val activity: EditUserInfoActivity,
    private val type: String,
    private val content: String,
) : (EverythingDialogHolder?, EverythingDialogFragment?) -> Unit {

    override fun invoke(holder: EverythingDialogHolder?, fragment: EverythingDialogFragment?) {
        holder?.let {
            // convertView must be non-null here, or the !! throws.
            val binding = DialogConfirmUserinfoBinding.bind(it.convertView!!)
            binding.root.layoutParams?.also { params ->
                if (params is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.getMarginEnd(params)
                }
            }
            binding.cancel.setOnClickListener {
                fragment?.dismiss()
            }
            binding.confirm.multiClickListener {
                // The update is requested before dismissal, so it is still issued even though the
                // dialog then closes.
                activity.updateUserInfo(type, content)
                fragment?.dismiss()
            }
        }

    }
}
