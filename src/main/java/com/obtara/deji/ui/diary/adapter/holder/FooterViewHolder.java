/*
 * Holds a list footer row and collapses or shows its no-more-data view by rewriting that view's
 * layout height, so a hidden footer takes no space.
 */
package com.obtara.deji.ui.diary.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    private final View noMoreData;

    public FooterViewHolder(@NonNull View itemView) {
        super(itemView);
        noMoreData = itemView.findViewById(R.id.tv_no_more_date);
    }

    /**
     * Hidden sets height 0; shown sets 50dp converted to pixels for the given context. The params
     * are passed back through setLayoutParams so the new height is laid out.
     */
    public void hiddenFooter(Context context, boolean isHidden) {
        ViewGroup.LayoutParams layoutParams = noMoreData.getLayoutParams();
        if (isHidden) {
            layoutParams.height = 0;
        }
        else {
            layoutParams.height = DensityUtils.dp2px(context, 50);
        }
        noMoreData.setLayoutParams(layoutParams);
    }
}
