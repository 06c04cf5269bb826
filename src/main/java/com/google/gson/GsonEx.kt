/*
 * Parses nullable text into T through a GsonService; the reified T lets an anonymous TypeToken
 * keep generic arguments such as List<Foo>.
 */
package com.google.gson

import com.obtara.deji.arouter.services.GsonService
import com.google.gson.reflect.TypeToken

/**
 * Parses this text with the given GsonService into T (generic types kept); null for null or
 * malformed text.
 */
inline fun <reified T> String?.fromJson(gsonService: GsonService): T? {
    return gsonService.fromJson(this, object : TypeToken<T>() {}.type)
}
