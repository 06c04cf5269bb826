/*
 * Click action that opens the message page for the given context.
 */
package com.obtara.deji.pages.mine

import android.content.Context

import com.obtara.deji.pages.message.MessageFragment

class TitleMessageClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        MessageFragment.start(context)
    }
}
