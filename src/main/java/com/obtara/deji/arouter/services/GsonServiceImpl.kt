/*
 * Implements GsonService with one Gson built in init. Context and Class values serialize as their
 * toString text, and Map<String, Any> goes through MapTypeAdapter. Every conversion catches its
 * errors: toJson gives an empty string and the parsers give null.
 */
package com.obtara.deji.arouter.services

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/helper/gson")
class GsonServiceImpl : GsonService{

    /**
     * ARouter calls init when it creates the provider. mGson is lateinit, so any conversion before
     * init throws UninitializedPropertyAccessException.
     */
    override fun init(context: Context?) {
        // Both hierarchy serializers stop Gson from reflecting into Context or Class objects and
        // write a plain string instead.
        mGson = GsonBuilder()
            .registerTypeHierarchyAdapter(Context::class.java,
                object : JsonSerializer<Context> {
                    override fun serialize(
                        src: Context?,
                        typeOfSrc: Type?,
                        context: JsonSerializationContext?
                    ): JsonElement {
                        return JsonPrimitive(src.toString());
                    }
                })
            .registerTypeHierarchyAdapter(Class::class.java,
                object : JsonSerializer<Class<*>> {
                    override fun serialize(
                        src: Class<*>?,
                        typeOfSrc: Type?,
                        context: JsonSerializationContext?
                    ): JsonElement {
                        return JsonPrimitive(src.toString());
                    }
                })
            .registerTypeAdapter(object : TypeToken<Map<String, Any>>(){}.type , MapTypeAdapter())
            .create()
    }

    lateinit var mGson: Gson

    override val gson: Gson
        get() = mGson

    override fun toJson(any: Any?): String {
        // On any serialization failure the caller gets "" rather than an exception, so an empty
        // result cannot be told apart from a failed one.
        return runCatching { gson.toJson(any) }.getOrNull() ?: ""
    }

    override fun <T> fromJson(json: String?, classOfT: Class<T>): T? {
        return try {
            // Gson returns null for null or empty input, and malformed JSON lands in the catch, so
            // both cases end in null.
            gson.fromJson<T>(json,classOfT)
        } catch (e: Exception){
            null
        }
    }

    override fun <T> fromJson(json: String?, typeOfT: Type): T? {
        return try {
            gson.fromJson(json,typeOfT)
        } catch (e: Exception){
            null
        }
    }

    override fun transToMap(json: String?): Map<String, *>? {
        return runCatching {
            // The anonymous TypeToken keeps the generic Map type at runtime. A non-object root
            // such as an array fails the cast and yields null.
            gson.fromJson<Map<String, *>>(json, object : TypeToken<Map<String, *>>() {}.type)
        }.getOrNull()
    }

}
