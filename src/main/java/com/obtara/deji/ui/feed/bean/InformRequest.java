/*
 * Carries the fields of one report as a request body. The constructor sets the seven text fields,
 * and these have getters only. The proof pictures are the one field set afterwards, through
 * setOssTimelinePoList.
 */
package com.obtara.deji.ui.feed.bean;

import com.obtara.deji.feed.bean.PostFeed;

import java.util.List;

/**
 * Body of a report against a feed: who reports whom, the reason and the proof pictures.
 */
public class InformRequest {
    private String reportedUserId;
    private String reportUserId;
    private String targetType;
    private String targetId;
    private String reportedContent;
    private String reportedType;
    private String source;
    /**
     * Stays null until setOssTimelinePoList is called, since the constructor does not take it, and
     * the list is stored as given rather than copied.
     */
    private List<PostFeed.OSS> ossTimelinePoList;

    /**
     * Two adjacent String parameters name the reported user first and the reporting user second,
     * so swapped arguments still compile and reverse the report.
     */
    public InformRequest(String reportedUserId, String reportUserId, String targetType, String targetId,
                         String reportedContent, String reportedType, String source) {
        this.reportedUserId = reportedUserId;
        this.reportUserId = reportUserId;
        this.targetType = targetType;
        this.targetId = targetId;
        this.reportedContent = reportedContent;
        this.reportedType = reportedType;
        this.source = source;
    }

    public String getReportedUserId() {
        return reportedUserId;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getReportedContent() {
        return reportedContent;
    }

    public String getReportedType() {
        return reportedType;
    }

    public String getSource() {
        return source;
    }

    public List<PostFeed.OSS> getOssTimelinePoList() {
        return ossTimelinePoList;
    }

    public void setOssTimelinePoList(List<PostFeed.OSS> ossTimelinePoList) {
        this.ossTimelinePoList = ossTimelinePoList;
    }
}
