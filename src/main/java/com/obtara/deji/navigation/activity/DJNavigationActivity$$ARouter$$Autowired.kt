/*
 * Copies the RES_ID, titleStr and Args intent extras into the id, title and bundle fields of
 * DJNavigationActivity. The activity calls this through ARouter's inject on its first creation.
 * Each missing key leaves the field unchanged.
 */
package com.obtara.deji.navigation.activity

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DJNavigationActivity$$ARouter$$Autowired` : ISyringe {
    companion object {
        /**
         * Looked up only the first time the Args fallback runs, then reused by all later
         * injections because it lives in the companion object.
         */
        private var serializationService: SerializationService? = null
    }

    override fun inject(target: Any?) {
        val substitute: DJNavigationActivity = target as DJNavigationActivity
        val extras = substitute.intent.extras
        if (null != extras) {
            // A missing key keeps the current value, so id stays -1 when no RES_ID was passed.
            substitute.id = extras.getInt("RES_ID", substitute.id)
        }
        if (null != extras) {
            substitute.title = extras.getString("titleStr", substitute.title)
        }
        if (null != extras) {
            // Args is first read as a Parcelable, so an absent key gives a null bundle.
            val obj: Parcelable? = extras.getParcelable("Args")
            try {
                // If the Parcelable is not a Bundle the cast throws, and the catch tries to parse
                // Args as a string through a SerializationService instead.
                substitute.bundle = obj as Bundle?
            } catch (ex: Exception) {
                ex.printStackTrace()
                try {
                    if (null == serializationService) {
                        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                    }
                    val service = serializationService
                    if (null != service) {
                        substitute.bundle = service.parseObject<Bundle>(
                            extras.getString("Args"),
                            object : TypeWrapper<Bundle?>() {}.type
                        )
                    } else {
                        // With no SerializationService available, bundle keeps its previous value
                        // and only an error is logged.
                        Log.e(
                            "ARouter::",
                            "You want automatic inject the field 'bundle' in class 'DJNavigationActivity' , then you should implement 'SerializationService' to support object auto inject!"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
