package com.obtara.network.helper

import java.io.IOException

/**
 * 网络请求异常
 * code 不为 500 时，errorToast 显示异常信息，否则显示传入的默认提示
 * */
open class MyObserverException(val code: Int, errorMessage: String) : IOException(errorMessage)
