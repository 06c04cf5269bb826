/*
 * Holds the Java library version and the version reported by JNILocation.
 */
package com.jalbemex.location.utils;

import com.jalbemex.location.JNILocation;

public interface RMVersionLocation {

    public static final String VERSION = "3.5.4";

    public static final String SO_VERSION = JNILocation.getSoVersion();
}
