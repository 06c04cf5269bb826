/*
 * Copies a FeedDetailFragment's arguments into its fields when ARouter inject is called on it, as
 * initView does. The "feed" entry is read as a Serializable and cast to Feed. If the cast fails
 * and the value is a String, it is parsed with ARouter's SerializationService, which is looked up
 * once and cached. String fields keep their current values when a key is missing.
 */
package com.obtara.deji.ui.feed.view

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.feed.bean.Feed

class `FeedDetailFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        // Throws ClassCastException for any target that is not a FeedDetailFragment.
        val substitute = target as FeedDetailFragment
        val arg = substitute.arguments

        if (null != arg) {
            val t_feed = arg.getSerializable("feed")
            try {
                substitute.feed = t_feed as Feed?
            } catch (e: Exception) {
                e.printStackTrace()
                val obj = t_feed
                if (obj is String) {
                    try {
                        if (serializationService == null) {
                            serializationService =
                                ARouter.getInstance().navigation(SerializationService::class.java)
                        }
                        serializationService?.let {
                            substitute.feed =
                                it.parseObject<Feed>(arg.getString("feed"), object: TypeWrapper<Feed>(){}.type)
                        }  ?: run {
                            Log.e("ARouter::", "You want automatic inject the field 'feed' in class 'FeedDetailFragment' , then you should implement 'SerializationService' to support object auto inject!")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        if (null != arg) {
            val t_feedId1028: String? = substitute.feedId
            // The current field is the default, so a missing key keeps it.
            val t_feedId1028Temp = arg.getString("feedId", t_feedId1028)
            substitute.feedId = t_feedId1028Temp
        }

        if (null != arg) {
            val t_feedUserId1085: String? = substitute.feedUserId
            val t_feedUserId1085Temp = arg.getString("userId", t_feedUserId1085)
            substitute.feedUserId = t_feedUserId1085Temp
        }

        if (null != arg) {
            val t_targetType1139: String = substitute.targetType
            // Example: with no "targetType" key, targetType stays "1".
            val t_targetType1139Temp = arg.getString("targetType", t_targetType1139)
            substitute.targetType = t_targetType1139Temp
        }
    }

    companion object {
        /**
         * Shared by every injection; fetched from ARouter on first need.
         */
        private var serializationService: SerializationService? = null
    }
}
