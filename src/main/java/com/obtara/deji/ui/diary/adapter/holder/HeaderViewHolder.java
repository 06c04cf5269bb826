/*
 * Holds a list header row whose title view is collapsed or expanded by rewriting its layout
 * height. The title view is a public field, so code outside the holder can reach it directly.
 */
package com.obtara.deji.ui.diary.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView diaryGridItemHeader;

    public HeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        diaryGridItemHeader = itemView.findViewById(R.id.diaryGridItemHeader);
    }

    /**
     * Hidden gives height 0 and shown gives 54dp converted to pixels. setLayoutParams is called
     * again because changing the height field alone does not trigger a new layout.
     */
    public void hiddenHeader(Context context, boolean isHidden) {
        ViewGroup.LayoutParams layoutParams = diaryGridItemHeader.getLayoutParams();
        if (isHidden) {
            layoutParams.height = 0;
        }
        else {
            layoutParams.height = DensityUtils.dp2px(context, 54);
        }
        diaryGridItemHeader.setLayoutParams(layoutParams);
    }
}
