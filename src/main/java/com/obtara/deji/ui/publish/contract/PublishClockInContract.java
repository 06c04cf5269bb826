/*
 * Declares, as nested types of an interface, a presenter that publishes a clock-in post from a
 * bitmap and a PostFeed. The view is told of success with a feed id, or of failure with a message.
 */
package com.obtara.deji.ui.publish.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.feed.bean.PostFeed;

public interface PublishClockInContract {


    abstract class Presenter extends BasePresenter<View> {
        public abstract void publishClockIn(Context context, Bitmap bitmap, PostFeed item);
    }

    interface View extends BaseView {
        void publishClockInSuccess(String feedId);
        void publishClockInFail(String message);
    }
}
