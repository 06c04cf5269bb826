/*
 * Copies launch extras into a HomePageRouter. The Postcard, LaunchOps and Intent overloads each
 * unwrap their source to a Bundle, and the Bundle version sets circleType from the "id" string
 * extra.
 */
package com.obtara.deji.common.router.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.LaunchOps;

public class HomePageRouterParamHelper {

    public static void injectParam(Context context, HomePageRouter target, Bundle bundle) {
        // A null Bundle, such as an Intent with no extras, leaves the target unchanged. A missing
        // "id" keeps the current circleType as the default.
        if (null != bundle) {
            target.setCircleType(bundle.getString("id", target.getCircleType()));
        }
    }

    public static void injectParam(Context context, HomePageRouter target, Intent intent) {
        injectParam(context, target, intent.getExtras());
    }

    public static void injectParam(Context context, HomePageRouter target, LaunchOps launchOps) {
        injectParam(context, target, launchOps.getExtras());
    }

    public static void injectParam(HomePageRouter target, Postcard postcard) {
        injectParam(postcard.getContext(), target, postcard.getLaunchOps());
    }
}
