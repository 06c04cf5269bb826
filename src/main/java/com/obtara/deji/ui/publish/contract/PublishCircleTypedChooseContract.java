/*
 * Declares the view and presenter pair for choosing a circle grouped by type. The presenter loads
 * all circles or the sub-circles of a parent, runs paged keyword searches, and can attach a text
 * watcher to a search field. Results come back through the view's success, failure and complete
 * callbacks, or as an Observable from queryCircle.
 */
package com.obtara.deji.ui.publish.contract;

import android.content.Context;
import android.widget.EditText;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.bean.CircleTypeBean;
import com.obtara.network.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PublishCircleTypedChooseContract {

    public interface View extends BaseView{
        void getAllCircleSuccess(List<CircleTypeBean> all);
        void getAllCircleError(String error);
        void getSearchCircleSuccess(List<Circle> data);
        void getSearchCircleFailed(String err);
        void getSearchCircleComplete();
        void getSubCircleSuccess(List<Circle> data);
        void getSubCircleError(String err);
        void showSearch(boolean show);
    }

    public static abstract class Presenter extends BasePresenter<PublishCircleTypedChooseContract.View>{

        public abstract void getAllCircle(Context context,boolean isSubCircle);
        public abstract void queryAndDecodeCircle(Context context, String key, int page);

        /**
         * Unlike the void methods, this returns the request itself, so the caller subscribes to it
         * and handles the result.
         */
        public abstract Observable<BaseResponse<ArrayList<Circle>>> queryCircle(Context context, String key, int page);

        /**
         * The parent circle id is passed as a String, while the paging is an int page number as in
         * the search methods.
         */
        public abstract void getSubCircle(Context context, String parentCircleId, int page);

        public abstract void addTextWatcherToEdit(EditText edit);
    }
}
