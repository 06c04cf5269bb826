/*
 * Fills an OnlineServiceRoute's phone number from launch extras. Each overload unwraps its source
 * and passes it on: Postcard to LaunchOps to Bundle. Only the Bundle overload does the actual
 * work.
 */
package com.obtara.deji.bean.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.LaunchOps;

public class OnlineServiceRouteParamHelper {

    /**
     * With null extras the route is left as it was. When the "phoneNumber" key is absent, the
     * route's current number is used as the default, so an existing value is kept.
     */
    public static void injectParam(Context context, OnlineServiceRoute onlineServiceRoute, Bundle extras) {
        if (extras != null) {
            onlineServiceRoute.setPhoneNumber(extras.getString("phoneNumber", onlineServiceRoute.getPhoneNumber()));
        }
    }

    public static void injectParam(Context context, OnlineServiceRoute onlineServiceRoute, Intent intent) {
        // The intent itself must be non-null. Null extras from getExtras are handled by the Bundle
        // overload.
        injectParam(context, onlineServiceRoute, intent.getExtras());
    }

    public static void injectParam(Context context, OnlineServiceRoute onlineServiceRoute, LaunchOps launchOps) {
        injectParam(context, onlineServiceRoute, launchOps.getExtras());
    }

    public static void injectParam(OnlineServiceRoute onlineServiceRoute, Postcard postcard) {
        // Uses the postcard's context and launch options, delegating through the LaunchOps
        // overload.
        injectParam(postcard.getContext(), onlineServiceRoute, postcard.getLaunchOps());
    }
}
