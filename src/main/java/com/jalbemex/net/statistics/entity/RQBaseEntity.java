/*
 * Holds the fields shared by statistics events; the constructor copies five strings and stamps the
 * creation time.
 */
package com.jalbemex.net.statistics.entity;

/**
 * 统计事件基类。上报时取各级类的 String 字段组成 JSON
 */
public class RQBaseEntity {

    /** 用户标识 */
    protected String buid;
    /** 应用 KEY */
    protected String uuid;
    /** 事件名 */
    protected String event;
    /** 建筑 */
    protected String location;
    /** 楼层 */
    protected String screen;
    /** 事件时间（毫秒） */
    protected String time;

    public RQBaseEntity(String buid, String uuid, String event, String location, String screen) {
        this.buid = buid;
        this.uuid = uuid;
        this.event = event;
        this.location = location;
        this.screen = screen;
        // The time is taken at construction, in epoch milliseconds as a decimal string, not when
        // the event is sent.
        this.time = "" + System.currentTimeMillis();
    }
}
