/*
 * Single-method callback that reports a clicked View together with an associated text string.
 */
package com.obtara.deji.ui.feed.listener;

import android.view.View;

public interface OnViewClickListener {

    public void onViewClick(View view, String text);
}
