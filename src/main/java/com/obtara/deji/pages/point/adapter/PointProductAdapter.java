/*
 * Binds Gift items into identical product rows for a RecyclerView list. Each row has two click
 * paths. Tapping the cart icon is passed to the host through OnItemClick. Tapping the row first
 * tries the gift's own navigation through goGiftUrl, and if that returns false it opens the gift
 * detail web page in WebViewActivity. The holder fixes the picture as a square half the screen
 * width when it is created, so binding never resizes it.
 */
package com.obtara.deji.pages.point.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.order.gift.Gift;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.ex.GlideExKt;

import java.util.HashMap;

public class PointProductAdapter extends MultipleViewBaseAdapter<Gift> {

    /**
     * Callback for cart taps; it receives the position from the holder's latest bind and the cart
     * icon view itself.
     */
    public interface OnItemClick{
        void onCartClick(int pos, View view);
    }

    /**
     * May be null; the cart listener checks it before calling.
     */
    private OnItemClick mOnItemClick;

    public PointProductAdapter(Context context, OnItemClick onItemClick) {
        super(context);
        mOnItemClick = onItemClick;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        Gift item = getDataList().get(position);
        GlideExKt.setUrlCenterInside(((ImageView) holder.getView(R.id.iv_pic)), item.icon);
        setText(holder, R.id.tv_type, item.label);
        // TextUtils.isEmpty treats null and "" alike, so the label badge hides in both cases.
        holder.getView(R.id.tv_type)
                .setVisibility(TextUtils.isEmpty(item.label) ? View.GONE : View.VISIBLE);

        setText(holder, R.id.tv_name, item.name);
        setText(holder, R.id.tv_jifen, item.useCredit);
        // The minimum-quantity badge shows only when minExchangeNum is neither 0 nor 1; for
        // example, 3 shows "3件起兑". The text is still set while the badge is hidden.
        holder.getView(R.id.tv_qdsl)
                .setVisibility(item.minExchangeNum == 1 || item.minExchangeNum == 0 ? View.GONE : View.VISIBLE);
        setText(holder, R.id.tv_qdsl, item.minExchangeNum + "件起兑");

        // The listener captures the position and holder of this bind, and each rebind replaces it.
        holder.getView(R.id.iv_cart).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(null != mOnItemClick){
                    mOnItemClick.onCartClick(position,holder.getView(R.id.iv_cart));
                }

            }
        });
        // The cart icon shows only when the gift supports online exchange; its listener is
        // attached either way.
        holder.getView(R.id.iv_cart).setVisibility(item.supportOnlineExchange?View.VISIBLE:View.GONE);

        holder.getView(R.id.ll_item)
                .setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        // Falls back to the gift detail page only when goGiftUrl reports that it
                        // did not handle the tap.
                        if(!item.goGiftUrl(mContext)){

                            H5IntentBean intentBean = new H5IntentBean();
                            H5IntentBean.DataBean data = new H5IntentBean.DataBean();
                            data.title = "礼品详情";
                            // The detail page URL comes from the current build environment rather
                            // than from the gift.
                            intentBean.url = BuildTypeKt.getCURRENT_ENV().getGIFT_DETAIL();
                            intentBean.data = data;

                            // id is sent as a string, n as "1" and subId as null; the time-limited
                            // list sends "0" and its own id instead.
                            HashMap param = new HashMap();
                            param.put("id",item.id+"");
                            param.put("n","1");
                            param.put("subId",null);

                            intentBean.param = param;

                            // putExtra accepts this object only because H5IntentBean is
                            // Serializable or Parcelable.
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                                    .putExtra("H5_INTENT_BEAN", intentBean));

                        }
                    }
                });
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still provides layout params.
        View view = mInflater.inflate(getLayoutId(viewType), viewGroup, false);
        return new PointProductHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this one layout.
        return R.layout.item_point_product;
    }

    class PointProductHolder extends SuperViewHolder{
        ImageView ivPic;

        /**
         * Sizes the picture once per holder: on a 1080 px wide screen both sides become 540 px.
         * getLayoutParams is non-null because the row was inflated against its parent.
         */
        public PointProductHolder(View v) {
            super(v);
            ivPic = v.findViewById(R.id.iv_pic);
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            layoutParams.width = DensityUtils
                    .getScreenWidth(mContext)/2;
            layoutParams.height = DensityUtils
                    .getScreenWidth(mContext)/2;
            ivPic.setLayoutParams(layoutParams);
        }
    }
}
