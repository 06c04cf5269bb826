package com.obtara.deji.model.order;

/**
 * Gift exchange order. payedFee and payedCredit are strings such as "30.0" and "20", so parse them
 * before arithmetic. status is an int code shown through statusText.
 */
public class GiftOrder {

    /**
     * status : 1
     * statusText : 未支付
     * canDelivery : true
     * gift : {"id":1,"statusText":"下架","status":3000,"stock":10,"name":"创始家具1","icon":"http://files.example/test/gift/20171125135833.png","useCredit":100,"xname":"1","usePriceDescriptionText":true,"priceDescription":"300.00+1000信用分，市场价600 ","discountCredit":0,"xvalue":"2","discount":false,"supportOnlineExchange":true,"pickMethod":"1"}
     * orderSn : abc
     * id : 548
     * subjectId : 1
     * memberId : 1
     * creditUnitFlag : 0
     * payedFee : 30.0
     * payedCredit : 20
     * deliveryCorp : 顺丰速递
     * deliveryTicketNo : 12345678
     * canDelete : false
     * canCancel : true
     * count : 2
     * suit : true
     */

    public int status;
    public String statusText;
    public boolean canDelivery;
    public GiftBean gift;
    public String orderSn;
    public int id;
    public int subjectId;
    public int memberId;
    /**
     * A value of 1 means the credit amount is counted in units of ten thousand.
     */
    public int creditUnitFlag; //提交的信用分单位：1，万信用分
    public String payedFee;
    public String payedCredit;
    public String deliveryCorp;
    public String deliveryTicketNo;
    public boolean canDelete;//是否可以删除
    public boolean canCancel;//是否可以取消
    public int count;
    public boolean suit;
    //提交路线 1 扫码不支付模式， 2 预约订单，3.一键下单， 4 直接支付模式 5.支付送金币 6.支付送勋章
    public String pickupMethod;

    public int exchagneTime;

    public boolean showLogistics;

    public String remark;


    /**
     * stock, useCredit and discountCredit are strings here, although the sample shows numbers like
     * 10 and 100.
     */
    public static class GiftBean {
        /**
         * id : 1
         * statusText : 下架
         * status : 3000
         * stock : 10
         * name : 创始家具1
         * icon : http://files.example/test/gift/20171125135833.png
         * useCredit : 100
         * xname : 1
         * usePriceDescriptionText : true
         * priceDescription : 300.00+1000信用分，市场价600
         * discountCredit : 0
         * xvalue : 2
         * discount : false
         * supportOnlineExchange : true
         * pickMethod : 1
         */

        public int id;
        public String statusText;
        public int status;
        public String stock;
        public String name;
        public String icon;
        public String useCredit;
        public boolean usePriceDescriptionText;
        public String priceDescription;
        public String discountCredit;
        public boolean discount;
        public boolean supportOnlineExchange;
        /**
         * This is separate from the order's pickupMethod; the two names differ.
         */
        public String pickMethod;
        /**
         * 起兑数量
         */
        public String minExchangeNum;
    }
}
