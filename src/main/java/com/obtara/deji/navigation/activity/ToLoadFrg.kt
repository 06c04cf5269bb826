/*
 * Builds a vertical column of buttons that open navigation destinations, routed pages or URIs, or
 * run a payment-status query or a URI parse. The button labels are kept in Chinese. Each button is
 * made by addBt, which runs the given action and then, when the host is a DJNavigationActivity,
 * sets that activity's title to the button label. The LinearLayout is held in a field, so it
 * outlives a single onCreateView call and is reused by later ones.
 */
package com.obtara.deji.navigation.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.R
import com.obtara.deji.pay.union.unionPayApi
import com.obtara.deji.util.launch
import com.obtara.deji.util.ex.logE
import com.obtara.network.helper.DJNetException
import com.obtara.network.helper.getOrThrow
import com.google.gson.JsonObject

/**
 * Test page: a list of buttons that each open a screen or run a check.
 */
class ToLoadFrg : Fragment() {

    companion object {
        /**
         * Log tag for the payment-query output.
         */
        private const val TAG = "ToLoadFrg"
    }

    /**
     * Created lazily on the first onCreateView and kept afterwards; later calls keep adding
     * buttons to this same instance.
     */
    var linearLayout: LinearLayout? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing layout instead of creating a new one, so the same view object is
        // returned each time.
        if (linearLayout == null) {
            linearLayout = LinearLayout(requireContext())
        }
        linearLayout!!.orientation = LinearLayout.VERTICAL
        // Only this entry passes extra arguments, a bundle mapping "mFromWhere" to 2, as the
        // fourth argument of start.
        addBt(linearLayout!!, "足迹") {
            DJNavigationActivity.start(requireContext(), R.id.feed_track, null, bundleOf("mFromWhere" to 2))
        }
        addBt(linearLayout!!, "帖子") {
            DJNavigationActivity.start(requireContext(), R.id.community)
        }
        addBt(linearLayout!!, "相册") {
            DJNavigationActivity.start(requireContext(), R.id.to_media)
        }
        addBt(linearLayout!!, "票务") {
            DJNavigationActivity.start(requireContext(), R.id.ticket_art)
        }
        addBt(linearLayout!!, "首页") {
            DJNavigationActivity.start(requireContext(), R.id.to_test_square)
        }
        addBt(linearLayout!!, "compose") {
            ARouter.getInstance()
                .build("/app/composetest").navigation(context)
        }
        addBt(
            linearLayout!!, "展览列表"
        ) {
            ARouter.getInstance()
                .build("/culture/exhibitionList")
                .withString("exhibitionHallId", "1")
                .withString("type", "1")
                .navigation(context, callback = object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        super.onArrival(postcard)
                        logE(postcard)
                    }
                })
        }
        addBt(linearLayout!!, "展览2.0") {
            ARouter.getInstance()
                .build("/culture/exhibitionArt")
                .withString("exhibitionID", "21")
                .navigation(context)
        }
        addBt(linearLayout!!, "金陵图数字展览") {
            ARouter.getInstance()
                .buildUriFrom("http://exhibit.example/web-mobile/index.html?djpg=JLT&&orientation=landscape&hiddenTitleBar=true&needLogin=true&&bright=true")
                .navigation(it.context)
        }
        addBt(linearLayout!!, "金陵图数字展览--js") {
            ARouter.getInstance()
                .buildUriFrom("http://192.168.149.125:5000/jinlingtu?needLogin=true&orientation=landscape&hiddenTitleBar=true")
                .navigation(it.context)
        }
        addBt(linearLayout!!, "查支付状态") {
            // The query runs inside the coroutine from launch, so the click handler returns before
            // the result arrives.
            launch {
                // runCatching catches any exception from the query or from getOrThrow, prints its
                // stack trace and lets the button keep working.
                kotlin.runCatching {
                    val result = unionPayApi.queryPaymentOrder(JsonObject().apply {
                        addProperty("paymentId","101110024")
                    }).getOrThrow(DJNetException)
                    logE(TAG,"==============查询银联支付结果===============")
                    logE(TAG,result)
                    result
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        addBt(linearLayout!!, "urlutil") {
            // The result of the validity check is discarded; only the parsed Uri is printed.
            URLUtil.isValidUrl("floor://view/userInfo")
            val parse = Uri.parse("floor://view/userInfo")
            println(parse)
        }



        return linearLayout
    }

    /**
     * Wraps the caller's listener so that every button runs its own action first and then updates
     * the host title.
     */
    fun addBt(linearLayout: LinearLayout, text: String, click: View.OnClickListener) {
        val btn = Button(requireContext())
        btn.text = text
        btn.setOnClickListener {
            click.onClick(it)
            val activity = activity
            // Any other host activity gets no title change; the button's action still runs.
            if (activity is DJNavigationActivity) {
                activity.changeTitle(text)
            }
        }
        linearLayout.addView(btn)
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
