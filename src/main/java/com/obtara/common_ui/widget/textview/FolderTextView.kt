/*
 * Keeps the caller's text in fullText and shows a derived, span-carrying form of it. setText
 * records new content and schedules refresh, which lays fullText out at the current width. It then
 * sets one of three forms: the text itself, a folded prefix ending in the fold link, or the whole
 * text plus the unfold link. The link's ClickableSpan flips folded and refreshes. The updating
 * flag keeps these internal text changes from being taken as new content.
 */
package com.obtara.common_ui.widget.textview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to foldLine lines with foldText ("展开") at the end; tapping it (when enabled) shows
 * the whole text followed by unfoldText ("收起"), which folds it again.
 */
open class FolderTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var foldLine = 2
        private set
    private var foldText = "展开"
    private var unfoldText = "收起"
    private var foldClickEnable = true
    private var folded = true
    private var fullText: CharSequence = text ?: ""
    private var updating = false

    fun setFoldLine(foldLine: Int) {
        this.foldLine = foldLine
        refresh()
    }

    fun setFoldText(foldText: String) {
        this.foldText = foldText
        refresh()
    }

    fun setUnfoldText(unfoldText: String) {
        this.unfoldText = unfoldText
        refresh()
    }

    fun setFoldClickEnable(enable: Boolean) {
        foldClickEnable = enable
        refresh()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // New content always starts folded.
        if (!updating) {
            fullText = text ?: ""
            folded = true
        }
        super.setText(text, type)
        // Deferred so the view has a width by the time refresh measures.
        if (!updating) post { refresh() }
    }

    private fun refresh() {
        val available = width - paddingLeft - paddingRight
        // Nothing is done before the view is measured or when the text is empty. onSizeChanged
        // retries when the width arrives.
        if (available <= 0 || fullText.isEmpty()) return
        val layout = StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, available).build()
        // a foldLine of 0 or less (TextBean's default -1) folds nothing
        val shown: CharSequence = if (foldLine <= 0 || layout.lineCount <= foldLine) {
            fullText
        } else if (folded) {
            // Trims the last kept line from its end until the line plus the ellipsis and fold text
            // fit. With 300 px available, a 290 px line and a 40 px suffix, characters are dropped
            // until the line is at most 260 px.
            val end = layout.getLineEnd(foldLine - 1)
            val ellipsis = "…$foldText"
            var cut = end
            val measure = TextPaint(paint)
            while (cut > 0 && measure.measureText(fullText, layout.getLineStart(foldLine - 1), cut) +
                measure.measureText(ellipsis) > available) cut--
            link(SpannableStringBuilder(fullText.subSequence(0, cut)).append("…"), foldText)
        } else {
            link(SpannableStringBuilder(fullText).append(" "), unfoldText)
        }
        updating = true
        super.setText(shown, BufferType.SPANNABLE)
        updating = false
        // ClickableSpan taps only work with a link movement method. With clicks disabled it is
        // removed, and onClick checks the flag as well.
        movementMethod = if (foldClickEnable) LinkMovementMethod.getInstance() else null
    }

    private fun link(builder: SpannableStringBuilder, label: String): CharSequence {
        val start = builder.length
        builder.append(label)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (!foldClickEnable) return
                folded = !folded
                refresh()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#BAA16F")
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width changes matter, since line breaks and the fold point depend on the width.
        if (w != oldw) post { refresh() }
    }
}
