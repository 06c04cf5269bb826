/*
 * Holds one entry of the square list: resultType says whether it is a feed, topic, info, circle,
 * user or local placeholder, and the other fields carry that entry's data. Besides plain setters,
 * two factories build entries: one from a PostFeedEvent while a post is still being published, and
 * one from the PostFeedResponse returned afterwards. The PlayBean methods read media from ossList,
 * using the first entry as the cover and the second as the video url. That matches the order in
 * which the video branch of the placeholder factory adds the thumbnail and then the file.
 */
package com.obtara.deji.pages.square.bean;

import android.text.TextUtils;

import com.obtara.deji.base.bean.FileOss;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.PostFeed;
import com.obtara.deji.feed.bean.PostFeedEvent;
import com.obtara.deji.feed.bean.PostFeedResponse;
import com.obtara.deji.helper.PlayBean;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.imageprocess.picker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class SquareFeed implements PlayBean {

    private String userId;
    private String sequenceId;
    private String type;
    private String content;
    private String circleId;
    private String circleName;
    private String circleTypeId;
    private String circleIcon;
    private String circleBackgroundImage;
    private String circleDesc;

    private String ownerId;
    private long topicId;
    private String topicName;
    private String topicDesc;
    private boolean showTag;
    public Feed getFeed() {
        return feed;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    private Feed feed;

    public String getTopicBackgroundImage() {
        return topicBackgroundImage;
    }

    public void setTopicBackgroundImage(String topicBackgroundImage) {
        this.topicBackgroundImage = topicBackgroundImage;
    }

    private String topicBackgroundImage;
    /**
     * May stay null; getOssList hands out an empty list instead.
     */
    private List<FileOss> ossList;

    private long commentNum;
    private long likeNum;
    private long shareNum;
    private String geoPoint;
    private String position;
    private long feedTime;
    private long modifyTime;
    private int status;
    private UserInfo userInfo;
    private boolean like;
    /**
     * Cache that getFirstImage fills from the first ossList entry when it is empty.
     */
    private String firstImage;
    private boolean hot;
    private boolean chosen;
    private String systemScore;
    private String manualScore;
    private String score;
    private boolean firstPublish;
    private String resultType;//feed：feed流 user：用户 topic：话题 circle：圈子
    private String imageUrl;
    private String jumpUrl;
    private String targetType;
    private String targetId;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Fills firstImage lazily from the first oss url and keeps it. Once set, later changes to
     * ossList don't change the result until setFirstImage is called. If the first entry is null,
     * or the list is null or empty, the method returns whatever firstImage holds, possibly null.
     */
    public String getFirstImage() {
        if (TextUtils.isEmpty(firstImage) && ossList != null && ossList.size() > 0) {
            FileOss fileOss = ossList.get(0);
            if (null != fileOss) {
                firstImage = fileOss.getOssUrl();
            }
        }
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public boolean getLike() {
        return like;
    }

    public void setLike(boolean likes) {
        this.like = likes;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getTopicDesc() {
        return topicDesc;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleTypeId() {
        return circleTypeId;
    }

    public String getCircleIcon() {
        return circleIcon;
    }

    public void setCircleIcon(String circleIcon) {
        this.circleIcon = circleIcon;
    }

    public String getCircleBackgroundImage() {
        return circleBackgroundImage;
    }

    public void setCircleBackgroundImage(String circleBackgroundImage) {
        this.circleBackgroundImage = circleBackgroundImage;
    }

    public String getCircleDesc() {
        return circleDesc;
    }

    public void setCircleDesc(String circleDesc) {
        this.circleDesc = circleDesc;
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

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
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

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public String getSystemScore() {
        return systemScore;
    }

    public void setSystemScore(String systemScore) {
        this.systemScore = systemScore;
    }

    public String getManualScore() {
        return manualScore;
    }

    public void setManualScore(String manualScore) {
        this.manualScore = manualScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public boolean isFirstPublish() {
        return firstPublish;
    }

    public void setFirstPublish(boolean firstPublish) {
        this.firstPublish = firstPublish;
    }

    public String getResultType() {
        return resultType;
    }

    public String getCircleHotImage() {
        return circleHotImage;
    }

    public void setCircleHotImage(String circleHotImage) {
        this.circleHotImage = circleHotImage;
    }

    public String getTopicHotImage() {
        return topicHotImage;
    }

    public void setTopicHotImage(String topicHotImage) {
        this.topicHotImage = topicHotImage;
    }

    private String circleHotImage;
    private String topicHotImage;



    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTargetType() {
        return targetType;
    }

    /**
     * Maps the entry kind to a display label. For feeds, type codes "1" to "4" each pick their own
     * label, and any other code shares the default label with unknown resultTypes such as
     * "placeholder".
     */
    public String getTargetTypeName() {
        // resultType must be non-null here, since a switch on a null String throws
        // NullPointerException.
        switch (resultType) {
            case "feed":
                if ("1".equals(type)) {
                    return "图文";
                } else if ("2".equals(type)) {
                    return "视频";
                } else if ("3".equals(type)) {
                    return "PK";
                } else if ("4".equals(type)) {
                    return "投票";
                } else {
                    return "其他";
                }
            case "topic":
                return "话题";
            case "info":
                return "资讯";
            case "circle":
                return "圈子";
            case "user":
                return "用户";
            default:
                return "其他";
        }
    }

    /**
     * Picks the value that identifies the target of each kind. For example, a "topic" entry
     * returns topicName, while "info" and "user" both return targetId. Any other resultType
     * returns jumpUrl. As in getTargetTypeName, a null resultType throws.
     */
    public String getTargetTypeKey() {
        switch (resultType) {
            case "feed":
                return sequenceId;
            case "topic":
                return topicName;
            case "info":
                return targetId;
            case "circle":
                return circleName;
            case "user":
                return targetId;
            default:
                return jumpUrl;
        }
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * Never returns null. When the field is unset, a fresh empty list is returned, so anything
     * added to that list is not kept.
     */
    public List<FileOss> getOssList() {
        return ossList == null ? new ArrayList<>() : ossList;
    }

    public void setOssList(List<FileOss> ossList) {
        this.ossList = ossList;
    }

    public static SquareFeed createPostPlaceholderFeed(PostFeedEvent event) {
        SquareFeed squareFeed = new SquareFeed();
        squareFeed.resultType = "placeholder";
        List<FileOss> ossList = new ArrayList<>();
        // Only the image and video publish types are handled; any other value reaches the default
        // branch and throws IllegalArgumentException.
        switch (event.getPublishType()) {
            case "type_image":
                squareFeed.type = String.valueOf(1);
                // One oss entry per picked image, numbered from 1 in pick order, e.g. three images
                // give entries numbered 1, 2 and 3.
                for(int i = 0; i < event.getImages().size(); i++) {
                    ImageItem imageItem = event.getImages().get(i);
                    ossList.add(FileOss.createPostPlaceholderOss(imageItem, i + 1));
                }
                break;
            case "type_video":
                squareFeed.type = String.valueOf(2);
                // The thumbnail goes first and the video file second, so getFirstImage reads the
                // thumbnail and getPlayVideoUrl reads the video file at list index 1.
                ossList.add(FileOss.createPostPlaceholderOss(event.getVideoBean().getThumbnialPath(), 1));
                ossList.add(FileOss.createPostPlaceholderOss(event.getVideoBean().getFilePath(), 2));
                break;
            default:
                throw new IllegalArgumentException("不支持的帖子类型");
        }
        squareFeed.content = event.getContent();
        // The event's circle id is turned into text to fit the String field.
        squareFeed.circleId = String.valueOf(event.getCircleId());
        squareFeed.topicId = event.getTopicId();
        // Stored as "latitude,longitude", e.g. 31.2 and 121.5 become "31.2,121.5".
        squareFeed.geoPoint = event.getLatitude() + "," + event.getLongitude();
        squareFeed.position = event.getPosition();
        squareFeed.ossList = ossList;
        squareFeed.type = "-1";
        return squareFeed;
    }

    /**
     * Builds a real feed entry from the response to a completed post, so it carries the server's
     * feed id and counters.
     */
    public static SquareFeed createPostResultFeed(PostFeedResponse response) {
        SquareFeed squareFeed = new SquareFeed();
        squareFeed.resultType = "feed";
        // getFeedUser must return a user here, or reading its id throws.
        squareFeed.userId = response.getFeedUser().getUserId();
        squareFeed.sequenceId = response.getFeedId();
        squareFeed.userInfo = response.getFeedUser();
        squareFeed.type = String.valueOf(response.getType());
        squareFeed.content = response.getContent();
        squareFeed.circleId = response.getCircleId();
        squareFeed.circleName = response.getCircleName();
        squareFeed.topicId = response.getTopicId();
        squareFeed.topicName = response.getTopicName();
        squareFeed.commentNum = response.getCommentNum();
        squareFeed.likeNum = response.getLikeNum();
        squareFeed.shareNum = response.getShareNum();
        squareFeed.geoPoint = response.getGeoPoint();
        squareFeed.position = response.getPosition();
        squareFeed.feedTime = response.getFeedTime();
        ArrayList<PostFeed.OSS> postOss = response.getOssList();
        ArrayList<FileOss> fileOssList = new ArrayList<>();
        // The response's oss list must not be null, since a for-each over null throws.
        for (PostFeed.OSS oss : postOss) {
            // The entry with sort 0 becomes imageUrl; if several entries have sort 0, the last one
            // wins, and if none does, imageUrl stays null.
            if (oss.getSort() == 0) {
                squareFeed.imageUrl = oss.getOssUrl();
            }
            // Every entry is converted in response order, including the sort 0 entry.
            fileOssList.add(FileOss.createPostPlaceholderOss(oss));
        }
        squareFeed.ossList = fileOssList;
        return squareFeed;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * True only for a published video feed: sequenceId must be non-empty and not "0", and type
     * must be "2". Placeholders, which have no sequenceId, return false.
     */
    public static boolean isVideoFeed(SquareFeed squareFeed) {
        if (squareFeed == null) return false;
        return !TextUtils.isEmpty(squareFeed.getSequenceId()) && !"0".equals(squareFeed.getSequenceId()) && "2".equals(squareFeed.getType());
    }

    /**
     * Same checks as isVideoFeed but with image type "1".
     */
    public static boolean isImageFeed(SquareFeed squareFeed) {
        if (squareFeed == null) return false;
        return !TextUtils.isEmpty(squareFeed.getSequenceId()) && !"0".equals(squareFeed.getSequenceId()) && "1".equals(squareFeed.getType());
    }

    /**
     * Unlike isVideoFeed, this ignores sequenceId and instead requires resultType "feed" together
     * with video type "2".
     */
    @Override
    public boolean getPlayIsVideo() {
        return "feed".equals(resultType)
                && "2".equals(type);
    }

    @Override
    public String getPlayCoverImg() {
        return getFirstImage();
    }

    /**
     * Returns the second oss entry's url; with fewer than two entries it returns an empty string.
     */
    @Override
    public String getPlayVideoUrl() {
        if (getOssList() != null && getOssList().size() > 1) {
            return getOssList().get(1).getOssUrl();
        }
        return "";
    }
}
