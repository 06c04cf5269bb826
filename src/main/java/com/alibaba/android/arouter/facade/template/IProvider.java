package com.alibaba.android.arouter.facade.template;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Provider interface, base of other interface.
 * Both methods have empty defaults, so a provider implements only what it needs.
 */
public interface IProvider {

    /**
     * Do your init work in this method, it well be call when processor has been load.
     * Called once, when ARouter makes the instance.
     *
     * @param context ctx
     */
    default void init(Context context) {
    }

    /**
     * Receives the postcard of every lookup by type with a context
     * ({@code ARouter.navigation(Context, Class)}); its context is the caller's, or the application.
     */
    default void onReceivePostcard(Postcard postcard) {
    }
}
