/*
 * Runs the two network requests behind the video list screen and hands their results to the
 * attached view. Each callback reads the view through getMView when the reply arrives and does
 * nothing when that view is null, so a reply that comes after the screen is gone is dropped.
 */
package com.obtara.deji.ui.video;

import android.content.Context;

import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.home.SubjectTypeDetail;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;

import java.util.List;

public class VideoListPresenter extends VideoListContract.Presenter {


    /**
     * 获取视频列表
     **/
    @Override
    public void getList(
                        Context mContext,String contentType,int pageNum,boolean type
    ) {

        // Page size is fixed at 20, the same number the activity uses when it finishes a load. The
        // subject id is sent as the content type, and the member id comes from AppContext.
        NetworkHelper.getDefault().getVideolist(contentType, "", pageNum, 20,AppContext.getMemberId(),"0")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<List<Video>>(mContext, type) {
                    @Override
                    public void onSuccess(List<Video> video) {
                        VideoListContract.View mView = getMView();
                        // A null list is dropped with no callback to the view.
                        if (video == null || mView == null) {
                            return;
                        }else {
                            mView.getListSuccess(video);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        VideoListContract.View mView = getMView();
                        if (mView != null) {
                            // Failures go to showMsg so the activity can roll back pageNum and
                            // close its refresh state.
                            mView.showMsg(message);
                        }
                    }
                });
    }


    /**
     * 获取视频专题
     **/
    @Override
    public void getSubjectTypeDetail(
            Context mContext,String Id
    ) {

        NetworkHelper.getDefault().getSubjectTypeDetail(Id)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new MyObserver<SubjectTypeDetail>(mContext,false) {
                    @Override
                    public void onSuccess(SubjectTypeDetail subjectTypeDetail) {
                        if (subjectTypeDetail == null) {
                            return;
                        }

                        VideoListContract.View mView = getMView();
                        if (mView != null) {
                            mView.getSubjectTypeDetailSuccess(subjectTypeDetail);

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.shortToast(message);
                    }

                });
    }


}
