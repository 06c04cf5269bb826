// Stand-in for the chinaums UnifyPay SDK (not served): a payment request.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public static final String CHANNEL_WEIXIN = "01";
    public static final String CHANNEL_ALIPAY = "02";
    public static final String CHANNEL_UMSPAY = "03";
    public static final String CHANNEL_ALIPAY_MINI_PROGRAM = "04";

    public String payChannel;
    public String payData;
}
