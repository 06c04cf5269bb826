/*
 * Deprecated router that opens QrcodeActivity for a logged-in user and starts login otherwise,
 * reading the login state from AppContext at routing time.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.bean.route.BaseRoute;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.ui.mine.QrcodeActivity;

@Deprecated
public class QRCodePageRouter extends BasePageRouter<BaseRoute> {
    @Override
    public void route(Context context, BaseRoute param) {
        LogUtils.d(TAG, "Home page router");
        if(AppContext.getInstance().isHasLogined()) {
            context.startActivity(new Intent(context, QrcodeActivity.class));
            // The base flags run only on the logged-in branch, so a redirect to login never closes
            // or animates the current page.
            super.route(context, param);
        } else {
            LoginActivity.start(context);
        }


    }
}
