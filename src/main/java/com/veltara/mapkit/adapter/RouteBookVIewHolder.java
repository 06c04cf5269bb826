/*
 * Caches the views of one route-book row, looked up by id once per holder: the step container with
 * its icon and description, and the separate simulation entry.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;

public class RouteBookVIewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter shows either item or simulation for each row, never both.
     */
    public View item;
    public ImageView routeIcon;
    public TextView routeDesc;
    public TextView simulation;

    public RouteBookVIewHolder(View itemView) {
        super(itemView);

        item = itemView.findViewById(R.id.item);
        routeIcon = itemView.findViewById(R.id.route_icon);
        routeDesc = itemView.findViewById(R.id.route_desc);
        simulation = itemView.findViewById(R.id.simulation);

    }

}
