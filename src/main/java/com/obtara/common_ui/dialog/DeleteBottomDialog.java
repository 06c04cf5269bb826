/*
 * A bottom sheet with delete and cancel actions that asks for a second confirmation before it
 * reports a delete. Tapping delete closes this sheet and opens a CenterConfirmDialog titled with
 * the content passed to the constructor. Only the confirm button of that dialog calls
 * OnClickDeleteListener. Cancel on either dialog ends the flow with no callback. The constructor
 * sets the animation, inflates and wires the views, then pins the window full width to the bottom.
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
import com.obtara.common_ui.dialog.listener.ConfirmOrCancleListener;

/**
 * Description：删除弹出框底部（删除、取消）
 **/
public class DeleteBottomDialog extends AppCompatDialog {
    /**
     * Kept so the confirm dialog can be built with the same context after this sheet is dismissed.
     */
    private Context mContext;
    private OnClickDeleteListener mOnClickDeleteListener;
    private TextView tv_delete;
    private TextView tv_cancle;
    /**
     * Becomes the confirm dialog's title. Null or empty leaves that dialog's default title.
     */
    private String confirmContent;


    public DeleteBottomDialog(Context context,String content) {
        super(context, R.style.dialog_center);
        this.mContext = context;
        this.confirmContent = content;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);

        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_delete);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        // Called after both TextViews are assigned, because the listeners are attached to these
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
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CenterConfirmDialog confirmDialog = new CenterConfirmDialog(mContext,confirmContent);
                // Touching outside does not close the confirmation, so the user has to pick one of
                // its buttons.
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();
                // The listener is attached after show(). This still works because
                // CenterConfirmDialog reads it only when a button is clicked.
                confirmDialog.setConfirmOrCancleListener(new ConfirmOrCancleListener() {
                    @Override
                    public void onConfirmClick() {
                        // Checked at confirm time, so the delete listener can be set at any point
                        // before the user confirms.
                        if (mOnClickDeleteListener != null) {
                            mOnClickDeleteListener.onDeleteClick();
                        }
                    }

                    @Override
                    public void onCancleClick() {
                        dismiss();
                    }
                });

                // Only this sheet closes here; the confirm dialog opened above stays up on its
                // own.
                DeleteBottomDialog.this.dismiss();
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteBottomDialog.this.dismiss();
            }
        });
    }


    public void setOnClickDeleteListener(OnClickDeleteListener mOnClickDeleteListener) {
        this.mOnClickDeleteListener = mOnClickDeleteListener;
    }


    /**
     * Fired only after the delete is confirmed in the center dialog.
     */
    public interface OnClickDeleteListener {
        void onDeleteClick();
    }

}
