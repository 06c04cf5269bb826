/*
 * Receives the results of CommentHelper's network calls: loaded comment pages, like toggles,
 * deletions and comment-count changes. CommentHelper calls these methods only when the server
 * response is non-null, on the main thread. It passes -1 as the second-level position when the
 * target is a first-level comment.
 */
package com.obtara.deji.ui.feed.listener;

import android.view.View;

import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.SecondComment;

import java.util.List;

public interface DialogDateUpdateCallback {

    /**
     * 成功刷新评论列表
     */
    void getFirstCommendSuccess(List<Comment> comments);

    /**
     * 成功加载二级评论
     */
    void getSecondCommendSuccess(List<SecondComment> comments, int firstCommentLastPosition);


    /**
     * 评论点赞成功
     */
    void likeSuccess(int firstCommentLastPosition, int secondCommentLastPosition, View view);

    /**
     * 删除评论成功
     */
    void delCommentSuccess(int firstCommentLastPosition, int secondCommentLastPosition);

    /**
     * 通知动态评论数量变更
     */
    void commenNumUpdate(long allCommentNum);
}
