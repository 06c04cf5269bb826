/*
 * A plain Serializable bean filled from the app/update answer; its boolean getters use the is
 * prefix, so hasUpdate is read through isHasUpdate.
 */
package com.obtara.deji.model.home;

import java.io.Serializable;

/**
 * Answer of app/update: the newest version and how to get it.
 */
public class AppVersionInfo implements Serializable {
    /**
     * The booleans default to false and versionCode to 0, so an answer that leaves them out reads
     * as no update and not forced.
     */
    private boolean hasUpdate;
    private int versionCode;
    private String versionName;
    /**
     * forceUpdate is kept apart from hasUpdate, and nothing here ties one to the other.
     */
    private boolean forceUpdate;
    private String downloadUrl;
    private String prompt;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
