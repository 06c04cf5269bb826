/*
 * Turns rich HTML text into a Spanned, loading each image source through Glide and scaling it to
 * the given width while keeping its aspect ratio.
 */
package com.obtara.deji.mall.tickets.detail

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

fun TicketDetailFragment.htmlSpanWithImages(richText: String, width: Int, coroutineScope: CoroutineScope): Spanned =
    HtmlCompat.fromHtml(richText, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS, { source ->
        val drawable = kotlin.runCatching {
            Glide.with(requireContext()).asDrawable().load(source).submit()
                .get()
        }.getOrNull()
        val drawableCopy = drawable
        if (drawableCopy != null) {
            // Intrinsic sizes can be -1 or 0, so both sides are clamped to 1 to keep the ratio
            // defined.
            val drawableWidth = drawableCopy.intrinsicWidth.coerceAtLeast(1)
            val drawableHeight = drawableCopy.intrinsicHeight.coerceAtLeast(1)
            // 最大宽度为传入的宽度
            val maxWidth = width
            // 计算图片的宽高比率
            val aspectRatio = drawableHeight.toFloat() / drawableWidth.toFloat()
            // 计算适当的宽度和高度
            val targetWidth = maxWidth
            // Example: a 200x100 image with width 600 gets bounds 600x300. Smaller images are
            // scaled up as well.
            val targetHeight = (targetWidth * aspectRatio).toInt()
            drawableCopy.setBounds(0, 0, targetWidth, targetHeight)
        }
        drawableCopy
    }, null)
