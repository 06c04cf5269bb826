/*
 * Defines the view callbacks and the abstract presenter for a screen of all circles grouped by
 * type: loading them, following one, refreshing one circle's base info, paging a circle's
 * sub-circles and saving a reordered list of types. Requests that take a list position have
 * success callbacks that also take one, so the view can find the item to redraw.
 */
package com.obtara.deji.ui.circle.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.bean.CircleTypeBean;

import java.util.List;

public interface AllCircleContract {
    interface View extends BaseView {

        void getAllCircleSuccess(List<CircleTypeBean> types);

        void getAllCircleError(String message);

        void subscribeCircleSucccess(boolean subscribe, int pos);

        void subscribeCircleError(String message);

        void getCircleBaseInfoSuccess(Circle circle, int position);

        void getSubCircleError(String error);

        void getSubCircleSuccess(List<Circle> circleTypeBeans);

    }

    public abstract class Presenter extends BasePresenter<AllCircleContract.View> {

        public abstract void getAllCircle(Context context, boolean mLoadingDialog);

        public abstract void subscribeCircle(Context context, int pos, String followMemberId, String objectType, String associationId);

        public abstract void getCircleBaseInfo(Context context, boolean mLoadingDialog, String associationId, int position);

        public abstract void getSubCircle(Context context, String circleId, int pageNumber);

        public abstract void saveOrderedCircle(Context context, List<CircleTypeBean> circleTypeBeans);

    }
}
