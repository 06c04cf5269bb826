/*
 * Declares the view and presenter pair for a choose screen. The view adds nothing to BaseView, and
 * a presenter must supply paged keyword queries for topics and for circles, each returned as an
 * Observable of a wrapped list.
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

public class ParamsChooseContract {

    public interface View extends BaseView{

    }

    public static abstract class Presenter extends BasePresenter<View> {

        public abstract Observable<BaseResponse<ArrayList<Topic>>> queryTopic(Context context, String key, int page);
        public abstract Observable<BaseResponse<ArrayList<Circle>>> queryCircle(Context context, String key, int page);
    }
}
