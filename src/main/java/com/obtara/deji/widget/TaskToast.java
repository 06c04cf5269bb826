/*
 * Shows the HTML as a long toast built on the application context; a null context or empty text
 * shows nothing.
 */
package com.obtara.deji.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

/**
 * The toast that announces a finished points task; its text comes from the server as HTML.
 */
public class TaskToast {

    public static void showTaskToastWithHtml(Context context, String html) {
        if (context == null || TextUtils.isEmpty(html)) {
            return;
        }
        // Compact mode separates block elements by a single line break.
        Toast.makeText(context.getApplicationContext(),
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT), Toast.LENGTH_LONG).show();
    }
}
