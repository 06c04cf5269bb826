/*
 * Receives the events holders report through getClickListener; BaseRegisterViewHolder's click
 * helpers call onClick and onLongClick with the row's current layout position.
 */
package com.aracoix.register;

import android.view.View;

/**
 * What a registered holder reports: clicks on its views, long clicks, and items it hands back
 * (for example a sub item of a nested list). Every method has an empty default, so a listener
 * implements only what it needs.
 */
public interface RegisterClickListener {

    default void onClick(View view, int position) {
    }

    default void onLongClick(View view, int position) {
    }

    default void onDataSet(Object data, int position) {
    }
}
