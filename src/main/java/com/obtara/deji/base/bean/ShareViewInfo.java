/*
 * Plain mutable holder for one share-panel entry. Each field keeps its default, null or 0, until
 * its setter runs. The class never chooses between titleResId and titleStr; whoever reads it makes
 * that choice.
 */
package com.obtara.deji.base.bean;

/**
 * One entry of a share panel: channel id, icon and title (a string resource, or a text that takes
 * its place).
 */
public class ShareViewInfo {
    private String id;
    private int icon;
    private int titleResId;
    private String titleStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
