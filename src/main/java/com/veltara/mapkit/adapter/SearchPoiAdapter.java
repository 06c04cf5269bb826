/*
 * Shows POI category entries as an icon with a name. setData copies the list and refreshes.
 * onBindViewHolder loads each icon from the bean's draw value through Glide as a bitmap and passes
 * row taps to the OnSearchPoiListener. Because loads finish later, the bound draw value is stored
 * as the image view's tag and checked when the bitmap arrives.
 */
package com.veltara.mapkit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltara.mapkit.R;
import com.veltara.mapkit.model.IconBean;
import com.veltara.mapkit.utils.GlideApp;
import com.veltara.mapkit.view.OnSearchPoiListener;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiAdapter extends RecyclerView.Adapter<SearchPoiViewHolder> {
    private List<IconBean> mList = new ArrayList<>();
    private Context context;
    public SearchPoiAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SearchPoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchPoiViewHolder(View.inflate(context, R.layout.mapkit_item_poi_search,null));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPoiViewHolder holder, int position) {
        IconBean bean = mList.get(position);
        if (bean == null) {
            return;
        }

        // Set before the load starts, so a later bind of this recycled holder overwrites it.
        holder.ivSearch.setTag(bean.getDraw());

        GlideApp.with(context).asBitmap().load(bean.getDraw()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                // Drops bitmaps from an earlier bind: if the holder showed A and was rebound to B
                // before A's bitmap arrived, the tag is B and A's image is ignored. Until the new
                // bitmap lands, the view keeps its old image.
                if (bean.getDraw().equals((String) holder.ivSearch.getTag())) {
                    holder.ivSearch.setImageBitmap(resource);
                }

            }
        });

        holder.tvSearch.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onclick(bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnSearchPoiListener listener;

    public void setPoiSearch(OnSearchPoiListener listener) {
        this.listener = listener;
    }

    /**
     * Null is ignored; otherwise the list is copied, then the whole list is refreshed.
     */
    public void setData(List<IconBean> mList) {
        if (mList == null) {
            return;
        }
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

}
