/*
 * Fills each item_gift_order row from a GiftOrder: product image, name, price, status and count.
 * It then shows or hides the action buttons from the order's flags, pickup method and status code.
 * Every button and the product area forward clicks to the OrderListener given at construction,
 * passing the order and position captured at bind time. A null listener makes all clicks do
 * nothing.
 */
package com.obtara.deji.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.model.order.GiftOrder;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class GiftOrderAdapter extends ListBaseAdapter<GiftOrder> {

    private OrderListener mOrderListener;

    public GiftOrderAdapter(Context context, OrderListener mOrderListener) {
        super(context);
        this.mOrderListener = mOrderListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_gift_order;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GiftOrder item = getDataList().get(position);
        // Image, name, price and the self-pickup badge are set only when the order has a gift;
        // otherwise those views are left untouched.
        if (item.gift != null){
            GlideExKt.setUrlNormal((ImageView) holder.getView(R.id.iv_googImg), item.gift.icon);
            holder.getView(R.id.tv_type).setVisibility("selfpickup".equals(item.pickupMethod) ? View.VISIBLE : View.GONE);
            // Leading spaces are added exactly when the self-pickup badge is visible; for other
            // methods the name is shown as is.
            setText(holder, R.id.tv_name, ("selfpickup".equals(item.pickupMethod) ? "          " : "") + item.gift.name);
            // Price shows discountCredit when the gift is discounted, otherwise useCredit.
            setText(holder, R.id.tv_price, item.gift.discount?item.gift.discountCredit:item.gift.useCredit);
        }
        setText(holder, R.id.tv_status,item.statusText);
        setText(holder, R.id.tv_num,"X "+item.count);


        holder.getView(R.id.tv_cancel).setVisibility(item.canCancel?View.VISIBLE:View.GONE);
        holder.getView(R.id.tv_delete).setVisibility(item.canDelete?View.VISIBLE:View.GONE);
        holder.getView(R.id.tv_logistical).setVisibility(item.showLogistics?View.VISIBLE:View.GONE);
        holder.getView(R.id.tv_confirm).setVisibility(item.canDelivery?View.VISIBLE:View.GONE);

        // Bottom bar shows if any of the cancel, delete, logistics or confirm flags is true, and
        // is gone only when all four are false.
        holder.getView(R.id.ll_bottom).setVisibility(item.canCancel||item.canDelete||item.showLogistics||item.canDelivery?View.VISIBLE:View.GONE);

        holder.getView(R.id.tv_cancel).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Uses the item and position captured at bind time, so a later list change is not
                // seen until the row is rebound.
                if (mOrderListener != null) mOrderListener.cancelOrder(item, position);
            }
        });


        holder.getView(R.id.tv_delete).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.deleteOrder(item, position);
            }
        });


        holder.getView(R.id.tv_logistical).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.logisticsInfo(item, position);
            }
        });

        //自提 自提码
        holder.getView(R.id.tv_pickUpCode).setVisibility("selfpickup".equals(item.pickupMethod)&&1==item.status?View.VISIBLE:View.GONE);
        // Pick-up code button is visible only for method "selfpickup" with status 1; its listener
        // is set whether or not it is visible.
        holder.getView(R.id.tv_pickUpCode).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.pickUpCode(item, position);
            }
        });

        //送货上门 扫描核验
        holder.getView(R.id.tv_scanCoupon).setVisibility("deliveryfree".equals(item.pickupMethod)&&(1==item.status || 3==item.status)?View.VISIBLE:View.GONE);
        // Scan button needs method "deliveryfree" and status 1 or 3; e.g. status 2 hides it.
        holder.getView(R.id.tv_scanCoupon).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.scanCoupon(item, position);
            }
        });

        holder.getView(R.id.tv_confirm).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.confirmReceipt(item, position);
            }
        });
        // Product area forwards to orderDetail whatever the order's state.
        holder.getView(R.id.rl_productInfo).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mOrderListener != null) mOrderListener.orderDetail(item, position);
            }
        });
    }


    /**
     * Row actions; each callback receives the bound order and its adapter position.
     */
    public interface  OrderListener{
        void cancelOrder(GiftOrder item, int position);
        void deleteOrder(GiftOrder item, int position);
        void logisticsInfo(GiftOrder item, int position);

        void scanCoupon(GiftOrder item, int position);
        void pickUpCode(GiftOrder item, int position);
        void confirmReceipt(GiftOrder item, int position);
        void orderDetail(GiftOrder item, int position);
    }
}
