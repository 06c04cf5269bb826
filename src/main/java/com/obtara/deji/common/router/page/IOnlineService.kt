/*
 * Marker type that extends IAutoProvider and adds no members; OnlineServiceRouter implements it.
 */
package com.obtara.deji.common.router.page

import com.alibaba.android.arouter.facade.template.IAutoProvider

interface IOnlineService: IAutoProvider
