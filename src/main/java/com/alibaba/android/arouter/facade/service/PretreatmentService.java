/*
 * Provider hook that ARouter calls twice per navigation. onPretreatment runs before the route
 * lookup, and returning false cancels it silently. onFound runs after completion and the
 * callback's onFound, before the interceptors.
 */
package com.alibaba.android.arouter.facade.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Pretreatment service used for check if need navigation.
 */
public interface PretreatmentService extends IProvider {

    /**
     * Do something before navigation, before the route is looked up.
     *
     * @param context context
     * @param postcard meta
     * @return if need navigation.
     */
    boolean onPretreatment(Context context, Postcard postcard);

    /**
     * Called once the route is found (destination and type are set), before the interceptors.
     *
     * @return false stops the navigation.
     */
    default boolean onFound(Postcard postcard) {
        // The default lets every found route go on.
        return true;
    }
}
