/*
 * Fills UnionPayActivity fields from its intent extras through ARouter injection. queryCashierReq
 * is read as a Serializable first. If that value is a String, it is parsed through ARouter's
 * SerializationService, which is looked up once and cached. orderSn is read as a plain string.
 */
package com.obtara.deji.pay.union

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `UnionPayActivity$$ARouter$$Autowired`: ISyringe {
    
    companion object{
        /**
         * This is shared by all injections and stays null until the first String fallback needs
         * it.
         */
        private var serializationService: SerializationService? = null
    }
    
    
    override fun inject(o: Any?) {
        // A target that is not a UnionPayActivity throws ClassCastException here.
        o as UnionPayActivity
        o.intent?.extras?.run {
            // A missing extra casts to null without an error. A String value fails the cast and
            // goes to the parsing path.
            getSerializable("queryCashierReq").let { queryCashierReqT ->
                try {
                    o.queryCashierReq = queryCashierReqT as com.obtara.deji.pay.union.QueryCashierReq?
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Only String values are retried, so other mismatched types leave
                    // queryCashierReq unchanged.
                    if (queryCashierReqT is String) {
                        try {
                            if (serializationService == null) {
                                serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                    }

                            serializationService?.run { 
                                // The TypeWrapper subclass carries the full target type to
                                // parseObject.
                                o.queryCashierReq = parseObject(getString("queryCashierReq"), object : TypeWrapper<com.obtara.deji.pay.union.QueryCashierReq>() {}.getType()) as com.obtara.deji.pay.union.QueryCashierReq?

                            } ?: run {
                                // Without a registered service, the field keeps its previous
                                // value.
                                Log.e("ARouter::", "You want automatic inject the field '" + "queryCashierReq" + "' in class '" + "UnionPayActivity" + "' , then you should implement 'SerializationService' to support object auto inject!")
                            }
                        } catch (ex1: java.lang.Exception) {
                            ex1.printStackTrace()
                        }
                    }
                }
            }
        }
        o.intent?.extras?.run {
            // A missing extra keeps the current orderSn as the default.
            o.orderSn = getString("orderSn", o.orderSn) 
        }
        
    }
}
