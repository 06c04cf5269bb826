/*
 * Holds a row's banner image view, looked up by id once when the holder is created so binding can
 * reuse it.
 */
package com.veltara.mapkit.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;

public class DetailViewHolder extends RecyclerView.ViewHolder {
    ImageView ivBanner;

    public DetailViewHolder(@NonNull View itemView) {
        super(itemView);
        ivBanner = itemView.findViewById(R.id.iv_banner);
    }
}
