/*
 * Callback that receives an RMPOIExts page from RMSearchPoiUtil keyword searches.
 */
package com.jalbemex.net.ifs;

import com.jalbemex.core.model.RMPOIExts;

/**
 * 关键字搜索 POI 回调
 */
public interface OnSearchPOIExtListener {

    void onSearchPOI(RMPOIExts response);
}
