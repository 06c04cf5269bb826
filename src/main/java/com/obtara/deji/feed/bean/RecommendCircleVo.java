/*
 * Holds one recommended circle for display: its id, name and icon as strings, a subscriber count,
 * and a list of image URLs taken from its feeds, all set and read through plain accessors.
 */
package com.obtara.deji.feed.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendCircleVo implements Serializable {

    private String cirCleId;
    private String cirCleName;
    private String cirCleIcon;
    private int subscribeNum;
    /**
     * Stored and returned as the same list object with no copy, and it is null if never set.
     */
    private List<String> feedImageUrls;

    public String getCirCleId() {
        return cirCleId;
    }

    public void setCirCleId(String cirCleId) {
        this.cirCleId = cirCleId;
    }

    public String getCirCleName() {
        return cirCleName;
    }

    public void setCirCleName(String cirCleName) {
        this.cirCleName = cirCleName;
    }

    public String getCirCleIcon() {
        return cirCleIcon;
    }

    public void setCirCleIcon(String cirCleIcon) {
        this.cirCleIcon = cirCleIcon;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public List<String> getFeedImageUrls() {
        return feedImageUrls;
    }

    public void setFeedImageUrls(List<String> feedImageUrls) {
        this.feedImageUrls = feedImageUrls;
    }
}
