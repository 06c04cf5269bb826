/*
 * Shows a dialog with a QR code generated from the given text, drawn over a background image
 * loaded from a URL. After storage permission is granted, it saves the two merged into one
 * picture. The constructor fills the fields, wires up the views and then sizes the window. The
 * background bitmap arrives later through a load listener and is kept in a field that the save
 * handler checks before merging.
 */
package com.obtara.deji.widget.h5view;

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

public class SaveQrcodeDialog extends AppCompatDialog {
    private static final String TAG = "SaveQrcodeDialog";

    private TextView tvSaveImage;
    private ImageView ivQrcode;
    private ImageView ivFinishPage;
    private ImageView ivBgImage;
    private FragmentActivity context;
    private String qrcodeContent;
    private String backgroundImageUrl;
    private Bitmap backgroundBitmap;

    /**
     * The fields are assigned before initView because initView reads both the URL and the QR
     * content.
     */
    public SaveQrcodeDialog(FragmentActivity context, String backgroundImageUrl, String qrcodeContent) {
        super(context, R.style.saveImageDialog);
        this.context = context;
        this.backgroundImageUrl = backgroundImageUrl;
        this.qrcodeContent = qrcodeContent;

        initView();
        setLayout();
    }

    private void initView() {
        setContentView(R.layout.dialog_save_qrcode_image);
        // If either string is empty, the views are not wired up and the dialog is dismissed at
        // once.
        if (TextUtils.isEmpty(backgroundImageUrl) || TextUtils.isEmpty(qrcodeContent)) {
            this.dismiss();
        } else {
            setUiBeforShow();
        }
    }


    private void setLayout() {
        // The window is anchored at the bottom and fills the screen both ways, and its background
        // is made transparent so only the layout's own drawing shows.
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setAttributes(attributes);
    }


    public void setUiBeforShow() {
        ivFinishPage = findViewById(R.id.iv_finishPage);
        ivQrcode = findViewById(R.id.iv_qrcode);
        // The QR image is generated at 500 by 500 pixels.
        ivQrcode.setImageBitmap(BitmapUtil.createQRImage(qrcodeContent, 500, 500));
        ivFinishPage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                SaveQrcodeDialog.this.dismiss();
            }
        });
        ivBgImage = findViewById(R.id.iv_bg_image);
        // backgroundBitmap is set only when the load succeeds, so it stays null while loading or
        // after a failure.
        GlideExKt.loadBackgroundImgBackBitmap(ivBgImage, backgroundImageUrl, new LoadUrlBitmapListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                backgroundBitmap = bitmap;
            }
        });

        tvSaveImage = findViewById(R.id.tv_saveImage);
        tvSaveImage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The save steps run only inside the permission callback, after storage access is
                // granted.
                PermissionUtil.requestStoragePermission(context, () -> {
                    try {
                        // If the background has not loaded yet, a toast is shown and the dialog
                        // stays open.
                        if(null == backgroundBitmap){
                            ToastUtil.shortToast("保存图片异常,请稍后再试");
                            return;
                        }
                        // The QR code is generated again at the same 500 by 500 size and merged
                        // onto the background. The result is then written out through FileUtils.
                        FileUtils.saveFile(getContext(), BitmapUtil.mergeBitmap(backgroundBitmap, BitmapUtil.createQRImage(qrcodeContent, 500, 500)));
                        ToastUtil.shortToast("保存成功");
                        SaveQrcodeDialog.this.dismiss();
                    } catch (Throwable e) {
                        LogUtils.d(TAG, "save image error " + e.getMessage());
                    }
                });
            }
        });
    }
}
