/*
 * Pairs a screen callback interface with an abstract presenter for a topic home page. Presenter
 * calls start the loading of topic info or a subscription, and each outcome comes back on the View
 * as a success or failure callback.
 */
package com.obtara.deji.ui.topic.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.topic.bean.Topic;

public interface TopicHomeContract {
    interface View extends BaseView {

        void getTopicBaseInfoSuccess(Topic topic);

        void getTopicBaseInfoFail(int code, String errMsg);

        void subscribeTopicSucccess(boolean isSubscribe);

        void subscribeTopicFail(String errMsg);

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The topic id is passed as a String here, while Topic stores it as a long.
         */
        public abstract void getTopicBaseInfo(Context context, boolean needShowError,String topicId);

        public abstract void joinTopic(Context context, boolean needShowError,String topicId);

    }
}
