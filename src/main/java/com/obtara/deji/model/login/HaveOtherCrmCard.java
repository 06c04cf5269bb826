/*
 * Says whether another card was held before, plus that card's code.
 */
package com.obtara.deji.model.login;

public class HaveOtherCrmCard {
    /**
     * 是否曾经领取过其他CRM卡
     */
    public boolean haveOtherCrmCard;
    /**
     * 其他CRM系统卡号
     */
    public String cardCode;
}
