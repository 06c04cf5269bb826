/*
 * setContent puts the text in both tvContent and tvContentComp and caps tvContent at
 * collapsedLines. After the next layout pass, it shows rlShowMore only if that cap hid text.
 * expand lifts the cap and hides rlShowMore; nothing shown collapses it again except another
 * setContent.
 */
package com.obtara.common_ui.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.obtara.common_ui.databinding.CommExpandTextViewBinding

/**
 * Text shown in up to [collapsedLines] lines with a "show more" arrow under it when longer; the
 * arrow (or expand()) shows it all, scrolling inside its box past the box's height.
 */
open class ExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = CommExpandTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only by setContent, so a change applies from the next setContent call.
     */
    var collapsedLines = 2
    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
        binding.rlShowMore.setOnClickListener { expand() }
    }

    fun setContent(content: CharSequence?) {
        isExpanded = false
        binding.tvContent.text = content
        binding.tvContentComp.text = content
        binding.tvContent.maxLines = collapsedLines
        // Runs after layout, since tvContent has no Layout to measure until then.
        binding.tvContent.post {
            val layout = binding.tvContent.layout
            // Truncation shows either as more lines than the cap or as an ellipsis on the last
            // line. A null or empty layout hides the arrow.
            val truncated = layout != null && layout.lineCount > 0 &&
                (layout.lineCount > collapsedLines || layout.getEllipsisCount(layout.lineCount - 1) > 0)
            binding.rlShowMore.visibility = if (truncated) View.VISIBLE else View.GONE
        }
    }

    fun expand() {
        isExpanded = true
        binding.tvContent.maxLines = Int.MAX_VALUE
        binding.rlShowMore.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        @BindingAdapter("content")
        fun setContent(view: ExpandTextView, content: CharSequence?) {
            view.setContent(content)
        }
    }
}
