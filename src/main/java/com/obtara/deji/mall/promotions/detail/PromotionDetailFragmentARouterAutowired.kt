/*
 * Fills a PromotionDetailFragment's fields from its arguments bundle. promotionId comes from
 * "acId" and keeps its current value when the key is absent. promotionBean comes from "acBean" and
 * is first cast directly. If that cast fails and the value is a String, it is parsed through
 * ARouter's SerializationService instead, and the service is cached.
 */
package com.obtara.deji.mall.promotions.detail

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.mall.promotions.bean.PromotionBean

class `PromotionDetailFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        // Throws ClassCastException if called with any other type.
        val substitute = target as PromotionDetailFragment
        val bundle = substitute.arguments

        if (bundle != null) {
            substitute.promotionId = bundle.getString("acId", substitute.promotionId)
        }

        if (bundle != null) {
            val serializable = bundle.getSerializable("acBean")
            try {
                // A null value leaves promotionBean null, while a value of another type throws and
                // falls through to the catch.
                substitute.promotionBean = serializable as PromotionBean?
            }catch (e: Exception){
                e.printStackTrace()
                // A string value is parsed through the SerializationService instead
                if (serializable is String) {
                    try {
                        // The service is looked up only while none is cached and is then kept in
                        // the companion, shared by all injections.
                        if (null == serializationService) {
                            serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                        }
                        val service = serializationService
                        if (null != service) {
                            substitute.promotionBean = service.parseObject(bundle.getString("acBean"), object : TypeWrapper<PromotionBean>(){}.type)
                        } else {
                            Log.e("ARouter::", "You want automatic inject the field 'promotionBean' in class 'PromotionDetailFragment' , then you should implement 'SerializationService' to support object auto inject!")
                        }
                    }catch (e1: Exception){
                        e1.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private var serializationService: SerializationService? = null
    }
}
