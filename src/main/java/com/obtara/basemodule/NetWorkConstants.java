/*
 * Collects public string constants for short key names, such as "appkey", "access_token", "tm" and
 * "uid", so other code can refer to these literals through one shared name; the class holds no
 * logic.
 */
package com.obtara.basemodule;

public class NetWorkConstants {

    public static final String APP_KEY = "appkey";
    public static final String SIGN_TYPE = "signtype";

    public static final String UDID = "udid";

    public static final String APP_VERSION = "app_ver";

    public static final String ACCES_TOKEN = "access_token";

    public static final String OS_VERSION = "os_v";

    public static final String TM = "tm";

    public static final String CID= "cId";

    public static final String BUILD = "build";

    public static final String UID = "uid";

    public static final String USER_ID = "userId";

    public static final String SID = "sid";
}
