// Stand-in for the mPaaS framework init callback (not served).
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
