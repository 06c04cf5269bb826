// Stand-in for the mPaaS bundle context (not served).
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessBundleContext {

    public QuinoxlessBundleContext(Application application) {
    }
}
