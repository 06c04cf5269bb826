/*
 * getFileType reads up to 12 leading bytes and compares them with the signatures of JPEG, PNG,
 * GIF, WebP, BMP and ISO media ftyp files. The first match wins. An unreadable or unmatched file
 * falls back to the lowercase text after the last dot of its name.
 */
package com.obtara.deji.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * File type (extension) from the file's leading bytes, falling back to its name.
 */
public class FileTypeUtil {

    public static String getFileType(File file) {
        byte[] head = new byte[12];
        int n = 0;
        try (InputStream in = new FileInputStream(file)) {
            // One read may return fewer than 12 bytes, or -1. Each check tests n, so only bytes
            // actually read are compared.
            n = in.read(head);
        } catch (Exception ignored) {
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (n >= 4 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return "gif";
        }
        if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        // Any ftyp box gives mp4, so other ISO media files such as mov also report mp4.
        if (n >= 8 && head[4] == 'f' && head[5] == 't' && head[6] == 'y' && head[7] == 'p') {
            return "mp4";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A name without a dot gives an empty string; for example, "a.tar.GZ" gives "gz".
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }
}
