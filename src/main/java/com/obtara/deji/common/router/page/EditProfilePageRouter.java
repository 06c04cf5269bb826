/*
 * Deprecated router that sends a logged-in user to EditUserInfoActivity and anyone else to login.
 * It applies the base flags in both cases.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.profile.activity.EditUserInfoActivity;
import com.obtara.deji.ui.login.view.LoginActivity;

@Deprecated
public class EditProfilePageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "Edit profile page router");

        // The login state is read at routing time from the AppContext singleton.
        if (AppContext.getInstance().isHasLogined()) {
            context.startActivity(new Intent(context, EditUserInfoActivity.class));
        } else {
            LoginActivity.start(context);
        }

        super.route(context, param);
    }
}
