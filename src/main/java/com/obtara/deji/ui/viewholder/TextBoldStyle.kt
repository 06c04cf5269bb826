/*
 * Selects how TextViewHolder emboldens text: not at all, fake-bold paint or a bold typeface.
 */
package com.obtara.deji.ui.viewholder

enum class TextBoldStyle {
    NORMAL,
    FAKE,
    BOLD
}
