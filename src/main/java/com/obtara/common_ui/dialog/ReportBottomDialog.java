/*
 * A bottom sheet with a report action and a cancel action. The report button calls the registered
 * OnClickListener, if there is one, and then dismisses the sheet. Cancel only dismisses it. The
 * fields and setup methods are protected so a subclass can change the layout or the wiring. The
 * constructor runs initView and then setLayout.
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

public class ReportBottomDialog extends AppCompatDialog {

    protected Context mContext;
    /**
     * Null until setOnClickListener is called. A report tap with no listener set only dismisses
     * the sheet.
     */
    protected OnClickListener mOnClickListener;
    protected TextView tv_report;
    protected TextView tv_cancle;


    public ReportBottomDialog(Context context) {
        super(context, R.style.dialog_center);
        this.mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);

        initView();
        setLayout();
    }

    /**
     * Pins the window to the bottom edge, full width and as tall as its content.
     */
    protected void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The constructor calls this before any subclass constructor body runs. An override must
     * therefore not rely on subclass fields being initialized yet.
     */
    protected void initView() {
        setContentView(R.layout.comm_dialog_report);
        tv_report = (TextView) findViewById(R.id.tv_report);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        setUiBeforShow();
    }

    public void setUiBeforShow() {
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
                ReportBottomDialog.this.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportBottomDialog.this.dismiss();
            }
        });
    }


    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }


    /**
     * Takes no arguments; it only signals that report was chosen.
     */
    public interface OnClickListener {
        void onClick();
    }

}
