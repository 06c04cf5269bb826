/*
 * A plain bean that, unlike the other models, is not Serializable; it holds a name, an icon and a
 * url, all null until set.
 */
package com.obtara.deji.model.parking;

/**
 * One icon of a parking icon group.
 */
public class IconObject {
    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
