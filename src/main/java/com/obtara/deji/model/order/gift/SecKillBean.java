/*
 * Describes one timed sale slot: its id, label, start and end times, icon, a timestamp and the
 * gifts sold in it. It is Serializable, so it can be passed whole.
 */
package com.obtara.deji.model.order.gift;

import java.io.Serializable;
import java.util.List;

public class SecKillBean implements Serializable {

    /**
     * seckillGifts : [{"orderType":6,"id":44,"memberId":1,"addTime":1531471572000,"updateTime":1531471572000,"spuId":3,"skuId":3,"startTime":1531471572000,"endTime":1531471572000,"seckillTimeId":1,"price":1,"stock":100,"lockedStock":0,"sellingStock":100,"status":1,"seckillStatus":1,"count":1,"globalPlatformDiscount":0.1,"useCredit":0,"skuAttributes":"","combination":"","name":"金币1折","price":5,"icon":"http://files.example/test/gift/6542b08f9eb946cdba48316ab693a941.png","supportOnlineExchange":false,"visible":true,"pickMethod":0}]
     * id : 1
     * name : 15:00
     * startTime : 1531483200000
     * endTime : 1531486800000
     * icon :
     * status : 2
     * timestamp : 1531470770000
     */

    public int id;
    public String name;
    /**
     * Start, end and timestamp are longs, so thirteen-digit millisecond values like those in the
     * example fit.
     */
    public long startTime;
    public long endTime;
    public String icon;
    public long timestamp;
    public List<Gift> seckillGifts;
}
