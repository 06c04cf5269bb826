/*
 * Loads the circle grid shown on a member's profile, subscribes to or unsubscribes from a circle,
 * and fetches one circle's base info. Each is a network call composed with
 * RxHelper.observableIO2Main and handled by a MyObserver. Results go back to the view from
 * getMView, which every callback checks for null so a detached view is skipped. The list request
 * picks one of two endpoints depending on whether the target is the current member, and both use a
 * fixed page size of 30.
 */
package com.obtara.deji.ui.circle.presenter;

import android.content.Context;

import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.contract.CircleGridContract;
import com.google.gson.JsonObject;

import java.util.List;

public class CircleGridPresenter extends CircleGridContract.Presenter {

    @Override
    public void getGridList(Context context, boolean isLoadMore, String targetMemberId, String extraParams) {
        //圈子信息
        if (AppContext.getMemberId().equals(targetMemberId)&&!"0".equals(AppContext.getMemberId())) {//自己，获取我订阅的，已订阅的，写死分页30条
            NetworkHelper.getDefault().getMyCircles(targetMemberId, extraParams, 30).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<List<Circle>>(context, isLoadMore) {
                @Override
                public void onSuccess(List<Circle> list) {
                    // A null list reaches neither view callback, so the grid keeps whatever it
                    // showed before.
                    if(list != null){
                        CircleGridContract.View view = getMView();
                        if (view != null)
                            view.getCircleListSuccess(list);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Both branches report a failure with the server message and false as the
                    // second argument; the error code is not passed on.
                    CircleGridContract.View view = getMView();
                    if (view != null)
                        view.getCircleListFail(msg,false);
                }
            });
        } else {//他人
            // For another member, the request sends both the viewer's id and the target's id, with
            // the same page size of 30.
            NetworkHelper.getDefault().getCustomerCircles(AppContext.getMemberId(), targetMemberId, extraParams, 30).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<List<Circle>>(context, isLoadMore) {
                @Override
                public void onSuccess(List<Circle> list) {
                    if(list != null){
                        CircleGridContract.View view = getMView();
                        if (view != null)
                            view.getCircleListSuccess(list);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    CircleGridContract.View view = getMView();
                    if (view != null)
                        view.getCircleListFail(msg,false);
                }
            });
        }
    }

    /**
     * 圈子加入的操作
     *
     * @param context
     * @param pos
     * @param circleId
     * @param operationType 0：取消订阅，1：订阅
     */
    @Override
    public void subscribeCircle(Context context, int pos, String circleId, String circleType, String objType, String operationType) {
        // When the login/forbidden check fails, the method returns before building the payload, so
        // no request is made.
        if (!ActivityUtil.checkUserLoginAndForbidden(context)) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", AppContext.getMemberId());
        jsonObject.addProperty("relateType", circleType);
        jsonObject.addProperty("relateId", objType);
        jsonObject.addProperty("operateType", operationType);
        // The timestamp is in whole seconds, cut by integer division: 12345678 ms becomes 12345.
        jsonObject.addProperty("tm", System.currentTimeMillis() / 1000);
        NetworkHelper.getDefault().subscribeTarget(jsonObject).compose(RxHelper.observableIO2Main(context)).subscribe(new MyObserver<Object>(context, false) {
            @Override
            public void onSuccess(Object str) {
                CircleGridContract.View view = getMView();
                if (null != view) {
                    // The view gets true only for operationType "1" (subscribe) and false for
                    // anything else, including "0". It also gets pos so it can update that grid
                    // cell.
                    view.subscribeCircleSucccess("1".equals(operationType), pos);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                CircleGridContract.View view = getMView();
                if (null != view) {
                    view.subscribeCircleError(msg);
                }
            }
        });
    }

    /**
     * 头部点击进去那边圈子基本信息
     * @param context
     * @param isLoadMore
     * @param targetMemberId
     */
    @Override
    public void getCircleBaseInfo(Context context, boolean isLoadMore, String targetMemberId, int pos) {
        // pos is not sent to the server; it only travels back with the result so the view knows
        // which entry the info belongs to.
        NetworkHelper.getDefault().getCircleBaseInfo(AppContext.getMemberId(),targetMemberId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Circle>(context, false) {
            @Override
            public void onSuccess(Circle data) {
                CircleGridContract.View view = getMView();
                if (view != null)
                    view.getCircleBaseInfoSuccess(data,pos);
            }

            // Failures are not passed to the view, so nothing on screen changes when this request
            // fails.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
