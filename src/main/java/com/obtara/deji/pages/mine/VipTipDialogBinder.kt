/*
 * Wires the VIP tip dialog's views after it inflates: the close icon dismisses the dialog, and the
 * VIP area asks the mine fragment to open the VIP flow.
 */
package com.obtara.deji.pages.mine

import android.widget.ImageView
import android.widget.RelativeLayout

import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.deji.R

class VipTipDialogBinder(private val fragment: ComposeMineFragment) : (EverythingDialogHolder?, EverythingDialogFragment?) -> kotlin.Unit {
    override fun invoke(viewHolder: EverythingDialogHolder?, fragment1:EverythingDialogFragment?){
        // A null holder or a missing view skips that listener quietly.
        viewHolder?.findViewById<ImageView>(R.id.ivVipClose)?.setOnClickListener {
            fragment1?.dismiss()
        }
        viewHolder?.findViewById<RelativeLayout>(R.id.rlVip)?.setOnClickListener {
            // Tapping the VIP area does not dismiss the dialog; only the close icon does.
            fragment.goVip()
        }
    }
}
