package com.obtara.deji.base.bean

/**
 * System config "agreement_version": the current agreement version and the text shown when it
 * changes.
 */
data class AgreementInfo(
    var version: String? = null,
    var content: String? = null
)
