/*
 * Builds the permission sets the app asks for, choosing the storage entries by SDK level, and
 * requests them through PermissionX. Every request first checks whether all entries are already
 * granted; if so, it calls success straight away without showing anything. Otherwise PermissionX
 * asks, offers a settings dialog for permanently denied entries, and calls success only when every
 * entry was granted, while any denial shows a toast instead. success may be null, in which case
 * only the request happens.
 */
package com.obtara.deji.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.obtara.deji.base.utils.listener.PermissionSuccess;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests (PermissionX); each request calls back only when everything was granted.
 */
public class PermissionUtil {

    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Chosen once, when the class loads, from the running SDK level.
     */
    public static final String[] PERMISSION_STORAGE = storagePermissions();

    /**
     * Must stay below PERMISSION_STORAGE: static fields initialise from top to bottom, and a null
     * array here would make concat throw.
     */
    public static final String[] PERMISSION_PHOTO = concat(new String[]{Manifest.permission.CAMERA}, PERMISSION_STORAGE);

    private static String[] storagePermissions() {
        // Android 13 and later ask for the media-specific read permissions, Android 10 to 12 ask
        // only for read access, and older versions ask for read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] concat(String[] a, String[] b) {
        // Keeps the order a then b and does not remove duplicates.
        List<String> list = new ArrayList<>(Arrays.asList(a));
        list.addAll(Arrays.asList(b));
        return list.toArray(new String[0]);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // An empty array passes, since no entry can fail.
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermission(FragmentActivity activity, PermissionSuccess success) {
        request(activity, PERMISSION_STORAGE, success);
    }

    public static void getLocationPermission(FragmentActivity activity) {
        getLocationPermission(activity, null);
    }

    public static void getLocationPermission(FragmentActivity activity, PermissionSuccess success) {
        request(activity, PERMISSION_LOCATION, success);
    }

    public static void getCameraWithStoragePermission(FragmentActivity activity, PermissionSuccess success) {
        request(activity, PERMISSION_PHOTO, success);
    }

    public static void getCameraAudioStoragePermission(FragmentActivity activity, PermissionSuccess success) {
        request(activity, concat(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                PERMISSION_STORAGE), success);
    }

    private static void request(FragmentActivity activity, String[] permissions, PermissionSuccess success) {
        // When everything is already granted, success runs synchronously on the caller's thread
        // and PermissionX is never started.
        if (checkPermissionsGroup(activity, permissions)) {
            if (success != null) success.onSuccess();
            return;
        }
        continueBuilder(activity, PermissionX.init(activity).permissions(permissions), success);
    }

    /**
     * Finishes a PermissionX request: permanently denied permissions lead to the settings page,
     * and success runs only when all of them are granted.
     */
    public static void continueBuilder(FragmentActivity activity, PermissionBuilder builder, PermissionSuccess success) {
        // Public so callers can pass a builder they configured themselves; the settings dialog
        // lists only the permissions the user denied permanently.
        builder.onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去设置中手动开启以下权限", "去设置", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // A partial grant counts as failure: success is skipped and a toast is shown.
                    if (allGranted) {
                        if (success != null) success.onSuccess();
                    } else {
                        ToastUtil.shortToast("权限被拒绝，无法使用该功能");
                    }
                });
    }
}
