/*
 * Builds, in code, a dialog pinned to the bottom of the window. Its top bar holds a cancel button,
 * a centred title and a confirm button, and below it is a horizontal row where subclasses add
 * their wheels. Cancel only dismisses. The confirm button is exposed as submitView with no
 * listener, so each subclass attaches its own action in its constructor, after this constructor
 * has finished the layout. show, dismiss and isShowing pass straight through to the dialog.
 */
package com.obtara.common_ui.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A picker sheet at the bottom of the screen: a bar with cancel, title and confirm, over the
 * wheels subclasses put in wheelRow.
 */
abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    protected final LinearLayout wheelRow;
    protected View submitView;

    /**
     * outSideCancelable decides whether a tap outside the sheet closes it. The two colour
     * arguments are colour resources, and 0 means the fixed colour chosen in barButton.
     */
    BasePickerView(Context context, String title, int cancelColorRes, int submitColorRes, boolean outSideCancelable) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        int padding = dp(15);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barButton("取消", cancelColorRes);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44));
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, left);
        TextView titleView = new TextView(context);
        // A null title is replaced by an empty string.
        titleView.setText(title == null ? "" : title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, center);
        TextView submit = barButton("确定", submitColorRes);
        // Stored in a field so subclasses can set the confirm action. Cancel gets its listener
        // here and needs no field.
        submitView = submit;
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44));
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, right);
        // The bar and both buttons share the 44dp height. The title is centred in the bar whatever
        // the button widths are.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setPadding(padding, padding, padding, padding);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background, BOTTOM gravity and MATCH_PARENT width make the sheet
            // span the width of the screen at its bottom edge. The null check covers a dialog that
            // has no window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barButton(String text, int colorRes) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A resource of 0 counts as not set, which is the builders' default, and falls back to a
        // fixed colour.
        view.setTextColor(colorRes != 0 ? ContextCompat.getColor(context, colorRes) : Color.parseColor("#057DFF"));
        return view;
    }

    protected LinearLayout.LayoutParams wheelParams() {
        // Zero width with weight 1 splits the row evenly among the visible wheels, since GONE
        // wheels take no space.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    protected int dp(float value) {
        // Truncates toward zero, e.g. 15dp at density 2.75 is 41.25px and becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
