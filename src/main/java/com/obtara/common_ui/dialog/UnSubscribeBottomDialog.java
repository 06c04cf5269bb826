/*
 * A bottom sheet for confirming an unsubscribe, with a description line, a confirm action and two
 * ways out. The constructor stores the description and the confirm label, inflates the layout,
 * writes both texts, wires the buttons and pins the window full width to the bottom. Only
 * tv_cancle_subscribe reaches the OnClickListener. tv_cancle and tv_think_again both just dismiss
 * the sheet.
 */
package com.obtara.common_ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.common_ui.R;

public class UnSubscribeBottomDialog extends AppCompatDialog {
    private UnSubscribeBottomDialog.OnClickListener mOnClickListener;
    private TextView tv_cancle_subscribe;
    private TextView tv_cancle;
    private TextView tv_think_again;
    /**
     * Shown in tv_cancle_subscribe_desc and set only at construction.
     */
    private String contentDesc;
    /**
     * The label of the confirm button tv_cancle_subscribe, not of tv_cancle.
     */
    private String cancleName;

    public UnSubscribeBottomDialog(Context context, String contentDesc, String cancleName) {
        super(context, R.style.dialog_center);
        this.contentDesc = contentDesc;
        this.cancleName = cancleName;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);

        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_unsubscribe);
        tv_cancle_subscribe = (TextView) findViewById(R.id.tv_cancle_subscribe);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_think_again = (TextView) findViewById(R.id.tv_think_again);
        TextView tv_cancle_desc = (TextView) findViewById(R.id.tv_cancle_subscribe_desc);
        // Both texts come from the constructor arguments, which are stored before initView runs,
        // so they are in place when the views are filled.
        tv_cancle_desc.setText(contentDesc);
        tv_cancle_subscribe.setText(cancleName);
        setUiBeforShow();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    public void setUiBeforShow() {
        tv_cancle_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // The callback runs first, then the sheet closes whether or not a listener is
                    // set.
                    mOnClickListener.onClick();
                }
                UnSubscribeBottomDialog.this.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnSubscribeBottomDialog.this.dismiss();
            }
        });

        // Behaves exactly like tv_cancle; neither one informs the listener.
        tv_think_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnSubscribeBottomDialog.this.dismiss();
            }
        });
    }


    public void setOnClickListener(UnSubscribeBottomDialog.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }


    /**
     * Signals only that the unsubscribe was confirmed.
     */
    public interface OnClickListener {
        void onClick();
    }
}
