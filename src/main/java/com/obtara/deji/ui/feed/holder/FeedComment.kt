/*
 * Pairs a feed with a mutable list of its comments, so both travel as one item.
 */
package com.obtara.deji.ui.feed.holder

import com.obtara.deji.feed.bean.Comment
import com.obtara.deji.feed.bean.Feed

class FeedComment(val feed: Feed,val list:MutableList<Comment>)
