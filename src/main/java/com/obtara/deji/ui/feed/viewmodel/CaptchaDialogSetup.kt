/*
 * Binds the captcha dialog shown when liking a feed needs a code, and routes its close, refresh
 * and completed-input events to FeedViewModel.likeFeed. It also installs three callbacks on the
 * shared view model so later like results can swap the image, show a tip or close the dialog. The
 * dialog's dispose hook clears these callbacks, and the view model uses that state to tell whether
 * a dialog is open.
 */
package com.obtara.deji.ui.feed.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.obtara.common_ui.dialog.EverythingDialogFragment
import com.obtara.common_ui.dialog.EverythingDialogHolder
import com.obtara.common_ui.util.ex.toSafe
import com.obtara.deji.base.utils.hideSoftInput
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.DialogCaptchaBinding
import com.obtara.deji.feed.bean.AdmireResponse
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.copyTo
import com.obtara.deji.globledata.FeedGlobalViewModel
import com.obtara.deji.helper.Base64
import com.obtara.deji.util.ex.onDispose
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.widget.CaptchaEditText

/**
 * 弹验证码
 */
internal class CaptchaDialogSetup(
    private val viewModel: FeedViewModel,
    private val admireResponse: AdmireResponse,
    private val feed: Feed,
    private val context: Context
) : (EverythingDialogHolder?, EverythingDialogFragment?) -> Unit {
    override fun invoke(holder: EverythingDialogHolder?, fragment: EverythingDialogFragment?) {
        // Without an inflated view there is nothing to bind, so no callbacks are installed.
        val view = holder?.convertView ?: return
        val data = admireResponse
        val binding = DialogCaptchaBinding.bind(view)
        binding.ivClose.multiClickListener {
            fragment?.dismiss()
            // Reports the like as failed with the count one lower, e.g. likeNum 5 posts 4.
            FeedGlobalViewModel.feedLikeFail.postValue(feed.feedId.toSafe() to (feed.likeNum - 1).toSafe())
        }

        // Repeats the like without a uuid or code, used for both the tip text and the image.
        val refreshCaptcha: suspend (View) -> Unit = {
            viewModel.likeFeed(context, feed)
        }
        binding.tvRefreshTip.multiClickListener(refreshCaptcha)
        binding.ivCaptcha.multiClickListener(refreshCaptcha)

        binding.etCaptcha.onVerifyCodeChangedListener =
            object : CaptchaEditText.OnVerifyCodeChangedListener {
                override fun onInputCompleted(verifyCodeStr: String) {
                    super.onInputCompleted(verifyCodeStr)
                    viewModel.likeFeed(
                        context,
                        feed,
                        data.uuid.toSafe(),
                        verifyCodeStr.toSafe()
                    )
                }
            }

        // Copies each new response into data, decodes its Base64 image into the view and clears
        // the typed code.
        viewModel.updateCaptchaFunc = {
            it.copyTo(data)
            val bytes = Base64.decode(it?.imageBase64.toSafe())
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            binding.ivCaptcha.setImageBitmap(bitmap)
            binding.etCaptcha.setText("")
        }

        // Clears the input only when error is true, then shows the text.
        viewModel.updateCaptchaValidateFunc = { text, error ->
            if (error) {
                binding.etCaptcha.setText("")
            }
            binding.tvCaptchaValidateTip.setText(text)
        }

        viewModel.closeCaptchaDialogFunc = {
            binding.etCaptcha.hideSoftInput()
            fragment?.dismiss()
        }

        // Nulling the update hook marks the dialog closed for LikeFeedCaptchaDelay, while close
        // gets a no-op object instead of null.
        fragment?.onDispose {
            viewModel.updateCaptchaFunc = null
            viewModel.updateCaptchaValidateFunc = null
            viewModel.closeCaptchaDialogFunc = CloseCaptchaDialogNoOp
            binding.etCaptcha.hideSoftInput()
        }

        // Runs the just-installed hooks once to show the first image and prompt, which also clears
        // the input.
        viewModel.updateCaptchaFunc?.invoke(data)
        viewModel.updateCaptchaValidateFunc?.invoke("请您输入验证码", true)
    }
}
