/*
 * Copies the "cmsPageCode" and "enableRefresh" arguments onto a CmsFragment when injection runs;
 * if the arguments or a key are missing, the current field values stay.
 */
package com.obtara.deji.pages.cms.frgment

import com.alibaba.android.arouter.facade.template.ISyringe

class `CmsFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as CmsFragment
    val parameter = substitute.arguments
    if (parameter != null) {
      substitute.cmsPageCode = parameter.getString("cmsPageCode", substitute.cmsPageCode)
    }
    if (parameter != null) {
      substitute.enableRefresh = parameter.getBoolean("enableRefresh", substitute.enableRefresh)
    }
  }
}
