/*
 * Defines the view callbacks and the abstract presenter behind CircleGridFragment, the grid of
 * circles a member follows. getGridList pages by a relateTime cursor rather than a page number. A
 * failure reports whether login is needed, so the view can offer a login link. Follow and
 * base-info calls carry the adapter position so the view can update that one item.
 */
package com.obtara.deji.ui.circle.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.circle.bean.Circle;

import java.util.List;

public interface CircleGridContract {
    interface View extends BaseView {

        void getCircleListSuccess(List<Circle> circleTypeBeans);
        void getCircleListFail(String error, boolean isNeedLogin);

        void subscribeCircleSucccess(boolean subscribe, int pos);

        void subscribeCircleError(String message);

        void getCircleBaseInfoSuccess(Circle circle,int position);
    }

    public abstract class Presenter extends BasePresenter<CircleGridContract.View> {
        public abstract void getGridList(Context context, boolean mLoadingDialog,
                                         String memberId, String relateTime);
        public abstract void subscribeCircle(Context context, int pos, String followMemberId, String objectType, String associationId, String type);

        public abstract void getCircleBaseInfo(Context context, boolean mLoadingDialog,String associationId,int pos);
    }
}
