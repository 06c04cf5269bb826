/*
 * Holds one topic's data as a serializable bean that is filled through setters and read through
 * getters. Identity depends on topicId alone: equals and hashCode ignore every other field, so two
 * instances with the same id but different names count as the same key in sets and maps.
 * getAdInfoList never returns null, and enablePublishSwitch reads the release switch so that 0
 * means publishing is allowed.
 */
package com.obtara.deji.ui.topic.bean;

import com.obtara.deji.bean.AdInfo;
import com.obtara.deji.ui.circle.bean.TagInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 话题bean
 */
public class Topic implements Serializable {
    private long topicId;// 话题ID
    private String topicName;// 话题名称
    private String topicHotImage;//热点icon地址
    private String topicIcon;// 话题头像地址
    private String topicBackgroundImage;//话题详情背景图地址
    private String topicDesc;//	话题描述
    private long feedNum;// 话题下吸笔记总数
    private long subscribeNum;// 话题关注数
    private long systemScore;//  话题系统热点值
    private long manualScore;// 话题人工热点值
    /**
     * Stored as a long and written by two setters: setStatus(int) widens its argument, and
     * setStatus(long) assigns it directly.
     */
    private long status;// 话题状态
    private boolean subscribed;//是否已关注
    private String topicShareUrl;
    private List<TagInfo> tagList;//话题下标签列表
    private String announcementContent;//公告内容
    private String announcementUrl;//公告链接
    /**
     * Can stay null if never set; getAdInfoList hides that from callers.
     */
    private List<AdInfo> adInfoList;//推荐区广告运营位
    /**
     * Defaults to 0, which enablePublishSwitch reads as publishing allowed.
     */
    private int releaseSwitch = 0;//发布闸门开关

    public List<TagInfo> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagInfo> tagList) {
        this.tagList = tagList;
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

    public String getTopicHotImage() {
        return topicHotImage;
    }

    public void setTopicHotImage(String topicHotImage) {
        this.topicHotImage = topicHotImage;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public void setTopicIcon(String topicIcon) {
        this.topicIcon = topicIcon;
    }

    public String getTopicBackgroundImage() {
        return topicBackgroundImage;
    }

    public void setTopicBackgroundImage(String topicBackgroundImage) {
        this.topicBackgroundImage = topicBackgroundImage;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public long getFeedNum() {
        return feedNum;
    }

    public void setFeedNum(long feedNum) {
        this.feedNum = feedNum;
    }

    public long getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(long subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public long getSystemScore() {
        return systemScore;
    }

    public void setSystemScore(long systemScore) {
        this.systemScore = systemScore;
    }

    public long getManualScore() {
        return manualScore;
    }

    public void setManualScore(long manualScore) {
        this.manualScore = manualScore;
    }

    public long getStatus() {
        return status;
    }

    /**
     * An int literal argument such as setStatus(1) picks this overload, which widens the value
     * into the long field, so both overloads end up with the same stored value.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getTopicShareUrl() {
        return topicShareUrl;
    }

    public void setTopicShareUrl(String topicShareUrl) {
        this.topicShareUrl = topicShareUrl;
    }

    public String getAnnouncementContent() {
        return announcementContent;
    }

    public void setAnnouncementContent(String announcementContent) {
        this.announcementContent = announcementContent;
    }

    public String getAnnouncementUrl() {
        return announcementUrl;
    }

    public void setAnnouncementUrl(String announcementUrl) {
        this.announcementUrl = announcementUrl;
    }

    public List<AdInfo> getAdInfoList() {
        // When unset, a new empty list is returned on each call and the field stays null. Items
        // added to that list are not kept, so ads must be stored through setAdInfoList.
        if (adInfoList == null) {
            return new ArrayList<>();
        }
        return adInfoList;
    }

    public void setAdInfoList(List<AdInfo> adInfoList) {
        this.adInfoList = adInfoList;
    }

    public int getReleaseSwitch() {
        return releaseSwitch;
    }

    public void setReleaseSwitch(int releaseSwitch) {
        this.releaseSwitch = releaseSwitch;
    }

    /**
     * True only when releaseSwitch is exactly 0; for example 1 or -1 both give false.
     */
    public boolean enablePublishSwitch() {
        return releaseSwitch == 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null and accepts subclasses of Topic.
        if (!(obj instanceof Topic)) {
            return false;
        }

        if (obj == this) {
            return true;
        }
        Topic wrap = (Topic) obj;
        // Only the ids are compared, so a stale copy and a fresh copy of the same topic are equal.
        return wrap.topicId == topicId;
    }

    @Override
    public int hashCode() {
        // Folds the high and low 32 bits of the id together in the same way as Long.hashCode. It
        // stays consistent with equals because both use topicId only; for example, id 5 hashes to
        // 5.
        return (int) (topicId ^ (topicId >>> 32));
    }

    /**
     * A long argument picks this overload rather than equals(Object). A zero argument never
     * matches, even when this topic's id is also 0.
     */
    public boolean equals(long topicId) {
        if (topicId == 0) {
            return false;
        }
        return topicId == this.topicId;
    }
}
