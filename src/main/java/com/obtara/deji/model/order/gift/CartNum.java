/*
 * Wraps a single cart count, which is 0 until assigned.
 */
package com.obtara.deji.model.order.gift;

public class CartNum {
    public int count;
}
