// Stand-in for the mPaaS pipeline starter (not served): there are no pipelines to start.
package com.alipay.mobile.framework.app.ui;

public class ActivityHelper {

    public static void startFrameworkSecondPipeLine() {
    }

    public static void startClientStartedPipeline() {
    }
}
