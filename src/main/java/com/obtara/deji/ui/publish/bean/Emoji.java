/*
 * Immutable pair of a drawable resource id and a display name, set once in the constructor and
 * only read through getters.
 */
package com.obtara.deji.ui.publish.bean;

/**
 * A diary emoji: its picture and name.
 */
public class Emoji {
    private int resId;
    private String name;

    public Emoji(int resId, String name) {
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
