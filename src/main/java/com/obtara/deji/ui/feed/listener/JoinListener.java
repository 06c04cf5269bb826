/*
 * Reports clicks in a nested recommendation list. Each call gives both the outer (first-level)
 * position and the position of the item inside it.
 */
package com.obtara.deji.ui.feed.listener;

import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.Recommend;

public interface JoinListener {

    /**
     * 加入 或 退出圈子 | 话题
     */
    public void joinClick(Recommend recommend, int firstLevelPosition, int position);

    /**
     * 推荐帖子详情
     */
    public void onItemClick(Feed feed, int firstLevelPosition, int position);
}
