/*
 * Builds image URLs by appending an x-oss-process=image parameter made of resize and format
 * segments. A URL that is empty, does not start with http, or already has the parameter is
 * returned as it is.
 */
package com.obtara.common_ui.util

/**
 * Image URLs with the image service's processing parameters: resize to width x height (0 keeps
 * that side), mode (e.g. "fill", "mfit"; null = "lfit") and webp conversion.
 */
object ImageUtil {

    @JvmStatic
    fun imageFormat(url: String?, width: Int, height: Int, mode: String?, webp: Boolean): String =
        process(url, width, height, mode, if (webp) "/format,webp" else "")

    /**
     * Behaves exactly like imageFormat.
     */
    @JvmStatic
    fun formatWebp(url: String?, width: Int, height: Int, mode: String?, webp: Boolean): String =
        imageFormat(url, width, height, mode, webp)

    /** GIFs keep their format (and animation); only the size is set. */
    @JvmStatic
    fun gifFormat(url: String?, width: Int, height: Int, mode: String?, webp: Boolean): String =
        process(url, width, height, mode, "")

    private fun process(url: String?, width: Int, height: Int, mode: String?, format: String): String {
        // A null URL comes back as "", never as null.
        if (url.isNullOrEmpty() || !url.startsWith("http") || url.contains("x-oss-process")) return url.orEmpty()
        val resize = buildString {
            if (width > 0 || height > 0) {
                append("/resize,m_").append(mode ?: "lfit")
                if (width > 0) append(",w_").append(width)
                if (height > 0) append(",h_").append(height)
            }
            append(format)
        }
        // Without a size or a format, such as a GIF with width and height both 0, the URL is
        // returned unchanged.
        if (resize.isEmpty()) return url
        return url + (if (url.contains("?")) "&" else "?") + "x-oss-process=image" + resize
    }
}
