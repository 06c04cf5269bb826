/*
 * MVP contract for a user's profile page. The presenter fetches the user's base info and changes
 * the follow relation, and answers through the view's callbacks. Here the subscribe status is
 * passed as a String, and the failure callback carries no message.
 */
package com.obtara.deji.profile.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.profile.bean.UserInfo;

public interface UserCenterContract {

    interface View extends BaseView {
        void getUserBaseInfoSuccess(UserInfo userInfo);

        void getUserBaseInfoFail(String e);
        void subscribeUserSucccess(boolean subscribeStatus);
        void subscribeUserFail();
    }

    abstract class Presenter extends BasePresenter<UserCenterContract.View> {
        public abstract void getUserBaseInfo(Context context, String userId, boolean showLoading);
        public abstract void subscribeUser(Context context, String userId, String followUserId, String subscribeStatus,String pageSource);

    }
}
