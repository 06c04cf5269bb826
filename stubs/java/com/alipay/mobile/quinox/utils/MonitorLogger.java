// Stand-in for the mPaaS monitor log (not served): nothing is monitored.
package com.alipay.mobile.quinox.utils;

public class MonitorLogger {

    public static void init() {
    }
}
