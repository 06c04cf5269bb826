/*
 * Builds a full-width dialog pinned to the bottom of the window, showing a title, confirm and
 * cancel choices, and a separate dismiss view. Each constructor stores the texts, then initView
 * inflates the layout and wires the clicks, and setLayout sizes the window. Confirm and cancel
 * report to an optional ConfirmOrCancleListener and then close the dialog; the dismiss view only
 * closes it.
 */
package com.obtara.common_ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.common_ui.R;
import com.obtara.common_ui.dialog.listener.ConfirmOrCancleListener;

/**
 * 底部Dialog，显示 “title”、“YES”、“NO”
 */
public class BottomConfirmDialog extends AppCompatDialog {

    private TextView tv_confirm;//confirm ；
    private TextView tv_cancel;//cancel ；
    private TextView tv_dimiss;//取消显示 ；
    private TextView tv_title;//title ；
    private String confirmName;
    private String cancleName;
    private String title;

    private ConfirmOrCancleListener mOnClickListener;

    /**
     * No texts are stored, so the layout's own texts are shown.
     */
    public BottomConfirmDialog(Context context) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initView(false);
        setLayout();
    }

    public BottomConfirmDialog(Context context, String title, String confirmName, String cancle) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // The fields must be set before initView, which reads them only once; later changes would
        // not reach the views.
        this.title = title;
        this.confirmName = confirmName;
        cancleName = cancle;
        initView(false);
        setLayout();
    }

    public BottomConfirmDialog(Context context, String title, String confirmName) {
        super(context, R.style.dialog_center);
        this.title = title;
        this.confirmName = confirmName;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // This form hides the cancel view, and cancleName stays null.
        initView(true);
        setLayout();
    }

    /**
     *
     * @param hideCancel 是否隐藏取消按钮
     */
    private void initView(boolean hideCancel) {

        setContentView(R.layout.comm_dialog_confirm);

        tv_title = findViewById(R.id.tv_title);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_dimiss = findViewById(R.id.tv_dimiss);
        // Null or empty text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(confirmName)) {
            tv_confirm.setText(confirmName);
        }
        if (!TextUtils.isEmpty(cancleName)) {
            tv_cancel.setText(cancleName);
        }
        if (hideCancel){
            // GONE removes the cancel view from the layout, so it takes no space.
            tv_cancel.setVisibility(View.GONE);
        }

        setUiBeforShow();
    }

    private void setLayout() {
        WindowManager.LayoutParams p;
        getWindow().setGravity(Gravity.BOTTOM);
        // The current attributes are edited and written back, so only width and height change
        // here.
        p = getWindow().getAttributes();//get params
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }


    /**
     * ui展示前调用
     */
    public void setUiBeforShow() {

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the click still closes the dialog.
                if (null != mOnClickListener) {
                    mOnClickListener.onConfirmClick();
                }
                // dismiss runs after the callback, so the callback sees the dialog still showing.
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnClickListener) {
                    mOnClickListener.onCancleClick();
                }
                dismiss();
            }
        });
        tv_dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * This can be called before or after showing, because the handlers read the field at click
     * time; passing null turns the callbacks off.
     */
    public void setOnClickListener(ConfirmOrCancleListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

}
