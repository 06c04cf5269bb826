/*
 * A full-width confirm/cancel dialog shown in the middle of the screen. The constructor inflates
 * the layout, fills in the title, wires both buttons, then sizes and animates the window. initView
 * has to run before setUiBeforShow because the button lookups need the content view. Each button
 * reports to confirmOrCancleListener, if one is set, and then dismisses the dialog, so callers
 * only handle the outcome. The title and button labels can be changed afterwards through the
 * setters.
 */
package com.obtara.common_ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.common_ui.R;
import com.obtara.common_ui.dialog.listener.ConfirmOrCancleListener;

/**
 * Description：确认取消中间弹出框
 **/
public class CenterConfirmDialog extends AppCompatDialog {

    /**
     * Read only when a button is clicked, so it can be set before or after show(). When it is
     * null, a click just dismisses the dialog.
     */
    private ConfirmOrCancleListener confirmOrCancleListener;

    private String title;

    public CenterConfirmDialog(Context context, String title) {
        super(context, R.style.dialog_center);
        this.title = title;
        initView();
        setUiBeforShow();
        setLayout();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        // MATCH_PARENT width spans the screen and WRAP_CONTENT height fits the layout. The edited
        // attributes are written back with setAttributes so the window applies them.
        WindowManager.LayoutParams layoutParams =  getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.dialogOutAndInStyle);
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_center_confirm);
        // A null or empty title leaves tv_title with whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)){
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText(title);
        }
    }


    public void setUiBeforShow() {
        // The left button is the confirm action and calls onConfirmClick. The right button calls
        // onCancleClick.
        View tv_left_btn = findViewById(R.id.tv_left_btn);
        tv_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmOrCancleListener!=null){
                    confirmOrCancleListener.onConfirmClick();
                }
                CenterConfirmDialog.this.dismiss();
            }
        });

        View tv_right_btn = findViewById(R.id.tv_right_btn);
        tv_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmOrCancleListener!=null){
                    confirmOrCancleListener.onCancleClick();
                }
                CenterConfirmDialog.this.dismiss();
            }
        });

    }


    /**
     * Takes a String, so it overloads Dialog.setTitle. String arguments land here and change the
     * layout's tv_title rather than the window title.
     */
    public void setTitle(String title) {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }
    public void setLeftBtnName(String name) {
        TextView tv_left_btn = findViewById(R.id.tv_left_btn);
        tv_left_btn.setText(name);
    }
    public void setRightBtnName(String name) {
        TextView tv_right_btn = findViewById(R.id.tv_right_btn);
        tv_right_btn.setText(name);
    }
    public void setConfirmOrCancleListener(ConfirmOrCancleListener confirmOrCancleListener) {
        this.confirmOrCancleListener = confirmOrCancleListener;
    }

}
