/*
 * Injects the GsonService field of JsonServiceImpl when ARouter.inject runs. It casts the target,
 * resolves the provider through ARouter and assigns it. If no provider is found it throws instead
 * of leaving the lateinit field unset.
 */
package com.obtara.deji.arouter.services

import android.content.Context
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `JsonServiceImpl$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        // Any target other than JsonServiceImpl makes this cast throw ClassCastException.
        val serializationService = target as JsonServiceImpl
        var context: Context? = null

        context = ClassUtils.tryGetContext(serializationService)

        val gsonService: GsonService? =
            ARouter.getInstance().navigation(context, GsonService::class.java)

        if (null == gsonService) {
            val errorInfo =
                "The field 'gsonService' is null, in class '" + JsonServiceImpl::class.java.name + "!"
            // Throwing here surfaces a missing GsonService route at init time, not as a later
            // uninitialized-property error.
            throw RuntimeException(errorInfo)
        }

        serializationService.gsonService = gsonService
    }
}
