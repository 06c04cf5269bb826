/*
 * Declares the JSON contract that ARouter callers look up, exposing the underlying Gson and
 * nullable parse results.
 */
package com.obtara.deji.arouter.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import java.lang.reflect.Type

interface GsonService : IProvider {

    val gson : Gson

    fun <T> fromJson(json: String?, classOfT: Class<T>): T?

    fun <T> fromJson(json: String?, typeOfT: Type): T?

    fun toJson(any : Any?) : String

    fun transToMap(json: String?): Map<String, *>?
}
