/*
 * Covers reporting content: the presenter can load the list of report types, which reach the view
 * as DisgustedResponse items, and can submit an InformRequest. Each request has its own success
 * and failure callback, and failures carry an error code and message.
 */
package com.obtara.deji.ui.feed.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.feed.bean.DisgustedResponse;
import com.obtara.deji.ui.feed.bean.InformRequest;

import java.util.List;

public interface FeedInformContract {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestInformType(Context context);

        public abstract void requestInform(Context context, InformRequest informRequest);

    }

    interface View extends BaseView {

        void onRequestInformTypeSuccess(List<DisgustedResponse> list);

        void onRequestInformTypeFailure(int code, String msg);

        void onPostInformSuccess();

        void onPostInformFailure(int code, String msg);

    }
}
