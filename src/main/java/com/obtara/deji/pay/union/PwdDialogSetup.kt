/*
 * Sets up a payment password dialog and delivers the typed password through a continuation. The
 * dialog is centered, takes 80% of the width, and ignores back presses and outside taps. When its
 * view is converted, a string holder starting as empty is attached to a PwdDismissListener along
 * with the continuation. Once the captcha-style field reports complete input, the holder is filled
 * and the dialog dismissed. If the dialog closes before input is complete, the holder still holds
 * the empty string.
 */
package com.obtara.deji.pay.union

import android.view.Gravity
import com.obtara.common_ui.dialog.EveryThingDialogDSL
import com.obtara.deji.base.utils.showSoftKeyboard
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.CaptchaEditText
import com.obtara.lib_network.databinding.DialogPayPwdInputBinding
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class PwdDialogSetup(
    private val continuation: Continuation<String>
) : (EveryThingDialogDSL) -> Unit {
    override fun invoke(dsl: EveryThingDialogDSL) {
        with(dsl) {
            setWidthPercentSize(0.8f)
            setCancel(false)
            setCancelTouchOutside(false)
            setGravity(Gravity.CENTER)
            setConvertViewListener { holder, dialog ->
                // Shared with the dismiss listener, which hands the entered password to the continuation
                val pwd = Ref.ObjectRef<String?>().apply { element = "" }
                dialog?.dismissListener = PwdDismissListener(pwd, continuation)
                holder?.convertView?.let {
                    DialogPayPwdInputBinding.bind(it).apply {
                        etPwd.showSoftKeyboard()
                        this.etPwd.setOnVerifyCodeChangedListener(object : CaptchaEditText.OnVerifyCodeChangedListener {
                            override fun onInputCompleted(ps: String?) {
                                super.onInputCompleted(ps)
                                pwd.element = ps.toSafe()
                                // Dismiss runs after the holder is set, so the listener sees the
                                // entered value rather than the empty string.
                                dialog?.dismiss()
                            }
                        })
                    }
                }
            }
        }
    }
}
