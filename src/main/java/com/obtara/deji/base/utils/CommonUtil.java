/*
 * getLocalMacAddress returns a device value cached in PreferHelper, filled once from the wlan0
 * interface or else from a random id. getRealFilePathFromUri turns a uri into a readable path. It
 * tries the uri's own path, then the MediaStore DATA column, and finally a copy placed in the
 * cache folder.
 */
package com.obtara.deji.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.obtara.deji.helper.PreferHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class CommonUtil {

    private static final String KEY_DEVICE_MAC = "DEVICE_MAC";

    /**
     * The wlan0 hardware address when the system gives it; otherwise (Android 6+ hides it) an id
     * made once and kept, so the same device always sends the same value.
     */
    public static String getLocalMacAddress() {
        // Once a value is stored, it is returned without reading the interfaces again.
        String mac = PreferHelper.getString(KEY_DEVICE_MAC, "");
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        }
        mac = readWlanMac();
        // Android 6+ reports this fixed address in place of the real one, so it is treated like no
        // address and a random id is stored instead.
        if (TextUtils.isEmpty(mac) || "02:00:00:00:00:00".equals(mac)) {
            mac = uuid();
        }
        PreferHelper.setString(KEY_DEVICE_MAC, mac);
        return mac;
    }

    private static String readWlanMac() {
        try {
            // Only the interface named wlan0 counts. Without one the loop ends and null is
            // returned, as on any exception.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) return null;
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two uppercase hex digits joined by colons; for example,
                    // bytes 0x0A and 0xFF give 0A:FF.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String uuid() {
        // 32 hex characters: a random UUID with its hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * A readable file path for the uri: the path itself for file uris, the MediaStore DATA column
     * for content uris, or else a copy of the content in the app's cache.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A uri with no scheme is treated as a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content, such as http, give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        // The cursor is closed automatically. A failed query falls through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        // An empty or unreadable DATA path falls back to copying the content.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) name = String.valueOf(System.currentTimeMillis());
        // Characters other than letters, digits, dot, underscore and hyphen become underscores;
        // for example, "image:123" becomes "uri_image_123". A later copy with the same name
        // overwrites the earlier one.
        File out = new File(context.getCacheDir(), "uri_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // With no input stream there is nothing to copy, and null is returned.
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end. The > 0 test also stops on a zero-length read.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
