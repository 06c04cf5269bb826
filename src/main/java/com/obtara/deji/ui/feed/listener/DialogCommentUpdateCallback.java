/*
 * Callback through which a comment dialog reports likes, deletions and newly posted first- or
 * second-level comments to its host. Existing comments are identified by their positions in the
 * first- and second-level lists.
 */
package com.obtara.deji.ui.feed.listener;

import android.view.View;

import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.SecondComment;

/**
 * @Description 评论点赞弹窗数据回调
 */
public interface DialogCommentUpdateCallback {

    void likeSuccess(int firstCommentLastPosition, int secondCommentLastPosition, View view);

    void delCommentSuccess(int firstCommentLastPosition, int secondCommentLastPosition);

    void postFirstCommend(Comment newComment);

    void postSecondCommend(SecondComment mCommentsResponse, int lastPosition);
}
