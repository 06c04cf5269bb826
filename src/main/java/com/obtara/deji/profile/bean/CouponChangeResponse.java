/*
 * Response holder carrying one string amount, set through the constructor or the setter.
 */
package com.obtara.deji.profile.bean;

public class CouponChangeResponse {

    public CouponChangeResponse(String amountB) {
        this.amountB = amountB;
    }
    public String amountB;//该用户在商城商家积分同步成功后的B积分值

    public String getAmountB() {
        return amountB;
    }

    public void setAmountB(String amountB) {
        this.amountB = amountB;
    }
}
