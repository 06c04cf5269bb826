package com.obtara.deji.pages.point.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the fragment's title from its arguments; ARouter finds this class by name.
 */
class `PointFragment$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val currentTarget = target as PointFragment
        val arguments = currentTarget.arguments ?: return
        // A missing "title" keeps the current title; with no arguments at all nothing changes.
        currentTarget.title = arguments.getString("title", currentTarget.title)
    }
}
