/*
 * Data-binding adapters that pass the headerUrl and coverUrl layout attributes to HeaderView's
 * setters, including null values.
 */
package com.obtara.deji.widget.header

import androidx.databinding.BindingAdapter

object HeaderBinding {

    @JvmStatic
    @BindingAdapter("headerUrl")
    fun headerUrl(view: HeaderView, url: String?) {
        view.setHeaderUrl(url)
    }

    @JvmStatic
    @BindingAdapter("coverUrl")
    fun coverUrl(view: HeaderView, url: String?) {
        view.setCoverUrl(url)
    }

}
