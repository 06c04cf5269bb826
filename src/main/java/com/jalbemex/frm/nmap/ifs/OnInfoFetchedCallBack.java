/*
 * Generic single-result callback; null signals a failed fetch.
 */
package com.jalbemex.frm.nmap.ifs;

/**
 * 信息获取回调，获取失败时为 null
 */
public interface OnInfoFetchedCallBack<T> {

    void onInfoFetch(T info);
}
