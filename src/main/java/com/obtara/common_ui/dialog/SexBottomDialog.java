/*
 * A bottom sheet for picking a sex value, which it returns as a string code through
 * SexBottomDialog.OnClickListener. tv_gril sends "2", tv_boy sends "1" and tv_unknown sends "0",
 * and each of them dismisses the sheet after the callback. tv_cancle dismisses without calling the
 * listener. The constructor sets the animation, binds and wires the views, then places the window
 * full width at the bottom.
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

public class SexBottomDialog extends AppCompatDialog {
    /**
     * May be null; a choice then just closes the sheet.
     */
    private SexBottomDialog.OnClickListener mOnClickListener;
    private TextView tv_gril;
    private TextView tv_boy;
    private TextView tv_unknown;
    private TextView tv_cancle;

    public SexBottomDialog(Context context) {
        super(context, R.style.dialog_center);
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);

        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_sex);
        tv_gril = (TextView) findViewById(R.id.tv_gril);
        tv_boy = (TextView) findViewById(R.id.tv_boy);
        tv_unknown = (TextView) findViewById(R.id.tv_unknown);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        // Runs after all four findViewById calls, since the listeners are attached to these
        // fields.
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
        tv_gril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // Codes are strings, not ints, so a receiver has to compare with "2" to match
                    // this button.
                    mOnClickListener.onClick("2");
                }
                SexBottomDialog.this.dismiss();
            }
        });

        tv_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick("1");
                }
                SexBottomDialog.this.dismiss();
            }
        });

        // Same pattern as the other options, written as a lambda.
        tv_unknown.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick("0");
                }
                SexBottomDialog.this.dismiss();
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexBottomDialog.this.dismiss();
            }
        });
    }


    public void setOnClickListener(SexBottomDialog.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }


    public interface OnClickListener {
        /**
         * sex is "0", "1" or "2", as sent by the three option buttons.
         */
        void onClick(String sex);
    }

}
