/*
 * Fills TicketArtSpaceFragment.exhibitionId from the fragment's arguments bundle, read under the
 * key "exhibitionID".
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import com.alibaba.android.arouter.facade.template.ISyringe

class `TicketArtSpaceFragment$$ARouter$$Autowired` : ISyringe{

    override fun inject(target: Any){
        val substitute = target as TicketArtSpaceFragment;
        substitute.arguments?.let {
            // If the key is missing, the field keeps its current value; if arguments are null, no
            // assignment happens.
            substitute.exhibitionId= it.getString("exhibitionID", substitute.exhibitionId)
        }

    }
}
