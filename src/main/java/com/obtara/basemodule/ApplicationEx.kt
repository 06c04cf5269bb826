package com.obtara.basemodule

import android.app.Application

/**
 * 全局 Application，同 BaseApplication.getApp()
 */
val mApp: Application
    get() = BaseApplication.getApp()
