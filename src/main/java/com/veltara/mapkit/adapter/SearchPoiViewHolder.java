/*
 * Holds the icon and label views of one POI search row, looked up by id once so SearchPoiAdapter
 * can set the bitmap and the name on each bind.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;

public class SearchPoiViewHolder extends RecyclerView.ViewHolder {
    ImageView ivSearch;
    TextView tvSearch;

    public SearchPoiViewHolder(@NonNull View itemView) {
        super(itemView);
        ivSearch = itemView.findViewById(R.id.iv_search);
        tvSearch = itemView.findViewById(R.id.tv_search);
    }
}
