/*
 * Builds post media entries by pairing each local file with its uploaded URL and reading the
 * file's dimensions through one NativeParser. The parser is reused for every path and released and
 * disposed at the end.
 */
package com.obtara.deji.ui.publish.presenter

import android.content.Context
import com.obtara.deji.feed.bean.PostFeed
import com.duanqu.transcode.NativeParser

/**
 * Turns uploaded media into the OSS entries a post or report carries.
 */
class PublishHelper private constructor() {

    /**
     * Lazy singleton; Kotlin's lazy is synchronized by default, so the first access from any
     * thread creates the one instance.
     */
    companion object {
        @JvmStatic
        val instance: PublishHelper by lazy { PublishHelper() }
    }

    /**
     * One entry per local path, in order: the uploaded URL at the same index (uploadImgs keeps the
     * order of its input) with the width and height read from the local file.
     */
    fun createOssListWithPath(
        context: Context,
        paths: List<String>,
        uploaded: List<android.util.Pair<String, String>>,
        ossList: ArrayList<PostFeed.OSS>,
        parser: NativeParser
    ) {
        paths.forEachIndexed { index, path ->
            val url = uploaded.getOrNull(index)?.second ?: return@forEachIndexed
            parser.init(path)
            val width = parser.getValue(NativeParser.VIDEO_WIDTH) ?: "0"
            val height = parser.getValue(NativeParser.VIDEO_HEIGHT) ?: "0"
            ossList.add(PostFeed.createOSS(url, width, height, index))
        }
        parser.release()
        parser.dispose()
    }
}
