/*
 * Splits a route path at its slashes to read or add the leading group segment, falling back to a
 * default group.
 */
package com.alibaba.android.arouter.utils

/**
 * 路由路径与分组的校验。
 * 分组是路径的第一段，例如 "/app/djnav" 的分组是 "app"；没有分组段的路径归入 "default"。
 */
object RouteCheckUtil {
    private const val DEFAULT_GROUP = "default"

    /**
     * 取路径的分组。
     * @param path 以 "/" 开头的路由路径
     * @return 第一段；路径为空、不以 "/" 开头或只有一段时为 "default"
     */
    @JvmStatic
    fun verifyGroup(path: String?): String {
        if (path.isNullOrEmpty() || !path.startsWith("/")) {
            return DEFAULT_GROUP
        }
        // Searching from index 1 skips the leading slash: for "/app/djnav" end is 4, giving "app";
        // "/app" yields -1 and "//x" yields 1, and both give the default group.
        val end = path.indexOf('/', 1)
        return if (end > 1) path.substring(1, end) else DEFAULT_GROUP
    }

    /**
     * 让路径带上分组段：已有两段以上的路径原样返回（缺少的前导 "/" 会补上），
     * 只有一段的路径放到 group 下，例如 ("/page_404", "default") 得到 "/default/page_404"。
     * 空路径或空分组原样返回。
     */
    @JvmStatic
    fun verifyGroup4Path(path: String, group: String?): String {
        if (path.isEmpty() || group.isNullOrEmpty()) {
            return path
        }
        val slashed = if (path.startsWith("/")) path else "/$path"
        // For "/a/b" the second slash sits at index 2, so the path is kept; "page_404" becomes
        // "/page_404", finds no second slash and gains the group.
        return if (slashed.indexOf('/', 1) > 1) slashed else "/$group$slashed"
    }
}
