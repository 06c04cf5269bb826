/*
 * Wait dialog that picks one of two layouts, depending on whether a message was given, and runs
 * the frame animation of its wait icon. onCreate inflates the layout, fills in the message, starts
 * the animation and sets the content view; dismiss passes through runOnMainThread to stop that
 * animation before closing.
 */
package com.obtara.common_ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obtara.common_ui.R
import com.obtara.common_ui.util.ex.runOnMainThread
import java.lang.ref.WeakReference

class CustomWaitDialog(context: Context, theme: Int, private val msg: String) :
    Dialog(context, theme) {
    var context = WeakReference(context)
    private var animationDrawable: AnimationDrawable? = null
    var tv_wait: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView: View
        // A null-free but empty msg falls through to the no-message layout.
        if (!TextUtils.isEmpty(msg)) {
            contentView = View.inflate(
                context.get(),
                R.layout.network_wait_dialog_have_message,
                null
            )
            // If the view is not a TextView, tv_wait stays null and the message is not set.
            tv_wait = contentView.findViewById<View>(R.id.tv_MyDialog) as? TextView
            tv_wait?.text = msg
        } else {
            contentView = View.inflate(
                context.get(),
                R.layout.network_wait_dialog_no_message,
                null
            )
        }
        // The animation starts only when the icon's drawable is an AnimationDrawable; otherwise
        // the field stays null and dismiss has nothing to stop.
        animationDrawable = (contentView.findViewById<View>(R.id.iv_wait) as? ImageView)?.drawable as? AnimationDrawable
        animationDrawable?.start()
        setContentView(contentView)
    }

    override fun dismiss() {
        runOnMainThread {
            // The animation stops before the dialog closes.
            animationDrawable?.stop()
            super.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
    }

}
