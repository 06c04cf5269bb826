/*
 * Declares the two sides of the diary detail screen: the presenter starts list loads, single-diary
 * loads, deletes and view records, and the view receives the outcomes. The activity treats
 * getDiaryListSuccess or getDiaryListFail as the end of a getDiaryList request. It treats
 * getDiaryDetailSuccess or getDiaryDetailFail as the answer to getDiaryDetail, and
 * deleteDiarySuccess as the answer to deleteDiary.
 */
package com.obtara.deji.ui.diary.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.ui.diary.bean.DiaryDetail;

import java.util.List;

public interface DiaryDetailContract {

    interface View extends BaseView {
        void getDiaryListSuccess(List<DiaryDetail> diaryDetails, boolean trackShow);
        void getDiaryDetailSuccess(DiaryDetail diaryDetails);
        void getDiaryDetailFail();
        /**
         * Receives the same index that was passed to deleteDiary, so the view can remove that row.
         */
        void deleteDiarySuccess(int position);
        void getDiaryListFail(String message);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDiaryList(Context mContext, int fromPageType, String id, int pageNum, boolean isFirst);
        public abstract void deleteDiary(Context mContext, int position, DiaryDetail diaryDetail);
        public abstract void addViewRecord(Context context, String feedUserId);

        public abstract void getDiaryDetail(Context mContext, String diaryId, String diaryUserId, boolean isFirst);

    }

}
