/*
 * Pairs a presenter with the View callbacks it reports to. The presenter loads one page of point
 * products and adds a gift to the cart. PointProductFragment implements this View and passes the
 * page number, sort and filter values into getPointProductList.
 */
package com.obtara.deji.pages.point.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.order.gift.Gift;
import com.google.gson.JsonObject;

import java.util.List;

public interface PointProductContract {

    interface View extends BaseView {

        void getPointProductSuccess(List<Gift> datas);

        void getPointProductFail(String msg);

        void addToCartSuccess(int count);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPointProductList(Context context, String selectAssociationId, String pointSection, String sort, int pageNum, boolean isShowDialog);

        public abstract void addToCart(Context context, JsonObject jsonObject, int count);
    }
}
