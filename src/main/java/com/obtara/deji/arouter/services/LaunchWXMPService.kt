package com.obtara.deji.arouter.services

import com.alibaba.android.arouter.facade.template.IAutoProvider

/**
 * A marker interface that adds no members to IAutoProvider.
 */
interface LaunchWXMPService : IAutoProvider {

}
