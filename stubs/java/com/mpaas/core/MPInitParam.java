// Stand-in for the mPaaS init parameters (not served): no callback is registered.
package com.mpaas.core;

public class MPInitParam {

    public interface MPCallback {
        void onInit();
    }

    public MPCallback getCallback() {
        return null;
    }
}
