/*
 * Copies the route arguments ticketID, ticketRecordID and modify from the fragment's Bundle into
 * its fields. A missing key, or a missing Bundle, leaves the field's current value in place, so
 * defaults set at declaration survive.
 */
package com.obtara.deji.pages.discover.booking.activity.careandfree

import android.os.Bundle
import com.alibaba.android.arouter.facade.template.ISyringe

public class `TicketCareAndFreeFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(`object`: Any?) {
    val target: TicketCareAndFreeFragment = `object` as TicketCareAndFreeFragment
    val substitute: Bundle? = target.arguments
    substitute?.let {
      target.ticketId = substitute.getString("ticketID", target.ticketId)
    }
    substitute?.let {
      target.ticketRecordID = substitute.getString("ticketRecordID", target.ticketRecordID)
    }
    substitute?.let {
      target.modify = substitute.getBoolean("modify", target.modify)
    }
  }
}
