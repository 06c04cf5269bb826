/*
 * Pairs the video player screen with its presenter for the video feed, likes, shares, comments,
 * counters and a pay-count report. Most presenter methods take a list position and pass it back in
 * the matching view callback, so the view can update the right item when the asynchronous reply
 * arrives.
 */
package com.obtara.deji.ui.video;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.video.PinLun;
import com.obtara.deji.model.video.Video;
import com.google.gson.JsonObject;

import java.util.List;

public interface VideoPlayContract {
    interface View extends BaseView {
        /**
         * isFresh is the flag given to getList. It is echoed back on success and on failure so the
         * view can tell which kind of load finished.
         */
        void getListSuccess(List<Video> list, boolean isFresh);
        //请求失败
        void getListFail(boolean isFresh);

        //点赞
        void sendDianZanSuccess(int position);

        //评论列表
        void getPinLunListSuccess(List<PinLun> list, int position);

        //评论列表
        void getPinLunListFail(int position);

        //发布评论
        void sendPinLunSuccess(PinLun pinLun, int position);

        //检测是否点赞过
        void checkIsUpSuccess(boolean isUp,int position);

        //更新 评论数、赞数 、分享数
        void updateNums(int commentCount,int shareCount,int upCount,int position);

        //从第三方分享回来
        void sendFenXianSuccess(int position);
        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取视频列表
         **/
        public abstract void getList(
                Context mContext,
                boolean isFresh,
                String type,
                String id,
                String contentType
        );


        /**
         * Like, share and comment bodies are built by the caller as JSON objects and sent
         * unchanged.
         */
        public abstract void sendDianZan(
                Context mContext,
                JsonObject obj,
                int position
        );
        //检测是否已经赞过
        public abstract void checkIsUp(
                Context mContext,
                String id,
                int position
        );

        public abstract void sendFenXian(
                Context mContext,
                JsonObject obj,
                int position
        );

        public abstract void sendPinLun(
                Context mContext,
                JsonObject obj,
                int position
        );

        /**
         * memberId is forwarded as the first argument of the comment list request; the presenter
         * fixes the page size at 20.
         */
        public abstract void getCommentList(
                Context mContext,
                String  memberId,
                int pageNum,
                int position
        );

        //转化数据,统计数据
        public abstract void sendPayCount(Context mContext, String phone);
    }
}
