package com.obtara.deji.ui.search.model

import java.io.Serializable

/**
 * One search history entry. Two entries with the same key are equal, so a repeated search replaces
 * the older entry.
 */
data class SearchKey(val key: String?) : Serializable
