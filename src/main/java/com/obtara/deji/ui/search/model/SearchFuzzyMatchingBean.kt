/*
 * Holds one suggestion: launch route, image, display text, matched word and an optional account
 * level.
 */
package com.obtara.deji.ui.search.model

import com.alibaba.android.arouter.launcher.LaunchOps

data class SearchFuzzyMatchingBean(
    val route : LaunchOps,
    val img : Any?,
    val text : String,
    val word : String,
    val accountLevel: String? = null
)
