/*
 * Names a no-argument callback; inside this package it hides java.lang.Runnable.
 */
package com.jalbemex.frm.nmap.listener;

/**
 * 自定义Runnable
 */
public interface Runnable {

    void execute();
}
