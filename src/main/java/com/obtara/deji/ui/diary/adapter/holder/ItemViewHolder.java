/*
 * Caches the views of one grid item by looking each up once in the constructor, so binding code
 * can use the public final fields without calling findViewById on every bind.
 */
package com.obtara.deji.ui.diary.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView diaryGridItemCover;
    public final View diaryGridItemBg;
    public final TextView diaryGridItemDate;
    public final View diaryGridItemPublish;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        diaryGridItemCover = itemView.findViewById(R.id.diaryGridItemCover);
        diaryGridItemBg = itemView.findViewById(R.id.diaryGridItemBg);
        diaryGridItemDate = itemView.findViewById(R.id.diaryGridItemDate);
        diaryGridItemPublish = itemView.findViewById(R.id.diaryGridItemPublish);
    }
}
