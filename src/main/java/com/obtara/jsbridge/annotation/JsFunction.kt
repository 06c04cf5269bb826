package com.obtara.jsbridge.annotation

/**
 * Marks a function the web page can call by name through [com.obtara.jsbridge.api.JsFunctionStore].
 * Its parameters are filled by type from what the caller has (Lifecycle, LifecycleOwner, Context,
 * the web view and its wrapper); a Map parameter gets the call's params.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsFunction(val name: String = "")
