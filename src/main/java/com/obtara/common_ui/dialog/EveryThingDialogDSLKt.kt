/*
 * Builds an EverythingDialogFragment from a layout and a configuration block. The block runs on a
 * fresh EveryThingDialogDSL, then each setting is copied onto a new fragment, which is returned.
 */
@file:JvmName("EveryThingDialogDSLKt")

package com.obtara.common_ui.dialog

import android.view.Gravity
import androidx.annotation.LayoutRes
import com.obtara.common_ui.R

fun createDialog(@LayoutRes layoutResID: Int,everyThingDialogDSL: EveryThingDialogDSL.() -> Unit):EverythingDialogFragment{
    // Despite its name, this holds the settings object.
    val dialogFragment = EveryThingDialogDSL().apply(everyThingDialogDSL)
    val  mDialog = EverythingDialogFragment.newInstance()
    mDialog.setWidthPercentSize(dialogFragment.widthPercentSize)
    mDialog.setHeightPercentSize(dialogFragment.heightPercentSize)
    mDialog.setContentView(layoutResID)
    mDialog.setConvertViewListener(dialogFragment.convertViewListener)
    mDialog.setCanceledOnTouchOutside(dialogFragment.cancelTouchOutside)
    mDialog.setCanceledOnTouch(dialogFragment.cancel)
    mDialog.setGravity(dialogFragment.gravity)
    mDialog.setUseBackground(dialogFragment.useBackground)
    // The id array is spread as varargs, one id per argument.
    mDialog.setOnChildClickListener(dialogFragment.childClick, *dialogFragment.viewIds)
    mDialog.setTag(dialogFragment.simpleName)
    mDialog.setStyle(dialogFragment.mTheme)
    // With the default animation on, gravity BOTTOM picks dialogBottomEnter and TOP picks
    // dialogTopEnter. CENTER, or a combined value such as TOP | START, falls back to animations,
    // which is 0 unless set.
    val ani = if (dialogFragment.useDefaultAnimation) {
        when (dialogFragment.gravity) {
            Gravity.TOP -> R.style.dialogTopEnter
            Gravity.BOTTOM -> R.style.dialogBottomEnter
            else -> {
                dialogFragment.animations
            }
        }
    } else {
        dialogFragment.animations
    }
    mDialog.setWindowAnimations(ani)
    return mDialog
}
