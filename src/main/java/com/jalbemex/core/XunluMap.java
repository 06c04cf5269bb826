/*
 * A process-wide singleton that holds the application context, the API key read from manifest
 * meta-data and a device-based user id. All three stay null until init runs, and calling init
 * again replaces them.
 */
package com.jalbemex.core;

import android.content.Context;

import com.jalbemex.common.utils.RMConfig;
import com.jalbemex.core.utils.Utils;

/**
 * 地图 SDK 入口：保存应用的 API KEY（AndroidManifest 中 meta-data RTMAP_KEY）和用户标识
 */
public class XunluMap {

    private static final String KEY_META = "RTMAP_KEY";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile XunluMap instance;

    private Context context;
    private String apiKey;
    private String userId;

    private XunluMap() {
    }

    public static XunluMap getInstance() {
        if (instance == null) {
            synchronized (XunluMap.class) {
                if (instance == null) {
                    instance = new XunluMap();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化：读取 API KEY，用户标识取本机地址
     */
    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold a
        // short-lived context.
        this.context = context.getApplicationContext();
        // Null when the meta-data entry is missing; nothing here checks for that.
        this.apiKey = RMConfig.getMetaData(this.context, KEY_META);
        // Never null: getMac returns an empty string when no identifier is found.
        this.userId = Utils.getMac(this.context);
    }

    public Context getContext() {
        return context;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getUserId() {
        return userId;
    }
}
