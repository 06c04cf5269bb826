/*
 * Holds one theme entry as two integer resource ids and a name string. The constructor sets all
 * three fields, and each field has a plain getter and setter with no checks on the values.
 */
package com.obtara.deji.ui.publish.bean;

public class DiaryTheme {

    public DiaryTheme(int resId, int panResId, String themeName) {
        this.resId = resId;
        this.panResId = panResId;
        this.themeName = themeName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getPanResId() {
        return panResId;
    }

    public void setPanResId(int panResId) {
        this.panResId = panResId;
    }

    private int resId;
    private int panResId;
    private String themeName;

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
