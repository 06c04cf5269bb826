// Stand-in for the mPaaS process info (not served): main process = process named like the package; no lite processes.
package com.alipay.dexpatch.m;

import android.app.Application;

public class ProcessInfo {

    private final String processName;
    private final String packageName;

    public ProcessInfo(Application application) {
        packageName = application.getPackageName();
        String name = Application.getProcessName();
        processName = name == null ? packageName : name;
    }

    public boolean isMainProcess() {
        return processName.equals(packageName);
    }

    public boolean isLiteProcess() {
        return false;
    }
}
