/*
 * Shows a full-screen, bottom-anchored dialog with a poster image loaded from a URL and an
 * optional QR code, and lets the user save the merged picture to storage. The constructor stores
 * the URL and QR text, wires the views, then sizes the window. The poster loads asynchronously and
 * its bitmap is kept in a field, so the save button only works once that load callback has fired.
 */
package com.obtara.deji.util.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.obtara.common_ui.util.BitmapUtil;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.listener.LoadUrlBitmapListener;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.FileUtils;
import com.obtara.deji.base.utils.PermissionUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.util.ex.GlideExKt;

public class SaveShareImgDialog extends AppCompatDialog {

    private static final String TAG = SaveShareImgDialog.class.getSimpleName();

    /**
     * Passed to the storage permission request in the save handler.
     */
    private FragmentActivity context;
    private ImageView ivFinishPage, ivQrcode;
    private String backgroundImageUrl,qrcodeContent;
    private ImageView ivBgImage;
    private TextView tvSaveImage;
    /**
     * Null until the background load succeeds; the save handler refuses to save while it is still
     * null.
     */
    private Bitmap backgroundBitmap;


    public SaveShareImgDialog(@NonNull FragmentActivity context,String imgUrl,String qrcodeContent) {
        super(context, R.style.saveImageDialog);
        this.context = context;
        this.backgroundImageUrl = imgUrl;
        this.qrcodeContent = qrcodeContent;

        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.comm_dialog_save_share_image);

        // dismiss() does not return here, so the view wiring below still runs for an empty URL.
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            dismiss();
        }

        setUiBeforShow();
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(params);
    }

    public void setUiBeforShow() {
        ivFinishPage = findViewById(R.id.iv_finishPage);
        ivQrcode = findViewById(R.id.iv_qrcode);
        if (!TextUtils.isEmpty(qrcodeContent)){
            ivQrcode.setVisibility(View.VISIBLE);
            // The QR view becomes visible only for non-empty content; the bitmap is generated at
            // 500 by 500 pixels.
            Bitmap bitmap = BitmapUtil.createQRImage(qrcodeContent, 500, 500);
            ivQrcode.setImageBitmap(bitmap);
        }

        ivFinishPage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        ivBgImage = findViewById(R.id.iv_bg_image);
        LogUtils.d(TAG,"backgroundImageUrl:"+ backgroundImageUrl);
        // The callback stores the decoded bitmap so the save handler can merge it later.
        GlideExKt.loadBackgroundImgBackBitmap(ivBgImage, backgroundImageUrl, new LoadUrlBitmapListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                backgroundBitmap = bitmap;
            }
        });
        tvSaveImage = findViewById(R.id.tv_saveImage);
        tvSaveImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Saving runs inside the permission callback; with no loaded background it shows
                // an error toast and keeps the dialog open.
                PermissionUtil.requestStoragePermission(context, () -> {
                    try {
                        if (backgroundBitmap == null) {
                            ToastUtil.shortToast("保存图片异常,请稍后再试");
                            return;
                        }
                        // A fresh QR bitmap is generated for the merge instead of reusing the one
                        // shown, and the result is written out before the success toast and
                        // dismissal.
                        Bitmap copy = BitmapUtil.mergeBitmap(backgroundBitmap, BitmapUtil.createQRImage(qrcodeContent, 500, 500));
                        FileUtils.saveFile(getContext(),copy);
                        ToastUtil.shortToast("保存成功");
                        dismiss();
                    }catch (Throwable e){
                        LogUtils.d(TAG,"save image error " + e.getMessage());
                    }
                });
            }
        });
    }

}
