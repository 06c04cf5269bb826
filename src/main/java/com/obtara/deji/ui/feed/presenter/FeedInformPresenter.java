/*
 * Presenter that fetches inform types and posts an InformRequest, forwarding each result to the
 * attached FeedInformContract.View. Both requests go through observableIO2Main. Each callback
 * reads getMView() again when the response arrives, so a view detached during the request is
 * simply skipped. Success results are passed on without a null check, and errors go to the view
 * rather than to a toast.
 */
package com.obtara.deji.ui.feed.presenter;

import android.content.Context;

import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.feed.bean.DisgustedResponse;
import com.obtara.deji.ui.feed.bean.InformRequest;
import com.obtara.deji.ui.feed.contract.FeedInformContract;

import java.util.List;

public class FeedInformPresenter extends FeedInformContract.Presenter {
    @Override
    public void requestInformType(Context context) {
        // Every call sends the same fixed argument "1".
        NetworkHelper.getDefault().getInformType("1")
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<List<DisgustedResponse>>(context) {
                    @Override
                    public void onSuccess(List<DisgustedResponse> o) {
                        // The view is read at callback time rather than captured earlier, because
                        // it may have been detached while the request was running.
                        FeedInformContract.View view = getMView();
                        if (null != view) {
                            // The list is forwarded as received, even if it is null or empty.
                            view.onRequestInformTypeSuccess(o);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        FeedInformContract.View view = getMView();
                        if (null != view) {
                            view.onRequestInformTypeFailure(errorCode, message);
                        }
                    }
                });

    }

    @Override
    public void requestInform(Context context, InformRequest request) {
        // The success payload of this request is ignored. The view is only told that posting
        // succeeded.
        NetworkHelper.getDefault().postDisgusted(request)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<Object>(context) {
                    @Override
                    public void onSuccess(Object o) {
                        FeedInformContract.View view = getMView();
                        if (null != view) {
                            view.onPostInformSuccess();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        FeedInformContract.View view = getMView();
                        if (null != view) {
                            // The error code and message are forwarded unchanged, and the view
                            // decides how to show them.
                            view.onPostInformFailure(errorCode, message);
                        }
                    }
                });
    }
}
