/*
 * Defines the view callbacks and the abstract presenter for a single circle's home page: joining
 * the circle and loading its base info. Unlike the list contracts, no position is passed, and a
 * base-info failure reports a numeric code along with its message.
 */
package com.obtara.deji.ui.circle.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.circle.bean.Circle;

public interface CircleHomeContract {
    interface View extends BaseView {

        void subscribeCircleSucccess(boolean subscribe);

        void subscribeCircleError(String message);

        void getCircleBaseInfoSuccess(Circle circle);
        void getCircleBaseInfoFail(int code,String message);
    }

    public abstract class Presenter extends BasePresenter<CircleHomeContract.View> {

        public abstract void joinCircle(Context context, boolean mLoadingDialog,String circleId);

        public abstract void getCircleBaseInfo(Context context, boolean mLoadingDialog, String associationId);
    }
}
