/*
 * An album folder as shown in the folder list: a name, a cover, a count, a selection flag, and its
 * items once they have been loaded; the folder with id ID_ALL_MEDIA stands for all media.
 */
package com.obtara.imageprocess.picker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册文件夹。imageItems 在该文件夹的内容加载完后才有值。
 */
public class ImageSet implements Serializable {
    /**
     * "全部" 文件夹的 id
     */
    public static final String ID_ALL_MEDIA = "-1";

    public String id;
    public String name;
    public String coverPath;
    public ImageItem cover;
    public int count;
    public boolean isSelected;
    public ArrayList<ImageItem> imageItems;

    public boolean isAllMedia() {
        return ID_ALL_MEDIA.equals(id);
    }
}
