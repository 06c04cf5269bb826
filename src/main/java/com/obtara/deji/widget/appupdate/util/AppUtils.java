/*
 * Static helpers for the update flow. They check that a file on disk is an apk of this package at
 * a given version, open the system installer for it, and hash it as 32 lower-case hex characters.
 */
package com.obtara.deji.widget.appupdate.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class AppUtils {

    /**
     * True when file is a complete apk of this app with the given version code.
     */
    public static boolean apkExists(Context context, int versionCode, File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // The package manager parses the archive without installing it and returns null when it
        // cannot, so a partial or damaged file fails the check.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && context.getPackageName().equals(info.packageName)
                && info.versionCode == versionCode;
    }

    /**
     * Opens the system installer for the apk (through the FileProvider authority from Android 7).
     */
    public static void installApk(Context context, File file, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Lower-case hex MD5 of the file; null when it does not exist or cannot be read.
     */
    public static String getFileMD5(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                md.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // %02x on a byte prints two digits even for negative values, for example -1
                // becomes ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
