/*
 * Serializable data holder for one circle: its identity, owner, images, description, member count,
 * subscription flag, announcement, share link and attached ads, feeds and tags. Identity is the
 * numeric value of circleId. equals and hashCode parse it as a long, so ids "7" and "007" count as
 * the same circle and hash alike. equals(long) compares against a raw id.
 */
package com.obtara.deji.ui.circle.bean;

import com.obtara.deji.bean.AdInfo;
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Circle implements Serializable {
    private String circleName;
    private String circleId;
    private String circleTypeId;
    private String ownerId;
    private String ownerNickName;
    private String ownerHeadImage;
    private String circleIcon;
    private String circleHotImage;
    private String circleDesc;
    private long displayUserNum;
    private boolean subscribed;
    private String circleBackgroundImage;
    private String announcementContent;
    private String announcementUrl;
    private String circleShareUrl;
    private String relateTime;
    /**
     * Read through getAdInfoList, which substitutes an empty list when this is null.
     */
    private ArrayList<AdInfo> adInfoList;
    private ArrayList<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed> feedVoList;
    private ArrayList<TagInfo> tagList;

    public ArrayList<TagInfo> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagInfo> tagList) {
        this.tagList = tagList;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleTypeId() {
        return circleTypeId;
    }

    public void setCircleTypeId(String circleTypeId) {
        this.circleTypeId = circleTypeId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerNickName() {
        return ownerNickName;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public String getOwnerHeadImage() {
        return ownerHeadImage;
    }

    public void setOwnerHeadImage(String ownerHeadImage) {
        this.ownerHeadImage = ownerHeadImage;
    }

    public String getCircleIcon() {
        return circleIcon;
    }

    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

    public String getCircleHotImage() {
        return circleHotImage;
    }

    public void setCircleHotImage(String circleHotImage) {
        this.circleHotImage = circleHotImage;
    }

    public String getCircleDesc() {
        return circleDesc;
    }

    public void setCircleDesc(String circleDesc) {
        this.circleDesc = circleDesc;
    }

    public long getDisplayUserNum() {
        return displayUserNum;
    }

    public void setDisplayUserNum(long displayUserNum) {
        this.displayUserNum = displayUserNum;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getCircleBackgroundImage() {
        return circleBackgroundImage;
    }

    public void setCircleBackgroundImage(String circleBackgroundImage) {
        this.circleBackgroundImage = circleBackgroundImage;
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

    public String getCircleShareUrl() {
        return circleShareUrl;
    }

    public void setCircleShareUrl(String circleShareUrl) {
        this.circleShareUrl = circleShareUrl;
    }

    public String getRelateTime() {
        return relateTime;
    }

    public void setRelateTime(String relateTime) {
        this.relateTime = relateTime;
    }

    public List<AdInfo> getAdInfoList() {
        // A null field yields a fresh empty list that is not stored, so additions to it do not
        // reach this object.
        return adInfoList == null ? new ArrayList<>() : adInfoList;
    }

    public void setAdInfoList(ArrayList<AdInfo> adInfoList) {
        this.adInfoList = adInfoList;
    }

    public List<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed> getFeedVoList() {
        // Unlike getAdInfoList, this passes a null field straight through.
        return feedVoList;
    }

    public void setFeedVoList(ArrayList<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed> feedVoList) {
        this.feedVoList = feedVoList;
    }

    @Override
    public boolean equals(Object obj) {
        // Checked first, so a null or foreign-type argument is unequal before any id is parsed.
        if (!(obj instanceof Circle)) {
            return false;
        }

        // Same reference is accepted here without parsing either id.
        if(obj == this) {
            return true;
        }

        // Compares parsed numeric values, not strings, so "10" and "010" match.
        if (Long.parseLong(((Circle)obj).circleId) == Long.parseLong(this.circleId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same parsed long that equals compares, so equal circles land in the same
        // bucket. A null or non-numeric id such as "abc" makes parseLong throw
        // NumberFormatException, and the identity hash is used instead.
        try {
            return Long.valueOf(Long.parseLong(this.circleId)).hashCode();
        } catch (NumberFormatException e) {
            return super.hashCode();
        }
    }

    /**
     * Overload, not an override of equals(Object). An id of 0 never matches and returns false
     * before circleId is parsed. With circleId "42", id 42 gives true.
     */
    public boolean equals(long id) {
        if (id == 0) {
            return false;
        }
        if (Long.parseLong(this.circleId) == id) {
            return true;
        }
        return false;
    }
}
