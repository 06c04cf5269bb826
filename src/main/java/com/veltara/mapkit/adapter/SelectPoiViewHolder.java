/*
 * Holds the floor, name and action views of one POI selection row. They are looked up by id once,
 * when the holder is created, so SelectPoiAdapter can fill them on each bind without searching
 * again. The fields are package-private for that adapter.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;
import com.veltara.mapkit.view.SpannaleTextView;

public class SelectPoiViewHolder extends RecyclerView.ViewHolder{
    TextView tvSelectFloor;
    SpannaleTextView stvSelectName;
    TextView tvSelectSet;

    public SelectPoiViewHolder(View itemView) {
        super(itemView);
        tvSelectFloor = (TextView) itemView.findViewById(R.id.tv_select_floor);
        stvSelectName = (SpannaleTextView) itemView.findViewById(R.id.stv_select_name);
        tvSelectSet = (TextView) itemView.findViewById(R.id.tv_select_set);
    }
}
