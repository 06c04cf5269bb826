/*
 * Pairs an integer action with a display name for a title entry.
 */
package com.obtara.deji.ui.search.model

class SearchFuzzyMatchingTitleBean(
    val action : Int,
    val name : String
)
