/*
 * Holds the metadata of one uploaded media file as a Serializable bean with plain getters and
 * setters: owner, URL or local path, size, sort order and target. The three
 * createPostPlaceholderOss factories build a record for the current member from a picked image
 * item, a raw path or a PostFeed.OSS. Each fills width and height by reading video metadata with
 * NativeParser, and the finally blocks release and dispose the parser. A value that does not parse
 * as an int leaves that size at its earlier value. None of the factories sets sequenceId, targetId
 * or targetType, so they stay null.
 */
package com.obtara.deji.base.bean;

import android.text.TextUtils;

import com.obtara.common_ui.util.ex.NumExKt;
import com.obtara.deji.feed.bean.PostFeed;
import com.obtara.deji.globledata.AppContext;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.duanqu.transcode.NativeParser;

import java.io.Serializable;

public class FileOss implements Serializable {

    /**
     * 用户标识
     */
    private String userId;
    private String sequenceId;
    /**
     * 某对象ID标识
     */
    private String targetId;
    /**
     * 链接地址
     */
    private String ossUrl;
    /**
     * 宽
     */
    private int width;
    /**
     * 高
     */
    private int height;
    /**
     * 排序号
     */
    private int sort;
    /**
     * 某对象类型
     */
    private String targetType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * Takes the crop path when it is non-empty and the original path otherwise; that path is both
     * the stored URL and the file given to the parser.
     */
    public static FileOss createPostPlaceholderOss(ImageItem item, int sort) {
        FileOss fileOss = new FileOss();
        fileOss.userId = AppContext.getMemberId();
        fileOss.ossUrl = TextUtils.isEmpty(item.getCropPath()) ? item.path : item.getCropPath();
        fileOss.sort = sort;
        NativeParser nativeParser = new NativeParser();
        nativeParser.init(fileOss.ossUrl);
        // Integer.parseInt also throws NumberFormatException on null, so a missing or non-numeric
        // value is caught and leaves the field at 0. If width parses but height fails, width keeps
        // its parsed value.
        try {
            // 6 and 7 are the parser keys for width and height
            fileOss.width = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_WIDTH));
            fileOss.height = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_HEIGHT));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            // Release and dispose sit in finally so the native parser is freed whether or not
            // parsing succeeded.
            nativeParser.release();
            nativeParser.dispose();
        }
        return fileOss;
    }

    /**
     * Works like the ImageItem overload but takes the path directly and stores sortNumber as the
     * sort order.
     */
    public static FileOss createPostPlaceholderOss(String fileUrl, int sortNumber) {
        FileOss fileOss = new FileOss();
        fileOss.userId = AppContext.getMemberId();
        fileOss.ossUrl = fileUrl;
        fileOss.sort = sortNumber;
        NativeParser nativeParser = new NativeParser();
        nativeParser.init(fileOss.ossUrl);
        try {
            fileOss.width = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_WIDTH));
            fileOss.height = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_HEIGHT));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            nativeParser.release();
            nativeParser.dispose();
        }
        return fileOss;
    }

    public static FileOss createPostPlaceholderOss(PostFeed.OSS okOss) {
        FileOss fileOss = new FileOss();
        fileOss.userId = AppContext.getMemberId();
        fileOss.ossUrl = okOss.getOssUrl();
        fileOss.sort = okOss.getSort();
        // The feed's sizes are converted with toSafeInt. The parser is consulted only when either
        // result is 0: width 720 with height 0 triggers a read, while 720 by 1280 is kept as
        // given.
        fileOss.width = NumExKt.toSafeInt(okOss.getWidth());
        fileOss.height = NumExKt.toSafeInt(okOss.getHeight());
        // only read the size from the file when it is missing
        if (fileOss.width == 0 || fileOss.height == 0) {
            NativeParser nativeParser = null;
            // The parser is created inside try and null-checked in finally, so a failure in its
            // constructor skips the release calls. A successful read overwrites both sizes,
            // replacing even the non-zero one: 720 by 0 becomes whatever the file reports. A
            // NumberFormatException on height leaves width already overwritten and height at its
            // earlier value.
            try {
                nativeParser = new NativeParser();
                nativeParser.init(fileOss.ossUrl);
                fileOss.width = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_WIDTH));
                fileOss.height = Integer.parseInt(nativeParser.getValue(NativeParser.VIDEO_HEIGHT));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } finally {
                if (null != nativeParser) {
                    nativeParser.release();
                    nativeParser.dispose();
                }
            }
        }
        return fileOss;
    }
}
