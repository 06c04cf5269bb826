/*
 * Defines how feed lists are requested: the presenter can fetch feeds for a circle or topic, for
 * one user, for a search, for a feed set, as a time sequence, or as the subscribed list, and can
 * load or update user info. The View declares callbacks for subscription results, loaded user
 * info, an empty search and a plain failure message.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.profile.bean.UserInfo;

import java.util.List;

public interface FeedListContract {
    interface View extends BaseView {

        void showEmptySearch();

        void refreshCustomerInfoSuccess(UserInfo baseInfo);

        void updateUserInfoSuccess();

        void geSubscriptSuccess(List<Feed> subscriptList);

        void geSubscriptListFail(int code, String message);

        void showFailMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * page picks which page of results to fetch, and enableCache allows a cached copy to be
         * returned.
         */
        public abstract void getCircleFeedList(Context context, String topicId, String tab, int page, boolean enableCache, String category);

        public abstract void getTopicFeedList(Context context, String topicId, String tag, int page, boolean enableCache, String category);

        public abstract void getSubscriptList(Context context, String conditionUserId, boolean isMainFeedList, boolean isVisiable);

        public abstract void getUserFeedList(Context context, String userId, String function, int page, boolean enableCache);

        public abstract void updateUserInfo();

        public abstract void getCustomerBaseInfo(String userId);

        public abstract void getSearchList(Context context, String words, int page, boolean isLoadMore);

        public abstract void getFeedSet(Context context, int page, String feedSetId, boolean isRefresh);

        public abstract void getTimeSequenceFeeds(Context context, int page, boolean isRefresh);

    }

}
