/*
 * Groups the basic per-feed actions a screen can request: reporting exposure of one or many feeds,
 * loading recommended feeds, loading a feed's detail, admiring, sharing and deleting. Each action
 * has its own success and failure callback on the View. Admire and delete take a list position and
 * their success callbacks return a position with the feed, and recommended feeds come back
 * together with a timestamp.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.Feed;

import java.util.List;

/**
 * 动态基础操作
 */
public interface FeedOperationContract {
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Marked deprecated, so new code should avoid calling it.
         */
        @Deprecated
        public abstract void read(Context context);

        public abstract void exposure(Context context, Feed feed);

        public abstract void exposure(Context context, List<Feed> feeds);

        /**
         * page, sessionId, copyId, timestamp and timeId all go into the recommendation request,
         * and the success callback returns a timestamp alongside the feeds.
         */
        public abstract void recommendFeeds(Context context, int page, String sessionId, String copyId, long timestamp, String timeId);

        public abstract void detail(Context context, String feedId, String type, boolean visibleLoading);

        public abstract void admire(Context context, int position, Feed feed);

        public abstract void share(Context context, Feed feed);

        public abstract void delete(Context context, Feed feed, int position);

    }

    interface View extends BaseView {

        void onRequestExposureFailure(int code, String msg);

        void onRequestExposureSuccess(List<Feed> feeds);

        void onRequestRecommendFeedsFailure(int code, String msg);

        void onRequestRecommendFeedsSuccess(List<Feed> feeds, long timestamp);

        void onRequestDetailFailure(int code, String msg);

        void onRequestDetailSuccess(Feed feed);

        void onRequestAdmireFailure(int code, String msg);

        void onRequestAdmireSuccess(int position, Feed feed);

        void onRequestShareFailure(int code, String msg);

        void onRequestShareSuccess(Feed feed);

        void onRequestDeleteFailure(int code, String msg);

        void onRequestDeleteSuccess(int position, Feed feed);

    }

}
