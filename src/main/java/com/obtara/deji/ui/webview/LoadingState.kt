/*
 * Reports web page loading as either a progress value or finished.
 */
package com.obtara.deji.ui.webview

internal sealed class LoadingState {
    data class Loading(val progress: Float) : LoadingState()
    object Finished : LoadingState()
}
