package com.obtara.deji.model.h5;

public class MallOrderId {
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 类型 0:取消订单 1:平车详情
     */
    public String type;
}
