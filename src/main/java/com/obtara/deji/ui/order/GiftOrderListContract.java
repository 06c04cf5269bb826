/*
 * Splits the gift-order list into a view that shows results and a presenter that fetches and
 * changes orders. Each change call carries the row position, so the matching success callback can
 * update that row without a reload; page numbers travel as strings.
 */
package com.obtara.deji.ui.order;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.order.GiftOrder;

import java.util.List;

public interface GiftOrderListContract {
    interface View extends BaseView {
        void showOrderListView(List<GiftOrder> orderList);

        void showMsg(String msg);

        void cancelGiftOrderSuccess(int position);

        void deleteGiftOrderSuccess(int position);

        void confirmGiftOrderSuccess(int position);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void getGiftOrderList(Context context, String status, String pageNum, boolean showLoading);
        abstract void cancelGiftOrder(Context context, String orderId, int position);
        abstract void deleteGiftOrder(Context context, String orderId, int position);
        abstract void confirmGiftOrder(Context context, String orderId, int position);
    }

}
