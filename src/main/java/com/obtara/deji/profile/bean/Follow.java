/*
 * Data holder for one user in a follow list: two user ids, avatar and frame images, nickname,
 * signature, relation time, account level and a subscribeStatus code. isSubscribed and
 * setSubscribed do not touch the boolean field. They read and rewrite subscribeStatus through
 * SubscribeUtil, so the status code is what carries the follow relation.
 */
package com.obtara.deji.profile.bean;

import com.obtara.deji.util.SubscribeUtil;

public class Follow{

    /**
     * Either this or followUserId names the listed user; FollowAdapter prefers this one when it is
     * non-empty.
     */
    private String fansUserId;
    private String followUserId;
    private String headImage;
    private String headImageFrame;
    private String nickName;
    private String signature;
    @Deprecated
    private boolean subscribed;
    /**
     * Starts as "" rather than null, so a freshly built object already matches no status case.
     */
    private String subscribeStatus = "";//0 表示 未关注; 1 表示 已关注; 2 表示 被关注; 3 表示互相关注
    private String relateTime;
    private String accountLevel;//账号等级 1 普通 2 v 3 官方

    public String getFansUserId() {
        return fansUserId;
    }

    public void setFansUserId(String fansUserId) {
        this.fansUserId = fansUserId;
    }

    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public boolean isSubscribed() {
        // Derived from the status code on every call, not from the subscribed field.
        return SubscribeUtil.isSubscribe(subscribeStatus);
    }

    public void setSubscribed(boolean subscribed) {
        // Builds the new code from the current code and the flag, so the finer states are left to
        // SubscribeUtil to resolve.
        this.subscribeStatus = SubscribeUtil.setSubscribe(this.subscribeStatus, subscribed);
    }

    public String getSubscribeStatus() {
        // Maps a null set through the setter or by parsing to "", so callers such as a switch can
        // use the result without a null check.
        return subscribeStatus==null ? "" : subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getRelateTime() {
        return relateTime;
    }

    public void setRelateTime(String relateTime) {
        this.relateTime = relateTime;
    }

    public String getAccountLevel() {
        return accountLevel;
    }

    public void setAccountLevel(String accountLevel) {
        this.accountLevel = accountLevel;
    }
}
