/*
 * Builds map service addresses from the deji.backend system property, which is given a trailing
 * slash before mapkit/ is appended.
 */
package com.jalbemex.common.http;

/**
 * 地图服务地址。服务端地址是一个设置：系统属性 deji.backend（默认本机），地图接口在其下的 mapkit/ 路径。
 */
public class RMHttpUrl {

    /** 服务端地址的设置项 */
    public static final String HOST_PROPERTY = "deji.backend";

    private static final String DEFAULT_HOST = "http://127.0.0.1:8980/";

    private static final String PATH_PREFIX = "mapkit/";

    /**
     * 导航定位约束接口
     */
    public static final String CONSTRAINT_URL = getWEB_URL() + "rtmap_lbs_api/v1/rtmap/lbs_route_constraint";

    /**
     * 地图接口根地址，以 / 结尾
     */
    public static String getWEB_URL() {
        String host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
        if (!host.endsWith("/")) {
            host += "/";
        }
        return host + PATH_PREFIX;
    }
}
