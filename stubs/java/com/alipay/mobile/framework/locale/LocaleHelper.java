// Stand-in for the mPaaS locale helper (not served): the system locale stays in use.
package com.alipay.mobile.framework.locale;

import android.app.Application;

public class LocaleHelper {

    private static final LocaleHelper INSTANCE = new LocaleHelper();

    public static LocaleHelper getInstance() {
        return INSTANCE;
    }

    public void initSavedLocale(Application application) {
    }
}
