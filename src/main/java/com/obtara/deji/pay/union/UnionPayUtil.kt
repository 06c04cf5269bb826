/*
 * Runs a payment and suspends the caller until a UnionPayResult or an exception comes back.
 * unionPay opens the "/pay/union" route through a headless fragment and reads the reply from the
 * activity result. pay builds a ChoosePayReq and either opens a WeChat mini program with its
 * fields as query parameters, or posts it to the backend and passes the returned payRequest to
 * UnifyPayPlugin or UPPayAssistEx. For the mini-program and cloud quick pay channels, the result
 * comes later through PayGlobalViewModel flows, which a coroutine launched before the request
 * awaits with first().
 */
package com.obtara.deji.pay.union

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenCreated
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.launcher.launch
import com.alibaba.android.arouter.launcher.navigation
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.obtara.deji.arouter.helper.doAfterLogin
import com.obtara.deji.arouter.services.JsonService
import com.obtara.deji.globledata.AppContext
import com.obtara.deji.globledata.GlobalViewModel
import com.obtara.deji.pay.PayGlobalViewModel
import com.obtara.deji.pay.union.result.UnionPayException
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.pay.union.result.asUnionPayResult
import com.obtara.deji.pay.union.result.toUnionPayResult
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.context
import com.obtara.deji.util.ex.logE
import com.obtara.deji.util.ex.onDispose
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.helper.EmptyException
import com.obtara.network.helper.getOrThrow
import com.google.gson.reflect.TypeToken
import com.unionpay.UPPayAssistEx
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The type codes are sent as ChoosePayReq.paymentMethod and pick the branch in both when blocks of
 * pay.
 */
object UnionPayUtil {
  private const val TAG = "UnionPayUtil"
  /** 微信支付 */
  const val TYPE_WEIXIN_MINI_PROGRAM = 11
  /** 支付宝支付 */
  const val TYPE_ALIPAY_MINI_PROGRAM = 10
  /** 云闪付 */
  const val TYPE_CLOUD_QUICK_PAY = 13
  /** 人民币支付 */
  const val TYPE_USER_E_PAY = 14

  /**
   * Lists only the Alipay and WeChat mini-program codes, although pay also has branches for cloud
   * quick pay and e-pay.
   */
  val SUPPORTED_UNION_PAY_WAYS = arrayOf(
    TYPE_ALIPAY_MINI_PROGRAM,
    TYPE_WEIXIN_MINI_PROGRAM,
  )

  /**
   * Needs a FragmentActivity as context, and throws IllegalArgumentException from inside the
   * suspend block otherwise. The launched screen must put a UnionPayResult under the "resp" extra.
   */
  suspend fun unionPay(context: Context,
                       lifecycle: Lifecycle,
                       queryCashierReq: QueryCashierReq,
                       orderSn: String): UnionPayResult {
    return suspendCoroutine { callback ->
      if (context !is FragmentActivity) { throw IllegalArgumentException("lifecycleOwner is not a FragmentActivity") }
      val safeContext = context
      // The fragment has no view and exists only to own the result launcher. Its tag
      // "payHelper-transResult" is what the fragment manager knows it by.
      val tempFragment = Fragment()
      val fm = safeContext.supportFragmentManager
      fm.beginTransaction()
        .add(tempFragment, "payHelper-transResult")
        .commit()
      // commit() is asynchronous, so the launcher is registered only after whenCreated sees the
      // fragment created.
      lifecycle.launch {
        tempFragment.whenCreated {
          val launcher: ActivityResultLauncher<Intent> =
            tempFragment
              .registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                object : ActivityResultCallback<ActivityResult> {
                  override fun onActivityResult(res: ActivityResult) {
                    // The extra is read whatever the result code is, so a cancelled screen or a
                    // missing or wrong-typed extra resumes with EmptyException.
                    val result = res.data?.getSerializableExtra("resp") as? UnionPayResult
                    if (result != null)
                      callback.resume(result)
                    else
                      callback.resumeWithException(EmptyException)
                  }
                })
          ARouter.getInstance().build("/pay/union")
            .withSerializable("queryCashierReq", queryCashierReq)
            .withSerializable("orderSn", orderSn)
            .launch(context, launcher)
        }
      }
    }
  }

  /**
   * extraParams runs on the ChoosePayReq after memberId, paymentMethod and paymentId are set, so
   * it can override them. The default listener ignores SDK callbacks.
   */
  internal suspend fun pay(
    lifecycleOwner: LifecycleOwner,
    paymentId: String,
    typetag: Int,
    extraParams: ChoosePayReq.() -> Unit = {},
    unifyPayListener: UnifyPayListener = UnifyPayListener { i, s -> },
  ): UnionPayResult {

    return suspendCoroutine { callback ->
      val context = lifecycleOwner.context
      // Everything, including both coroutines, is started inside the doAfterLogin block.
      doAfterLogin(context) {
        val mUnifyPayPlugin = UnifyPayPlugin.getInstance(context)
        mUnifyPayPlugin.initialize("YOUR_WECHAT_APP_ID")
        mUnifyPayPlugin.setListener(unifyPayListener)
        // The plugin is cleaned when the lifecycle owner is disposed.
        lifecycleOwner.onDispose { mUnifyPayPlugin.clean() }
        // Waits for the result event of the chosen payment channel
        val eventJob = lifecycleOwner.launch(callback.context) {
          // Each branch takes only the first value its flow emits. The Alipay value still needs
          // asUnionPayResult, while the other two flows already carry UnionPayResult. E-pay
          // resumes at the choosePayMethod response instead.
          when(typetag) {
            TYPE_ALIPAY_MINI_PROGRAM -> {
              val unionPayResult = PayGlobalViewModel.aliMPPay.first().asUnionPayResult()
              callback.resume(unionPayResult)
            }
            TYPE_WEIXIN_MINI_PROGRAM -> {
              val unionPayResult = PayGlobalViewModel.wechatMPPay.first()
              callback.resume(unionPayResult)
            }
            TYPE_CLOUD_QUICK_PAY -> {
              val unionPayResult = PayGlobalViewModel.cloudQuickPay.first()
              callback.resume(unionPayResult)
            }
            TYPE_USER_E_PAY -> {

            }
            else -> {
              callback.resumeWithException(UnionPayException(0, "暂不支持此种支付方式"))
            }
          }
        }
        // Logs the cancellation or failure cause, or null on normal completion.
        eventJob.invokeOnCompletion {
          logE(TAG, "callbackEvent observe completion with e:$it")
        }
        // toSafe stands in for a null userInfo or memberId.
        val choosePayReq = ChoosePayReq(
          memberId = GlobalViewModel.userInfo.value?.memberId.toSafe(),
          paymentMethod = typetag,
          paymentId = paymentId,
        ).apply(extraParams)
        // WeChat makes no backend call here. Gson round-trips the request into a string map, and
        // each entry is appended after the token. With paymentId "P1" the path becomes
        // "pages/home/home?token=<token>&paymentId=P1&…".
        if (typetag == TYPE_WEIXIN_MINI_PROGRAM) {
          val urlParams = Uri.Builder().path("pages/home/home")
          urlParams.appendQueryParameter("token", AppContext.getAccessToken())
          val request: Map<String, String>? = JsonService.gson
            .fromJson(JsonService.gson.toJson(choosePayReq), object : TypeToken<Map<String, String>>() {}.type)
          request?.forEach { (k, v) ->
            urlParams.appendQueryParameter(k, v)
          }
          ARouter.getInstance()
            .build("/web/openwxmp")
            .withString("path", urlParams.build().toString())
            .withString("userName", "YOUR_MINI_PROGRAM_ID")
            .withInt("type", AppContext.miniProgramType())
            .navigation(context)
        } else {
          // All other types go through choosePayMethod. getOrThrow turns a failed response into
          // UnionPayException carrying its msg and code, which lands in onFailure below.
          lifecycleOwner.launch(callback.context) {
            runCatching {
              val resp = unionPayApi.choosePayMethod(choosePayReq)
              val appPayRequest = resp.getOrThrow { UnionPayException(0, it.msg, it.code.toString()) }.payRequest
              logE(TAG, "appPayRequest：$appPayRequest")
              when (typetag) {
                TYPE_ALIPAY_MINI_PROGRAM -> {
                  val req = UnifyPayRequest()
                  // Alipay is the only type mapped to a channel code here.
                  req.payChannel = when (typetag) {
                    TYPE_ALIPAY_MINI_PROGRAM -> {
                      "04"
                    }
                    else -> { throw UnionPayException(0, "暂不支持此种支付方式") }
                  }
                  // The backend's payRequest string is passed to the plugin as payData unchanged.
                  req.payData = appPayRequest
                  Log.d("UnionPayUtil","pay:$typetag ===> ${req.payData}")
                  mUnifyPayPlugin.sendPayRequest(req)
                }
                TYPE_CLOUD_QUICK_PAY -> {
                  // If payRequest is not JSON or has no "tn" key, the literal "空" is passed to
                  // startPay.
                  val getTN = runCatching {
                    JSONObject(appPayRequest).getString("tn")
                  }.getOrDefault("空")
                  // 调云闪付 SDK支付
                  // mMode参数解释： "00" - 启动银联正式环境 "01" - 连接银联测试环境
                  UPPayAssistEx.startPay(context, null, null, getTN, "00")
                  Log.d("UnionPayUtil","云闪付支付 tn = $getTN")
                }
                TYPE_USER_E_PAY -> {
                  // E-pay gets no SDK call, so the backend response itself is the result.
                  callback.resume(resp.toUnionPayResult())
                }
              }
            }.onFailure {
              // Any exception from the request, the parsing or the SDK calls ends here. The event
              // listener is cancelled so it stops waiting on its flow, and the caller gets the
              // exception.
              Log.e(TAG, String.format("获取prepayid失败，原因:%s", it.message), it)
              eventJob.cancel()
              callback.resumeWithException(it)
            }
          }.invokeOnCompletion {
            // Logs how the request coroutine ended, with null on success.
            logE(TAG, "do unionPay completion with e:$it")
          }
        }
      }
    }
  }

}
