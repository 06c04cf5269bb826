/*
 * Loads the available track types: the presenter requests them with a Context, and the view
 * receives either the list of TrackType items or an error code and message.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.TrackType;

import java.util.List;

public interface FeedTrackContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getTrackType(Context context);

    }

    interface View extends BaseView {

        void getTrackTypeSuccess(List<TrackType> trackTypes);

        void getTrackTypeFailure(int code, String message);

    }

}
