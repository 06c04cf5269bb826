/*
 * Serves a video playing screen's comment and feed actions: loading first-level comments, loading
 * the replies under one comment, deleting a comment, subscribing to a user, fetching a feed's
 * detail and deleting the feed. Besides the result of each request, the View declares callbacks
 * for posting first and second level comments, liking a comment, updating the comment count and
 * showing a message.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.SecondComment;

import java.util.List;

public interface FeedVideoPlayContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFirstLevelComments(Context context, String feedItemId, String count, String feedItemUserId, boolean isEdit);

        /**
         * feedPosition, replyId and the comment's id and type identify what to remove, and success
         * reports back a feed position and a comment position so the list can be updated.
         */
        public abstract void delComment(Context context, int feedPosition, int replyId, String commentId, String type, Feed mFeeds);
        public abstract void getSecondLevelComments(Context context, int feedPosition, String feedItemId, String feedItemUserId, String commentId, String count);

        public abstract void subscribeUser(Context context, String userId, String commentId, String subscriptionType, boolean isSubscribe);

        /**
         * The result reaches the view through geFeedDetailSuccess or geFeedDetailFail.
         */
        public abstract void geFeedDetail(Context context, String id, String userId, boolean isNeedCallback);

        public abstract void deleteFeed(Context context, int feedPosition, Feed feed);

    }

    interface View extends BaseView {

        void getFirstLevelCommentsSuccess(List<Comment> comments);

        void getFirstLevelCommentsFail(String errMsg);

        void delCommentSuccess(int feedPosition, int commentPosition);

        void getSecondLevelCommentsSuccess(List<SecondComment> comments, int position);

        /**
         * This failure callback takes only the replyId, not an error code or message.
         */
        void getSecondLevelCommentsFail(int replyId);

        void subscribeUserSucccess(boolean subscribe);

        void geFeedDetailSuccess(Feed feed);

        void geFeedDetailFail(int code, String message);

        void deleteSuccess(Feed feed, int position);

        void showMsg(String msg);

        void postFirstCommentSuccess(Comment comment);

        void postSecondCommentSuccess(SecondComment comment, int feedPosition);

        void updateCommendNum();

        void likeSuccess(int feedPosition, int commentPosition, android.view.View view);
    }
}
