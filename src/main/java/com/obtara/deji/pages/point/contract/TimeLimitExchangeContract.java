/*
 * Pairs a presenter that loads time-limited exchange data for one id, optionally showing a dialog,
 * with a View that receives either the SecKillBean result or a failure message.
 */
package com.obtara.deji.pages.point.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.order.gift.SecKillBean;

public interface TimeLimitExchangeContract {

    interface View extends BaseView {

        void getPointProductSuccess(SecKillBean secKillBean);

        void getPointProductFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getTimeLimitExchangeList(Context context, String id, boolean isShowDialog);
    }
}
