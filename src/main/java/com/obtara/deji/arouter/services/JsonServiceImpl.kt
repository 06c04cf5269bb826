/*
 * Adapts GsonService to ARouter's SerializationService. init asks ARouter to inject gsonService
 * through the generated injector, and every call afterwards delegates to it. A null parse result
 * becomes a JsonParseException, because this interface returns non-null T.
 */
package com.obtara.deji.arouter.services

import android.content.Context
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dejiRouter/json")
class JsonServiceImpl : SerializationService {

    /**
     * This field is assigned only by the injector during init, so it must not be read before init
     * has run.
     */
    lateinit var gsonService: GsonService

    override fun <T: Any?> json2Object(input: String?, clazz: Class<T>): T {
        return gsonService.fromJson<T>(input, clazz) ?: throw JsonParseException("null value received")
    }

    override fun object2Json(instance: Any?): String = gsonService.toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type): T {
        return gsonService.fromJson<T>(input, clazz) ?: throw JsonParseException("null value received")
    }

    override fun init(context: Context?) {
        ARouter.getInstance().inject(this)
    }
}
