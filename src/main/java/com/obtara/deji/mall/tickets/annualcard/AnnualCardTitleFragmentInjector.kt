/*
 * Copies the "source" string argument into AnnualCardTitleFragment.pageType, keeping the current
 * value when that key is absent and doing nothing without arguments.
 */
package com.obtara.deji.mall.tickets.annualcard

import com.alibaba.android.arouter.facade.template.ISyringe

class `AnnualCardTitleFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        target as AnnualCardTitleFragment
        val bundle = target.arguments
        if (bundle != null) {
            target.pageType = bundle.getString(
                "source",
                target.pageType
            )
        }
    }
}
