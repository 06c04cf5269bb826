/*
 * Handles picture files: checks that a path or content uri still resolves, saves bitmaps to the
 * shared gallery or to a private draft folder, creates destinations for the camera, and clears a
 * compressed-image cache. Gallery saves branch on SDK level, using MediaStore from Android 10 and
 * a direct write plus a media scan before that. The methods share no state, and those without a
 * Context parameter use BaseApplication.getApp(), which must already be set up.
 */
package com.obtara.deji.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.obtara.basemodule.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * True when the path names an existing file, or a content uri that can be opened.
     */
    public static boolean mediaPathExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // A content uri counts only if the resolver can open it; the stream is closed at once, and
        // any failure, such as a missing row or denied access, gives false.
        if (path.startsWith(ContentResolver.SCHEME_CONTENT + "://")) {
            try (InputStream in = BaseApplication.getApp().getContentResolver().openInputStream(Uri.parse(path))) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        if (path.startsWith(ContentResolver.SCHEME_FILE + "://")) {
            path = Uri.parse(path).getPath();
        }
        return path != null && new File(path).exists();
    }

    /**
     * Saves the bitmap as a JPEG into the system gallery (Pictures).
     */
    public static void saveFile(Context context, Bitmap bitmap) throws IOException {
        // The name comes from the current millisecond, so two saves in the same millisecond share
        // one display name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // A null row from insert is turned into IOException, so callers handle one failure
            // type.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("insert image failed");
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) throw new IOException("open image failed");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, name);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // The scan runs asynchronously with no callback, so the gallery may list the picture
            // only after this method returns.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
    }

    /**
     * Saves the bitmap as a PNG in the app's own files and returns its path ("" on failure).
     */
    public static String saveFileToSandbox(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "draft");
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, "draft_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // On IOException the result is "", so callers must check for empty before using the
            // path.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A new gallery entry for the camera to write into (Android 10+).
     */
    public static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The external images table is used only while shared storage is mounted; insert may still
        // return null, which is passed on to the caller.
        String status = Environment.getExternalStorageState();
        Uri target = Environment.MEDIA_MOUNTED.equals(status)
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        return context.getContentResolver().insert(target, values);
    }

    /**
     * An empty file for a camera picture in the app's Pictures folder.
     */
    public static File createImageFile(Context context) throws IOException {
        // Names have one-second resolution, so a second call in the same second gets the same name
        // and, through the exists check below, returns the file that already exists.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir is null when shared storage is unavailable, so the file falls back
        // to internal storage.
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        if (!storageDir.exists()) storageDir.mkdirs();
        File tempFile = new File(storageDir, imageName + ".jpg");
        if (!tempFile.exists() && !tempFile.createNewFile()) {
            throw new IOException("create image file failed");
        }
        return tempFile;
    }

    /**
     * Removes the compressed pictures that publishing left behind (Luban/image).
     */
    public static void deletePublishCacheFiles() {
        Context app = BaseApplication.getApp();
        File[] dirs = ContextCompat.getExternalFilesDirs(app, null);
        // Index 0 is the primary external files directory; with no usable entry
        // getExternalFilesDir is tried, and without any external directory nothing is deleted.
        File root = dirs.length > 0 && dirs[0] != null ? dirs[0] : app.getExternalFilesDir(null);
        if (root == null) {
            return;
        }
        // Only the contents are removed; the Luban/image folder itself stays.
        deleteChildren(new File(root, "Luban/image"));
    }

    /**
     * Deletes depth-first, so each subfolder is emptied before its own delete; listFiles is null
     * for a missing path or a plain file, which ends that branch, and individual delete results
     * are ignored.
     */
    private static void deleteChildren(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteChildren(f);
            f.delete();
        }
    }
}
