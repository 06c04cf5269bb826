/*
 * Hosts four gift-order list pages in a ViewPager with a row of four tab buttons, and keeps the
 * selected tab and the visible page in step through the shared status string. The starting status
 * comes from the "status" argument. Swiping updates it in onPageSelected, tab clicks update it in
 * onClick, and initTabBar restyles the four buttons from it each time. A global member-info event
 * refreshes only the list whose tab is selected, and any unknown status falls back to the all
 * list.
 */
package com.obtara.deji.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obtara.common_ui.base.AbstractDataBindingFragment;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ClickUtil;
import com.obtara.deji.databinding.FragmentGiftOrderBinding;
import com.obtara.deji.globledata.GlobalViewModel;

import java.util.ArrayList;
import java.util.List;

public class GiftOrderFragment extends AbstractDataBindingFragment<FragmentGiftOrderBinding> implements View.OnClickListener {
    /**
     * Current tab key, normally one of "all", "waitDelivery", "waitPickup" or "delivering"; its
     * index order matches mTabContents and the pager pages.
     */
    private String status;
    /**
     * Filled in initView; the refresh observer relies on positions 0 to 3 holding
     * GiftOrderListFragment instances in the same order as the tab keys.
     */
    private final List<Fragment> mTabContents = new ArrayList<>();

    /**
     * Stores the initial tab key in the arguments, which initView reads back; a null or empty
     * value opens the all tab.
     */
    public static GiftOrderFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        GiftOrderFragment fragment = new GiftOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Page order here defines the index mapping used by the index lookup, onPageSelected,
        // onClick and the refresh observer.
        GiftOrderListFragment allOrderFragment = GiftOrderListFragment.newInstance("all");
        mTabContents.add(allOrderFragment);
        GiftOrderListFragment giftOrderListFragment = GiftOrderListFragment.newInstance("waitDelivery");
        mTabContents.add(giftOrderListFragment);
        GiftOrderListFragment giftOrderListFragment2 = GiftOrderListFragment.newInstance("waitPickup");
        mTabContents.add(giftOrderListFragment2);
        GiftOrderListFragment giftOrderListFragment3 = GiftOrderListFragment.newInstance("delivering");
        mTabContents.add(giftOrderListFragment3);
        mViewBinding.includeTab.tvTabAll.setOnClickListener(this);
        mViewBinding.includeTab.tvTabDfh.setOnClickListener(this);
        mViewBinding.includeTab.tvTabDzt.setOnClickListener(this);
        mViewBinding.includeTab.tvTabDsh.setOnClickListener(this);
        // getChildFragmentManager scopes the pages to this fragment, and the adapter serves items
        // straight from mTabContents.
        FragmentPagerAdapter bAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mTabContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabContents.get(position);
            }

            // Returning POSITION_NONE makes the pager treat every page as changed whenever the
            // adapter is notified, so pages are rebuilt instead of reused by position.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        this.mViewBinding.viewpager.setAdapter(bAdapter);
        // Any limit of three or more keeps all four pages alive, so switching tabs does not tear
        // down a list and lose its loaded rows.
        this.mViewBinding.viewpager.setOffscreenPageLimit(4);

        if (getArguments() != null) {
            status = getArguments().getString("status");
        }

        // A missing argument or an empty string falls back to the all tab.
        if (TextUtils.isEmpty(status)) {
            status = "all";
        }

        // Styled here directly because the page-change listener is added only afterwards, so the
        // setCurrentItem call below never reaches onPageSelected.
        initTabBar();
        // Maps the key to a page index. An unknown key, for example "finished", lands on page 0
        // while status keeps the unknown value, so no tab button is highlighted until the user
        // switches.
        int index = "waitDelivery".equals(status) ? 1 : "waitPickup".equals(status) ? 2 : "delivering".equals(status) ? 3 : 0;
        mViewBinding.viewpager.setCurrentItem(index, false);

        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 3 leave status unchanged.
                switch (position) {
                    case 0:
                        status = "all";
                        break;
                    case 1:
                        status = "waitDelivery";
                        break;
                    case 2:
                        status = "waitPickup";
                        break;
                    case 3:
                        status = "delivering";
                        break;
                }
                initTabBar();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // On each member-info event, refreshes only the list page that matches the current status,
        // and only when mTabContents holds exactly the four pages.
        GlobalViewModel.getToRequestMemberInfo().observeForever(this, s -> {
            LogUtils.d("okhttp", "刷新订单数据1=====" + status);
            if (mTabContents.size() == 4) {
                switch (status) {
                    case "all":
                        LogUtils.d("okhttp", "刷新订单数据=====all");
                        ((GiftOrderListFragment) mTabContents.get(0)).refreshDate();
                        break;
                    case "waitDelivery":
                        ((GiftOrderListFragment) mTabContents.get(1)).refreshDate();
                        break;
                    case "waitPickup":
                        ((GiftOrderListFragment) mTabContents.get(2)).refreshDate();
                        break;
                    case "delivering":
                        ((GiftOrderListFragment) mTabContents.get(3)).refreshDate();
                        break;
                    // An unrecognised status, as after an unknown argument, is reset to all; the
                    // all button is restyled and the all list refreshed.
                    default:
                        LogUtils.d("okhttp", "刷新订单数据=====all2");
                        status = "all";
                        initTabBar();
                        ((GiftOrderListFragment) mTabContents.get(0)).refreshDate();
                        break;

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_order;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps inside ClickUtil's click window are ignored.
        if (!ClickUtil.isSingleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_tab_all) {
            status = "all";
            // Styling is applied before switching; if the page actually changes, onPageSelected
            // then sets the same key and restyles again.
            initTabBar();
            mViewBinding.viewpager.setCurrentItem(0);
        } else if (id == R.id.tv_tab_dfh) {
            status = "waitDelivery";
            initTabBar();
            mViewBinding.viewpager.setCurrentItem(1);
        } else if (id == R.id.tv_tab_dzt) {
            status = "waitPickup";
            initTabBar();
            mViewBinding.viewpager.setCurrentItem(2);
        } else if (id == R.id.tv_tab_dsh) {
            status = "delivering";
            initTabBar();
            mViewBinding.viewpager.setCurrentItem(3);
        }
    }

    /**
     * Gives the button whose key equals status the dark background and white text, and the other
     * three the light background and grey text; with an unknown status all four stay
     * unhighlighted.
     */
    private void initTabBar() {
        mViewBinding.includeTab.tvTabAll.setBackgroundResource("all".equals(status) ? R.drawable.bg_black_corners_11 : R.drawable.bg_white_corners_11);
        mViewBinding.includeTab.tvTabAll.setTextColor("all".equals(status) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_666D7F));

        mViewBinding.includeTab.tvTabDfh.setBackgroundResource("waitDelivery".equals(status) ? R.drawable.bg_black_corners_11 : R.drawable.bg_white_corners_11);
        mViewBinding.includeTab.tvTabDfh.setTextColor("waitDelivery".equals(status) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_666D7F));

        mViewBinding.includeTab.tvTabDzt.setBackgroundResource("waitPickup".equals(status) ? R.drawable.bg_black_corners_11 : R.drawable.bg_white_corners_11);
        mViewBinding.includeTab.tvTabDzt.setTextColor("waitPickup".equals(status) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_666D7F));

        mViewBinding.includeTab.tvTabDsh.setBackgroundResource("delivering".equals(status) ? R.drawable.bg_black_corners_11 : R.drawable.bg_white_corners_11);
        mViewBinding.includeTab.tvTabDsh.setTextColor("delivering".equals(status) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_666D7F));
    }
}
