/*
 * Assigns OldRouterCompatHelper.gsonService by asking ARouter for a GsonService implementation,
 * and throws RuntimeException when none is returned; the target is used only to obtain a context.
 */
package com.obtara.deji.arouter.aspect

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.ClassUtils
import com.obtara.deji.arouter.services.GsonService

// ARouter resolves this injector by the class name "<target>$$ARouter$$Autowired".
class `OldRouterCompatHelper$$ARouter$$Autowired`: ISyringe {
    override fun inject(target: Any?) {
        val context = ClassUtils.tryGetContext(target as OldRouterCompatHelper?)
        OldRouterCompatHelper.gsonService = ARouter.getInstance().navigation(context, GsonService::class.java)
            ?: throw RuntimeException("The field 'gsonService' is null, in class '" + OldRouterCompatHelper::class.java.name + "!")
    }
}
