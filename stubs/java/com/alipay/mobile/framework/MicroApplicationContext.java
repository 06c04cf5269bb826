// Stand-in for the mPaaS application context (not served): there are no micro apps to start.
package com.alipay.mobile.framework;

import android.content.Context;

public class MicroApplicationContext {

    public void setStartActivityContext(Context context) {
    }
}
