/*
 * Data class grouping a Comment, a Feed and a SecondComment into a single item.
 */
package com.obtara.deji.ui.feed.holder

import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed
import com.obtara.deji.feed.bean.SecondComment

data class SecondCommentBean(
    val comment: Comment, val feed: Feed, val data: SecondComment
)
