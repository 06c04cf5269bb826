/*
 * Click handler that hides the fragment's fllastTip view and clears the art space audio info. If
 * query holds real text, it then navigates through ARouter to host followed by query.
 */
package com.obtara.deji.pages.discover.ticket.frgment.artspace.exhibition

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.obtara.deji.base.utils.hide

internal class TicketArtSpaceFragmentInitTipOpen(
    private val fragment: TicketArtSpaceFragment,
    private val query: String?,
    private val host: String?,
) : suspend (View) -> Unit {

    override suspend fun invoke(p1: View){
	// The clicked view's context is used later as the context for navigation.
	val activity = p1.context
        fragment.mViewBinding.fllastTip.hide()
        ArtSpaceVoiceHelper.clearAudioInfo()
	// Skips navigation for a null, empty or blank query, and for "null", "nil" or "undefined" in
	// any letter case once trimmed.
	if(!query.isNullOrEmpty() && !query?.trim().equals("null",true) && !query?.trim().equals("nil",true) && !query?.trim().equals("undefined",true) && query?.isBlank()==false
        ){
            val build = ARouter.getInstance().buildUriFrom(host+query!!)
            build.navigation(activity)
        }
    }
}
