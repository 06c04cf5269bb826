/*
 * Receives taps on a feed item's controls. Each method gets the tapped Feed and its adapter
 * position, so the implementer can update or navigate for that row.
 */
package com.obtara.deji.ui.feed.listener;

import android.view.View;

import com.obtara.deji.feed.bean.Feed;

public interface InteractionNumClickListener {

    /**
     * 点赞
     */
    void onClickLike(Feed feed, int position);

    /**
     * 评论
     */
    void onClickComment(Feed feed, int position);

    /**
     * 转发
     */
    void onClickShare(Feed feed, int position);

    /**
     * 点击头像
     */
    void onClickHeadAndName(Feed feed, int position);


    /**
     * 跳转话题
     */
    void onClickTopic(Feed feed, int position);

    /**
     * 删除
     */
    void onClickDel(Feed feed, int position);

    /**
     * 更多
     */
    void onClickMore(Feed feed, int position);

    /**
     * 点击关注
     */
    void onClickSubscribe(Feed feed, int position);

    /**
     * 跳转圈子
     */
    void onClickCircle(Feed feed, int position);

    /**
     *
     * 推荐帖子详情 补充逻辑 点击 评论点赞转发
     */
    void onItemClick(View view,Feed feed, int position);
}
