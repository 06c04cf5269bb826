// Stand-in for mojito (image viewer, not served): the "current/total" page indicator at the top of the viewer.
package net.mikaelzero.mojito.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NumIndicator {

    private TextView textView;

    public TextView attach(Context context) {
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16f);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void onShow(int position, int total) {
        if (textView != null) textView.setText((position + 1) + "/" + total);
    }
}
