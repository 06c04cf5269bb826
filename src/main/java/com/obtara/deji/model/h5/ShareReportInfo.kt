/*
 * A Serializable holder of five nullable strings, all null until a caller sets them.
 */
package com.obtara.deji.model.h5

import java.io.Serializable

/**
 * What a share reports to analytics about the shared feed.
 */
class ShareReportInfo : Serializable {
    var accountId: String? = null
    var contentId: String? = null
    var circleName: String? = null
    var contentType: String? = null
    var topicName: String? = null
}
