/*
 * Callback that receives an RMPOIs page from RMSearchCatePoiUtil category searches.
 */
package com.jalbemex.net.ifs;

import com.jalbemex.core.model.RMPOIs;

/**
 * POI 列表请求回调
 */
public interface OnSearchPoiListener {

    void onSearchPoi(RMPOIs response);
}
