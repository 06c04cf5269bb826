package com.obtara.deji.mall.tickets.identitybind

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.common_ui.base.AbstractDataBindingFragment
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.common.MallNavigationActivity
import com.obtara.deji.mall.tickets.identitybind.bean.BindCardNo
import com.obtara.deji.pages.discover.booking.dialog.TicketUtil
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeString
import com.obtara.deji.util.launch
import com.obtara.deji.mall.databinding.FragmentIdentityBindBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import kotlinx.coroutines.flow.filterNotNull
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/culture/activateCard")
class BindIdentityFragment : AbstractDataBindingFragment<FragmentIdentityBindBinding>() {
    companion object {
        const val TYPE_KEY = "type"
        const val TYPE_ACTIVATE = 0
        const val TYPE_BIND = 1

        @JvmStatic
        fun startFormBuy(context: Context, ticketid: String) {
            ARouter.getInstance()
                .build("/culture/bindCard")
                .withString("ticketID", ticketid)
                .navigation(context)
        }

        /**
         * Opens this fragment's own "/culture/activateCard" route, passing the annual record id
         * under the "cardId" key.
         */
        @JvmStatic
        fun startFormActivate(context: Context, annualRecordId: String) {
            ARouter.getInstance()
                .build("/culture/activateCard").withString("cardId", annualRecordId)
                .navigation(context)
        }
    }

    /**
     * Scoped to the host activity through activityViewModels, so page text, card info and success
     * events are shared with the activity and its other fragments.
     */
    private val model : BindIdentityModel by activityViewModels()
    /**
     * Defaults to 0, which equals TYPE_ACTIVATE, so the page runs the activation flow unless type
     * is set to another value.
     */
    var type: Int = 0
    var ticketId: String = ""
    var annualRecordId: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_identity_bind

    override fun initView(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that type and the ids are set before initData
        // decides whether to load card info and before initUiSense picks the texts.
        ARouter.getInstance().inject(this)
        initData()
        initCollect()
        initTitleStyle()
        initUiSense()
        initClick()
    }

    private fun initUiSense() {
        (activity as? MallNavigationActivity)?.run nav@{
            //导航标题
            mViewBinding?.includeTitleBar?.toolbar?.setNavigationOnClickListener {
                this.finish()
            }
            // A type other than the two constants leaves the title and button text as they are in
            // the layout.
            when(type){
                TYPE_ACTIVATE -> {
                    mViewBinding?.includeTitleBar?.tvTitle?.text = "激活会员卡"
                    this@BindIdentityFragment.mViewBinding?.tvConfirm?.text = "我已了解规则，确认激活"
                }
                TYPE_BIND -> {
                    mViewBinding?.includeTitleBar?.tvTitle?.text = "会员卡绑定身份信息"
                    this@BindIdentityFragment.mViewBinding.tvConfirm.text = "我已了解规则，确认提交"
                }
            }
        }
        // Both watchers apply the same rule: the confirm button is checked only when the name and
        // the ID number are both non-empty. For example, typing a name while the ID field is blank
        // leaves it unchecked. Each field also turns fake-bold while it holds at least one
        // character.
        mViewBinding?.etName.run {
            //检测激活按钮
            this?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewBinding?.tvConfirm?.isChecked =  (mViewBinding?.etName?.text?.toSafeString()?.isNotEmpty() == true && mViewBinding?.etIdNumber?.text?.toSafeString()?.isNotEmpty() == true == true)
                    mViewBinding?.etName?.paint?.isFakeBoldText = (s?.length?.run { this > 0 }).toSafe()
                }
            })
        }

        mViewBinding?.etIdNumber.run {
            //检测激活按钮
            this?.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mViewBinding.tvConfirm.isChecked =  (mViewBinding.etName.text.toSafeString().isNotEmpty() && mViewBinding.etIdNumber.text.toSafeString().isNotEmpty())
                    mViewBinding.etIdNumber.paint.isFakeBoldText = (s?.length?.run { this > 0 }).toSafe()
                }
            })
        }
    }

    private fun initClick() {
        mViewBinding?.tvConfirm?.setOnClickListener {
                val name = mViewBinding.etName.text.toSafeString()
                val tickId = mViewBinding.etIdNumber.text.toSafeString()
                // Binding takes cardRecordId from the loaded annual card info, which is null if
                // getAnnualCardInfo has not delivered yet. Activation, and any other type, uses
                // annualRecordId.
                val cardRecordId = when(type){
                    TYPE_BIND -> model.memberAnnualCardInfo.value?.timeCardMemberDTO?.cardRecordId
                    else -> annualRecordId
                }
                when {
                    name.isEmpty() -> {
                        BindIdentityDialog.showBindIdentityTip(mContext,  "姓名不能为空")
                        return@setOnClickListener
                    }
                    !TicketUtil.verifyIdCard(tickId) -> {
                        BindIdentityDialog.showBindIdentityTip(mContext,  "证件号码输入有误，请重新输入")
                        return@setOnClickListener
                    }
                }
                val cardNo = BindCardNo(name, tickId, cardRecordId
                )
                // Only the model call that matches type is made. Any other type value still builds
                // the BindCardNo but sends nothing.
                when (type) {
                    TYPE_ACTIVATE -> model.activateCard(mContext, cardNo)
                    TYPE_BIND -> model.bindCard(mContext, cardNo)
                }
        }

        mViewBinding?.tvNoIdentityExplain?.setOnClickListener {
            // Before the page info has loaded, both values are null, and each one goes through
            // toSafeString before it reaches the dialog.
            BindIdentityDialog.showNoIdentityTip(mContext, model.pageTextInfo.value?.noIdCardTips.toSafeString(), model.pageTextInfo.value?.address.toSafeString())
        }
    }

    override fun initStatusBar() {
        // Registers the keyboard listener and enables adjust-pan mode, so the window pans to keep
        // the focused input visible.
        ImmersionBar.with(requireActivity())
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .setOnKeyboardListener(keyboardListener)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init();
    }

    /**
     * Hides the bottom area clBottom while the soft keyboard is up and shows it again when the
     * keyboard closes. keyboardHeight is not used.
     */
    private val keyboardListener = OnKeyboardListener { isPopup, keyboardHeight ->
        mViewBinding.clBottom.run {
            if (isPopup) {
                hide(this)
            } else {
                show(this)
            }
        }
    }

    /**
     * Takes effect only when the fragment is hosted by MallNavigationActivity. It sets a white
     * page background, a transparent toolbar and a 16sp bold title.
     */
    private fun initTitleStyle() {
        (activity as? MallNavigationActivity)?.run nav@{
            mViewBinding.clNavRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            //导航栏处理
            mViewBinding.includeTitleBar.toolbar.setBackgroundColor(Color.parseColor("#00000000"))
            mViewBinding.includeTitleBar.tvTitle.textSize = 16f
            mViewBinding.includeTitleBar.tvTitle.paint.isFakeBoldText = true
        }
    }

    private fun initData() {
        // Page text is requested on every call. Card info is requested only for TYPE_BIND, because
        // activation already has its record id from annualRecordId.
        model.getPageBasicInfo()
        if(type == TYPE_BIND){
            model.getAnnualCardInfo(mContext)
        }
    }

    private fun initCollect() {
        // Each flow is collected in its own coroutine. pageTextInfo and memberAnnualCardInfo drop
        // null values, so only loaded data reaches their collectors. The two success flows are
        // passed to their collectors without filtering.
        launch {
            model.pageTextInfo.filterNotNull().collect(pageTextInfoCollector(this@BindIdentityFragment))
        }

        launch {
            model.memberAnnualCardInfo.filterNotNull().collect(memberAnnualCardInfoCollector(this@BindIdentityFragment))
        }

        launch { //绑定成功
            model.bindSuccess.collect(bindSuccessCollector(this@BindIdentityFragment))
        }

        // The activation result goes to activateSuccessCollector, which is the counterpart of the
        // bind collector above.
        launch {
            model.activateSuccess.collect(activateSuccessCollector(this@BindIdentityFragment))
        }
    }
}
