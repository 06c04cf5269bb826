/*
 * Presenter that loads track types from the server and hands them to the attached
 * FeedTrackContract.View. It reads the view only when the response arrives, so a view detached in
 * the meantime is skipped.
 */
package com.obtara.deji.ui.feed.presenter;

import android.content.Context;

import com.obtara.deji.feed.bean.TrackType;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.feed.contract.FeedTrackContract;

import java.util.List;

public class FeedTrackPresenter extends FeedTrackContract.Presenter {
    @Override
    public void getTrackType(Context context) {
        NetworkHelper.getDefault().getTrackTypes()
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<List<TrackType>>(context,false) {
                    @Override
                    public void onSuccess(List<TrackType> list) {
                        FeedTrackContract.View view = getMView();
                        // A null list calls neither view method, so the view hears nothing. An
                        // empty list is still delivered as a success.
                        if (null != list && null != view) {
                            view.getTrackTypeSuccess(list);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        FeedTrackContract.View view = getMView();
                        if (null != view) {
                            // Failures are passed to the view with their code and message, and no
                            // toast is shown here.
                            view.getTrackTypeFailure(errorCode, message);
                        }
                    }
                });
    }
}
