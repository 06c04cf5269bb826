/*
 * Shows fun-test topic items, all from one layout. Creating and binding the rows are both handed
 * to FunTestActivitysFeedHolder.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.FunTestActivitys;
import com.obtara.deji.ui.feed.holder.FunTestActivitysFeedHolder;

/**
 * 趣测帖子话题
 */
public class FunTestActivitysAdapter extends MultipleViewBaseAdapter<FunTestActivitys> {
    /**
     * Holds its own reference to the constructor's context alongside whatever the base adapter
     * keeps.
     */
    private Context mContext;

    public FunTestActivitysAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        return new FunTestActivitysFeedHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only FunTestActivitysFeedHolder
        // instances.
        FunTestActivitys activitys = getDataList().get(position);
        ((FunTestActivitysFeedHolder) holder).bindViewHolder(activitys);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Returned for every viewType, so all rows share this layout.
        return R.layout.item_feed_test_activitys;
    }
}
