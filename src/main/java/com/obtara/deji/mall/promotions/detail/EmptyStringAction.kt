package com.obtara.deji.mall.promotions.detail

// Callback that ignores the given text
object EmptyStringAction: (String) -> Unit {
    /**
     * Fills a (String) -> Unit slot when the text is not needed.
     */
    override fun invoke(value: String) {

    }
}
