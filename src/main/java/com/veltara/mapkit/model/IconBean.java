/*
 * Fields are set only in the constructor and there are no setters. getCategory returns the very
 * array that was passed in, so changes to that array show through.
 */
package com.veltara.mapkit.model;

/**
 * 搜索页的分类图标：图片地址、名称和它包含的分类 ID
 */
public class IconBean {
    private String draw;
    private String name;
    private String[] category;

    public IconBean(String draw, String name, String[] category) {
        this.draw = draw;
        this.name = name;
        this.category = category;
    }

    public String getDraw() {
        return draw;
    }

    public String getName() {
        return name;
    }

    public String[] getCategory() {
        return category;
    }
}
