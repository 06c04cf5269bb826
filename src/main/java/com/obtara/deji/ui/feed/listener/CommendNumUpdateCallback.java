/*
 * Callback that passes a changed comment count to the listener as a long.
 */
package com.obtara.deji.ui.feed.listener;

/**
 * @Description 评论数变更回调
 */
public interface CommendNumUpdateCallback {

    void commendNumUpdate(long commendNum);

}
