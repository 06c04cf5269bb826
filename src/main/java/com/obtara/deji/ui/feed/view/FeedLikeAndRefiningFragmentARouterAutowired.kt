/*
 * Copies routing arguments into a FeedLikeAndRefiningFragment: inject reads type under TYPE_KEY
 * and userId under the literal key "userId", each defaulting to the field's current value.
 */
package com.obtara.deji.ui.feed.view

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for FeedLikeAndRefiningFragment (/user/praise, /user/essence): reads its arguments. */
class `FeedLikeAndRefiningFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    // Throws if target is null or of any other type.
    val substitute: FeedLikeAndRefiningFragment = target as FeedLikeAndRefiningFragment
    // When there are no arguments, both fields keep the values they already held.
    val args: Bundle? = substitute.arguments
    if (args != null) {
      substitute.type = args.getString(FeedLikeAndRefiningFragment.TYPE_KEY, substitute.type)
    }
    if (args != null) {
      substitute.userId = args.getString("userId", substitute.userId)
    }
  }
}
