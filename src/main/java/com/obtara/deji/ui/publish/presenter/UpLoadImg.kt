package com.obtara.deji.ui.publish.presenter

/**
 * Sealed root for upload states, so a when over it can be exhaustive.
 */
sealed interface UpLoadImg
