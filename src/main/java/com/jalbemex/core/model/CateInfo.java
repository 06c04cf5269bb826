/*
 * A serializable category entry that pairs an id and a display name with a count, carried in
 * RMCateList and read through plain accessors.
 */
package com.jalbemex.core.model;

import java.io.Serializable;

/**
 * POI 分类
 */
public class CateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String classId;
    private String className;
    /**
     * Zero until set; no range check is applied.
     */
    private int count;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
