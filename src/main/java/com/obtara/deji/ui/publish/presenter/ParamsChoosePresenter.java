/*
 * Builds the paged network queries for the circle and topic pickers. Each method asks the default
 * network service for the current member's matches to a keyword at the given page, sends PAGE_SIZE
 * as the page size, and applies RxHelper's IO-to-main transformer bound to the context.
 */
package com.obtara.deji.ui.publish.presenter;

import android.content.Context;

import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.contract.ParamsChooseContract;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.network.observer.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 *
 * 描述：发表圈子话题选择Presenter
 */
public class ParamsChoosePresenter extends ParamsChooseContract.Presenter {

    /**
     * Callers compare a page's size with this value to detect the last page, so changing it
     * changes both the request size and that check.
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public Observable<BaseResponse<ArrayList<Circle>>> queryCircle(Context context, String keyword, int pageNum) {
        return NetworkHelper.getDefault().publishChooseCircle(AppContext.getMemberId(), keyword, pageNum, PAGE_SIZE)
                    .compose(RxHelper.observableIO2Main(context));
    }

    @Override
    public Observable<BaseResponse<ArrayList<Topic>>> queryTopic(Context context, String keyword, int pageNum) {
        return NetworkHelper.getDefault().publishChooseTopic(AppContext.getMemberId(), keyword, pageNum, PAGE_SIZE)
                .compose(RxHelper.observableIO2Main(context));
    }
}
