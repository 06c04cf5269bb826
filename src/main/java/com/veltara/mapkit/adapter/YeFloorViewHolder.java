/*
 * Caches a row's divider view and floor text, found by id once when the holder is built; callers
 * set them through the public fields.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;

public class YeFloorViewHolder extends RecyclerView.ViewHolder{
    public View vLine;
    public TextView tvYeFloor;

    public YeFloorViewHolder(View itemView) {
        super(itemView);
        vLine = itemView.findViewById(R.id.v_line);
        tvYeFloor = (TextView) itemView.findViewById(R.id.tv_ye_floor);
    }
}
