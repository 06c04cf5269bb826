/*
 * File helpers that list matching file names in one directory and append text to a file, creating
 * its folders first. I/O failures are printed and swallowed, never thrown to the caller.
 */
package com.jalbemex.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件工具
 */
public class RMFileUtil {

    /**
     * 列出目录下以 suffix 结尾的文件名（不含目录），按名称排序；目录不存在时返回空列表
     */
    public static List<String> getFilesList(String directory, String suffix) {
        List<String> names = new ArrayList<String>();
        File dir = new File(directory);
        // list returns null when the path is missing or is not a directory, and that case becomes
        // an empty list.
        String[] files = dir.list();
        if (files == null) {
            return names;
        }
        // Sorts the names first, so the result is in lexical order; for example, "b.log" and
        // "a.log" come back as "a.log", "b.log".
        Arrays.sort(files);
        for (String name : files) {
            // The suffix match is case-sensitive, and the isFile check drops subdirectories whose
            // names happen to end with the suffix.
            if (name.endsWith(suffix) && new File(dir, name).isFile()) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * 追加写入文本，父目录不存在时创建
     */
    public static void fstream(String fileName, String data) {
        // Blank or whitespace-only names return silently, with no file created.
        if (RMStringUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // true opens the file in append mode, so repeated calls add to the data already there.
            out = new FileOutputStream(file, true);
            out.write(data.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
