/*
 * Declares the presenter for the main publish screen. It fetches the shortcut circle and topic
 * lists as Observables and checks whether a given circle or topic id appears in such a list,
 * giving its answer as an int.
 */
package com.obtara.deji.ui.publish.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.network.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

public class PublishMainContract {

    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View>{
        public abstract int hasShotCutCircle(ArrayList<Circle> data, long circleId);

        public abstract int hasShotCutTopic(ArrayList<Topic> data, long topicId);

        public abstract Observable<BaseResponse<ArrayList<Circle>>> getShotCutCircles(Context context);
        public abstract Observable<BaseResponse<ArrayList<Topic>>> getShotCutTopics(Context context);
    }
}
