/*
 * Declares process-wide lazy handles to the Gson and serialization providers from ARouter. It also
 * adds reified helpers so generic types survive the JVM's type erasure.
 */
package com.obtara.deji.arouter.services

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken

//获取arouter服务实例，用于序列化
val gson by lazy { ARouter.getInstance().navigation(GsonService::class.java) }
val json by lazy { ARouter.getInstance().navigation(SerializationService::class.java) }

//内联函数，用于替换fromJson<T>方法，解决gson泛型用法，只需调用：gson.fromJson<T>(it) 即可
inline fun <reified T> GsonService.fromJson(input: String?): T? {

    // The reified T builds a full generic Type, so for example fromJson<List<Foo>>(s) yields Foo
    // elements rather than raw maps.
    return fromJson(input, object : TypeToken<T>() {}.type)
}

//内联函数，实际上是将对象转换为字符串，然后将字符串转换为T类型
inline fun <reified T> Any.transform(): T? {
    // Strings are parsed as they are, and other objects take a JSON round trip. When toJson fails
    // it returns "", and Gson parses that as null.
    return gson.fromJson<T>(if (this is String) this else gson.toJson(this), object : TypeToken<T>() {}.type)
}
