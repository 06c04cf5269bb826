/*
 * Carries a draft post between screens. createImageEvent and createVideoEvent capture a full
 * draft, with images set only by the first and videoBean only by the second. createCircleEvent and
 * createTopicEvent record just a circle or topic choice. The overloads that take an old event
 * write the new circle or topic into that same object and keep its other fields, so one draft can
 * gather choices step by step. Every factory stamps millis with the current time in milliseconds,
 * and postFeedErrorCode is the one field set after creation, to report the publish outcome.
 */
package com.obtara.deji.feed.bean;

import com.obtara.deji.media.bean.VideoBean;
import com.obtara.imageprocess.picker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PostFeedEvent implements Serializable {
    private String publishType;//图集："type_image", 视频："type_video"
    private String content;
    private String circleName;
    private long circleId;
    private String topicName;
    /**
     * A long here, while PostFeed takes topicId as a String.
     */
    private long topicId;
    /**
     * Latitude and longitude stay separate doubles here; the PostFeed factories join them into one
     * string.
     */
    private double latitude;
    private double longitude;
    private String position;

    private ArrayList<ImageItem> images;
    private VideoBean videoBean;

    /**
     * Milliseconds since the epoch, unlike PostFeed.tm, which is in seconds; every factory
     * refreshes it, including the ones that update an old event.
     */
    private long millis;
    /**
     * Stays true unless an image or video factory passes false; circle and topic events never
     * touch it, so they keep true or whatever the old event held.
     */
    private boolean autoSubscribeCircle = true;
    // 发帖结果码：0 成功，其余为服务端返回的错误码
    private int postFeedErrorCode;

    /**
     * images is stored as the same ArrayList the caller passed; videoBean stays null.
     */
    public static PostFeedEvent createImageEvent(String content, String circleName, long circleId, String topicName, long topicId, double latitude, double longitude, String position,
                                                 ArrayList<ImageItem> imageItems, boolean autoSubscribeCircle){
        PostFeedEvent publishFeedEvent = new PostFeedEvent();
        publishFeedEvent.publishType = "type_image";
        publishFeedEvent.content = content;
        publishFeedEvent.circleName = circleName;
        publishFeedEvent.circleId = circleId;
        publishFeedEvent.topicName = topicName;
        publishFeedEvent.topicId = topicId;
        publishFeedEvent.latitude = latitude;
        publishFeedEvent.longitude = longitude;
        publishFeedEvent.position = position;
        publishFeedEvent.images = imageItems;
        publishFeedEvent.autoSubscribeCircle = autoSubscribeCircle;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    /**
     * videoBean is stored as passed; images stays null.
     */
    public static PostFeedEvent createVideoEvent(String content, String circleName, long circleId, String topicName, long topicId, double latitude, double longitude, String position,
                                                 VideoBean videoBean, boolean autoSubscribeCircle){
        PostFeedEvent publishFeedEvent = new PostFeedEvent();
        publishFeedEvent.publishType = "type_video";
        publishFeedEvent.content = content;
        publishFeedEvent.circleName = circleName;
        publishFeedEvent.circleId = circleId;
        publishFeedEvent.topicName = topicName;
        publishFeedEvent.topicId = topicId;
        publishFeedEvent.latitude = latitude;
        publishFeedEvent.longitude = longitude;
        publishFeedEvent.position = position;
        publishFeedEvent.videoBean = videoBean;
        publishFeedEvent.autoSubscribeCircle = autoSubscribeCircle;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    /**
     * publishType, content, location and media stay unset (null or 0), and autoSubscribeCircle
     * stays true.
     */
    public static PostFeedEvent createCircleEvent(String circleName, long circleId){
        PostFeedEvent publishFeedEvent = new PostFeedEvent();
        publishFeedEvent.circleName = circleName;
        publishFeedEvent.circleId = circleId;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    /**
     * With a non-null oldFeedEvent it mutates and returns that same instance, so every holder of
     * the old reference sees the new circle; with null it acts like the two-argument form.
     */
    public static PostFeedEvent createCircleEvent(PostFeedEvent oldFeedEvent, String circleName, long circleId){
        PostFeedEvent publishFeedEvent = oldFeedEvent;
        if(null == publishFeedEvent){
            publishFeedEvent = new PostFeedEvent();
        }
        publishFeedEvent.circleName = circleName;
        publishFeedEvent.circleId = circleId;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    /**
     * Topic-only event. publishType stays null, which sets it apart from image and video events.
     */
    public static PostFeedEvent createTopicEvent(String topicName, long topicId){
        PostFeedEvent publishFeedEvent = new PostFeedEvent();
        publishFeedEvent.topicName = topicName;
        publishFeedEvent.topicId = topicId;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    /**
     * Mutates oldFeedEvent in place when present, keeping its circle, media and other fields; null
     * yields a fresh event.
     */
    public static PostFeedEvent createTopicEvent(PostFeedEvent oldFeedEvent, String topicName, long topicId){
        PostFeedEvent publishFeedEvent = oldFeedEvent;
        if(null == publishFeedEvent){
            publishFeedEvent = new PostFeedEvent();
        }
        publishFeedEvent.topicName = topicName;
        publishFeedEvent.topicId = topicId;
        publishFeedEvent.millis = System.currentTimeMillis();
        return publishFeedEvent;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getContent() {
        return content;
    }

    public String getCircleName() {
        return circleName;
    }

    public long getCircleId() {
        return circleId;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getTopicId() {
        return topicId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPosition() {
        return position;
    }

    public ArrayList<ImageItem> getImages() {
        return images;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public long getMillis() {
        return millis;
    }

    public int getPostFeedErrorCode() {
        return postFeedErrorCode;
    }

    public void setPostFeedErrorCode(int postFeedErrorCode) {
        this.postFeedErrorCode = postFeedErrorCode;
    }

    public boolean isAutoSubscribeCircle() {
        return autoSubscribeCircle;
    }

    public void setAutoSubscribeCircle(boolean autoSubscribeCircle) {
        this.autoSubscribeCircle = autoSubscribeCircle;
    }
}
