/*
 * Copies intent extras into MallNavigationActivity's fields when ARouter injects into that
 * activity. Only RES_ID and Args are read.
 */
package com.obtara.deji.mall.common

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name, so the generated-style name has to stay
class `MallNavigationActivity$$ARouter$$Autowired` : ISyringe {

    /**
     * Fills RES_ID and Args from the intent extras; a missing key keeps the field's current value.
     */
    override fun inject(target: Any?) {
        // Any target other than a MallNavigationActivity, including null, makes this cast throw;
        // an activity without extras returns with its fields untouched.
        val substitute = target as MallNavigationActivity
        val extras = substitute.intent.extras ?: return
        substitute.id = extras.getInt("RES_ID", substitute.id)
        // The key check keeps the current bundle when Args is absent; if Args is present but holds
        // null, bundle becomes null.
        if (extras.containsKey("Args")) {
            substitute.bundle = extras.getParcelable<Bundle>("Args")
        }
    }
}
