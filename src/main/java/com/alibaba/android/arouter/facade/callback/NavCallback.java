/*
 * Adapter for NavigationCallback whose four methods do nothing, so a caller overrides only the
 * events it needs. Its onLost returns false, so a lost route still goes to the DegradeService.
 */
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Easy to use navigation callback: every method does nothing, override the ones you need.
 */
public abstract class NavCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    /**
     * Not handled here: the DegradeService gets the lost route too.
     */
    @Override
    public boolean onLost(Postcard postcard) {
        return false;
    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }
}
