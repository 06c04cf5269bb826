// Stand-in for the mPaaS launcher agent (not served): its lifecycle steps do nothing.
package com.alipay.mobile.framework;

import android.app.Application;

import com.alipay.mobile.framework.quinoxless.QuinoxlessBundleContext;

public class LauncherApplicationAgent {

    private static LauncherApplicationAgent instance;

    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();

    public LauncherApplicationAgent(Application application, QuinoxlessBundleContext bundleContext) {
        instance = this;
    }

    public static LauncherApplicationAgent getInstance() {
        return instance;
    }

    public MicroApplicationContext getMicroApplicationContext() {
        return microApplicationContext;
    }

    public void preInit() {
    }

    public void init() {
    }

    public void postLoad() {
    }

    public void loadServices() {
    }

    public void restoreState() {
    }

    public void postInit() {
    }
}
