/*
 * Drives a password-reset screen where the user enters a phone number, an SMS code and a new
 * password, then submits them through ModifyPwdViewModel. Each field's text watcher sets or clears
 * its own bit in viewModel.inputSign: 0b1 for the phone, 0b10000 for the code and 0b100000000 for
 * the password. An observer enables the submit button only when all three bits are set. The
 * send-code button calls the view model and then runs a 60-second countdown. A tip link opens a
 * confirm dialog that hands the hotline number to the dialer.
 */
package com.obtara.deji.profile.modify_pwd

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.StrUtil
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.isEditable
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.DialogConfirmBinding
import com.obtara.deji.databinding.FragmentModifyPwdBinding
import com.obtara.deji.util.launch
import com.obtara.deji.util.observeCreate
import com.obtara.deji.util.ex.notBlank
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toast
import com.obtara.network.helper.errorToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ModifyPwdFragment : AbstractDataBindingFragment<FragmentModifyPwdBinding>() {

    override fun getLayoutId() = R.layout.fragment_modify_pwd

    /**
     * The fragment-scoped view model owns inputSign, which the three watchers and the observer at
     * the end of initView share.
     */
    val viewModel: ModifyPwdViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // A non-blank phoneNum argument pre-fills the phone field and locks it, so the user cannot
        // change the number.
        val phoneNum = arguments.toSafe().getString("phoneNum").toSafe()

        if (phoneNum.notBlank()) {
            mViewBinding.etSmsPhone.setText(phoneNum)
            mViewBinding.etSmsPhone.isEditable(false)
            mViewBinding.etSmsPhone.setClearAble(false)
            // The phone watcher is registered further down, so this setText does not reach it; the
            // phone bit is set by hand here instead.
            viewModel.inputSign.value = 1 or viewModel.inputSign.value
        } else {
            mViewBinding.etSmsPhone.isEditable(true)
            mViewBinding.etSmsPhone.setClearAble(true)
        }

        // The countdown label doubles as the send-code button; its text changes each second while
        // the count runs.
        mViewBinding.tvCountDown.multiClickListener { btn ->
            launch {
                val phone = mViewBinding.etSmsPhone.text.toString().trim()
                if (StrUtil.isPhone(phone)) {
                    // The button stays disabled from the send request until the countdown ends,
                    // which blocks repeat sends.
                    btn.isEnabled = false
                    // Sending and counting share one runCatching. If smsSetPwdSendCode throws, the
                    // countdown never starts and the button is re-enabled at once.
                    runCatching {
                        viewModel.smsSetPwdSendCode(phone)
                        //开始倒计时
                        withContext(Dispatchers.IO) {
                            ((SMS_TIME_INTERVAL - 1) downTo 0).asFlow()
                                .onEach {
                                    // The flow runs on the IO dispatcher, so each label update
                                    // switches back to Main. The values run from 59 down to 0,
                                    // which is 60 ticks one second apart.
                                    withContext(Dispatchers.Main) {
                                        mViewBinding.tvCountDown.text = "重新发送(${it}s)"
                                    }
                                    delay(1000)
                                }
                                .collect()
                        }
                        // This runs only after collect returns, once the last tick's delay has
                        // passed.
                        mViewBinding.tvCountDown.text = "获取验证码"
                        btn.isEnabled = true
                    }.onFailure {
                        "验证码发送失败".toast()
                        btn.isEnabled = true
                    }
                } else {
                    // A number rejected by StrUtil.isPhone sends nothing; the field takes focus
                    // and a hint toast is shown.
                    mViewBinding.etSmsPhone.requestFocus()
                    ToastUtil.shortToast(R.string.fragment_restaurant_book_input_phoneerror_hint)
                }
            }
        }

        mViewBinding.ivInputClearPassword.multiClickListener {
            mViewBinding.etPwd.setText("")
        }

        // 输入框改变监听
        mViewBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().notBlank()
                if (length) {
                    // Bit 8 (256) marks a non-blank password. Clearing uses `and` with the
                    // inverted mask, so the phone and code bits are left untouched.
                    viewModel.inputSign.value = (0b100000000 or viewModel.inputSign.value)
                } else {
                    viewModel.inputSign.value =
                        viewModel.inputSign.value and 0b100000000.inv()
                }
                // The clear icon shows only while the password is non-blank; tapping it empties
                // the field, which in turn clears the bit here.
                mViewBinding.ivInputClearPassword.visibility =
                    if (length) View.VISIBLE else View.GONE
            }
        })

        mViewBinding.etSmsPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().notBlank()
                if (length) {
                    // Bit 0 (1) marks a non-blank phone number.
                    viewModel.inputSign.value = (0b1 or viewModel.inputSign.value)
                } else {
                    viewModel.inputSign.value =
                        viewModel.inputSign.value and 0b1.inv()
                }
            }
        })

        mViewBinding.etSmsAuthcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().notBlank()
                if (length) {
                    // Bit 4 (16) marks a non-blank SMS code.
                    viewModel.inputSign.value = (0b10000 or viewModel.inputSign.value)
                } else {
                    viewModel.inputSign.value =
                        viewModel.inputSign.value and 0b10000.inv()
                }
            }
        })

        //显示/隐藏密码
        mViewBinding.ivEye.multiClickListener {
            // Toggling between the visible-password and password variations shows or masks the
            // password.
            if (mViewBinding.etPwd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                mViewBinding.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mViewBinding.ivEye.setBackgroundResource(R.mipmap.ic_login_pwd_can_not_see)
            } else {
                mViewBinding.etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mViewBinding.ivEye.setBackgroundResource(R.mipmap.ic_login_pwd_can_see)
            }
            // After the input type changes, the cursor is placed after the last character.
            mViewBinding.etPwd.setSelection(mViewBinding.etPwd.text.toString().toSafe().length)
        }
        mViewBinding.btnSubmit.multiClickListener {
            launch {
                runCatching {
                    val pwd = mViewBinding.etPwd.text.toString().trim()
                    val phone = mViewBinding.etSmsPhone.text.toString().trim()
                    val sms = mViewBinding.etSmsAuthcode.text.toString().trim()

                    // The trimmed password, phone and code are passed in that order. On success a
                    // toast is shown and the hosting activity is finished. Any failure shows an
                    // error toast built from the thrown error and the fallback text.
                    viewModel.setNewPwd(pwd, phone, sms)
                    "修改密码成功".toast()
                    activity?.finish()
                }.onFailure {
                    it.errorToast("修改密码失败")
                }
            }

        }

        //联系客服
        mViewBinding.tvTroubleTip.multiClickListener {
            // The dialog is centred, 90% of the screen wide and closes on an outside touch; its
            // views are bound when the holder is converted.
            createDialog(R.layout.dialog_confirm) {
                widthPercentSize = 0.9f
                gravity = Gravity.CENTER
                cancelTouchOutside = true
                convertViewListener = { holder, dialog ->
                    holder?.let {
                        val appLoadDialogBinding = DialogConfirmBinding.bind(
                            it.convertView!!
                        )
                        // The dialog root is clipped using 6dp converted to pixels.
                        appLoadDialogBinding.root.clip(DensityUtils.dp2px(BaseApplication.getApp(), 6))

                        appLoadDialogBinding.title.text =
                            "是否拨打客服热线${getString(R.string.string_fuwurexian_right)}"
                        appLoadDialogBinding.cancel.text = "取消"
                        appLoadDialogBinding.cancel.setOnClickListener {
                            dialog?.dismiss()
                        }
                        appLoadDialogBinding.confirm.text = "拨打"
                        appLoadDialogBinding.confirm.setTextColor(
                            ContextCompat.getColor(
                                appLoadDialogBinding.confirm.context,
                                R.color.red700
                            )
                        )
                        appLoadDialogBinding.confirm.multiClickListener {
                            // ACTION_VIEW with a tel: URI opens the dialer with the number filled
                            // in rather than placing the call directly.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("tel:${getString(R.string.string_fuwurexian_right)}")
                            )
                            it.context.startActivity(intent)
                            dialog?.dismiss()
                        }
                    }
                }
            }.show(mContext)
        }

        //这里要让按钮可以点击
        viewModel.inputSign.observeCreate(this) {
            // Enabled only on an exact match, for example 1 | 16 | 256 = 273 (0b100010001).
            // Clearing any field drops its bit and disables the button again.
            mViewBinding.btnSubmit.isEnabled = it == 0b100010001  //100010001
            mViewBinding.btnSubmit.isClickable = it == 0b100010001
        }
    }


    companion object {
        /**
         * Length of the resend countdown, in seconds.
         */
        private const val SMS_TIME_INTERVAL = 60
    }
}
