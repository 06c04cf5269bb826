/*
 * Runs the account deregistration screen. The user must enter a reason and tick a checkbox before
 * the deregister button becomes clickable. Confirming in a dialog sends the reason to the view
 * model, and a separate collector of its isUnsubscribe flow clears login data and routes to the
 * main screen. A second collector fills a RecyclerView with notice text fetched through the same
 * view model.
 */
package com.obtara.deji.profile.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.basemodule.CURRENT_ENV
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.common_ui.util.LogUtils
import com.obtara.deji.R
import com.obtara.deji.base.utils.ActivityUtil
import com.obtara.deji.base.utils.clip
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.databinding.ActivityUnsubscribeBinding
import com.obtara.deji.databinding.DialogUnsubscribeBinding
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.context
import com.obtara.deji.profile.adapter.UnsubscribeAdapter

/**
 * ARouter resolves this screen by this path string, so routes built elsewhere must match it
 * exactly.
 */
@Route(path = "/app/unsubscribe")
class UnsubscribeActivity : AbstractDataBindingActivity<ActivityUnsubscribeBinding>() {

    private val TAG = "UnsubscribeActivityTAG"
    val unsubscribeViewModel by viewModels<UnsubscribeViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_unsubscribe
    }

    /**
     * Created in initContentText before its collector starts, so the collector never touches it
     * uninitialised.
     */
    lateinit var contentList : ArrayList<String>

    /**
     * initContentText must run before anything reads contentList. The two launch-based methods
     * each start a separate collection.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitile()
        initContentText()
        initButton()
        unsubscribeUser()
    }

    /**
     * Only a true value acts. It clears stored login info first, then navigates to /app/main;
     * false emissions are just logged.
     */
    private fun unsubscribeUser() {
        launch {
            unsubscribeViewModel.isUnsubscribe.collect {
                LogUtils.d(TAG,"unsubscribeUser"+it)
                if (it) {
                    ActivityUtil.clearLoginInfo()
                    ARouter.getInstance().build("/app/main").navigation(context)
                }
            }
        }
    }

    /**
     * The button is clickable only when the reason is non-empty and the checkbox is ticked. Each
     * listener re-checks its half of the condition against the other view's current state.
     */
    private fun initButton() {
        mViewBinding.btnUnsubscribe.isClickable = false
        mViewBinding.etReason.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                LogUtils.d(TAG,"afterTextChange"+s)
                // When the text is non-empty but the box is unticked, nothing changes here, so the
                // button keeps whatever state the checkbox listener last set.
                if (s.toString() != "") {
                    if(mViewBinding.cbUnsubscribe.isChecked){
                        mViewBinding.btnUnsubscribe.isClickable = true
                        mViewBinding.btnUnsubscribe.background  = getDrawable(R.drawable.shape_round_angle_black)
                    }
                }else{
                    mViewBinding.btnUnsubscribe.isClickable = false
                    mViewBinding.btnUnsubscribe.background  = getDrawable(R.drawable.shape_round_angle_unclick)
                }
            }
        })

        // For example, if the reason is "abc" and the box is ticked, the button is enabled; if the
        // box is then unticked, it is disabled again.
        mViewBinding.cbUnsubscribe.setOnCheckedChangeListener { buttonView, isChecked->
            if (isChecked && mViewBinding.etReason.text.toString() != ""){
                mViewBinding.btnUnsubscribe.isClickable = true
                mViewBinding.btnUnsubscribe.background  = getDrawable(R.drawable.shape_round_angle_black)
            }else{
                mViewBinding.btnUnsubscribe.isClickable = false
                mViewBinding.btnUnsubscribe.background  = getDrawable(R.drawable.shape_round_angle_unclick)
            }
        }
    }

    private fun initTitile() {
        mViewBinding.cvTitle.setContent {
            MainTheme {
                AppBar("") {
                    finish()
                }
            }
        }
    }

    /**
     * Triggers the fetch and then collects the result. On each emission, the notice entries are
     * appended to contentList, and a fresh adapter is attached over that same list.
     */
    private fun initContentText() {
        contentList = arrayListOf<String>()
        unsubscribeViewModel.getDeleteDetail()
        launch {
            unsubscribeViewModel.unsubscribeContentList.collect {
                it.notice?.forEach {
                    LogUtils.d(TAG,"unsubscribeContentList it"+it)
                    contentList.add(it.toString())
                }
                mViewBinding.rvContent.layoutManager = LinearLayoutManager(this@UnsubscribeActivity)
                mViewBinding.rvContent.adapter = UnsubscribeAdapter(contentList)
            }
        }
    }

    /**
     * Shows the confirmation dialog only when the reason text is non-empty; otherwise the tap does
     * nothing.
     */
    fun confirmOff(view: View) {
        if (mViewBinding.etReason.text.toString() != "") {
            createDialog(R.layout.dialog_unsubscribe) {
                // The dialog takes 70% of the screen width, is centred, and is dismissed by a tap
                // outside it.
                widthPercentSize = 0.7f
                gravity = Gravity.CENTER
                cancelTouchOutside = true
                convertViewListener = { holder, fragment ->
                    if (holder != null) {
                        val binding = DialogUnsubscribeBinding.bind(holder.convertView!!)
                        binding.run {
                            // Rounds the dialog's corners with a 6dp radius, converted to pixels
                            // for the current density.
                            root.clip(DensityUtils.dp2px(BaseApplication.getApp(), 6))
                            root.layoutParams?.let {
                                if (it is ViewGroup.MarginLayoutParams) {
                                    MarginLayoutParamsCompat.getMarginEnd(it)
                                }
                            }
                            tvDialogNeg.text = "我再想想"
                            tvDialogNeg.setOnClickListener { resetView ->
                                fragment?.dismiss()
                            }
                            tvDialogPos.text = "确认注销"
                            tvDialogPos.multiClickListener {
                                // Only submits the reason. Leaving the screen happens later, when
                                // isUnsubscribe emits true to the collector in unsubscribeUser.
                                unsubscribeViewModel.loginBackList(mViewBinding.etReason.text.toString())
                                fragment?.dismiss()
                            }
                        }

                    }
                }
            }.show(mContext)
        }
    }

    /**
     * The route target comes from CURRENT_ENV, so it depends on the build environment selected
     * there.
     */
    fun goWebUrl(view: View) {
        ARouter.getInstance().build(CURRENT_ENV.UNSUBSCRIBE_URL).navigation(this)

    }
}
