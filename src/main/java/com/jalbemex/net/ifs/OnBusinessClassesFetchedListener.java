/*
 * Callback with one method that receives fetched RMBusinessClasses results.
 */
package com.jalbemex.net.ifs;

import com.jalbemex.core.model.RMBusinessClasses;

/**
 * 业态分类请求回调
 */
public interface OnBusinessClassesFetchedListener {

    void onBusinessClassesFetched(RMBusinessClasses rmBusinessClasses);
}
