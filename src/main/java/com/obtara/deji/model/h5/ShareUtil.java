/*
 * Builds a ShareInfo for a feed item. shareWrapper picks the title, second field, text and link
 * from the feed's type string, and vote and PK types get their own defaults. shareReportWrapper
 * then copies the author and content identifiers into a ShareReportInfo, which is attached to the
 * result.
 */
package com.obtara.deji.model.h5;

import android.content.res.Resources;
import android.text.TextUtils;

import com.obtara.basemodule.BaseApplication;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.Feed;

public class ShareUtil {
    /**
     * Requires a non-null feed with a non-null type. Text longer than 100 characters is cut to its
     * first 99: a 150-character post yields 99 characters, while one of exactly 100 is kept whole.
     */
    public static ShareInfo shareWrapper(Feed feed) {
        Resources resources = BaseApplication.getApp().getResources();
        ShareInfo info;
        //类型：1：感悟，2：视频，3：投票，4：PK
        switch (feed.getType()) {
            case "3":
                info = new ShareInfo(feed.getVotePkDetail() == null || TextUtils.isEmpty(feed.getVotePkDetail().getTitle()) ? resources.getString(R.string.feed_vote_share_title_default) : feed.getVotePkDetail().getTitle(),
                        BuildTypeKt.getCURRENT_ENV().getVOTE_SHARE(),
                        TextUtils.isEmpty(feed.getContent()) ? resources.getString(R.string.share_feed_vote_content) : feed.getContent().length() > 100 ? feed.getContent().substring(0, 99) : feed.getContent(),
                        feed.getDetailShareUrl());
                break;
            // PK posts always use the fixed resource text and ignore the feed's own content.
            case "4":
                info = new ShareInfo(feed.getVotePkDetail() == null || TextUtils.isEmpty(feed.getVotePkDetail().getTitle()) ? resources.getString(R.string.feed_pk_share_title_default) : feed.getVotePkDetail().getTitle(),
                        BuildTypeKt.getCURRENT_ENV().getPK_SHARE(),
                        resources.getString(R.string.share_feed_pk_content),
                        feed.getDetailShareUrl());
                break;
            default:
                // Every other type, including 1 and 2, uses the generic title and the feed's first
                // image.
                info = new ShareInfo(
                        resources.getString(R.string.share_feed_title),
                        feed.getFeedFirstImage(),

                        TextUtils.isEmpty(feed.getContent()) ? resources.getString(R.string.share_feed_content) : feed.getContent().length() > 100 ? feed.getContent().substring(0, 99) : feed.getContent(),

                        feed.getDetailShareUrl());
                break;
        }
        info.setReportInfo(shareReportWrapper(feed));
        return info;
    }

    private static ShareReportInfo shareReportWrapper(Feed feed) {
        ShareReportInfo info = new ShareReportInfo();
        // The account id is set only when the feed has a user; otherwise it keeps
        // ShareReportInfo's default.
        if (feed.getFeedUser() != null) {
            info.setAccountId(feed.getFeedUser().getUserId());
        }
        info.setContentId(feed.getFeedId());
        info.setCircleName(feed.getCircleName());
        info.setContentType(feed.getTargetTypeName());
        info.setTopicName(feed.getTopicName());
        return info;
    }}
