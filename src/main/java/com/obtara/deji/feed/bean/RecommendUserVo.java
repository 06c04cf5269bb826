/*
 * Carries one recommended member's id, names, images, level, reason, follow status and counts
 * through plain getters and setters with no checks.
 */
package com.obtara.deji.feed.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A recommended member: profile, counts and three of the member's feed pictures.
 */
public class RecommendUserVo implements Serializable {
    /**
     * Because the class is Serializable, every field must serialize too; the strings and Longs do,
     * and feedImageUrls must hold a serializable List implementation.
     */
    private String userId;
    private String nickName;
    private String headImage;
    private String headImageFrame;
    private String accountLevel;
    /**
     * gender, followNum and feedNum are boxed Long, so they can be null; unboxing a null into
     * long, as in arithmetic or a comparison with a primitive, throws NullPointerException.
     */
    private Long gender;
    private String recommendReason;
    /**
     * subscribeStatus and accountLevel are strings, so compare them with equals, not ==.
     */
    private String subscribeStatus;
    private Long followNum;
    private Long feedNum;
    /**
     * Nothing here limits the size of feedImageUrls; setFeedImageUrls keeps the caller's list
     * itself, so later changes to that list show up here.
     */
    private List<String> feedImageUrls;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImageFrame() {
        return headImageFrame;
    }

    public void setHeadImageFrame(String headImageFrame) {
        this.headImageFrame = headImageFrame;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }

    public Long getGender() {
        return gender;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public Long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Long followNum) {
        this.followNum = followNum;
    }

    public Long getFeedNum() {
        return feedNum;
    }

    public void setFeedNum(Long feedNum) {
        this.feedNum = feedNum;
    }

    public List<String> getFeedImageUrls() {
        return feedImageUrls;
    }

    public void setFeedImageUrls(List<String> feedImageUrls) {
        this.feedImageUrls = feedImageUrls;
    }

}
