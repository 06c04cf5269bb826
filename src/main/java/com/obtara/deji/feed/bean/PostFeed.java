/*
 * Builds the request body for publishing a post. The static factories fill a PostFeed with a type
 * code and the caller's text, circle, topic and place name. They also set a geo point string
 * joined from latitude and longitude, the current time in whole seconds, and a list of OSS media
 * entries. Each eight-argument overload delegates to its nine-argument twin with autoSubscribe set
 * to true; the diary factory has only the nine-argument form. createOSS builds the entries that go
 * into ossList, and setters let other code change any field after construction.
 */
package com.obtara.deji.feed.bean;

import java.io.Serializable;
import java.util.List;

public class PostFeed {
    /**
     * Codes written to type by the factories: createImagePostFeed sets 1, createVideoPostFeed 2
     * and createDiaryPostFeed 5.
     */
    public static final int FEED_TYPE_IMAGE = 1;
    public static final int FEED_TYPE_VIDEO = 2;
    public static final int FEED_TYPE_DIARY = 5;

    private String userId;
    private int type; //图集：1，视频：2
    private String content;
    private long circleId;
    private String topicId;
    /**
     * Holds "latitude,longitude" as the factories build it, for example 31.2 and 121.5 give
     * "31.2,121.5".
     */
    private String geoPoint;
    private String position;
    private long tm;//秒级时间戳
    private List<OSS> ossList;//图/视频OSS列表
    /**
     * Defaults to true, so a PostFeed made with new and never set reports auto-subscribe on, the
     * same as the eight-argument factories.
     */
    private boolean autoSubscribe = true;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public List<OSS> getOssList() {
        return ossList;
    }

    public void setOssList(List<OSS> ossList) {
        this.ossList = ossList;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    /**
     * Same as the nine-argument form with autoSubscribe passed as true.
     */
    public static PostFeed createVideoPostFeed(String userId, String content, long circleId, String topicId, double latitude, double longitude, String position, List<OSS> ossList){
        return createVideoPostFeed(userId, content, circleId, topicId, latitude, longitude, position, ossList, true);
    }
    /**
     * ossList is stored as the same list object the caller passed, so later changes to that list
     * show in this feed.
     */
    public static PostFeed createVideoPostFeed(String userId, String content, long circleId, String topicId, double latitude, double longitude,
                                               String position, List<OSS> ossList, boolean autoSubscribe){
        PostFeed postFeed = new PostFeed();
        postFeed.userId = userId;
        postFeed.type = FEED_TYPE_VIDEO;
        postFeed.content = content;
        postFeed.circleId = circleId;
        postFeed.topicId = topicId;
        // The doubles go through string concatenation, so their full Double.toString form is kept
        // with no rounding, and a minus sign stays, e.g. -33.9 and 151.2 give "-33.9,151.2".
        postFeed.geoPoint = latitude + "," + longitude;
        postFeed.position = position;
        // Integer division drops the milliseconds remainder, e.g. 1234567 ms gives 1234 s.
        postFeed.tm = System.currentTimeMillis() / 1000;
        postFeed.ossList = ossList;
        postFeed.autoSubscribe = autoSubscribe;
        return postFeed;
    }

    public static PostFeed createImagePostFeed(String userId, String content, long circleId, String topicId, double latitude, double longitude, String position, List<OSS> ossList){
        return createImagePostFeed(userId, content, circleId, topicId, latitude, longitude, position, ossList, true);
    }
    /**
     * Differs from createVideoPostFeed only in the type code it writes.
     */
    public static PostFeed createImagePostFeed(String userId, String content, long circleId, String topicId, double latitude, double longitude,
                                               String position, List<OSS> ossList, boolean autoSubscribe){
        PostFeed postFeed = new PostFeed();
        postFeed.userId = userId;
        postFeed.type = FEED_TYPE_IMAGE;//图集：1，视频：2
        postFeed.content = content;
        postFeed.circleId = circleId;
        postFeed.topicId = topicId;
        postFeed.geoPoint = latitude + "," + longitude;
        postFeed.position = position;
        postFeed.tm = System.currentTimeMillis() / 1000;
        postFeed.ossList = ossList;
        postFeed.autoSubscribe = autoSubscribe;
        return postFeed;
    }

    /**
     * Diary posts carry type 5 and have no overload that defaults autoSubscribe, so callers must
     * always pass it.
     */
    public static PostFeed createDiaryPostFeed(String userId, String content, long circleId, String topicId, double latitude, double longitude,
                                               String position, List<OSS> ossList, boolean autoSubscribe){
        PostFeed postFeed = new PostFeed();
        postFeed.userId = userId;
        postFeed.type = FEED_TYPE_DIARY;
        postFeed.content = content;
        postFeed.circleId = circleId;
        postFeed.topicId = topicId;
        postFeed.geoPoint = latitude + "," + longitude;
        postFeed.position = position;
        postFeed.tm = System.currentTimeMillis() / 1000;
        postFeed.ossList = ossList;
        postFeed.autoSubscribe = autoSubscribe;
        return postFeed;
    }


    /**
     * Builds one media entry for ossList. Width and height are kept as strings exactly as passed,
     * and sort is stored as given; nothing here orders ossList by it.
     */
    public static OSS createOSS(String ossUrl, String width, String height, int sort){
        OSS oss = new OSS();
        oss.ossUrl = ossUrl;
        oss.width = width;
        oss.height = height;
        oss.sort = sort;
        return oss;
    }

    public @interface FeedType{};

    /**
     * Media entry held in ossList; as a static nested class it keeps no reference to any PostFeed.
     */
    public static class OSS implements Serializable {
        private String ossUrl;
        private String width;
        private String height;
        private int sort;

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
