/*
 * Binds a search result list whose rows are floor headers, POI rows or keyword-highlighted POI
 * rows, chosen by each PoiBean's type. update stores the keyword and replaces the list.
 * getItemViewType hands the bean's type to onCreateViewHolder, which inflates the matching layout,
 * and onBindViewHolder fills it according to the holder's class. POI rows have two actions: the
 * "go here" label reports to the OnSelectPoiListener, and a tap elsewhere on the row reports to
 * the OnSelPoiListener.
 */
package com.veltara.mapkit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;
import com.veltara.mapkit.model.PoiBean;
import com.veltara.mapkit.view.OnSelPoiListener;
import com.veltara.mapkit.view.OnSelectPoiListener;
import com.jalbemex.common.model.POI;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PoiBean> mData = new ArrayList<>();
    private LayoutInflater mInflater = null;
    private String keyWord;
    private Context mContext;

    private OnSelectPoiListener listener;
    private OnSelPoiListener itemListener;


    public SearchAdapter(Context mContext) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a plain POI row, 0 a floor header, and any other value the highlighted select
        // row.
        if (viewType == 1) {
            return new YePoiViewHolder(mInflater.inflate(R.layout.mapkit_item_ye_poi, null));
        } else if (viewType == 0) {
            return new YeFloorViewHolder(mInflater.inflate(R.layout.mapkit_item_ye_floor, null));
        } else {
            return new YeaLLViewHolder(mInflater.inflate(R.layout.mapkit_item_poi_select, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PoiBean bean = mData.get(position);
        if (holder instanceof YeFloorViewHolder) {
            YeFloorViewHolder vh = (YeFloorViewHolder) holder;
            // The divider is hidden only at position 0 and shown on every later header, which also
            // resets what a recycled view had.
            if (position == 0) {
                ((YeFloorViewHolder) holder).vLine.setVisibility(View.GONE);
            } else {
                ((YeFloorViewHolder) holder).vLine.setVisibility(View.VISIBLE);
            }
            vh.tvYeFloor.setText(bean.getFloor());
        } else if (holder instanceof YePoiViewHolder) {
            YePoiViewHolder vh = (YePoiViewHolder) holder;
            POI poi = bean.getPOI();
            vh.stvYeName.setText(poi.getName());
            // ↑到这去 is the go-here label; both listeners are set again on each bind so they report
            // this row's POI.
            vh.tvYeSet.setText("↑到这去");
            vh.tvYeSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onclick(poi);
                    }
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemSelected(poi);
                    }
                }
            });

        } else if (holder instanceof YeaLLViewHolder) {
            YeaLLViewHolder vh = (YeaLLViewHolder) holder;
            POI poi = bean.getPOI();
            // The keyword from the last update drives the highlight; null names and floors become
            // empty strings.
            vh.stvSelectName.setSpannaleText(keyWord, poi.getName() == null ? "" : poi.getName());
            vh.tvSelectFloor.setText(poi.getFloor() == null ? "" : poi.getFloor());
            vh.tvSelectSet.setText("↑到这去");
            vh.tvSelectSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onclick(poi);
                    }
                }
            });

            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onItemSelected(poi);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is the view type, so each kind of row is only recycled into a holder
        // of its own kind.
        return mData.get(position).getType();
    }


    /**
     * A null list is ignored and keeps both the old rows and the old keyword.
     */
    public void update(String keyWord, List<PoiBean> list) {
        if (list == null) {
            return;
        }
        this.keyWord = keyWord;
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();

    }


    /**
     * Either listener may be null, in which case that action does nothing.
     */
    public void setListener(OnSelectPoiListener listener, OnSelPoiListener itemListener) {
        this.listener = listener;
        this.itemListener = itemListener;
    }


}
