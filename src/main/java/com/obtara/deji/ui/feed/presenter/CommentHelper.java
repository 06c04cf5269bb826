/*
 * Static helpers that send comment requests through NetworkHelper and report the results to a
 * DialogDateUpdateCallback: delete, like or unlike, and loading pages of first- and second-level
 * comments. Each call builds its request and uses RxHelper.observableIO2Main to run the network
 * work off the main thread and return to it. On success the callback fires only if the response is
 * non-null; on any failure a short toast shows the server message. A second-level position of -1
 * marks a first-level comment throughout. Both positions pass through unchanged so the caller can
 * find the row to update.
 */
package com.obtara.deji.ui.feed.presenter;

import android.content.Context;
import android.view.View;

import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.SecondComment;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.feed.listener.DialogDateUpdateCallback;
import com.google.gson.JsonObject;

import java.util.List;

public class CommentHelper {

    /**
     * 删除评论
     */
    public static  void delComment(Context context,int firstCommentLastPosition,int secondCommentLastPosition,String feedId, String commentId, Feed mFeed, DialogDateUpdateCallback callback) {
        JsonObject jsonObject = new JsonObject();
        // For example, deleting a reply at positions (3, 0) sends level "2", while deleting a
        // top-level comment at (3, -1) sends "1".
        jsonObject.addProperty("level", secondCommentLastPosition == -1 ? "1" : "2");
        // The delete is sent on behalf of the current member, taken from AppContext.
        jsonObject.addProperty("commenterId", AppContext.getMemberId());
        jsonObject.addProperty("commentId", commentId);
        NetworkHelper.getDefault().delComment(jsonObject)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context,true) {
                    @Override
                    public void onSuccess(Object commentsResponse) {
                        // A null response leaves the list untouched and shows no toast. The
                        // callback is not called.
                        if (commentsResponse!=null){
                            callback.delCommentSuccess(firstCommentLastPosition,secondCommentLastPosition);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.shortToast(message);
                    }
                });
    }

    /**
     * Toggles the like state of one comment. It does nothing unless the feed and its user are both
     * present.
     */
    public static void like(Context context,int firstCommentLastPosition,int secondCommentLastPosition, Feed cFeed, Comment parent, SecondComment mSourceDto, View view, DialogDateUpdateCallback callback) {
        if (cFeed != null
                && cFeed.getFeedUser() != null) {
            // Stops before any request is built when the login or forbidden check fails.
            if (!ActivityUtil.checkUserLoginAndForbidden(context)) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("likerId", AppContext.getMemberId());
            // The timestamp is sent in whole seconds; for example, 12,345 ms becomes 12.
            jsonObject.addProperty("tm", System.currentTimeMillis() / 1000);
            jsonObject.addProperty("feedId",cFeed.getFeedId());
            // cancel takes the target comment's current like state. True means the comment is
            // already liked, so the unlike endpoint is used.
            boolean cancel = false;
            // A second-level position of -1 selects the first-level parent; any other value
            // selects the reply in mSourceDto.
            if (secondCommentLastPosition == -1) {
                if (null != parent && null != parent.getCommenter()) {
                    jsonObject.addProperty("userId", parent.getCommenter().getUserId());
                    jsonObject.addProperty("commentId", parent.getCommentId());
                    cancel = parent.isLike();
                }
            } else {
                if (null != mSourceDto && null != mSourceDto.getCommenter()) {
                    jsonObject.addProperty("userId", mSourceDto.getCommenter().getUserId());
                    jsonObject.addProperty("commentId", mSourceDto.getCommentId());
                    cancel = mSourceDto.isLike();

                }
            }

            // Both branches send the same JSON body and report success through the same
            // likeSuccess call with the same positions. The callback is not told which direction
            // was taken, so it must flip the local like state itself.
            if (cancel) {
                NetworkHelper.getDefault().unLikeComment(jsonObject)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<Object>(context,false) {
                            @Override
                            public void onSuccess(Object commentsResponse) {
                                if(commentsResponse!=null){
                                    callback.likeSuccess(firstCommentLastPosition,secondCommentLastPosition,view);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                ToastUtil.shortToast(message);
                            }
                        });
            } else {
                NetworkHelper.getDefault().likeComment(jsonObject)
                        .compose(RxHelper.observableIO2Main(context))
                        .subscribe(new MyObserver<Object>(context,false) {
                            @Override
                            public void onSuccess(Object commentsResponse) {
                                if(commentsResponse!=null){
                                    callback.likeSuccess(firstCommentLastPosition,secondCommentLastPosition,view);
                                }
                            }
                            @Override
                            public void onFailure(int errorCode, String message) {
                                ToastUtil.shortToast(message);
                            }
                        });
            }
        }
    }

    /**
     * 加载一级评论列表
     */
    public static void getFirstLevelComments(Context context,String feedId,String userId,String sortType,String cursor,DialogDateUpdateCallback mCallback) {
        // The fixed arguments 20 and "0" are sent on every call, so only sortType and cursor
        // change between pages.
        NetworkHelper.getDefault().getFirstLevelComments(AppContext.getMemberId(), feedId, userId,
                        sortType, 20, "0", cursor)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<List<Comment>>(context,false) {
                    @Override
                    public void onSuccess(List<Comment> comments) {
                        // Only a null list is dropped. An empty list is still delivered, so the
                        // callback must handle an empty page.
                        if(comments!=null){
                            mCallback.getFirstCommendSuccess(comments);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.shortToast(message);
                    }
                });
    }

    /**
     * 加载二级评论列表
     */
    public static void getSecondLevelComments(Context context,int lastPosition,String feedId,String firstCommentId,String replyToUserId,String sortType,String cursor,DialogDateUpdateCallback mCallback) {
        // lastPosition is not sent to the server. It is handed back with the result so the
        // callback knows which first-level comment these replies belong to.
        NetworkHelper.getDefault().getSecondLevelComments(AppContext.getMemberId(), feedId, firstCommentId, replyToUserId,
                        sortType, 10, cursor)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<List<SecondComment>>(context,true) {
                    @Override
                    public void onSuccess(List<SecondComment> secondComments) {
                        // As with first-level comments, an empty list is still delivered and only
                        // null is ignored.
                        if (secondComments!=null) {
                            mCallback.getSecondCommendSuccess(secondComments,lastPosition);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.shortToast(message);
                    }
                });
    }
}
