/*
 * Holds one feed post as a Serializable bean, and through PlayBean it gives the player the video
 * flag, cover image and video URL. Several getters sort ossList in place by each entry's sort
 * value, then read entry 0 (cover, first image, layout heights) or entry 1 (video URL). Their
 * results are cached in fields on first read, so later changes to ossList are not seen by those
 * getters. setCommentNum also sends the new count to a shared global flow. The static shareWrapper
 * methods fill the share title, icon and content from the post's type.
 */
package com.obtara.deji.feed.bean;

import android.content.res.Resources;
import android.text.TextUtils;

import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.base.bean.FileOss;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.PlayBean;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.util.SubscribeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class Feed implements Serializable, PlayBean {
    public static final String TYPE_IMAGE = "1";
    public static final String TYPE_VIDEO = "2";
    public static final String TYPE_VOTE = "3";
    public static final String TYPE_PK = "4";
    public static final String TYPE_DIARY = "5";

    /**
     * 时间轴
     */
    public static final String TYPE_TIME_SEQUENCE = "6";


    /**
     * “趣测”
     */
    public static final String TYPE_FUN_TEST_ACTIVITY = "7";
    /**
     * 日记
     */
    public static final String TYPE_DIARY_USER = "98";

    public static final String TYPE_NO_MORE_DATE = "99";

    public static final String TYPE_PLACE_HOLDER = "-1";

    /**
     * Holds TYPE_IMAGE through TYPE_DIARY plus TYPE_DIARY_USER and TYPE_NO_MORE_DATE;
     * TYPE_TIME_SEQUENCE, TYPE_FUN_TEST_ACTIVITY and TYPE_PLACE_HOLDER are not in it.
     */
    public static final String[] FEED_TYPES = {
            TYPE_IMAGE,
            TYPE_VIDEO,
            TYPE_VOTE,
            TYPE_PK,
            TYPE_DIARY,
            TYPE_DIARY_USER,
            TYPE_NO_MORE_DATE
    };

    /**
     * String codes for subscribeStatus; isSubscribe and setSubscribe read and rewrite them through
     * SubscribeUtil.
     */
    public static final String STATUS_SUBSCRIBE_NONE = "0";
    public static final String STATUS_SUBSCRIBE_SUBSCRIBED = "1";
    public static final String STATUS_SUBSCRIBE_FOLLOWED = "2";
    public static final String STATUS_SUBSCRIBE_BOTH = "3";

    private String feedId;
    private String type;
    private String userId;
    private String nickName;
    private String headImage;
    private String headImageFrame;
    private String circleId;
    private String circleName;
    private String topicId;
    private String topicName;
    private long likeNum;
    private boolean hot;
    private boolean chosen;
    private boolean like;
    private long commentNum;
    private long shareNum;
    private String content;
    private String position;
    /**
     * Cache for getOssUrl; null means the URL has not been derived yet.
     */
    private String ossUrl;
    private int state = 1;
    /**
     * Starts as an empty string, so getSubscribeStatus returns "" and not "0" until a value is
     * set; only null is mapped to STATUS_SUBSCRIBE_NONE.
     */
    private String subscribeStatus = "";  //  默认值,  0未订阅  1 已订阅  2 已被订阅  3 互相订阅
    private boolean isAttentionCircle;
    private boolean isAttentionTopic;
    private boolean isFollowee;
    private UserInfo feedUser;
    private ArrayList<Recommend> recommendList;
    private Vote votePkDetail;
    private long feedTime;

    /**
     * Cache for getFeedFirstImage; shareWrapper reads the field directly, so it stays empty there
     * unless the getter ran first or the value was set from outside.
     */
    private String feedFirstImage;
    private List<FileOss> ossList;
    private String word;
    private String detailShareUrl;
    private String detailShareTitle;
    private String detailShareIcon;
    private String detailShareContent;
    /**
     * May be empty; getFeedType then falls back to type.
     */
    private String feedType;
    /**
     * Cached percentages for the video layout; 0 means not computed yet, so a real result of 0 is
     * worked out again on every call.
     */
    private int videoHightPresent;
    private int videoMarginVertical;


    /**
     * Public field with no accessor; nothing in this class reads it.
     */
    public boolean showFirst = false;

    private boolean isShowStore;
    private FeedDetailStoreVo storeVo;
    private FunTestActivitys funTestActivitys;
    private String status = "1";  //上下架状态：

    /**
     * 日记
     */
    private List<UserInfo> diaryUser;

    /**
     * Cached height as a percent of width for image layout; 0 or less means not computed.
     */
    private int heightPresent;

    @Deprecated
    private boolean subscribe; // 不再使用提交时改为subscribeStatus状态

    /**
     * 是否播了图文list的顶部动画,仅记录内存，避免滑动重复播动画，重启之后会恢复默认，需要重播
     */
    private boolean isPlayTopLottie = false;

    /**
     * Free-form extra values; getExMap rebuilds the map if it has been set to null.
     */
    private HashMap<String, Object> exMap = new HashMap<>();

    public boolean getShowStore() {
        return isShowStore;
    }

    public void setShowStore(boolean showStore) {
        isShowStore = showStore;
    }

    public FeedDetailStoreVo getStoreVo() {
        return storeVo;
    }

    public void setStoreVo(FeedDetailStoreVo storeVo) {
        this.storeVo = storeVo;
    }

    public FunTestActivitys getFunTestActivitys() {
        return funTestActivitys;
    }

    public void setFunTestActivitys(FunTestActivitys funTestActivitys) {
        this.funTestActivitys = funTestActivitys;
    }

    /**
     * The only constructor here takes the feed id; every other field keeps its default until a
     * setter runs.
     */
    public Feed(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFeedType() {
        // Returns type when feedType is null or empty, so callers always get some type code if
        // type is set.
        return TextUtils.isEmpty(feedType) ? type : feedType;  //  针对运营推荐的feedType为空
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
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


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }


    //  只有视频有
    public String getOssUrl() {
        // Only video posts have a URL; other types get "" and nothing is cached.
        if (TYPE_VIDEO.equals(type)) {
            if (ossUrl == null) {
                // With fewer than two entries, "" is returned without caching, so a later call
                // tries again once ossList has grown.
                if (ossList == null || ossList.size() <= 1) {
                    return "";
                }
                // Sorts the caller's list in place by ascending sort value; equal values return 0,
                // so their order is left to the sort.
                Collections.sort(ossList, new Comparator<FileOss>() {
                    @Override
                    public int compare(FileOss u1, FileOss u2) {
                        if (u1.getSort() != u2.getSort()) {
                            return u1.getSort() - u2.getSort();
                        }
                        return 0;
                    }
                });
                // After sorting, entry 1 holds the video and entry 0 is used as the cover
                // elsewhere; for entries with sort 0 and 1, the URL of sort 1 is taken.
                ossUrl = ossList.get(1).getOssUrl();
            }
            return ossUrl;
        } else {
            return "";
        }

    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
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

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;

    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
        // Each call emits the pair (feedId, commentNum) to the global comment-change flow, even
        // when the count has not changed.
        CoroutineUtil.tryEmit(GlobalViewModel.getFeedCommitChange(), new Pair<>(feedId, commentNum));

    }

    public long getShareNum() {
        return shareNum;
    }

    public void setShareNum(long shareNum) {
        this.shareNum = shareNum;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public ArrayList<Recommend> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(ArrayList<Recommend> recommendList) {
        this.recommendList = recommendList;
    }

    public String getSubscribeStatus() {
        // Null becomes "0" here, while isSubscribe passes the raw field on to SubscribeUtil.
        if (subscribeStatus == null) {
            return STATUS_SUBSCRIBE_NONE;
        }
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public boolean isAttentionCircle() {
        return isAttentionCircle;
    }

    public void setAttentionCircle(boolean attentionCircle) {
        isAttentionCircle = attentionCircle;
    }

    public boolean isAttentionTopic() {
        return isAttentionTopic;
    }

    public void setAttentionTopic(boolean attentionTopic) {
        isAttentionTopic = attentionTopic;
    }

    public boolean isFollowee() {
        return isFollowee;
    }

    public void setFollowee(boolean followee) {
        isFollowee = followee;
    }

    public boolean isMineFeed() {
        // Compares the signed-in member id with the author's id from feedUser, not with the userId
        // field; false when feedUser is null.
        return feedUser != null && AppContext.getMemberId().equals(feedUser.getUserId());
    }

    public String getTargetTypeName() {
        // A switch on a String throws NullPointerException when type is null; types 6, 7, 98, 99
        // and -1 all fall into the default label.
        switch (type) {
            case TYPE_IMAGE:
                return "图文";
            case TYPE_VIDEO:
                return "视频";
            case TYPE_VOTE:
                return "投票";
            case TYPE_PK:
                return "PK";
            case TYPE_DIARY:
                return "日记";
            default:
                return "其他";
        }
    }

    public String getArticleTagName() {
        String articleName = "";
        // Hot takes precedence when both flags are set; the result is "" when neither is.
        if (isHot()) {
            articleName = "热门";
        } else if (isChosen()) {
            articleName = "精选";
        }
        return articleName;
    }

    public List<FileOss> getOssList() {
        // A null list yields a fresh empty list each time, so items added to it are not kept in
        // this feed.
        return ossList == null ? new ArrayList<>() : ossList;
    }

    public void setOssList(List<FileOss> ossList) {
        this.ossList = ossList;
    }

    public UserInfo getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(UserInfo feedUser) {
        this.feedUser = feedUser;
    }


    public boolean isSubscribe() {
        return SubscribeUtil.isSubscribe(subscribeStatus);
    }


    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    public void setSubscribe(boolean subscribed) {
        // The new status is computed from the current one, so the other side's follow state can be
        // kept in the code it returns.
        this.subscribeStatus = SubscribeUtil.setSubscribe(subscribeStatus, subscribed);
    }

    public String getFeedFirstImage() {
        // Derives the image only while the cache is null or empty; after that, changes to ossList
        // are ignored.
        if (TextUtils.isEmpty(feedFirstImage)) {
            if (ossList != null && ossList.size() > 0) {
                Collections.sort(ossList, new Comparator<FileOss>() {
                    @Override
                    public int compare(FileOss u1, FileOss u2) {
                        if (u1.getSort() != u2.getSort()) {
                            return u1.getSort() - u2.getSort();
                        }
                        return 0;
                    }
                });
                feedFirstImage = ossList.get(0).getOssUrl();
            }
        }
        return feedFirstImage;
    }

    public String getOssFirstImage() {
        // Unlike getFeedFirstImage, this sorts and reads entry 0 on every call, caches nothing,
        // and returns "" for a null or empty list.
        if (ossList != null && ossList.size() > 0) {
            Collections.sort(ossList, new Comparator<FileOss>() {
                @Override
                public int compare(FileOss u1, FileOss u2) {
                    if (u1.getSort() != u2.getSort()) {
                        return u1.getSort() - u2.getSort();
                    }
                    return 0;
                }
            });
            return ossList.get(0).getOssUrl();
        }
        return "";
    }

    public List<UserInfo> getDiaryUser() {
        return diaryUser;
    }

    public void setDiaryUser(List<UserInfo> diaryUser) {
        this.diaryUser = diaryUser;
    }

    public String getDetailShareUrl() {
        return detailShareUrl;
    }

    public String getDetailShareTitle() {
        return detailShareTitle;
    }

    public String getDetailShareIcon() {
        return detailShareIcon;
    }

    public String getDetailShareContent() {
        return detailShareContent;
    }

    public void setDetailShareUrl(String detailShareUrl) {
        this.detailShareUrl = detailShareUrl;
    }

    public int getHeightPresent() {
        // The value is cached after the first computation, including the default 100 when ossList
        // is empty.
        if (heightPresent > 0) {
            return heightPresent;
        }

        int height = 100;  //  默认正方形

        if (ossList != null && ossList.size() > 0) {
            Collections.sort(ossList, new Comparator<FileOss>() {
                @Override
                public int compare(FileOss u1, FileOss u2) {
                    if (u1.getSort() != u2.getSort()) {
                        return u1.getSort() - u2.getSort();
                    }
                    return 0;
                }
            });

            // Missing size gives a square (100); wider than 2:1 gives 50; narrower than 3:4 gives
            // 134; otherwise height*100/width in integer math, e.g. 1200x900 gives 75 and
            // 1080x1920 gives 134 because 4320 < 5760.
            if (ossList.get(0).getWidth() == 0 || ossList.get(0).getHeight() == 0) {
                height = 100;
            } else if (ossList.get(0).getWidth() > ossList.get(0).getHeight() * 2) {
                height = 50;
            } else if (ossList.get(0).getWidth() * 4 < ossList.get(0).getHeight() * 3) {
                height = 134;
            } else {
                height = ossList.get(0).getHeight() * 100 / ossList.get(0).getWidth();
            }
        }

        heightPresent = height;

        return height;
    }


    //  用于视频
    public int getVideoHightPresent() {
        // Same source entry as getHeightPresent but with no clamping, so a 1080x1920 video gives
        // 1920*100/1080 = 177.
        if (videoHightPresent > 0) {
            return videoHightPresent;
        }

        int height = 100;  //  默认正方形

        if (ossList != null && ossList.size() > 0) {
            Collections.sort(ossList, new Comparator<FileOss>() {
                @Override
                public int compare(FileOss u1, FileOss u2) {
                    if (u1.getSort() != u2.getSort()) {
                        return u1.getSort() - u2.getSort();
                    }
                    return 0;
                }
            });

            if (ossList.get(0).getWidth() == 0 || ossList.get(0).getHeight() == 0) {
                height = 100;
            } else {
                height = ossList.get(0).getHeight() * 100 / ossList.get(0).getWidth();
            }
        }

        videoHightPresent = height;

        return height;
    }

    //  用于视频
    public int getVideoMarginVertical() {
        if (videoMarginVertical > 0) {
            return videoMarginVertical;
        }

        // Half the vertical gap, in pixels, when the display height is smaller than the video's
        // true height; e.g. heights 134 and 177 give 13400/177 = 75, then (100-75)*1080/200 = 135
        // on a 1080 px wide screen. Equal heights give 0, which is not kept and is computed again
        // next time.
        videoMarginVertical = (100 - getHeightPresent() * 100 / getVideoHightPresent()) * ViewUtilsKtKt.getScreenWidth() / 200;

        return videoMarginVertical;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Vote getVotePkDetail() {
        return votePkDetail;
    }

    public void setVotePkDetail(Vote votePkDetail) {
        this.votePkDetail = votePkDetail;
    }

    /*视频*/
    public boolean isVideo() {
        // Relies on type only; feedType is not consulted.
        return TYPE_VIDEO.equals(type);
    }

    /*视频路径*/
    public String videoPath() {
        return getOssUrl();
    }

    /*视频封面*/
    public String videoCover() {
        // The video cover is always entry 0 after sorting, worked out again on every call.
        return getOssFirstImage();
    }

    public boolean isPlayTopLottie() {
        return isPlayTopLottie;
    }

    public void setPlayTopLottie(boolean playTopLottie) {
        isPlayTopLottie = playTopLottie;
    }

    public HashMap<String, Object> getExMap() {
        // Rebuilds the map when setExMap stored null, so callers can always put into the result.
        if (exMap == null) {
            exMap = new HashMap<>();
        }
        return exMap;
    }

    public void setExMap(HashMap<String, Object> exMap) {
        this.exMap = exMap;
    }

    @Override
    public Object clone() {
        Feed feed = null;
        try {
            feed = (Feed) super.clone(); //浅复制
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return feed;
    }

    /**
     * Changes the given feed and returns that same instance, not a copy.
     */
    public static Feed shareWrapper(Feed feed, String shareTitle, String shareIcon, String shareContent) {
        feed.detailShareTitle = shareTitle;
        feed.detailShareIcon = shareIcon;
        feed.detailShareContent = shareContent;
        return feed;
    }

    public static Feed shareWrapper(Feed feed) {
        Resources res = BaseApplication.getApp().getResources();
        // getType is used raw, so a null type throws NullPointerException in this switch.
        switch (feed.getType()) {
            case TYPE_VOTE:
                // Vote title falls back to a default string when the vote detail or its title is
                // missing; content longer than 100 chars is cut to its first 99 (a 150-char text
                // gives 99), and text of exactly 100 chars is kept whole.
                return shareWrapper(feed, feed.getVotePkDetail() == null || TextUtils.isEmpty(feed.getVotePkDetail().getTitle()) ? res.getString(R.string.feed_vote_share_title_default) : feed.getVotePkDetail().getTitle()
                        , BuildTypeKt.getCURRENT_ENV().getVOTE_SHARE(), TextUtils.isEmpty(feed.getContent()) ? res.getString(R.string.share_feed_vote_content) : feed.getContent().length() > 100 ? feed.getContent().substring(0, 99) : feed.getContent());
            case TYPE_PK:
                // PK shares use a fixed content string no matter what the post says.
                return shareWrapper(feed, feed.getVotePkDetail() == null || TextUtils.isEmpty(feed.getVotePkDetail().getTitle()) ? res.getString(R.string.feed_pk_share_title_default) : feed.getVotePkDetail().getTitle()
                        , BuildTypeKt.getCURRENT_ENV().getPK_SHARE(), res.getString(R.string.share_feed_pk_content));
            default:
                // The icon reads the feedFirstImage field directly, so it is only set if
                // getFeedFirstImage ran earlier or the value came with the data.
                return shareWrapper(feed, res.getString(R.string.share_feed_title), feed.feedFirstImage, TextUtils.isEmpty(feed.getContent()) ? res.getString(R.string.share_feed_content) : feed.getContent().length() > 100 ? feed.getContent().substring(0, 99) : feed.getContent());
        }

    }

    public boolean isImageShownType() {
        // Types 1, 3, 4 and 6 count as image-shown; video, diary and the other codes do not.
        return TYPE_IMAGE.equals(type) || TYPE_VOTE.equals(type)
                || TYPE_PK.equals(type) || TYPE_TIME_SEQUENCE.equals(type);
    }

    @Override
    public boolean getPlayIsVideo() {
        return isVideo();
    }

    @Override
    public String getPlayCoverImg() {
        // The player cover uses the cached getFeedFirstImage, while videoCover uses
        // getOssFirstImage; both read entry 0 of the sorted list.
        return getFeedFirstImage();
    }

    @Override
    public String getPlayVideoUrl() {
        return getOssUrl();
    }
}
