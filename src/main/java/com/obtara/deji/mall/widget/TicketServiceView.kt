/*
 * The view inflates its data-binding layout, reads notShowUserCenter from XML, wires both icon
 * clicks, then hides the service icon and divider until serviceEnable says otherwise. Building a
 * view also reads data, which starts a background fetch of the config; the result reaches every
 * live view through the shared serviceEnable LiveData. The service click reads the newest jumpUrl
 * at click time, not a value captured when the view was built.
 */
package com.obtara.deji.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.basemodule.BaseApplication
import com.obtara.common_ui.util.DensityUtils
import com.obtara.deji.base.utils.hide
import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import com.obtara.deji.mall.R
import com.obtara.deji.mall.databinding.ViewTicketServiceBinding
import com.obtara.deji.util.ex.toSafe
import com.obtara.network.getSystemConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The ticket pages' service entry: the member centre icon and, when the system config
 * "ticket_customer_service_enable" says showService, the customer service icon. serviceEnable
 * carries (jumpUrl, showService) for every page that shows its own service button.
 */
class TicketServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bind: ViewTicketServiceBinding =
        DataBindingUtil.bind<ViewTicketServiceBinding>(View.inflate(context, R.layout.view_ticket_service, null))!!

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TicketServiceView, defStyleAttr, 0)
        val notShowUserCenter = ta.getBoolean(R.styleable.TicketServiceView_notShowUserCenter, false)
        // The TypedArray is recycled as soon as the one attribute has been read.
        ta.recycle()

        bind.ivPerson.multiClickListener {
            ARouter.getInstance().build("/culture/memberinfo").navigation(context)
        }
        bind.ivService.multiClickListener {
            // Does nothing until a config has been posted, because value is null before then.
            serviceEnable.value?.first?.let { url ->
                ARouter.getInstance().build(url).navigation(context)
            }
        }
        if (notShowUserCenter) {
            bind.ivPerson.hide()
        }
        // Both start hidden and only the observer below shows them; a context that is not a
        // LifecycleOwner never observes, so they stay hidden, while LiveData gives a new observer
        // the latest posted pair at once.
        bind.ivService.hide()
        bind.line.hide()
        (context as? LifecycleOwner)?.let { owner ->
            serviceEnable.observe(owner) { pair ->
                if (pair.second.toSafe()) {
                    bind.ivService.show()
                    // The divider and 8dp top and bottom padding appear only when both icons are
                    // visible.
                    if (!notShowUserCenter) {
                        bind.line.show()
                        bind.clService.setPadding(0, DensityUtils.dp2px(BaseApplication.getApp(), 8f), 0, DensityUtils.dp2px(BaseApplication.getApp(), 8f))
                    }
                } else {
                    bind.ivService.hide()
                    bind.line.hide()
                    bind.clService.setPadding(0, 0, 0, 0)
                }
            }
        }
        addView(bind.root)
        // Reading data is what starts the fetch, so every new view sends another request.
        data
    }

    companion object {

        val serviceEnable = MutableLiveData<Pair<String?, Boolean?>>()

        /**
         * Reading it fetches "ticket_customer_service_enable" and posts it to serviceEnable; a
         * missing or malformed config posts nothing.
         */
        val data: Unit
            get() {
                // GlobalScope ties the request to no view, so it runs on after the view is gone;
                // because it is on an IO thread, it must use postValue.
                GlobalScope.launch(Dispatchers.IO) {
                    runCatching {
                        val config = getSystemConfig("ticket_customer_service_enable")
                        val json = JSONObject(config)
                        // getBoolean throws when showService is absent, so nothing is posted then,
                        // while a missing jumpUrl still posts because optString does not throw.
                        serviceEnable.postValue(json.optString("jumpUrl") to json.getBoolean("showService"))
                    }
                }
            }
    }
}
