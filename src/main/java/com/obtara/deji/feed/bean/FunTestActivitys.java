/*
 * Holds the data for one "趣测" activity linked from a feed: its name and id, start and end times, a
 * route URL and a cover background image. Plain getters and setters only; nothing checks, converts
 * or joins the values.
 */
package com.obtara.deji.feed.bean;

public class FunTestActivitys {
    private String activityName;
    private String activityInfoId;
    /**
     * Start and end times are kept as raw strings; nothing here parses or compares them.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored as given; this class does not check or open the route.
     */
    private String routeURL;
    private String coverBackgroundImg;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(String activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRouteURL() {
        return routeURL;
    }

    public void setRouteURL(String routeURL) {
        this.routeURL = routeURL;
    }

    public String getCoverBackgroundImg() {
        return coverBackgroundImg;
    }

    public void setCoverBackgroundImg(String coverBackgroundImg) {
        this.coverBackgroundImg = coverBackgroundImg;
    }
}
