/*
 * Sends gift-order requests for the current member through the shared network client and reports
 * each result back to the contract's view. Each of the four methods builds one request with
 * AppContext.getMemberId() as its first argument and moves it through RxHelper.observableIO2Main
 * so the callbacks run on the main thread. It then subscribes a MyObserver whose onSuccess or
 * onFailure forwards to the view. The view is fetched again with getMView() inside every callback
 * and skipped when null, so a response that arrives after the view is gone is dropped.
 */
package com.obtara.deji.ui.order;

import android.content.Context;

import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.model.order.GiftOrder;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;

import java.util.List;

public class GiftOrderListPresenter extends GiftOrderListContract.Presenter {

    /**
     * Loads the gift orders filtered by the given member and gift ids; the request also carries
     * the logged-in member id and the fixed value 20 as a string. showLoading is handed to
     * MyObserver, while the other three calls always pass true.
     */
    @Override
    void getGiftOrderList(Context context, String memberId, String giftId, boolean showLoading) {
        NetworkHelper.getDefault().getGiftOrderList(AppContext.getMemberId(), memberId, giftId, String.valueOf(20))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<List<GiftOrder>>(context, showLoading) {

                    @Override
                    public void onSuccess(List<GiftOrder> data) {
                        GiftOrderListContract.View view = getMView();
                        // A null list is reported with a short toast and never reaches the view;
                        // an empty list still goes to showOrderListView.
                        if (data != null) {
                            if (view != null) {
                                view.showOrderListView(data);
                            }
                        } else {
                            ToastUtil.shortToast("服务器返回信息异常");
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failures only forward the message text; the code is not used.
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.showMsg(message);
                        }
                    }
                });
    }

    /**
     * Cancels one order. pos is not sent to the server but is echoed back to
     * cancelGiftOrderSuccess so the view knows which row changed.
     */
    @Override
    void cancelGiftOrder(Context context, String orderId, int pos) {
        NetworkHelper.getDefault().cancelGiftOrder(AppContext.getMemberId(), orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context, true, false) {

                    @Override
                    public void onSuccess(Object data) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.cancelGiftOrderSuccess(pos);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.showMsg(message);
                        }
                    }
                });
    }

    /**
     * Same flow as cancel: on success the view gets deleteGiftOrderSuccess with the same pos, and
     * the response body is ignored.
     */
    @Override
    void deleteGiftOrder(Context context, String orderId, int pos) {
        NetworkHelper.getDefault().deleteGiftOrder(AppContext.getMemberId(), orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context, true, false) {

                    @Override
                    public void onSuccess(Object data) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.deleteGiftOrderSuccess(pos);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.showMsg(message);
                        }
                    }
                });
    }

    /**
     * Confirms one order and, on any success response, passes pos to confirmGiftOrderSuccess;
     * failures show the server message.
     */
    @Override
    void confirmGiftOrder(Context context, String orderId, int pos) {
        NetworkHelper.getDefault().confirmGiftOrder(AppContext.getMemberId(), orderId)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context, true, false) {

                    @Override
                    public void onSuccess(Object data) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.confirmGiftOrderSuccess(pos);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        GiftOrderListContract.View view = getMView();
                        if (view != null) {
                            view.showMsg(message);
                        }
                    }
                });
    }
}
