/*
 * Defines a paged request for an activity's feeds between a start and end time, optionally served
 * from cache, where the view receives either the loaded FunTestActivitysData or an error code and
 * message.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.FunTestActivitysData;

public interface FeedFunTestActivitysContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getFunTestActivitysFeeds(Context context, int page, String activityId, String startTime, String endTime, boolean enableCache);

    }

    interface View extends BaseView {

        void onSuccess(FunTestActivitysData feedTrackData);

        void onFailure(int code, String message);

    }

}
