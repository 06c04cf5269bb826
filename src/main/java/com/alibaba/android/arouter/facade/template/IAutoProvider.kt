package com.alibaba.android.arouter.facade.template

import com.alibaba.android.arouter.facade.Postcard

/**
 * 自动注入提供者接口。
 */
interface IAutoProvider : IProvider {
    /**
     * 根据 postcard 执行注入。
     */
    fun invoke(postcard: Postcard)
}
