/*
 * Holds one selectable reason. The id and content are fixed at construction and only the check
 * flag changes; it starts false, so a new reason is unticked.
 */
package com.obtara.deji.common.bean;

/**
 * A report reason: its id, the text shown and whether it is ticked.
 */
public class Report {
    private String id;
    private String content;
    private boolean check;

    public Report(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
