// Stand-in for EasyProtector (com.lahm.library, not served; device-risk checks): reports a plain device, no emulator, root or Xposed.
package com.lahm.library;

import android.content.Context;

public class EasyProtectorLib {

    private EasyProtectorLib() {
    }

    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        return false;
    }

    public static boolean checkIsRoot() {
        return false;
    }

    public static boolean checkIsXposedExist() {
        return false;
    }
}
