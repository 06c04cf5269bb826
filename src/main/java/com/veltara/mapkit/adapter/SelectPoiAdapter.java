/*
 * Backs a RecyclerView list of POIs from which the user picks a route start or end point. setData
 * stores the search text, the mode and a copy of the list, then refreshes. Each bind fills the
 * row's floor, its name (given to the SpannaleTextView with the search text) and a button whose
 * label follows the mode. A click on that button hands the row's POI to the listener set through
 * setPoiSelect.
 */
package com.veltara.mapkit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.R;
import com.veltara.mapkit.view.OnSelectPoiListener;
import com.jalbemex.common.model.POI;

import java.util.ArrayList;
import java.util.List;

public class SelectPoiAdapter extends RecyclerView.Adapter<SelectPoiViewHolder> {
    private Context context;
    /**
     * setData copies elements in, so later edits to the caller's list do not reach the rows.
     */
    private List<POI> mList = new ArrayList<>();
    private String name;
    //300 为起点
    private int mode;

    public SelectPoiAdapter(Context context) {
        this.context = context;
    }

    private OnSelectPoiListener listener;


    @Override
    public SelectPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPoiViewHolder(View.inflate(context,R.layout.mapkit_item_poi_select,null));
    }

    @Override
    public void onBindViewHolder(SelectPoiViewHolder holder, int position) {
        final POI poi = mList.get(position);
        if(poi==null)
            return;
        holder.tvSelectFloor.setText(poi.getFloor());
        holder.stvSelectName.setSpannaleText(name,poi.getName());
        // Mode 300 gives the start label; any other value, such as 0, gives the end label.
        holder.tvSelectSet.setText(mode== 300?"设为起点":"设为终点");
        // A fresh listener per bind captures this row's poi, so a recycled holder reports its
        // current row.
        holder.tvSelectSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onclick(poi);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setPoiSelect(OnSelectPoiListener listener){
        this.listener=listener;
    }

    public void setData(String name, int mode,List<POI> list){
        this.name=name;
        this.mode=mode;
        // name and mode are stored even for a null list, but rows are redrawn only when a list is
        // given.
        if(list!=null){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

}
