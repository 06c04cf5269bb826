/*
 * Serializable bean for a single ad with plain accessors. Its begin and end times are longs,
 * hasShowed starts false, and each ad can carry a list of AdTargetInfo entries.
 */
package com.obtara.deji.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdInfo implements Serializable {
    private int id;
    private String adTitle;
    private int adType;
    private int adTargetLocation;
    private String adImageUrl;
    private String adJumpUrl;
    private long adBeginTime;
    private long adEndTime;
    /**
     * Starts false for every new instance; only setHasShowed changes it.
     */
    private boolean hasShowed = false;
    private List<AdTargetInfo> adTargetInfoLists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdTargetLocation() {
        return adTargetLocation;
    }

    public void setAdTargetLocation(int adTargetLocation) {
        this.adTargetLocation = adTargetLocation;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public String getAdJumpUrl() {
        return adJumpUrl;
    }

    public void setAdJumpUrl(String adJumpUrl) {
        this.adJumpUrl = adJumpUrl;
    }

    public long getAdBeginTime() {
        return adBeginTime;
    }

    public void setAdBeginTime(long adBeginTime) {
        this.adBeginTime = adBeginTime;
    }

    public long getAdEndTime() {
        return adEndTime;
    }

    public void setAdEndTime(long adEndTime) {
        this.adEndTime = adEndTime;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public List<AdTargetInfo> getAdTargetInfoLists() {
        // A null field yields a new empty ArrayList on every call, so items added to that returned
        // list are not stored. Use setAdTargetInfoLists to keep a list.
        return adTargetInfoLists == null ? new ArrayList<>() : adTargetInfoLists;
    }

    public void setAdTargetInfoLists(List<AdTargetInfo> adTargetInfoLists) {
        this.adTargetInfoLists = adTargetInfoLists;
    }
}
