/*
 * Holds the banner page's TextView so onBindView can set its text directly.
 */
package com.obtara.deji.pages.square.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextBannerViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
