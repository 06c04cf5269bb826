/*
 * Binds recommended circles into the item_cicle_recommend row layout. The base ListBaseAdapter
 * supplies the layout id and the data list. For each non-null circle it shows the icon, the name
 * and the formatted follower count.
 */
package com.obtara.deji.ui.circle.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

/**
 * 推荐圈子列表
 */
public class CircleCommendAdapter extends ListBaseAdapter<Circle> {

    public CircleCommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cicle_recommend;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Null entries in mDataList are skipped. The row then keeps whatever its recycled views
        // last showed.
        Circle item = mDataList.get(position);
        if (item == null) return;
        GlideExKt.setUrlClip((ImageView) holder.getView(R.id.iv_cicle_sub_logo),item.getCircleIcon(),5);
        setText(holder, R.id.tv_cicle_sub_name, item.getCircleName());
        // The display user count goes through StrUtil.getTenThousandNum, and the follow label
        // "人关注" is appended to the result.
        setText(holder, R.id.tv_cicle_sub_joinNum, StrUtil.getTenThousandNum(item.getDisplayUserNum()) + "人关注");
    }
}
