/*
 * Copies the activity's intent extras into its injectable fields when ARouter injects it. Each
 * read passes the field's current value as the default, so a missing key leaves that field
 * unchanged, and with no extras at all nothing is touched.
 */
package com.obtara.deji.profile.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.ISyringe

class `FollowFansActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute: FollowFansActivity = target as FollowFansActivity
    val extras: Bundle? = substitute.getIntent().extras
    if (extras != null) {
      substitute.fansNum = extras.getLong("FANS_NUM", substitute.fansNum)
    }
    if (extras != null) {
      substitute.followNum = extras.getLong("FOLLOW_NUM", substitute.followNum)
    }
    if (extras != null) {
      substitute.customerId = extras.getString("id", substitute.customerId)
    }
    if (extras != null) {
      substitute.showTabPos = extras.getInt("type", substitute.showTabPos)
    }
    if (extras != null) {
      substitute.nickName = extras.getString("name", substitute.nickName)
    }
  }
}
