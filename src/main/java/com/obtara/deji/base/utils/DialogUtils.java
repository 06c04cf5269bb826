/*
 * Builds AlertDialogs on the given context. The positive buttons lead to LandingPage, to a camera
 * permission request through PermissionUtil, or to the member-code page through ActivityUtil.
 * Cancelling only dismisses the dialog.
 */
package com.obtara.deji.base.utils;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.deji.app.LandingPage;
import com.obtara.deji.app.LandingPageKey;
import com.permissionx.guolindev.PermissionX;

/**
 * Small confirmation dialogs shared by several screens.
 */
public class DialogUtils {

    /**
     * Why a dialog is being shown.
     */
    public enum DialogShowReason {
        MANUAL
    }

    /**
     * Member-card features: explains that a card is needed and offers to bind one.
     */
    public static void showBindCardDialog(Context context, String msg) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去绑定", (dialog, which) -> {
                    dialog.dismiss();
                    LandingPage.start(context, LandingPageKey.BindVipCard);
                })
                .show();
    }

    /**
     * Tells why the camera is needed before asking for it; once granted, type 1 opens the scanner.
     */
    public static void showCaptureTipsDialog(Context context, String msg, int type) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("相机权限使用说明")
                .setMessage(msg)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // PermissionX needs a FragmentActivity. Any other context closes the dialog
                    // without asking for the permission.
                    if (!(context instanceof FragmentActivity)) {
                        return;
                    }
                    // The callback given to continueBuilder opens the scan route for type 1 and
                    // does nothing for any other type.
                    PermissionUtil.continueBuilder((FragmentActivity) context,
                            PermissionX.init((FragmentActivity) context).permissions(Manifest.permission.CAMERA),
                            () -> {
                                if (type == 1) {
                                    ARouter.getInstance().build("/app/scan").navigation(context);
                                }
                            });
                })
                .show();
    }

    /**
     * The member code (e-code) of the logged-in member.
     */
    public static void showEcode(DialogShowReason reason, Context context) {
        // Goes through ActivityUtil, so a logged-out member is sent to login and a forbidden
        // member gets nothing; reason is not read.
        ActivityUtil.startQrCodeActivity(context);
    }
}
