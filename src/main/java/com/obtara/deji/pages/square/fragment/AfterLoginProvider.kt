/*
 * ARouter provider that runs a serialized no-argument function passed in a postcard's extras,
 * under "funcBundle" and then "func". A missing or non-function value is skipped, and exceptions
 * are only printed.
 */
package com.obtara.deji.pages.square.fragment

import com.alibaba.android.arouter.facade.Postcard
import java.io.Serializable
import kotlin.jvm.functions.Function0
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/helper/afterLogin")
class AfterLoginProvider : IAfterLoginProvider {
    override fun invoke(postcard: Postcard) {
        try {
            val func: Serializable? = postcard.launchOps.extras.getBundle("funcBundle")?.getSerializable("func")
            val func0 = func as? Function0<Any>
            func0?.invoke()
        }catch (e :Exception){
            e.printStackTrace()
        }
    }
}
