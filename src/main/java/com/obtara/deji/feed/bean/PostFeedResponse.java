/*
 * Holds the server's record of a posted feed through plain getters and setters: ids, names,
 * counters, place, time, author, uploaded items and a prompt. millis is the one field marked
 * transient and set locally. Unset int and long fields read as 0, and unset object fields as null.
 */
package com.obtara.deji.feed.bean;

import com.obtara.deji.profile.bean.UserInfo;
import java.util.ArrayList;

/**
 * Answer of postFeed: the new feed as the server stored it.
 */
public class PostFeedResponse {
    private String feedId;
    private int type;
    private String content;
    private String circleId;
    private String circleName;
    /**
     * topicId, the three counters and feedTime are primitives, so a missing value reads as 0, not
     * null, and callers cannot tell 0 from absent.
     */
    private long topicId;
    private String topicName;
    private long commentNum;
    private long likeNum;
    private long shareNum;
    private String geoPoint;
    private String position;
    private long feedTime;
    private UserInfo feedUser;
    /**
     * getOssList returns this same list rather than a copy, so callers that add or remove items
     * change this response.
     */
    private ArrayList<PostFeed.OSS> ossList;
    // 发帖任务完成时的提示（HTML）
    private String promptText;
    // 对应的 PostFeedEvent.millis，本地填写，区分每一次发帖
    private transient long millis;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public String getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(String geoPoint) {
        this.geoPoint = geoPoint;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    /**
     * feedUser stays null until set, so callers reading its fields need to check it first.
     */
    public UserInfo getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(UserInfo feedUser) {
        this.feedUser = feedUser;
    }

    public ArrayList<PostFeed.OSS> getOssList() {
        return ossList;
    }

    public void setOssList(ArrayList<PostFeed.OSS> ossList) {
        this.ossList = ossList;
    }

    public String getPromptText() {
        return promptText;
    }

    public void setPromptText(String promptText) {
        this.promptText = promptText;
    }

    /**
     * Reads 0 until setMillis runs. transient keeps it out of serialization, so any copy rebuilt
     * from serialized data must have it set again.
     */
    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }
}
