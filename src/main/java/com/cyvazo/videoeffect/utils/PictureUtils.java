/*
 * Resolves the directory where edit thumbnails and outputs are written.
 */
package com.cyvazo.videoeffect.utils;

import android.content.Context;

import java.io.File;

/**
 * 编辑产物的存放目录
 */
public class PictureUtils {

    /**
     * 编辑页缩略图与裁剪输出的目录：应用私有目录下的 videoEdit/thumbnail（卸载时随应用删除），不存在则创建
     */
    public static String getSaveEditThumbnailDir(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used instead.
            root = context.getFilesDir();
        }
        File dir = new File(root, "videoEdit" + File.separator + "thumbnail");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
