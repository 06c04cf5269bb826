/*
 * Lists the media formats the picker can accept, each with a canonical MIME name, extra accepted
 * MIME aliases and lowercase file extensions. Lookups go through of, which matches a MIME string
 * case-insensitively against the name or its aliases, then falls back to ofPath, which matches the
 * file extension. The ofImage and ofVideo groups and the "video" prefix test are what the rest of
 * the picker uses to split images from videos.
 */
package com.obtara.imageprocess.picker.bean;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 可选择的媒体类型。toString() 返回 MIME 名称，如 "image/jpeg"。
 */
public enum MimeType {
    JPEG("image/jpeg", new String[]{"image/jpg"}, "jpg", "jpeg"),
    PNG("image/png", null, "png"),
    GIF("image/gif", null, "gif"),
    BMP("image/bmp", new String[]{"image/x-ms-bmp"}, "bmp"),
    WEBP("image/webp", null, "webp"),
    MPEG("video/mpeg", null, "mpeg", "mpg"),
    MP4("video/mp4", null, "mp4", "m4v"),
    QUICKTIME("video/quicktime", null, "mov"),
    THREEGPP("video/3gpp", null, "3gp", "3gpp"),
    MKV("video/x-matroska", null, "mkv"),
    WEBM("video/webm", null, "webm"),
    TS("video/mp2ts", null, "ts"),
    AVI("video/avi", new String[]{"video/x-msvideo"}, "avi");

    private final String mimeTypeName;
    private final Set<String> otherNames;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String[] otherNames, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        // The aliases are compared after lowercasing in of, so they must be written in lowercase
        // here.
        this.otherNames = otherNames == null ? new HashSet<>() : new HashSet<>(Arrays.asList(otherNames));
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public boolean isVideoType() {
        // Video is decided only by the "video" prefix of the canonical name, the same test the
        // static isVideo applies to raw strings.
        return mimeTypeName.startsWith("video");
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, TS, AVI);
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * 按 MIME 名称查找，找不到时按文件扩展名；都不认识返回 null
     */
    public static MimeType of(String mimeType, String path) {
        if (!TextUtils.isEmpty(mimeType)) {
            // Example: "IMAGE/JPG" becomes "image/jpg", which matches JPEG's alias. A string that
            // matches nothing, such as "image/heic", falls through to the extension check.
            String name = mimeType.toLowerCase(Locale.US);
            for (MimeType type : values()) {
                if (type.mimeTypeName.equals(name) || type.otherNames.contains(name)) {
                    return type;
                }
            }
        }
        return ofPath(path);
    }

    /**
     * 按文件扩展名查找，不认识返回 null
     */
    public static MimeType ofPath(String path) {
        if (path == null) {
            return null;
        }
        // Only the text after the last dot counts: "a/b.MP4" gives MP4, while "dir.v/file" gives
        // "v/file", which matches nothing and returns null.
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.US);
        for (MimeType type : values()) {
            if (type.extensions.contains(extension)) {
                return type;
            }
        }
        return null;
    }
}
