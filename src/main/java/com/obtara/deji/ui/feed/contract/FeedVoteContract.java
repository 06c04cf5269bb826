/*
 * Declares an empty presenter and view pair that adds nothing beyond the base types.
 */
package com.obtara.deji.ui.feed.contract;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;

public interface FeedVoteContract {
    abstract class Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
