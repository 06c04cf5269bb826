/*
 * Shows a tabbed pager of point-exchange products with a cart badge. initView reads the sort key,
 * its description and the wanted tab id from the launch intent, then asks the presenter for the
 * tab list. getSquareTypeListSuccess builds one PointProductFragment per tab, all sharing the same
 * sort key, and selects the tab whose id matched. The cart count is fetched again on each resume
 * while logged in and after each add-to-cart, and getCartNumSuccess updates the badge.
 */
package com.obtara.deji.pages.point.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.DialogUtils;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.ActivityPointExchangeBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.pages.point.contract.PointExchangeContract;
import com.obtara.deji.pages.point.fragment.PointProductFragment;
import com.obtara.deji.pages.point.presenter.PointExchangePresenter;
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.login.view.LoginActivity;
import com.obtara.deji.ui.order.CartListActivity;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mall/pointexchange")
public class PointExchangeActivity extends BaseActivity<PointExchangePresenter, ActivityPointExchangeBinding> implements PointExchangeContract.View {

    /**
     * Parallel to title: index i holds the fragment for tab i, and both lists go to the pager
     * adapter.
     */
    public List<Fragment> fragments = new ArrayList<>();

    private List<TabYetai> title = new ArrayList<>();

    private int tabPos = 0;

    /**
     * Wanted tab id from the "id" extra; an empty or missing value becomes "0", so the tab whose
     * id is "0" is picked by default.
     */
    private String tabId = "";

    /**
     * Passed unchanged to every product fragment; it is null when the screen is opened through
     * start, which sets no sort-key extra.
     */
    private String pointSortKey;
    private int cartNum = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this,true);
        pointSortKey = getIntent().getStringExtra("POINT_SORT_KEY");
        String pointSortKeyDesc = getIntent().getStringExtra("POINT_SORT_KEY_DESC");
        if(!TextUtils.isEmpty(pointSortKeyDesc)) {
            mViewBinding.tvTitle.setText("积分兑换(" + pointSortKeyDesc + ")");
        }

        tabId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(tabId)){
            tabId = "0";
        }

        mPresenter.getSquareTypeList(this);

        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mViewBinding.ivCart.setOnClickListener(v->{
            if (AppContext.getInstance().isHasLogined()) {
                UserInfo userInfo = AppContext.getUserInfo();
                // A null user info goes straight to the cart; only a logged-in user whose card
                // number is empty sees the bind-card dialog.
                if (userInfo!=null&&TextUtils.isEmpty(userInfo.getCrmVipCard())) {
                    DialogUtils.showBindCardDialog(this,"请绑定会员卡后再兑换哦");
                }
                else {
                    CartListActivity.start(this);
                }
            } else {
                LoginActivity.start(PointExchangeActivity.this);
            }
        });

    }


    @Override
    public void getSquareTypeListSuccess(List<TabYetai> bannerBeans) {
        this.title = bannerBeans;
        for (int i = 0; i < this.title.size(); i++) {
            // There is no break, so with duplicate ids the last match wins: ids "0","5","5" with
            // tabId "5" give tabPos 2. With no match, tabPos keeps its previous value, initially
            // 0.
            if (tabId.equals(this.title.get(i).id)){
                tabPos = i;
            }
            fragments.add(PointProductFragment.newInstance(pointSortKey, this.title.get(i).id));
        }


        SquarePagerAdapter popularAdapter = new SquarePagerAdapter(getSupportFragmentManager(), this.title, this.fragments);
        mViewBinding.viewpager.setAdapter(popularAdapter);
        mViewBinding.tablayout.setViewPager(mViewBinding.viewpager, true);

        // If tabPos is not below the list size, which includes an empty list, tab 0 is selected
        // instead.
        if (bannerBeans.size() > tabPos) {
            mViewBinding.tablayout.setCurrentTab(tabPos);
        } else {
            mViewBinding.tablayout.setCurrentTab(0);
        }
    }

    @Override
    public void getSquareTypeListFail(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AppContext.getInstance().isHasLogined()) {
            mPresenter.getCartNum(this);
        }
    }

    @Override
    public void getCartNumSuccess(int number) {
        cartNum = number;
        // The badge is hidden for zero or negative counts; the else branch still resets the text
        // to "0" behind the hidden view.
        mViewBinding.tvCartNumber.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        if (number > 0) {
            mViewBinding.tvCartNumber.setText(StrUtil.getHidNumString(number));
        } else {
            mViewBinding.tvCartNumber.setText("0");
        }
    }

    @Override
    public void addToCartSuccess(int position) {
        // Requests the count again through the presenter instead of adding to cartNum locally.
        mPresenter.getCartNum(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange;
    }

    /**
     * The type argument travels as the "id" extra that initView reads as the wanted tab id; no
     * sort-key extras are set here.
     */
    public static void start(Context context, String type){
        ARouter.getInstance().build("/mall/pointexchange").withString("id",type).navigation(context);
    }
}
