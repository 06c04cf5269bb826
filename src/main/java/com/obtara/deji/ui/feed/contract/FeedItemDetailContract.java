/*
 * Describes a view that shows one feed's details at a list position, with a second overload that
 * also takes a payload list, and register calls that link a feed id and user id to a FeedViewModel
 * or an InteractionNumClickListener.
 */
package com.obtara.deji.ui.feed.contract;

import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.ui.feed.listener.InteractionNumClickListener;
import com.obtara.deji.ui.feed.viewmodel.FeedViewModel;

import java.util.List;

public interface FeedItemDetailContract {
    interface View {

        void updateFeedDetail(int position, Feed feed);

        void updateFeedDetail(int position, Feed feed, List<Object> payloads);

        void register(String feedId, String userId, FeedViewModel feedViewModel);

        void register(String feedId, String userId, InteractionNumClickListener listener);

    }
}
