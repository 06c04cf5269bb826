/*
 * Store category id and name, plus a selection flag marked transient.
 */
package com.obtara.deji.pages.store.bean

class StoreAllTypeBean(
    val id: String?,
    val name: String?,
    @Transient var isSelect: Boolean = false,
)
