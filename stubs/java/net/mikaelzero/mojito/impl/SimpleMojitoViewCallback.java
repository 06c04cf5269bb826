// Stand-in for mojito (image viewer, not served): the viewer's callbacks, each doing nothing unless overridden.
package net.mikaelzero.mojito.impl;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class SimpleMojitoViewCallback {

    /** A page was long-pressed; position is its index in the url list. */
    public void onLongClick(FragmentActivity fragmentActivity, View view, float x, float y, int position) {
    }

    /** The viewer moved to the page at position. */
    public void pageChange(int position) {
    }
}
