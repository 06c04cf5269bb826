/*
 * Pairs a presenter that posts a top-level comment on a feed, or a reply under an existing
 * comment, with the view callbacks that report each outcome. Each of the two requests has its own
 * success and failure callback, and the reply path carries the feed position through so the view
 * can update that item.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.SecondComment;

/**
 * 动态评论/回复操作
 */
public interface CommentOperationContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void comment(Context context, Feed feed, String content);

        public abstract void commentComment(Context context, Feed feed, int position, Comment comment, SecondComment reply, String content);

    }

    interface View extends BaseView {

        void onRequestCommentSuccess(Feed feed, Comment comment);

        void onRequestCommentFailure(int code, String msg);

        void onRequestSubCommentSuccess(Feed feed, int position, SecondComment reply);

        void onRequestSubCommentFailure(int code, String msg);

    }
}
