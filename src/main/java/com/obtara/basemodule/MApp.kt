package com.obtara.basemodule

import android.app.Application

/**
 * 全局 Application，同 BaseApplication.getApp()（函数形式，与 mApp 放在不同文件以免 JVM 签名冲突）
 */
fun getMApp(): Application = BaseApplication.getApp()
