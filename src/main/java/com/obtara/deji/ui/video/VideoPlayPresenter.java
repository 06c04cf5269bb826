/*
 * Implements the player screen's requests. Each method sends one call through NetworkHelper,
 * composes it with RxHelper.observableIO2Main and subscribes a MyObserver without the loading
 * view. Most success handlers ignore null bodies, then fetch the view through getMView, skip it
 * when it is null and pass back the caller's position. Failure handling differs by method: most
 * show the message, getList also reports getListFail, getCommentList reports only
 * getPinLunListFail, and sharing and pay counting ignore failures.
 */
package com.obtara.deji.ui.video;

import android.content.Context;

import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.video.PinLun;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.google.gson.JsonObject;

import java.util.List;

public class VideoPlayPresenter extends VideoPlayContract.Presenter {


    /**
     * 获取视频列表
     **/
    @Override
    public void getList(
                        Context mContext,   boolean isFresh,  String type,
        String id,String contentType
    ) {

        // isFresh is sent as 1 or 0, with a page size of 50 and the member id from AppContext. The
        // same isFresh value reaches the success and failure callbacks.
        NetworkHelper.getDefault().getVideoDetaillist(id, contentType, isFresh ? 1 : 0,type, 50, AppContext.getMemberId())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<List<Video>>(mContext, false) {
                    @Override
                    public void onSuccess(List<Video> video) {
                        if (video == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.getListSuccess(video,isFresh);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VideoPlayContract.View mView = getMView();
                        // Failure both shows the message and calls getListFail, so the view also
                        // learns which kind of load failed.
                        if (mView != null) {
                            mView.showMsg(message);
                            mView.getListFail(isFresh);
                        }
                    }
                });
    }

    public void sendDianZan(
            Context mContext,
            JsonObject obj,
            int position
    ) {

        // Posts the caller's JSON body as is.
        NetworkHelper.getDefault().sendDianZan(obj)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object obj) {
                        // A like is confirmed only for a non-null body. A null body gives neither
                        // success nor a message.
                        if (obj == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.sendDianZanSuccess(position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.showMsg(message);
                        }
                    }
                });
    }


    @Override
    public void checkIsUp(Context mContext, String id, int position) {
        // One reply for the video id and the current member carries both the member's like state
        // and the counters.
        NetworkHelper.getDefault().checkIsUp(id,AppContext.getMemberId())
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<Video>(mContext, false) {
                    @Override
                    public void onSuccess(Video video) {
                        if (video == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        // The liked flag is isMemberUp equal to "1", and it is reported only for a
                        // logged-in user. The comment, share and like counts are pushed either
                        // way, as long as a view is attached.
                        if (AppContext.getInstance().isHasLogined()){
                            if (mView != null) {
                                mView.checkIsUpSuccess("1".equals(video.isMemberUp),position);
                            }
                        }
                        if (mView != null) {
                            mView.updateNums(video.commentCount,video.shareCount,video.upCount,position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.showMsg(message);
                        }
                    }
                });
    }


    //分享到第三方
    public void sendFenXian(
            Context mContext,
            JsonObject obj,
            int position
    ) {
        NetworkHelper.getDefault().sendFenXian(obj)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object obj) {
                        if (obj == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.sendFenXianSuccess(position);
                        }
                    }

                    // Failures to record a share are ignored, with no message shown.
                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    //发布评论
    public void sendPinLun(
            Context mContext,
            JsonObject obj,
            int position
    ) {
        NetworkHelper.getDefault().sendPinLun(obj)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<PinLun>(mContext, false) {
                    @Override
                    public void onSuccess(PinLun obj) {
                        if (obj == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            // The comment object returned by the server is handed on with the
                            // position.
                            mView.sendPinLunSuccess(obj,position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.showMsg(message);
                        }
                    }
                });
    }

    //获取评论列情况
    public void getCommentList(
            Context mContext,
            String  memberId,
            int pageNum,
            int position
    ) {
        // Fetches page pageNum, 20 comments per page, keyed by the memberId argument.
        NetworkHelper.getDefault().getPinLunList(memberId,pageNum,20)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<List<PinLun>>(mContext, false) {
                    @Override
                    public void onSuccess(List<PinLun> obj) {
                        if (obj == null ){
                            return;
                        }

                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.getPinLunListSuccess(obj,position);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failure reports only the position; the server message is not shown.
                        VideoPlayContract.View mView = getMView();
                        if (mView != null) {
                            mView.getPinLunListFail(position);
                        }
                    }
                });
    }

    @Override
    public void sendPayCount(Context mContext, String phone) {
        // The second argument is "1" for a logged-in user and "2" otherwise. Both outcomes are
        // ignored, so this call never changes the view.
        NetworkHelper.getDefault().sendPayCount(AppContext.getMemberId(), AppContext.getInstance().isHasLogined() ? "1" : "2", phone)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<Object>(mContext, false) {
                    @Override
                    public void onSuccess(Object obj) {

                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }

                });
    }


}
