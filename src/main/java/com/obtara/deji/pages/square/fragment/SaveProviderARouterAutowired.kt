/*
 * Fills SaveProvider's gsonService by looking up the GsonService provider through ARouter, using
 * the context that ClassUtils finds for the provider.
 */
package com.obtara.deji.pages.square.fragment

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils
import com.obtara.deji.arouter.services.GsonService

class `SaveProvider$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as SaveProvider
        substitute.gsonService =
            ARouter.getInstance().navigation(ClassUtils.tryGetContext(substitute),GsonService::class.java) ?: run {
            throw RuntimeException("The field 'gsonService' is null, in class '" +
                    SaveProvider::class.java.name +"!")
        }
    }
}
