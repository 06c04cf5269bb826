/*
 * Renders a bean's HTML string in a WebView row and keeps links the user follows inside that view.
 */
package com.obtara.deji.pages.discover.ticket.holder

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aracoix.register.BaseRegisterViewHolder
import com.obtara.deji.databinding.ItemWebViewBinding
import com.obtara.deji.util.ex.toSafe

class WebViewViewHolder(override val mBinding: ItemWebViewBinding) :
    BaseRegisterViewHolder<WebViewBean, ItemWebViewBinding>(mBinding) {

    override fun bindData(data: WebViewBean, payloads: List<Any>) {
        mBinding.h5View.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of leaving it to the system.
                view?.loadUrl(request?.url?.toString().toSafe())
                return true
            }
        })
        // With a null base URL the markup loads as about:blank, so relative links in it have no
        // base to resolve against.
        mBinding.h5View.loadDataWithBaseURL(null, data.src, "text/html", "UTF-8", null)
    }


}
