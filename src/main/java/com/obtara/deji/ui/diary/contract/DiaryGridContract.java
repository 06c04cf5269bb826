/*
 * Declares the diary grid screen's view callbacks for a loaded page, a failure message and a
 * not-logged-in state. It also declares a presenter that requests one page of diaries, by page
 * number and size, for either the owner or another user.
 */
package com.obtara.deji.ui.diary.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.diary.bean.DiaryDetail;

import java.util.List;

public interface DiaryGridContract {

    interface View extends BaseView {
        void onGetDiaryListSuccess(List<DiaryDetail> diaryList);
        void onGetDiaryListFailure(String msg);
        void onNotLoggedIn();
    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void getOwnerDiaryList(Context context, String feedUserId, int pageNo, int pageSize);

        public abstract void getCustomerDiaryList(Context context, String feedUserId, int pageNo, int pageSize);
    }

}
