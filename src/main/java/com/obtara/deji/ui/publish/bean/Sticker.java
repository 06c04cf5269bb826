/*
 * Holds a sticker's drawable resource id and name, both fixed at construction and exposed only
 * through getters.
 */
package com.obtara.deji.ui.publish.bean;

/**
 * A diary sticker: its picture and name.
 */
public class Sticker {
    private int resId;
    private String name;

    public Sticker(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }
}
