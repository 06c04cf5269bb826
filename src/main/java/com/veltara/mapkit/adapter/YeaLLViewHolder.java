/*
 * Looks up the same three ids as SelectPoiViewHolder (floor, name and action) once at
 * construction, but exposes them as public fields so code outside this package can bind the row.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;
import com.veltara.mapkit.view.SpannaleTextView;

public class YeaLLViewHolder extends RecyclerView.ViewHolder{
    public TextView tvSelectFloor;
    public SpannaleTextView stvSelectName;
    public TextView tvSelectSet;

    public YeaLLViewHolder(View itemView) {
        super(itemView);
        tvSelectFloor = (TextView) itemView.findViewById(R.id.tv_select_floor);
        stvSelectName = (SpannaleTextView) itemView.findViewById(R.id.stv_select_name);
        tvSelectSet = (TextView) itemView.findViewById(R.id.tv_select_set);
    }
}
