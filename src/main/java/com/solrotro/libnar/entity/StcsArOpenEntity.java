/*
 * Statistics event for opening the AR page. It passes the fixed event name "ar_open" to the base
 * entity and keeps the x and y strings given at construction.
 */
package com.solrotro.libnar.entity;

import com.jalbemex.net.statistics.entity.RQBaseEntity;

/**
 * AR 页面打开事件，带打开时的位置
 */
public class StcsArOpenEntity extends RQBaseEntity {

    private String x;
    private String y;

    public StcsArOpenEntity(String buid, String uuid, String location, String screen, String x, String y) {
        super(buid, uuid, "ar_open", location, screen);
        this.x = x;
        this.y = y;
    }
}
