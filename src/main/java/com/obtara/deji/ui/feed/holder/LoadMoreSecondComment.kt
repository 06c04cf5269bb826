/*
 * Data class pairing a Comment with a Long count named lestNum.
 */
package com.obtara.deji.ui.feed.holder

import com.obtara.deji.feed.bean.Comment

data class LoadMoreSecondComment(val comment: Comment, val lestNum: Long)
