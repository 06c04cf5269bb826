/*
 * Posts JSON through RMHttpUtil.postConnection with the argument 5000 and turns a null reply into
 * "http_error", so callers never get null.
 */
package com.jalbemex.net.statistics;

import com.jalbemex.common.http.RMHttpUtil;

/**
 * 统计数据上报
 */
class RMStatisticsHttpUtil {

    /**
     * POST JSON，失败时返回 "net_error"，服务端返回非 200 时返回 "http_error"（调用方会打印结果）
     */
    static String postConnection(String url, String json) {
        String result = RMHttpUtil.postConnection(url, json, 5000);
        return result == null ? "http_error" : result;
    }
}
