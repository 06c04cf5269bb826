/*
 * Gson-mapped skin record holding a file URL, a directory name and file content, each nullable and
 * defaulting to null.
 */
package com.obtara.deji.ui.skin

import com.google.gson.annotations.SerializedName

data class SkinFile(
    @SerializedName("file_url")
    var file_url: String? = null,
    @SerializedName("dir_name")
    var dir_name: String? = null,
    @SerializedName("file_content")
    var file_content: SKinFileName? = null,
)
