/*
 * Cart items plus checked-item totals; the credit total is a string.
 */
package com.obtara.deji.model.order;

import java.util.List;

public class CartResult {
    public List<CartItem> cartItems;

    public int checkedTotalCount;

    public String checkedTotalCredit;
}
