/*
 * Pages a caller-supplied list of ready-made views in a ViewPager. Each view is attached to the
 * pager when its page is created and detached when the page is destroyed. setNewItems swaps the
 * contents of that same list in place.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class EditImageAdapter<T extends View> extends PagerAdapter {

    private Context mContext;

    private ArrayList<T> items;

    public EditImageAdapter(Context context, ArrayList<T> list) {
        mContext = context;
        items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = items.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A view still in the list keeps or moves to its new index. Any other view gets
        // POSITION_NONE, so the pager drops it on the next notifyDataSetChanged.
        int index = items.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setNewItems(ArrayList<T> items){
        // The caller's list is changed too, since it is the same object. The first notify, with an
        // empty list, makes the pager remove every current page before the new views are added.
        this.items.clear();
        notifyDataSetChanged();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
