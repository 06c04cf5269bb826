/*
 * A cart line: gift, quantity, checked flag, and a separate editCount starting at 0.
 */
package com.obtara.deji.model.order;

import com.obtara.deji.model.order.gift.Gift;

public class CartItem {
    public String id;
    public int count;
    public Gift gift;
    public boolean checked;

    /**
     * 记录修改时的值
     */
    public int editCount = 0;
}
