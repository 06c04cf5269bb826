/*
 * An interceptor at priority 2 that sets AppContext's isShowIcon to true when the show_task_icon
 * extra is Boolean true, the string "true" or "1", or the Int 1. It never sets the flag back to
 * false and always lets navigation continue.
 */
package com.obtara.deji.arouter.aspect

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.obtara.deji.arouter.config.Config
import com.obtara.deji.globledata.AppContext
import com.alibaba.android.arouter.facade.annotation.Interceptor

@Interceptor(priority = 2, name = "ShowTaskIconInterceptor")
class ShowTaskIconInterceptor :IInterceptor{
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        postcard.run {
            val showIcon = this.launchOps.extras.get(Config.ARG_SHOW_TASK_ICON)
            if(showIcon == true||showIcon =="true"||showIcon =="1"||(showIcon is Int && showIcon==1)){
                AppContext.getInstance().isShowIcon = true
            }
        }

        callback.onContinue(postcard)
    }
}
