/*
 * Drives the circle home screen: it loads a circle's base information and joins or leaves that
 * circle. Both are network calls switched to the main thread by RxHelper.observableIO2Main. Each
 * callback gets the view through getMView and calls it only when it is not null.
 */
package com.obtara.deji.ui.circle.presenter;

import android.content.Context;

import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.AdHelper;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.contract.CircleHomeContract;
import com.google.gson.JsonObject;

public class CircleHomePresenter extends CircleHomeContract.Presenter {

    /**
     * 获取圈子基本信息
     * @param context
     * @param isLoadMore
     * @param circleId
     */
    @Override
    public void getCircleBaseInfo(Context context, boolean isLoadMore, String circleId) {
        NetworkHelper.getDefault().getCircleBaseInfo(AppContext.getMemberId(),circleId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Circle>(context, false) {
            @Override
            public void onSuccess(Circle data) {
                CircleHomeContract.View view = getMView();
                if (view != null)
                    view.getCircleBaseInfoSuccess(data);

                // The ad request is made only on success, after the view callback, and whether or
                // not a view is still attached.
                AdHelper.showAdInfo(context, 4, circleId);
            }

            @Override
            public void onFailure(int code, String msg) {
                CircleHomeContract.View view = getMView();
                if (view != null)
                    view.getCircleBaseInfoFail(code, msg);
            }
        });
    }

    /**
     * 加入圈子
     *
     * @param context
     * @param followed
     * @param circleId
     */
    @Override
    public void joinCircle(Context context, boolean followed, String circleId) {
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", AppContext.getMemberId());
        // relateType is fixed to "3" here, unlike the grid presenter, which takes it as an
        // argument.
        jsonObject.addProperty("relateType", "3");
        jsonObject.addProperty("relateId", circleId);
        // The operation is the inverse of the current state: an already-followed circle sends "0"
        // (cancel), otherwise "1" (subscribe).
        jsonObject.addProperty("operateType", followed ? "0" : "1");
        jsonObject.addProperty("tm", System.currentTimeMillis() / 1000);

        NetworkHelper.getDefault().subscribeTarget(jsonObject).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<Object>(context, false) {
            @Override
            public void onSuccess(Object str) {
                CircleHomeContract.View view = getMView();
                if (null != view) {
                    // The view receives the state from before the call, not the new one, so it
                    // must invert the value itself.
                    view.subscribeCircleSucccess(followed);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CircleHomeContract.View view = getMView();
                if (null != view) {
                    view.subscribeCircleError(msg);
                }
            }
        });
    }

}
