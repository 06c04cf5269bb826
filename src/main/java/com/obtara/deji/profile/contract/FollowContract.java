/*
 * MVP contract for a follow list. The presenter loads Follow users and changes subscriptions, and
 * answers through the view's success and fail callbacks. subscribeUserSuccess carries the list
 * position so the view can update that single row.
 */
package com.obtara.deji.profile.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.profile.bean.Follow;

import java.util.List;

public interface FollowContract {

    interface View extends BaseView {
        void geFollowSuccess(List<Follow> follows);
        void geFollowFail(String e);
        void subscribeUserSuccess(boolean subscribed, int position);
        void subscribeUserFail(String e);
    }

    abstract class Presenter extends BasePresenter<FollowContract.View> {
        public abstract void getFollowsUser(Context context, boolean isRefresh, String userId, String type,String lastId,boolean showLoading);
        public abstract void subscribeUser(Context context, int position, String userId, boolean subscribeStatus);
    }
}
