/*
 * Shows a cashier sheet for an order, lets the user pick a supported payment method, starts the
 * payment and reports the outcome to the caller as a UnionPayResult extra under RESULT_RESP.
 * initView loads the cashier info and optional pay-way config, fills the list and slides the
 * bottom pay bar up; only after that animation ends does the bar start clickPay. clickPay may ask
 * for a password, shows a cancelable loading dialog and runs payRequest on IO as payJob. When the
 * activity resumes with that payment still outstanding, handleUnknownPayResult polls the order
 * status against a timeout, and back presses, finish and the result codes all depend on which of
 * these jobs is alive.
 */
package com.obtara.deji.pay.union

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aracoix.register.RegisterAdapter
import com.aracoix.register.RegisterItem
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.base.AbstractDataBindingActivity
import com.obtara.common_ui.dialog.CustomWaitDialog
import com.obtara.common_ui.dialog.createDialog
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.bean.LineBean
import com.obtara.deji.base.bean.mixinLine
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.pay.union.result.UnionPayException
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.pay.union.result.toUnionResult
import com.obtara.deji.ui.viewholder.LineViewHolder
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.processLifecycleOwner
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.showLoadingDialog
import com.obtara.deji.util.ex.toSafe
import com.obtara.deji.util.ex.toSafeLong
import com.obtara.deji.util.ex.toast
import com.obtara.deji.wxapi.mWxApi
import com.obtara.lib_network.R
import com.obtara.lib_network.databinding.ActivityChoosePayBinding
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Opened through ARouter; ARouter.inject in initView fills the injectable fields before anything
 * reads them.
 */
@Route(path = "/pay/union")
class UnionPayActivity : AbstractDataBindingActivity<ActivityChoosePayBinding>() {

    /**
     * Cashier request that initView sends; when it is null the activity sets a canceled result
     * with code 0 and finishes.
     */
    var queryCashierReq: QueryCashierReq? = null

    /**
     * Read only by handleUnknownPayResult, which starts no polling when it is null, empty, blank
     * or the text null, nil or undefined.
     */
    var orderSn: String? = null

    val registerAdapter = RegisterAdapter()

    /**
     * Holds -1 until the cashier loads. The same instance goes to the pay-way item holders through
     * extraMap, so clickPay and handlePwdIfNeed read whatever value it holds at click time.
     */
    val currentPayWay = AtomicInteger(-1)

    /**
     * Set when a payment starts. Together with payJob it tells onResume that a payment was left in
     * progress.
     */
    var currentLoading: CustomWaitDialog? = null

    /**
     * Polling job and its timeout job; each cancels the other when it finishes first.
     */
    var payStatusPolling: Job? = null
    var payPollTimeoutJob: Job? = null

    var payJob: Job? = null

    /**
     * Kept so onDestroy can cancel the show animation and finish can keep a reference to the hide
     * animation.
     */
    var showAnim: ObjectAnimator? = null
    var hideAnim: ObjectAnimator? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        overridePendingTransition(R.anim.comm_dialog_feed_in_anim, R.anim.comm_dialog_feed_out_anim)
        ARouter.getInstance().inject(this)
        // Also reached with the injected value still null, which the later non-null assertion
        // turns into an exception handled by the catch below.
        if (queryCashierReq == null) {
            setResult(
                RESULT_CANCELED,
                intent.apply {
                    putExtra(RESULT_RESP, UnionPayResult(code = 0, msg = "支付参数异常"))
                }
            )
            logE(TAG, "initView 参数异常")
            finish()
        }
        mViewBinding.tvBack.multiClickListener {
            onBackPressed()
        }
        mViewBinding.rvPayWays.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val creatingOrderLoading = showLoadingDialog(msg = "订单生成中...")
        launch {
            try {
                // Failure to load the pay-way config is tolerated: it becomes null here and an
                // empty JsonObject is handed to the item holders.
                val payWayObj = runCatching {
                    withContext(Dispatchers.IO) {
                        loadPayWayObj()
                    }
                }.getOrNull()
                val resp = unionPayApi.queryCashierInfo(
                    queryCashierReq!!
                ).getOrThrow(queryCashierRespMapper)
                logE(TAG, "queryCashierInfo:$resp")
                // Example: an amount string "12.50" gives "￥12.50", and only the first character,
                // the currency sign, is drawn at 14sp.
                val payMoneyText = "￥${resp.surplusPayAmountString}"
                val spannedText = SpannableString(payMoneyText)
                val spanSize = DensityUtils.sp2px(BaseApplication.getApp(), 14)
                val spanStyle = TextAppearanceSpan(null, 0, spanSize, null, null)
                spannedText.setSpan(spanStyle, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mViewBinding.tvAmount.text = spannedText
                // For mixed payment the wallet-balance line is shown; otherwise it is hidden and
                // its text left untouched.
                val whetherMixedPayment = resp.whetherMixedPayment.toSafe()
                mViewBinding.tvBalanceMinusTip.visibility = if (whetherMixedPayment) View.VISIBLE else View.GONE
                if (whetherMixedPayment) {
                    mViewBinding.tvBalanceMinusTip.text = "钱包余额抵扣：${resp.walletBalanceString}元"
                }

                // Keeps only server methods this build supports. The set drops duplicates but
                // keeps server order, because toMutableSet returns a LinkedHashSet.
                val filteredPayWayTypeList = resp
                    .supportPaymethods
                    .toSafe()
                    .filter {
                        UnionPayUtil.SUPPORTED_UNION_PAY_WAYS.contains(it)
                    }.toMutableSet()
                // The user e-pay method is added whenever it is supported, even if the cashier did
                // not list it.
                if (UnionPayUtil.SUPPORTED_UNION_PAY_WAYS.contains(UnionPayUtil.TYPE_USER_E_PAY)) {
                    filteredPayWayTypeList.add(UnionPayUtil.TYPE_USER_E_PAY)
                }
                // Thrown into the catch below, so the caller gets a canceled result built from
                // this exception.
                if (filteredPayWayTypeList.isEmpty()) {
                    throw UnionPayException(0, "没有可用的支付方式")
                }
                // Preselects the first remaining method in server order, or the added e-pay method
                // when it is the only one.
                currentPayWay.set(filteredPayWayTypeList.first())
                registerAdapter.run {
                    register(
                        RegisterItem(
                            clazz = PayWayItemViewHolder::class.java,
                            extraMap = arrayMapOf(
                                "currentWay" to currentPayWay,
                                "queryCashierResp" to resp,
                                "payWayObj" to (payWayObj ?: JsonObject())
                            )
                        )
                    )
                    register(LineViewHolder::class.java)
                    registerTo(mViewBinding.rvPayWays)
                    loadData(
                        filteredPayWayTypeList.toList().mixinLine(
                            LineBean(background = R.color.black_alpha_1a)
                        )
                    )
                }
                // 显示底部结算栏动画
                mViewBinding.clChoosePay.post {
                    val showAnim = ObjectAnimator.ofFloat(mViewBinding.clChoosePay, "translationY", mViewBinding.clChoosePay.height.toFloat(), 0f)
                        .setDuration(300)
                    showAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        // The pay click is attached only after the slide-in ends, so the bar
                        // cannot start a payment while it is still moving.
                        override fun onAnimationEnd(animation: Animator) {
                            animation.removeAllListeners()
                            mViewBinding.clChoosePay.multiClickListener {
                                clickPay(resp)
                            }
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                    showAnim.start()
                    // Dismisses the loading dialog only once the bar starts showing, so on success
                    // it stays up until the list is laid out.
                    creatingOrderLoading?.dismiss()
                    this@UnionPayActivity.showAnim = showAnim
                }
            } catch (ex: Throwable) {
                // Covers every failure above, including the request itself and the empty method
                // list.
                creatingOrderLoading?.dismiss()
                setResult(
                    RESULT_CANCELED,
                    intent.apply {
                        putExtra(RESULT_RESP, ex.toUnionResult())
                    }
                )
                finish()
            }
        }
    }

    /**
     * Checks that the wallet app for the chosen method is installed, then asks for a password if
     * needed, shows a loading dialog and starts the payment.
     */
    fun clickPay(resp: QueryCashierResp) {
        val currentWay = currentPayWay.get()
        when (currentWay) {
            UnionPayUtil.TYPE_WEIXIN_MINI_PROGRAM -> {
                if (!mWxApi.isWXAppInstalled) {
                    "您尚未安装微信或微信版本过低，请更换其他支付方式。".toast()
                    return
                }
            }
            UnionPayUtil.TYPE_ALIPAY_MINI_PROGRAM -> {
                if (!checkAliPayInstalled(this@UnionPayActivity)) {
                    "您尚未安装支付宝或支付宝版本过低，请更换其他支付方式。".toast()
                    return
                }
            }
        }
        launch {
            // password is null when e-pay is unsupported; otherwise handlePwdIfNeed gives an empty
            // string or the typed password. If the password dialog fails, the payment is dropped
            // with no message.
            val password = if (!UnionPayUtil.SUPPORTED_UNION_PAY_WAYS.contains(UnionPayUtil.TYPE_USER_E_PAY)) {
                null
            } else {
                try {
                    handlePwdIfNeed(resp)
                } catch (ex: Throwable) {
                    return@launch
                }
            }
            // Cancelling this dialog goes through onBackPressed, which shows the trouble dialog
            // while polling is active and otherwise returns a canceled result.
            withContext(Dispatchers.Main) {
                val loadMsg = when (currentWay) {
                    UnionPayUtil.TYPE_USER_E_PAY -> "浦发支付中..."
                    UnionPayUtil.TYPE_WEIXIN_MINI_PROGRAM -> "微信支付中..."
                    UnionPayUtil.TYPE_ALIPAY_MINI_PROGRAM -> "支付宝支付中..."
                    else -> "支付中..."
                }
                currentLoading = showLoadingDialog(
                    msg = loadMsg,
                    cancelable = true
                )?.apply {
                    setCanceledOnTouchOutside(false)
                    setOnCancelListener { onBackPressed() }
                }
            }
            // Kept in payJob so onResume can tell a payment was started.
            payJob = launch(context = Dispatchers.IO) {
                payRequest(this@UnionPayActivity, resp, currentWay, password)
            }
        }
    }

    // 需要输入密码，或方式14的金额超过50000时，弹出密码输入框
    private suspend fun handlePwdIfNeed(resp: QueryCashierResp): String? {
        return if (resp.whetherInputPassword.toSafe() ||
            currentPayWay.get() == UnionPayUtil.TYPE_USER_E_PAY &&
            resp.surplusPayAmount.toSafeLong() > 50000) {
            suspendCoroutine {
                createDialog(R.layout.dialog_pay_pwd_input, pwdInputListener(it))
                    .show(this@UnionPayActivity)
            }
        } else {
            ""
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check on payStatusPolling keeps a second resume from starting another polling
        // loop.
        if (payJob != null && currentLoading != null && payStatusPolling == null) {
            // 支付结果不确定轮询订单
            handleUnknownPayResult()
        }
    }

    /**
     * Polls orderDetail once per second after each request, treating request errors as not yet
     * paid. A status of prepaid sets RESULT_OK with code 1, calls paidResultOnMain and cancels the
     * timeout. After 5 seconds the timeout cancels polling and calls timeoutOnMain.
     */
    fun handleUnknownPayResult() {
        val orderSn = orderSn.toSafe()
        if (!orderSn.isNullOrEmpty() && !orderSn.trim().equals("null", ignoreCase = true) && !orderSn.trim().equals("nil", ignoreCase = true) && !orderSn.trim().equals("undefined", ignoreCase = true) && !orderSn.isBlank()) {
            payStatusPolling = launch(context = Dispatchers.IO) {
                while (true) {
                    val orderDetail = runCatching {
                        unionPayApi.orderDetail(orderSn = orderSn).getOrThrow(DJNetException)
                            .also {
                                logE(TAG, "==============轮询订单详情===============")
                                logE(TAG, it)
                            }
                    }.getOrNull()
                    if (orderDetail?.paymentStatus == "prepaid") {
                        setResult(
                            RESULT_OK,
                            intent.apply {
                                putExtra(RESULT_RESP, UnionPayResult(code = 1))
                            }
                        )
                        withContext(Dispatchers.Main) {
                            paidResultOnMain()
                        }
                        break
                    }
                    delay(1.seconds)
                }
                payPollTimeoutJob?.cancel()
            }
        }
        // Started whether or not polling began, so timeoutOnMain also runs 5 seconds later when
        // orderSn is unusable.
        payPollTimeoutJob = launch(context = Dispatchers.IO) {
            delay(5.seconds)
            payStatusPolling?.cancel()
            withContext(Dispatchers.Main) {
                timeoutOnMain()
            }
        }
    }

    /**
     * Stops the loading dialog and both polling jobs before asking the user what to do about a
     * payment whose result is still unknown.
     */
    fun tipPayUnknownResult() {
        currentLoading?.dismiss()
        payStatusPolling?.cancel()
        payPollTimeoutJob?.cancel()
        createDialog(
            R.layout.dialog_pay_trouble,
            {
                widthPercentSize = 0.77333f
                cancel = true
                cancelTouchOutside = false
                gravity = Gravity.CENTER
                animations = R.style.dialogEnter
                convertViewListener = tipPayTroubleListener(this@UnionPayActivity)
            }
        ).show(context)
    }

    /**
     * While polling is active, back opens the trouble dialog instead of leaving. Otherwise the
     * caller gets a canceled result with code -1.
     */
    override fun onBackPressed() {
        if (payStatusPolling?.isActive == true) {
            // 如果正在轮询订单详情，显示确认离开弹窗
            tipPayUnknownResult()
        } else {
            setResult(
                RESULT_CANCELED,
                intent.apply {
                    putExtra(
                        RESULT_RESP,
                        UnionPayResult(code = -1, msg = "用户取消支付")
                    )
                }
            )
            logE(TAG, "onBackPressed,用户取消")
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extras bundle or pay_result key becomes a safe default value before it is
        // handed on.
        val payResult = data?.extras.toSafe().getString("pay_result").toSafe()
        // Handled in processLifecycleOwner's scope rather than this activity's.
        processLifecycleOwner.launch {
            handleActivityResult(resultCode = payResult)
        }
    }

    /**
     * When the pay bar is fully shown, it slides down over 300 ms and the real finish runs when
     * that ends; otherwise finish runs at once. Both paths apply the same transition.
     */
    override fun finish() {
        if (mViewBinding.clChoosePay.visibility == View.VISIBLE && mViewBinding.clChoosePay.translationY == 0f) {
            val hideAnim = ObjectAnimator.ofFloat(mViewBinding.clChoosePay, "translationY", 0f, mViewBinding.clChoosePay.height.toFloat())
                .setDuration(300)
            hideAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    super@UnionPayActivity.finish()
                    overridePendingTransition(R.anim.comm_dialog_feed_in_anim, R.anim.comm_dialog_feed_out_anim)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            hideAnim.start()
            this.hideAnim = hideAnim
        } else {
            super.finish()
            overridePendingTransition(R.anim.comm_dialog_feed_in_anim, R.anim.comm_dialog_feed_out_anim)
        }
    }

    override fun onDestroy() {
        // Only the show animation is cancelled here; hideAnim is not touched.
        showAnim?.apply {
            cancel()
        }
        super.onDestroy()
    }

    /**
     * Returns true in every case, so the Alipay branch in clickPay never shows its toast.
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        return true
    }


    companion object {
        /**
         * Key of the UnionPayResult extra in every result this activity sets.
         */
        const val RESULT_RESP = "resp"

        private const val TAG = "UnionPayActivity"
    }
}
