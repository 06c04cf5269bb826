/*
 * Renders an exhibition's HTML notice as styled text, with inline images scaled to a given width,
 * and then passes the result to the fragment on the main thread.
 */
package com.obtara.deji.pages.discover.ticket.frgment.exhibition

import android.graphics.drawable.ColorDrawable

import androidx.core.text.HtmlCompat

import com.obtara.deji.mall.tickets.bean.TicketExhibitionResponse
import com.obtara.deji.util.ex.getUrlDrawable
import com.obtara.deji.util.ex.toSafe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun applyExhibitionNotice(
    resp: TicketExhibitionResponse,
    fragment: TicketExhibitionMainFragment,
    width: Int
) {
    val html = resp.exhibitionNotice.toSafe()
    // The image callback calls getUrlDrawable directly. Any exception gives an empty drawable, so
    // one bad image does not stop the rest of the notice from parsing.
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS, {
        try {
            getUrlDrawable(fragment.requireContext(), it)
        } catch (e: Exception) {
            // An empty drawable
            ColorDrawable()
        }.apply {
            // The height keeps the image's aspect ratio: a 400x200 image at width 1000 gets height
            // 500. An empty drawable reports -1 for both sizes, which are coerced to 1, so it
            // becomes a width-by-width square.
            setBounds(
                0,
                0,
                width,
                (width * (intrinsicHeight.coerceAtLeast(1) / intrinsicWidth.toFloat().coerceAtLeast(1f))).toInt()
            )
        }
    }, null)
    // Only the display call switches to the main thread.
    withContext(Dispatchers.Main) {
        fragment.showExhibitionNotice(spanned)
    }
}
