/*
 * Loads the rtmap-lib native library on first use and exposes its version.
 */
package com.jalbemex.location;

/**
 * 定位引擎的 native 接口，与地图引擎同在 rtmap-lib 中
 */
public class JNILocation {

    static {
        System.loadLibrary("rtmap-lib");
    }

    /**
     * native 定位库版本号
     */
    public static native String getSoVersion();
}
