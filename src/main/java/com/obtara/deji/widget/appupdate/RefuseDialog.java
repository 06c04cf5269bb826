/*
 * Centered, full-width dialog that asks the user to confirm. Confirming records agreement in
 * preferences, and cancelling closes the dialog and ends the process. All setup runs in the
 * constructor, so the dialog is ready to show once created.
 */
package com.obtara.deji.widget.appupdate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.deji.R;
import com.obtara.deji.helper.PreferHelper;

public class RefuseDialog extends AppCompatDialog {

    /**
     * The order matters here: the content view must be set before setUiBeforShow looks up its
     * buttons, or findViewById would find nothing. The window layout is adjusted last.
     */
    public RefuseDialog(Context context) {
        super(context, R.style.dialog_center);
        initView();
        setUiBeforShow();
        setLayout();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    private void initView() {
        setContentView(R.layout.dialog_refuse_confirm);
    }

    public void setUiBeforShow() {
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The flag is written only after a confirm, so a cancel leaves the stored value
                // unchanged.
                PreferHelper.setBool("AGREEMENT_AGREE",true);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This ends the whole process with status 0 right after the dialog is dismissed.
                System.exit(0);
            }
        });


    }
}
