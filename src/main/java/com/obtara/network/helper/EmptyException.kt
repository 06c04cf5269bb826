package com.obtara.network.helper

/**
 * 数据为空时使用的异常
 */
object EmptyException : Exception()
