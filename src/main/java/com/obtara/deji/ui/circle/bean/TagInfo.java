/*
 * A mutable bean for one tag, holding its id, display name and checked flag, with plain getters
 * and setters and no checks on any value. Because it is Serializable, it can be written whole with
 * Java serialization. The no-argument constructor leaves both strings null and checked false.
 */
package com.obtara.deji.ui.circle.bean;

import java.io.Serializable;

/**
 * A tag of a circle or topic; checked marks the tag selected in the tag row.
 */
public class TagInfo implements Serializable {
    private String tagId;
    private String tagName;
    private boolean checked;

    public TagInfo() {
    }

    public TagInfo(String tagId, String tagName, boolean checked) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.checked = checked;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
