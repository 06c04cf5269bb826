/*
 * One route path, under the /fragment group rather than /app.
 */
package com.obtara.deji.arouter.config

object pureFragmentRouter {
    const val webviewFragment = "/fragment/webview"
}
