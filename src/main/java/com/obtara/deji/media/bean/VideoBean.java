/*
 * A plain Serializable holder of three strings with getters and setters, so it can travel in an
 * Intent or Bundle; every field starts null.
 */
package com.obtara.deji.media.bean;

import java.io.Serializable;

/**
 * A video picked or recorded for a post: its file, its uri and a cover picture.
 */
public class VideoBean implements Serializable {
    /**
     * filePath and fileUri are set separately, and nothing here keeps them in step.
     */
    private String filePath;
    private String fileUri;
    private String thumbnialPath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getThumbnialPath() {
        return thumbnialPath;
    }

    public void setThumbnialPath(String thumbnialPath) {
        this.thumbnialPath = thumbnialPath;
    }
}
