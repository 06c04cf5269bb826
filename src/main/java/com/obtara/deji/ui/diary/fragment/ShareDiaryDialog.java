/*
 * Bottom sheet dialog for sharing a diary entry. The constructor sets the window animation,
 * inflates dialog_share_diary and looks up each share option view, then stretches the window to
 * full width at the bottom of the screen. Only the cancel button receives a click handler here.
 * When the diary or its author is missing, the dialog dismisses itself during construction
 * instead.
 */
package com.obtara.deji.ui.diary.fragment;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obtara.deji.R;
import com.obtara.deji.ui.diary.bean.DiaryDetail;
import com.tencent.tauth.Tencent;

/**
 * 底部弹出的日记分享弹窗
 */
public class ShareDiaryDialog  extends AppCompatDialog {
    private TextView tvCancle;
    private TextView tv_wechat_friend_circle, tv_wechat_friend, tv_sina, tv_qq, tv_saveImage, tv_delete;
    private Activity activity;
    private DiaryDetail diaryDetail;
    private Tencent mTencent;
    private void initView(){
        setContentView(R.layout.dialog_share_diary);
        tv_wechat_friend_circle = (TextView) findViewById(R.id.tv_wechat_friend_circle);
        tv_wechat_friend = (TextView) findViewById(R.id.tv_wechat_friend);
        tv_sina = (TextView) findViewById(R.id.tv_sina);
        tv_qq = (TextView) findViewById(R.id.tv_qq);
        tv_saveImage = (TextView) findViewById(R.id.tv_saveImage);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        // Called after every view is looked up, so tvCancle is already set when its listener is
        // bound.
        setUiBeforShow();
    }

    private void setLayout(){
        // Anchors the window to the bottom, as wide as the screen and as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public ShareDiaryDialog(Activity activity, DiaryDetail diaryDetail, Tencent mTencent) {
        super(activity, R.style.dialog_center);
        this.activity = activity;
        this.diaryDetail = diaryDetail;
        this.mTencent = mTencent;
        // The animation is applied before initView inflates the content, and setLayout runs last.
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        initView();
        setLayout();
    }

    /**
     * 日记或作者为空时关闭弹窗，否则绑定取消按钮
     */
    public void setUiBeforShow(){
        if (diaryDetail == null || diaryDetail.getFeedUser() == null) {
            dismiss();
        } else {
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
