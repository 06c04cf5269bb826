/*
 * Gives a ViewPager a fixed list of fragment instances and their titles, both looked up by
 * position.
 */
package com.obtara.deji.pages.square.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments with their tab titles (titles and fragments are parallel lists).
 */
public class BasePagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public BasePagerFragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behavior only the current page's fragment reaches RESUMED; the other attached
        // pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter calls this only when the fragment for
        // that position is not already in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list, or one shorter than fragments, gives no title. For example, 3
        // fragments and 2 titles leave page 2 without a title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
