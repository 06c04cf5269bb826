package com.obtara.network.helper

/**
 * 自定义异常，传给 getOrThrow 时会改用接口返回的 code 和 msg 构造异常
 */
object DJNetException : MyObserverException(-11, "")
