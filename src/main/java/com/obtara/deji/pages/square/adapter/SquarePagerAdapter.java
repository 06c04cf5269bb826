/*
 * Supplies a ViewPager with one fragment per tab: pages come from a fragment list, while titles
 * and stable ids come from the tab at the same index in a parallel tab list. getItemId derives
 * each id from the tab's circle type id or id. After setData and notifyDataSetChanged, any
 * fragment no longer in the new list reports POSITION_NONE, so the pager drops it.
 */
package com.obtara.deji.pages.square.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtara.deji.model.order.shops.TabYetai;

import java.util.List;

public class SquarePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<? extends TabYetai> tabs;
    public SquarePagerAdapter(FragmentManager fm, List<? extends TabYetai> tabs, List<Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    /**
     * Only swaps the lists; the caller must call notifyDataSetChanged afterwards to refresh the
     * pager.
     */
    public void setData(List<? extends TabYetai> tabs, List<Fragment> fragments) {
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return fragments.indexOf(object) >= 0 ? fragments.indexOf(object) : POSITION_NONE;
    }

    /**
     * tabs must be at least as long as fragments, because getCount counts fragments but this
     * indexes tabs.
     */
    @Override
    public long getItemId(int position) {
        return getItemIdByBean(tabs.get(position), position);
    }

    /**
     * Example: circleTypeId "12" gives 12; an empty circleTypeId with id "a1" gives
     * "a1".hashCode(); both empty gives the position itself.
     */
    public static long getItemIdByBean(@NonNull TabYetai tab, int position) {
        String circleTypeId = tab.circleTypeId;
        if (TextUtils.isEmpty(circleTypeId)) {
            circleTypeId = tab.id;
        }
        if (TextUtils.isEmpty(circleTypeId)) {
            return position;
        }

        long itemId;
        try {
            itemId = Long.parseLong(circleTypeId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            itemId = circleTypeId.hashCode();
        }
        return itemId;
    }

    /**
     * Uses the same tag format FragmentPagerAdapter gives the fragments it adds, so a caller can
     * pass an id from getItemIdByBean and look up an existing page fragment by tag.
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            if (TextUtils.isEmpty(tabs.get(position).name)) {
                return tabs.get(position).circleTypeName;
            } else {
                return tabs.get(position).name;
            }
        } catch (Exception e) {
            return "更多";
        }
    }
}
