/*
 * Copies the "recordId" route argument into MyPromotionDetailFragment when its inject runs.
 */
package com.obtara.deji.mall.promotions.detail

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route arguments into [MyPromotionDetailFragment].
 */
class `MyPromotionDetailFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as MyPromotionDetailFragment
    val arguments = substitute.arguments
    if (arguments != null) {
      // Bundle.getString keeps the current recordId when the key is absent or null.
      substitute.recordId = arguments.getString("recordId", substitute.recordId)
    }
  }
}
