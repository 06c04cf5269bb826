/*
 * Caches a row's action text and name text, found by id once at construction; the name view is
 * cast to a plain TextView.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;

public class YePoiViewHolder extends RecyclerView.ViewHolder{
    public TextView tvYeSet;
    public TextView stvYeName;

    public YePoiViewHolder(View itemView) {
        super(itemView);
        tvYeSet = (TextView) itemView.findViewById(R.id.tv_ye_set);
        stvYeName = (TextView) itemView.findViewById(R.id.stv_ye_name);
    }
}
