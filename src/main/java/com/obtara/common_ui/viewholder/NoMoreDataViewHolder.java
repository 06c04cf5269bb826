package com.obtara.common_ui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.util.DensityUtils;

/**
 * The "no more data" row at the end of a list, heightDp high.
 */
public class NoMoreDataViewHolder extends SuperViewHolder {

    public NoMoreDataViewHolder(View itemView, int heightDp) {
        super(itemView);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = DensityUtils.dp2px(itemView.getContext(), heightDp);
        itemView.setLayoutParams(lp);
    }
}
