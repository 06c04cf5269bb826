/*
 * A Serializable bean of four strings, all null until set, with plain getters and setters.
 */
package com.obtara.deji.model.home;

import java.io.Serializable;

/**
 * A video subject (category) and its description.
 */
public class SubjectTypeDetail implements Serializable {
    private String id;
    private String name;
    /**
     * context holds the description as a plain String and has nothing to do with the Android
     * Context class.
     */
    private String context;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
