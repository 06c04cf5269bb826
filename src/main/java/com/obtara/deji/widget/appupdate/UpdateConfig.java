/*
 * A plain holder read by AppUpdater.start. An empty url ends in onError, and an empty filename
 * becomes the package name plus .apk. versionCode and apkMD5 together decide whether an existing
 * file counts as already downloaded.
 */
package com.obtara.deji.widget.appupdate;

/**
 * What to download for an app update and where to keep it.
 */
public class UpdateConfig {
    private String url;
    private String path;
    private String filename;
    /**
     * Compared with the version code parsed from the existing apk.
     */
    private int versionCode;
    private String apkMD5;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Folder of the apk; the app's external "apk" folder when not set. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /** MD5 of an apk already downloaded for this version; null when there is none. */
    public String getApkMD5() {
        return apkMD5;
    }

    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }
}
