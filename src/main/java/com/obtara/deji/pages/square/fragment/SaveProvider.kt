/*
 * ARouter provider that stores a pending feed post as JSON in preferences, logs a tracking event
 * and shows a toast. init must inject gsonService before anything else. Each invoke then loads
 * postFeedEvent from the postcard through SaveProviderParamHelper and acts only when it is set.
 */
package com.obtara.deji.pages.square.fragment

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.arouter.services.GsonService
import com.obtara.deji.base.utils.ToastUtil
import com.obtara.deji.feed.bean.PostFeedEvent
import com.obtara.deji.helper.PreferHelper
import com.obtara.deji.helper.SenSorsHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/helper/publishSave")
class SaveProvider : ISaveProvider {
    lateinit var gsonService: GsonService

    var postFeedEvent:PostFeedEvent? = null

    override fun init(context: Context?) {
        ARouter.getInstance().inject(this)
    }

    override fun invoke(postcard: Postcard) {
        SaveProviderParamHelper.injectParam(this, postcard)
        val eventBean = postFeedEvent

        if (eventBean != null) {
            val json = gsonService.toJson(eventBean)
            PreferHelper.setString("publish_cache_key", json)
            SenSorsHelper.publicFeedCheckEvent(
                "publishretry",
                eventBean.publishType,
                json
            )
            ToastUtil.shortToast("已保存到发布页")
        }
        // Cleared after every invoke, so a later postcard without an event never saves the
        // previous one again.
        postFeedEvent = null
    }
}
