/*
 * Holds one picked image or video, either as read from the media store or built from a file path
 * by withPath, which reads its size, time, MIME type and dimensions, plus the editing state (crop,
 * filter and saved-result paths) and selection flags that travel with it between screens. Identity
 * across lists is decided by isSameMedia, not by equals. The item is written both by Java
 * serialization and by Parcel, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.obtara.imageprocess.picker.bean;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obtara.imageprocess.picker.utils.PDateUtil;

import java.io.File;
import java.io.Serializable;

/**
 * 一张图片或一段视频（来自媒体库或文件）及其在选择、裁剪、滤镜中的状态
 */
public class ImageItem implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * 媒体库 id，文件创建的为 0
     */
    public long id;
    public String path;
    public String mimeType;
    public int width;
    public int height;
    /**
     * 字节
     */
    public long size;
    /**
     * 修改时间，毫秒
     */
    public long time;
    /**
     * 视频时长，毫秒
     */
    public long duration;
    /**
     * 裁剪后的图片路径
     */
    public String cropUrl;
    /**
     * 当前展示效果（滤镜/裁剪）保存出的图片路径
     */
    public String tempUrl;
    public int cropRatio;
    public int filterIndex;
    public boolean isInCropMode;

    /**
     * A content Uri string. When set, getUri prefers it over the file path.
     */
    private String uriPath;
    private boolean select;
    private boolean press;
    /**
     * -1 means not selected.
     */
    private int selectIndex = -1;

    public ImageItem() {
    }

    /**
     * 由文件路径创建，读取类型、尺寸，视频还读取时长
     */
    public static ImageItem withPath(Context context, String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        File file = new File(path);
        // For a missing file, File returns 0 for both time and size, so the item is still built.
        item.time = file.lastModified();
        item.size = file.length();
        MimeType type = MimeType.ofPath(path);
        // An unknown extension leaves mimeType empty, so isVideo is false and the image branch
        // below measures the file.
        item.mimeType = type == null ? "" : type.toString();
        if (type != null && type.isVideoType()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // Each value goes through parse, so a missing or non-numeric field becomes 0
                // instead of failing.
                item.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                item.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                item.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException ignored) {
                // 读不到的信息保持 0
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, with no pixels; when decoding fails, outWidth and
            // outHeight stay negative and are clamped to 0.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            item.width = Math.max(0, options.outWidth);
            item.height = Math.max(0, options.outHeight);
        }
        return item;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isVideo() {
        return MimeType.isVideo(mimeType);
    }

    public boolean isGif() {
        return MimeType.GIF.toString().equals(mimeType);
    }

    /**
     * 高是宽的三倍以上的长图
     */
    public boolean isLongImage() {
        // The check is strictly greater: 1000x3000 is not a long image, but 1000x3001 is. A zero
        // width (unknown size) is never long.
        return width > 0 && height > width * 3;
    }

    /**
     * 媒体库 Uri；没有时用文件路径的 file Uri，都没有返回 null
     */
    public Uri getUri() {
        if (!TextUtils.isEmpty(uriPath)) {
            return Uri.parse(uriPath);
        }
        if (!TextUtils.isEmpty(path)) {
            return Uri.fromFile(new File(path));
        }
        return null;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /**
     * 视频封面的加载地址（视频本身的 Uri，由图片加载库取帧）
     */
    public Uri getVideoImageUri() {
        return getUri();
    }

    public String getDurationFormat() {
        return PDateUtil.getVideoDuration(duration);
    }

    public String getCropUrl() {
        return cropUrl;
    }

    /**
     * 编辑后的图片：最后一次保存的效果图，其次是裁剪图；都没有返回 null
     */
    public String getCropPath() {
        // An empty tempUrl counts as absent, but cropUrl is returned as is, so the result can be
        // an empty string or null.
        return !TextUtils.isEmpty(tempUrl) ? tempUrl : cropUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPress() {
        return press;
    }

    public void setPress(boolean press) {
        this.press = press;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * 是否同一个媒体：有媒体库 id 时比较 id，否则比较路径
     */
    public boolean isSameMedia(ImageItem other) {
        if (other == null) {
            return false;
        }
        // Ids are compared only when both are media-store ids; example: an id 0 item from withPath
        // and a media-store item with the same path are matched by path.
        if (id > 0 && other.id > 0) {
            return id == other.id;
        }
        // Two items that both have a null path are never the same.
        return path != null && path.equals(other.path);
    }

    protected ImageItem(Parcel in) {
        id = in.readLong();
        path = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        time = in.readLong();
        duration = in.readLong();
        cropUrl = in.readString();
        tempUrl = in.readString();
        cropRatio = in.readInt();
        filterIndex = in.readInt();
        // Booleans are carried as one byte each, 1 or 0, mirroring writeToParcel.
        isInCropMode = in.readByte() != 0;
        uriPath = in.readString();
        select = in.readByte() != 0;
        press = in.readByte() != 0;
        selectIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeLong(time);
        dest.writeLong(duration);
        dest.writeString(cropUrl);
        dest.writeString(tempUrl);
        dest.writeInt(cropRatio);
        dest.writeInt(filterIndex);
        dest.writeByte((byte) (isInCropMode ? 1 : 0));
        dest.writeString(uriPath);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeByte((byte) (press ? 1 : 0));
        dest.writeInt(selectIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
