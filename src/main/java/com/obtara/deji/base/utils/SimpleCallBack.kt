/*
 * Single-method callback interface that receives one value of type T.
 */
package com.obtara.deji.base.utils

interface SimpleCallBack<T> {
    fun doSomeThing(data: T)
}
