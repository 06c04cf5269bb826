package com.obtara.deji.model.h5;

import java.util.List;

/**
 * Payment request. tm in the sample (1512183630) is epoch seconds and needs long; mallId and
 * appUid are ints.
 */
public class H5PayBean {

    /**
     * memberId : 会员ID
     * orderId : 订单ID
     * access_token : <ACCESS_TOKEN>
     * mallId : 购物中心ID
     * appversion : 1.0.1
     * appkey :
     * deviceToken :
     * clientSource : 2(新生开店)   3( 点击进入app 家开店铺,订单支付界面)
     * clientType : android
     * deviceId :
     * osVersion : 7.1.1
     * appUid : 1||2
     * description : <DESCRIPTION>
     * model : MHA-AL00
     * tm : 1512183630
     * isSuccess : true
     * mac : <MAC>
     * orderPayments : [{"paymentFee":0,"paymentType":"1"},{"paymentFee":12,"paymentType":"2"}] (如果第三方支付金额为0不传)
     */

    public String memberId;
    public String orderId;
    public String access_token;
    public int mallId;
    public String appVersion;
    public String appkey;
    public String deviceToken;
    public String clientSource;
    public String clientType;
    public String deviceId;
    public String osVersion;
    public int appUid;
    public String description;
    public String model;
    public long tm;
    public boolean isSuccess;
    public String mac;
    /**
     * Per the field note, a third-party entry whose amount is 0 is left out of this list.
     */
    public List<OrderPaymentsBean> orderPayments;

    public static class OrderPaymentsBean {
        /**
         * paymentFee : 0
         * paymentType : 1
         */

        public double paymentFee;//充值金额
        public String paymentType;//支付类型
    }
}
