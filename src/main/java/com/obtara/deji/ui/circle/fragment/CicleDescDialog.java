/*
 * Bottom-anchored dialog showing one circle's icon, name, owner avatar and nickname, a scrollable
 * description and a close button. The constructor stores the circle, then inflates and binds the
 * views, then widens the window to full width. The circle has to be stored before binding because
 * binding reads it.
 */
package com.obtara.deji.ui.circle.fragment;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.deji.R;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.util.ex.GlideExKt;

public class CicleDescDialog extends AppCompatDialog {

    private ImageView cicleIcon, cicleOwnHeadImage;
    private TextView cicleName, cicleOwnName, cicleDesc;
    private ImageView ivCancel;
    private Circle  circle;

    public CicleDescDialog(Context context, Circle circle) {
        super(context, R.style.dialog_center);
        this.circle = circle;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initView();
        setLayout();

    }

    /**
     * Inflates the layout and binds the circle straight away, so the views are filled while the
     * dialog is being built rather than when it is shown.
     */
    private void initView() {
        setContentView(R.layout.dialog_circle_desc);
        cicleIcon = findViewById(R.id.iv_circleHotImage);
        cicleName = findViewById(R.id.tv_circleName);
        cicleOwnHeadImage = findViewById(R.id.iv_ownerHeadImage);
        cicleOwnName = findViewById(R.id.tv_ownerNickName);
        cicleDesc = findViewById(R.id.tv_circleDesc);
        ivCancel = findViewById(R.id.iv_cancel);
        setUiBeforShow();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * When circle is null nothing is bound, not even the close button's listener, so the dialog
     * keeps the layout's empty views.
     */
    public void setUiBeforShow() {
        if (circle != null) {
            GlideExKt.setUrlClip(cicleIcon, circle.getCircleIcon(), 5);
            GlideExKt.setCircleUrl(cicleOwnHeadImage, circle.getOwnerHeadImage(), R.mipmap.ic_default_icon);
            cicleName.setText(circle.getCircleName());
            cicleOwnName.setText(circle.getOwnerNickName());
            cicleDesc.setText("圈子简介："+circle.getCircleDesc());
            // Lets a long description scroll inside its own TextView instead of stretching the
            // dialog.
            cicleDesc.setMovementMethod(new ScrollingMovementMethod());
            ivCancel.setOnClickListener(v->{
                dismiss();
            });
        }
    }
}
