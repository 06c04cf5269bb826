/*
 * Callback with one method that receives a fetched RMStoreDetail.
 */
package com.jalbemex.net.ifs;

import com.jalbemex.core.model.RMStoreDetail;

/**
 * 商铺详情请求回调
 */
public interface OnStoreDetailsFetchedListener {

    void onFetched(RMStoreDetail detail);
}
