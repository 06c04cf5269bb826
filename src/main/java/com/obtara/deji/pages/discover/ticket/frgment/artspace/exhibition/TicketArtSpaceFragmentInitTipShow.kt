/*
 * Runs inside a coroutine scope. It looks up audio info through ArtSpaceVoiceHelper for the
 * non-null entries of list, and when both that info and the host are usable it shows fllastTip and
 * wires vClose and the tip to the close and open handlers, which capture the query and host.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import com.obtara.deji.base.utils.multiClickListener
import com.obtara.deji.base.utils.show
import kotlinx.coroutines.CoroutineScope

internal class TicketArtSpaceFragmentInitTipShow(
    private val list: MutableList<String?>,
    private val host: String?,
    private val fragment: TicketArtSpaceFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope){
	// runCatching means a failing lookup or view access leaves the tip untouched instead of
	// crashing the caller.
	runCatching {
	     val map= ArtSpaceVoiceHelper.getAudioInfo(list.filterNotNull())
            // The tip is shown only with stored audio info and a usable host, which must not be
            // "null", "nil" or "undefined" text.
            if (map!=null
		&&
		//判断路由基本信息
		!host.isNullOrEmpty() && !host?.trim().equals("null",true) && !host?.trim().equals("nil",true) && !host?.trim().equals("undefined",true) && host?.isBlank()==false
            ){
                fragment.mViewBinding.fllastTip.show()
                // A missing query becomes the string "null", which TipOpen refuses to navigate to.
                val query = map["query"].toString()
                // Listeners are set only on this path, so without audio info the tip keeps
                // whatever visibility and handlers it already had.
                fragment.mViewBinding.vClose.multiClickListener(TicketArtSpaceFragmentInitTipClose(fragment))
                fragment.mViewBinding.fllastTip.multiClickListener(TicketArtSpaceFragmentInitTipOpen(fragment,query,host))
            }
        }
    }
}
