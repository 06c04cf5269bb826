/*
 * Deprecated router that opens UserCenterActivity with the route's userId under the "userId"
 * extra, then applies the base flags.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.VisitorRoute;
import com.obtara.deji.profile.activity.UserCenterActivity;

@Deprecated
public class UserCenterPageRouter extends BasePageRouter<VisitorRoute> {

    @Override
    public void route(Context context, VisitorRoute param) {
        LogUtils.d(TAG, "User center page router");

        // An empty userId returns before any navigation, so the current page is not closed or
        // animated either.
        if (TextUtils.isEmpty(param.getUserId())) {
            return;
        }
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("userId", param.getUserId());
        context.startActivity(intent);
        super.route(context, param);
    }
}
