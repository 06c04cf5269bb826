/*
 * Models a parsed order result: identifiers, status codes, totals and the individual payments made
 * against the order. Amounts and status codes are strings, so callers must parse them before doing
 * arithmetic or comparing them numerically.
 */
package com.obtara.deji.model;

import java.util.List;

public class ParOrderResult {

    /**
     * totalFee : 50.0
     * orderId : bb0c5aed-fb3f-4589-8311-da0eef3da02d
     * paymentStatus : 2
     * orderStatus : 3
     * paymentItems : [{"remark":"","payedFee":"30.0","payedValue":"50.00","paymentType":"1","paymentTime":1513067162,"id":16,"ordreId":548,"paymentSn":"180409115559312"},{"remark":"","payedFee":"20.0","payedValue":"20.00","paymentType":"2","paymentTime":1513067162,"id":17,"ordreId":548,"paymentSn":"180409115559312"}]
     * orderSn : 180409115559312
     * orderDescription : 门票2张,创始人令牌1张
     * totalValue : 50.00
     */

    public String totalFee;
    public String orderId;
    public String paymentStatus;
    public String orderStatus;
    public String orderSn;
    public String orderDescription;
    public String totalValue;
    /**
     * Holds one entry per payment used on the order. It stays null until assigned, so check for
     * null before iterating.
     */
    public List<PaymentItemsBean> paymentItems;
    public boolean continuePay;


    public static class PaymentItemsBean {
        /**
         * remark :
         * payedFee : 30.0
         * payedValue : 50.00
         * paymentType : 1
         * paymentTime : 1513067162
         * id : 16
         * ordreId : 548
         * paymentSn : 180409115559312
         */

        public String remark;
        public String payedFee;
        public String payedValue;
        public String paymentType;
        /**
         * This is an int, so ten-digit values like the one in the example fit. A value above
         * 2147483647, such as a millisecond count, would not.
         */
        public int paymentTime;
        public int id;
        public int ordreId;
        public String paymentSn;
        public int status;
    }
}
