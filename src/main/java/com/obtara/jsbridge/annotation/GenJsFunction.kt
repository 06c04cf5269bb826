package com.obtara.jsbridge.annotation

/**
 * Marks a routing service that a web page may start as a JS function (the service's invoke).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class GenJsFunction(val name: String = "")
