/*
 * Pairs the video list screen with its presenter. The presenter exposes the list request and the
 * subject detail request, and the view receives their results or an error text through its three
 * callbacks.
 */
package com.obtara.deji.ui.video;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.home.SubjectTypeDetail;
import com.obtara.deji.model.video.Video;

import java.util.List;

public interface VideoListContract {
    interface View extends BaseView {
        void getListSuccess(List<Video> videos);

        void getSubjectTypeDetailSuccess(SubjectTypeDetail subjectTypeDetail);


        void showMsg(String msg);
    }

    /**
     * The boolean type argument of getList is handed on to MyObserver; the activity passes true
     * only for its first load.
     */
    abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取视频列表
         **/
        public abstract void getList(
                Context mContext,
                String contentType,
                int pageNum,
                boolean type
        );


        /**
         * 获取视频专题
         **/
        public abstract void getSubjectTypeDetail(
                Context mContext,
                String Id
        );
    }


}
