package com.jalbemex.frm.nmap.listener;

/**
 * 指南针点击监听
 */
public interface OnCompassClickListener extends Runnable {
}
