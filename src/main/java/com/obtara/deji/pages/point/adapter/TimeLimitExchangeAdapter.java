/*
 * Binds Gift items into rows of a time-limited exchange list. Each row shows a stock warning when
 * few items are left, and the discounted credit price beside the original price, which is struck
 * through. A tap on a row follows the gift's own link through goGiftUrl, and otherwise opens the
 * gift detail web page. That request carries the adapter's skillId, which is set once at
 * construction.
 */
package com.obtara.deji.pages.point.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.basemodule.BuildTypeKt;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.model.h5.H5IntentBean;
import com.obtara.deji.model.order.gift.Gift;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

import java.util.HashMap;

public class TimeLimitExchangeAdapter extends ListBaseAdapter<Gift> {

    /**
     * Fixed for the adapter's lifetime and sent as subId in every detail request.
     */
    private String skillId;

    public TimeLimitExchangeAdapter(Context context, String skillId) {
        super(context);
        this.skillId = skillId;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        Gift item = getDataList().get(position);
        // A null item returns early, so a recycled row keeps its previous content.
        if (null == item) {
            return;
        }
        GlideExKt.setUrlCenterInside(((ImageView) holder.getView(R.id.iv_pic)), item.icon);
        setText(holder, R.id.tv_date,"剩" + item.stockNum + "件");
        // The stock warning shows only below 11: 10 shows "剩10件" and 11 hides it.
        holder.getView(R.id.tv_date).setVisibility(item.stockNum < 11 ? View.VISIBLE : View.GONE);
        setText(holder, R.id.tv_name,item.name);
        setText(holder, R.id.tv_jifen,item.discountCredit);
        setText(holder, R.id.tv_yuanjifen,item.useCredit);
        // Writes "" rather than a null label, and the next step hides the empty badge.
        setText(holder, R.id.tv_type, TextUtils.isEmpty(item.label) ? "" : item.label);
        holder.getView(R.id.tv_type)
                .setVisibility(TextUtils.isEmpty(item.label) ? View.GONE : View.VISIBLE);

        // The original price hides when it equals the discounted price. discountCredit must be
        // non-null here, or equals throws NullPointerException.
        holder.getView(R.id.tv_yuanjifen).setVisibility(item.discountCredit.equals(item.useCredit) ? View.GONE : View.VISIBLE);

        TextView view = ((TextView) holder.getView(R.id.tv_yuanjifen));
        // setFlags replaces every paint flag with these two, and it runs on each bind even when
        // the view is hidden.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //抗锯齿 + 中划线
        holder.getView(R.id.ll_item)
                .setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {

                        if(!item.goGiftUrl(mContext)){

                            H5IntentBean intentBean = new H5IntentBean();
                            H5IntentBean.DataBean data = new H5IntentBean.DataBean();
                            data.title = "礼品详情";
                            intentBean.url = BuildTypeKt.getCURRENT_ENV().getGIFT_DETAIL();
                            intentBean.data = data;

                            HashMap param = new HashMap();
                            param.put("id",item.id+"");
                            // n is "0" here and subId carries skillId, unlike the regular product
                            // list, which sends "1" and null.
                            param.put("n","0");
                            param.put("subId",skillId);

                            intentBean.param = param;

                            mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                                    .putExtra("H5_INTENT_BEAN", intentBean));
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_point_limit_exchange;
    }
}
