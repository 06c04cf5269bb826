/*
 * Mutable share payload, built empty or from title, icon, content and url, whose mini-program
 * title and icon fall back to the general title and icon. Both fallback getters treat null, empty
 * or blank values, and the texts "null", "nil" and "undefined" in any letter case with surrounding
 * whitespace, as unset.
 */
package com.obtara.deji.model.h5

class ShareInfo {
    //类型
    var type: String? = null
    //title
    var title: String? = null

    // 为空或为 "null"/"nil"/"undefined" 时退回 title
    var sharingMiniTitle: String? = null

    get() {
        // Example: a stored " Undefined " trims to "Undefined", matches ignoring case, and returns
        // title. Whitespace-only values reach the isNullOrBlank branch. The result is still null
        // when title is null.
        return if (field.isNullOrEmpty()) {
            title
        } else if ("null".equals(field?.trim(), ignoreCase = true)) {
            title
        } else if ("nil".equals(field?.trim(), ignoreCase = true)) {
            title
        } else if ("undefined".equals(field?.trim(), ignoreCase = true)) {
            title
        } else if (field.isNullOrBlank()) {
            title
        } else {
            field
        }
    }
    //icon
    var icon: String? = null
    //正文
    var content: String? = null
    //链接
    var url: String? = null
    //子标题
    var subTitle: String? = null
    //分享上报信息
    var reportInfo: ShareReportInfo? = null
    var miniPath: String? = null
    //分享渠道
    var shareChannels: List<String>? = null

    //帖文图片
    var postImage: String? = null

    // 为空或为 "null"/"nil"/"undefined" 时退回 icon
    var miniIcon: String? = null
        get() {
            // The checks are the same as for sharingMiniTitle, but the fallback is icon.
            return if (field.isNullOrEmpty()) {
                icon
            } else if ("null".equals(field?.trim(), ignoreCase = true)) {
                icon
            } else if ("nil".equals(field?.trim(), ignoreCase = true)) {
                icon
            } else if ("undefined".equals(field?.trim(), ignoreCase = true)) {
                icon
            } else if (field.isNullOrBlank()) {
                icon
            } else {
                field
            }
        }

    //小程序类型
    var miniProgramType: Int = 0

    //原始id
    var miniOriginalId: String? = null
    constructor() {}

    /**
     * Fields not passed here keep their defaults, so miniProgramType stays 0.
     */
    constructor(title: String?, icon: String?, content: String?, url: String?) {
        this.title = title
        this.icon = icon
        this.content = content
        this.url = url
    }
}
