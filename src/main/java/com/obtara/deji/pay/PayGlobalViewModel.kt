/*
 * A single app-wide holder of shared flows through which payment results, WeChat tokens and share
 * status are published and collected, plus a mutable payment scene string.
 */
package com.obtara.deji.pay

import androidx.lifecycle.AndroidViewModel
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.event.ShareStatus
import com.obtara.deji.pay.bean.AliPayResult
import com.obtara.deji.pay.bean.WeixinPayResultEvent
import com.obtara.deji.pay.union.result.AlipayMPResultEvent
import com.obtara.deji.pay.union.result.CloudQuickPayResultEvent
import com.obtara.deji.pay.union.result.UnionPayResult
import com.obtara.deji.wxapi.WechatToken
import kotlinx.coroutines.flow.MutableSharedFlow

object PayGlobalViewModel : AndroidViewModel(BaseApplication.getApp()) {
  /**
   * Each flow has no replay or buffer, so an event emitted while nobody collects is lost, and emit
   * suspends until current collectors take it. Reassigning a var flow leaves existing collectors
   * on the old one.
   */
  @JvmStatic
  var wechatMPPay = MutableSharedFlow<UnionPayResult>()

  @JvmStatic
  var aliMPPay = MutableSharedFlow<AlipayMPResultEvent>()

  @JvmStatic
  var cloudQuickPay = MutableSharedFlow<CloudQuickPayResultEvent>()

  @JvmStatic
  var wechatPay = MutableSharedFlow<WeixinPayResultEvent>()
  @JvmStatic
  var aliPay = MutableSharedFlow<AliPayResult>()
  @JvmStatic
  val wechatTokenEvent = MutableSharedFlow<WechatToken>()
  @JvmStatic
  val shareStateEvent = MutableSharedFlow<ShareStatus>()

  /**
   * This is nullable but starts as an empty string, so readers must handle both empty and null.
   */
  @JvmStatic
  var payScene: String? = ""
}
