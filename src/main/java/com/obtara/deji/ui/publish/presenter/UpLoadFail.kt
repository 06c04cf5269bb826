package com.obtara.deji.ui.publish.presenter

/**
 * Final upload state when the batch failed; carries the cause.
 */
class UpLoadFail(val e: Throwable) : UpLoadImg
