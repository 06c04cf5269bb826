/*
 * Wraps a mutable list of SearchKey entries, and the list itself can be replaced.
 */
package com.obtara.deji.ui.search.model

class SearchHistoryBean(
    var list : MutableList<SearchKey>
)
