/*
 * Declares the view/presenter pair for the point-exchange screen. The presenter fetches the square
 * type tabs, adds items to the cart and reads the cart count, and it reports each outcome back
 * through the matching View callback.
 */
package com.obtara.deji.pages.point.contract;

import android.content.Context;

import com.obtara.common_ui.base.BasePresenter;
import com.obtara.common_ui.base.BaseView;
import com.obtara.deji.model.order.shops.TabYetai;
import com.google.gson.JsonObject;

import java.util.List;

public interface PointExchangeContract {

    interface View extends BaseView {

        void getSquareTypeListSuccess(List<TabYetai> datas);

        void getSquareTypeListFail(String msg);

        void addToCartSuccess(int num);

        void getCartNumSuccess(int num);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSquareTypeList(Context context);

        public abstract void addToCart(Context context, JsonObject jsonObject, int count);

        public abstract void getCartNum(Context context);
    }
}
