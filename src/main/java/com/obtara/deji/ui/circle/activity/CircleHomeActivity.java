/*
 * Shows one community circle's home screen: a collapsing header with the circle's name, icon,
 * owner, member count, description, announcement, ad banner and tag chips, above two paged feed
 * lists for that circle. The circle id comes from the intent, either directly or from a passed
 * Circle. The presenter fetches base info on create and on every restart, and answers through
 * getCircleBaseInfoSuccess or getCircleBaseInfoFail. Join and leave taps go through the presenter;
 * subscribeCircleSucccess updates the cached circle and posts the new state to a shared
 * FeedGlobalViewModel stream that this screen also observes. Tag taps and page swipes share mEvent
 * and fragmentSelected so each feed page applies the current tag filter once.
 */
package com.obtara.deji.ui.circle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obtara.common_ui.adpter.register.ViewModelExKt;
import com.obtara.common_ui.base.BaseActivity;
import com.obtara.common_ui.dialog.UnSubscribeBottomDialog;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.StatusBarUtils;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.base.utils.ViewExtensionsKt;
import com.obtara.deji.common.AppBarStateChangeListener;
import com.obtara.deji.databinding.ActivityCircleHomeBinding;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.helper.AdHelper;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter;
import com.obtara.deji.profile.activity.UserCenterActivity;
import com.obtara.deji.ui.circle.adapter.CircleTagsItemAdapter;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.bean.CircleTagsEvent;
import com.obtara.deji.ui.circle.bean.TagInfo;
import com.obtara.deji.ui.circle.contract.CircleHomeContract;
import com.obtara.deji.ui.circle.fragment.CicleDescDialog;
import com.obtara.deji.ui.circle.presenter.CircleHomePresenter;
import com.obtara.deji.ui.feed.view.FeedListFragment;
import com.obtara.deji.ui.webview.WebViewActivity;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.util.share.ShareFeedDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Triple;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The route path is the same one built in start(), so navigating to it opens this activity with
 * the circleId extra.
 */
@Route(path = "/community/circle")
public class CircleHomeActivity extends BaseActivity<CircleHomePresenter, ActivityCircleHomeBinding> implements CircleHomeContract.View {
    private static final String TAG = "CircleHomeActivity";

    /**
     * Feed pages in tab order; index 0 pairs with the first TabYetai in title and index 1 with the
     * second, because SquarePagerAdapter receives both lists together.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private List<TabYetai> title = new ArrayList<>();

    /**
     * Set in initView from the circleId extra, or from the passed Circle when that extra is empty;
     * every presenter call and the subscribe-stream filter use it.
     */
    private String circleId;
    /**
     * Latest circle data shown in the header; it is null until a Circle arrives, and the click
     * handlers that need it ignore taps until then.
     */
    private Circle circle;
    private Tencent mTencent;
    /**
     * The two flags make the tag list and ad banner build only once, although
     * getCircleBaseInfoSuccess can run several times (passed Circle, first fetch, each restart).
     */
    private boolean hasInitTag = false;
    private boolean hasInitBanner = false;

    private CircleTagsItemAdapter mTagsItemAdapter;

    /**
     * Positions of feed pages that have already received the current mEvent filter; a tag tap
     * clears it, and a page swipe adds to it.
     */
    private HashSet<Integer> fragmentSelected = new HashSet<>();
    /**
     * Last tag event chosen in the chip list; it stays null until the first tap, and swiped-to
     * pages are filtered with whatever it holds.
     */
    private CircleTagsEvent mEvent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            StatusBarUtils.with(CircleHomeActivity.this)
                    .init();
            StatusBarUtils.changeStatusBarTextColor(this, true);
            // The SDK instance is held for the share dialog and released in onDestroy.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
            circleId = getIntent().getStringExtra("circleId");
            if (TextUtils.isEmpty(circleId)) {
                circle = (Circle) getIntent().getSerializableExtra("circle");
                if (circle != null) {
                    circleId = circle.getCircleId();
                } else {
                    // With neither an id nor a Circle there is nothing to load, so the screen
                    // closes before any views or presenter calls are set up.
                    finish();
                    return;
                }
            }
            initOnClickListener();
            initViewPage();
            // Fills the header from a passed Circle at once, after the tag adapter exists. The
            // presenter call below still runs, so the header is refreshed from the network afterwards.
            if (circle != null) {
                getCircleBaseInfoSuccess(circle);
            }
            initAppBarListener();
            mPresenter.getCircleBaseInfo(CircleHomeActivity.this, true, circleId);
        } catch (Throwable e) {
            LogUtils.d(TAG, "init error " + e.getMessage());
            SenSorsHelper.throwableEvent(TAG, "initView", e);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again on each return to this screen so the header shows changes made elsewhere;
        // getCircleBaseInfoSuccess guards the banner and tags against being rebuilt.
        mPresenter.getCircleBaseInfo(CircleHomeActivity.this, true, circleId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume because both AppContext flags can change while the screen is in the
        // background.
        initDragView();
    }

    private void initDragView() {
        if (AppContext.getInstance().isShowIcon() && AppContext.getInstance().isHasLogined()) {
            mViewBinding.ivDragView.setVisibility(View.VISIBLE);
            mViewBinding.ivDragView.setOnViewClickListener(() -> {
                // Clearing the flag before opening the task page keeps the icon hidden on later
                // resumes as well.
                AppContext.getInstance().setShowIcon(false);
                ActivityUtil.startWebviewTaskActivity(CircleHomeActivity.this);
                mViewBinding.ivDragView.setVisibility(View.GONE);
            });
        } else {
            mViewBinding.ivDragView.setVisibility(View.GONE);
        }
    }

    private void initOnClickListener() {
        mViewBinding.ivBack.setOnClickListener(v -> finish());
        mViewBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Taps before the circle is loaded do nothing; leaving asks for confirmation in a dialog,
     * while joining calls the presenter at once.
     */
    private void clickJoinCircle() {
        if (circle != null) {
            if (circle.isSubscribed()) {
                showCancleSubscribeDialog();
            } else {
                // The presenter receives the current subscribed state (false here), and
                // subscribeCircleSucccess later reads the same flag as needSubscribe to decide the
                // new state.
                mPresenter.joinCircle(CircleHomeActivity.this, circle.isSubscribed(), circleId);
            }
        }
    }

    private void initAppBarListener() {
        // Only a status bar taller than 25dp triggers the toolbar height adjustment.
        if (ViewUtilsKtKt.getStatusBarHeight() > DensityUtils.dp2px(this, 25)) {
            DensityUtils.setToolbarHeight(this, mViewBinding.toolbar);
        }
        int ss = DensityUtils.dp2px(this, 25);
        Rect screenVisibleRect = new Rect();
        mViewBinding.apbAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The collapsed bar shows the compact name, join button and icon on white, with
                // dark status bar text and black back and more icons; the expanded state reverses
                // this. Other states leave the bar as it is.
                if (state == State.COLLAPSED) {
                    mViewBinding.toolbar.setBackgroundColor(Color.WHITE);
                    mViewBinding.tvToolBarcircleName.setVisibility(View.VISIBLE);
                    mViewBinding.tvToolBarjoinStatus.setVisibility(View.VISIBLE);
                    mViewBinding.ivTitleHead.setVisibility(View.VISIBLE);
                    StatusBarUtils.setLightStatusBar((Activity) mContext, true);
                    mViewBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CircleHomeActivity.this, R.color.black)));
                    mViewBinding.ivMore.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CircleHomeActivity.this,R.color.black)));
                } else if (state == State.EXPANDED) {
                    mViewBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    mViewBinding.tvToolBarcircleName.setVisibility(View.GONE);
                    mViewBinding.tvToolBarjoinStatus.setVisibility(View.GONE);
                    mViewBinding.ivTitleHead.setVisibility(View.GONE);
                    StatusBarUtils.setStatusTransparent((Activity) mContext);
                    mViewBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CircleHomeActivity.this, R.color.white)));
                    mViewBinding.ivMore.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(CircleHomeActivity.this,R.color.white)));
                }
            }
        });
    }

    private void initViewPage() {
        //title初始化
        TabYetai tabYetai = new TabYetai("");
        tabYetai.name = "热门";
        title.add(tabYetai);
        TabYetai tabYetai1 = new TabYetai("");
        tabYetai1.name = "最新";
        title.add(tabYetai1);

        // The type strings "2" and "3" go to the feed fragments together with the circle id, so
        // their order must match the two titles added above.
        fragments.add(FeedListFragment.newInstance("2", circleId));
        fragments.add(FeedListFragment.newInstance("3", circleId));

        SquarePagerAdapter adapter = new SquarePagerAdapter(getSupportFragmentManager(), title, fragments);
        mViewBinding.viewpager.setAdapter(adapter);
        mViewBinding.tablayout.setViewPager(mViewBinding.viewpager, true);
        mViewBinding.tablayout.setCurrentTab(0);
        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page that has not yet had the current filter gets it with false as the second
                // argument; for example, after a tag tap on page 0 the set is {0}, and swiping to
                // page 1 filters it and makes the set {0, 1}. Before any tap, mEvent is null and
                // that null is passed instead.
                if (!fragmentSelected.contains(position)) {
                    ((FeedListFragment) fragments.get(position)).tagFilter(mEvent, false);
                    fragmentSelected.add(position);
                }
            }
        });
        //设置RecyclerView水平滚动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.ivTagsRecyclerview.setLayoutManager(linearLayoutManager);
        mTagsItemAdapter = new CircleTagsItemAdapter(this, "circle");
        mTagsItemAdapter.setItemOnClickListener((event, data) -> {
            mEvent = event;
            // A new tag makes every page stale, so the set is emptied and only the visible page is
            // filtered now, with true; other pages catch up when they are swiped to.
            fragmentSelected.clear();
            int currentPosition = mViewBinding.tablayout.getCurrentTab();
            ((FeedListFragment) fragments.get(currentPosition)).tagFilter(event, true);
            fragmentSelected.add(currentPosition);
            // Analytics are sent only when the tap leaves the chip checked.
            if (data.getChecked()) {
                SenSorsHelper.circleAndTopicTagClickEvent(data.getTagName(), data.getTagId(), circleId, "");
            }
        });
        mViewBinding.ivTagsRecyclerview.setAdapter(mTagsItemAdapter);
    }

    private void showCancleSubscribeDialog() {
        UnSubscribeBottomDialog unSubscribeBottomDialog = new UnSubscribeBottomDialog(CircleHomeActivity.this, CircleHomeActivity.this.getString(R.string.unsubscribe_circle), CircleHomeActivity.this.getString(R.string.unsubscribe_circle_name));
        unSubscribeBottomDialog.show();
        unSubscribeBottomDialog.setOnClickListener(() -> {
            // The confirm button sends the current state (true), which subscribeCircleSucccess
            // treats as leaving.
            mPresenter.joinCircle(CircleHomeActivity.this, circle.isSubscribed(), circleId);
        });
    }

    @Override
    public void getCircleBaseInfoSuccess(Circle circle) {
        if (circle != null) {
            SenSorsHelper.circleViewShowEvent(circle.getCircleName(), circleId);
            this.circle = circle;
            // Keeps this circle's join state and member count in step with the shared stream. Only
            // triples whose first item equals circleId are applied, and the lambda updates the
            // Circle passed to this call.
            ViewModelExKt.observeForever(FeedGlobalViewModel.getCircleSubscribe(), this, (t) -> {
                if (t.getFirst().equals(circleId)) {
                    circle.setSubscribed(t.getSecond());
                    circle.setDisplayUserNum(t.getThird());
                    mViewBinding.tvDisplayUserNum.setText(StrUtil.getTenThousandNum(circle.getDisplayUserNum()) + "人已加入");
                    initSubscribeView();
                }
            });
            mViewBinding.tvToolBarcircleName.setText(circle.getCircleName());
            mViewBinding.tvCircleName.setText(circle.getCircleName());
            GlideExKt.setUrl(mViewBinding.ivTitleHead, circle.getCircleIcon());
            GlideExKt.setUrl(mViewBinding.ivCircleHotImage, circle.getCircleIcon());
            initSubscribeView();
            mViewBinding.tvJoinStatus.setOnClickListener(v -> {
                clickJoinCircle();
            });
            mViewBinding.tvToolBarjoinStatus.setOnClickListener(v -> {
                clickJoinCircle();
            });
            mViewBinding.ivMore.setOnClickListener(v -> {
                showShareDialog();
            });
            mViewBinding.tvToolBarjoinStatus.setFollow(circle.isSubscribed());
            mViewBinding.tvOwnerNickName.setText(circle.getOwnerNickName());
            mViewBinding.tvOwnerNickName.setOnClickListener(v -> {
                UserCenterActivity.start(CircleHomeActivity.this, circle.getOwnerId());
            });
            GlideExKt.setCircleUrl(mViewBinding.ivOwnerHeadImage, circle.getOwnerHeadImage(), R.mipmap.ic_default_icon);
            mViewBinding.ivOwnerHeadImage.setOnClickListener(v -> {
                UserCenterActivity.start(CircleHomeActivity.this, circle.getOwnerId());
            });
            // The member count text is built from StrUtil.getTenThousandNum of displayUserNum,
            // followed by a fixed suffix.
            mViewBinding.tvDisplayUserNum.setText(StrUtil.getTenThousandNum(circle.getDisplayUserNum()) + "人已加入");
            mViewBinding.tvCircleDesc.setText("圈子简介:" + circle.getCircleDesc());
            mViewBinding.tvCircleDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCicleDescDialog();
                }
            });
            mViewBinding.tvAnnouncementContent.setText(circle.getAnnouncementContent());
            // The announcement row is hidden when there is no announcement text.
            mViewBinding.llServiceSelf.setVisibility(TextUtils.isEmpty(circle.getAnnouncementContent()) ? View.GONE : View.VISIBLE);
            mViewBinding.tvAnnouncementContent.setOnClickListener(v -> {
                WebViewActivity.start(mContext, circle.getAnnouncementUrl(), "公告内容");
            });
            // The description may be cut short by the layout, so the next icon is decided only
            // after layout has run.
            checkShowNextIcon(mViewBinding.tvCircleDesc);
            GlideExKt.setUrl(mViewBinding.ivBackground, circle.getCircleBackgroundImage());
            mViewBinding.ivBackgroundAlpha.setVisibility(TextUtils.isEmpty(circle.getCircleBackgroundImage()) ? View.GONE : View.VISIBLE);
            // When the circle has ads, the banner is shown, the slide area's top margin is reset
            // to 0 and its padding set, once only. Without ads the banner is hidden and the slide
            // area gets a -9dp top margin, which runs on every call.
            if (circle.getAdInfoList().size() > 0) {
                if (!hasInitBanner) {
                    AdHelper.showAdBannerInfo(this, mViewBinding.includeBanner.banner, circle.getAdInfoList());
                    mViewBinding.includeBanner.clConttent.setVisibility(View.VISIBLE);
                    ViewExtensionsKt.addTopMargin((mViewBinding.rlSlideRoot), 0);
                    mViewBinding.rlSlideRoot.setPadding(0, DensityUtils.dp2px(this, 16), 0, DensityUtils.dp2px(this, 3));
                    hasInitBanner = true;
                }
            } else {
                ViewExtensionsKt.addTopMargin((mViewBinding.rlSlideRoot), DensityUtils.dp2px(this, -9));
                mViewBinding.includeBanner.clConttent.setVisibility(View.GONE);
            }
            // The leading chip has an empty id and starts checked; it is the default choice in
            // front of the server tags.
            TagInfo tag = new TagInfo("", "全部", true);
            List<TagInfo> tagList = circle.getTagList();
            if (tagList != null && tagList.size() > 0) {
                if (!hasInitTag) {
                    mViewBinding.ivTagsRecyclerview.setVisibility(View.VISIBLE);
                    // The chip is inserted into the Circle's own list, so server tags [A, B]
                    // become [all-chip, A, B]; hasInitTag stops this from running twice.
                    tagList.add(0, tag);
                    mTagsItemAdapter.setDataList(tagList);
                    hasInitTag = true;
                }
            } else {
                mViewBinding.ivTagsRecyclerview.setVisibility(View.GONE);
            }
        }

    }

    private void showCicleDescDialog() {
        CicleDescDialog cicleDescDialog = new CicleDescDialog(this, circle);
        cicleDescDialog.show();
    }

    private void initSubscribeView() {
        if (circle != null) {
            mViewBinding.tvJoinStatus.setFollow(circle.isSubscribed());
            mViewBinding.tvToolBarjoinStatus.setFollow(circle.isSubscribed());
        }
    }

    private void showShareDialog() {
        // Sharing needs the login and forbidden check to pass, and a loaded circle; the share text
        // is built from the circle's icon, name, description and share url.
        if (ActivityUtil.checkUserLoginAndForbidden(this)) {
            if (circle != null) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setIcon(circle.getCircleIcon());
                shareInfo.setTitle(circle.getCircleName());
                shareInfo.setContent(circle.getCircleDesc());
                shareInfo.setUrl(circle.getCircleShareUrl());
                ShareFeedDialog shareDialog = new ShareFeedDialog(this, shareInfo, "4", mTencent);
                shareDialog.show();
            }
        }
    }

    private void checkShowNextIcon(TextView tv){
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = tv.getLayout();
                // The listener waits until the TextView has a layout, and checks that its observer
                // is still alive.
                if(layout!= null && vto.isAlive()){
                    int lineCount = layout.getLineCount();
                    if (lineCount > 0) {
                        // Only the last line is checked: an ellipsis count above 0 there means the
                        // text was cut off, so the next icon is shown to hint that tapping opens
                        // the full description.
                        final int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                        if (ellipsisCount > 0) {
                            mViewBinding.ivNextIcon.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.ivNextIcon.setVisibility(View.GONE);
                        }
                    }
                    // Removed after the first layout that succeeds, so later layouts do not toggle
                    // the icon again.
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void getCircleBaseInfoFail(int code, String msg) {
        // On failure the feeds and header are hidden and the error view shown instead. For code
        // 800005 the error text keeps whatever the layout holds; any other code shows the server
        // message.
        mViewBinding.viewpager.setVisibility(View.GONE);
        mViewBinding.apbAppbar.setVisibility(View.GONE);
        mViewBinding.rlErrorView.setVisibility(View.VISIBLE);
        if (code != 800005) {
            mViewBinding.tvErrorView.setText(msg);
        }
    }

    @Override
    public void subscribeCircleSucccess(boolean needSubscribe) {
        if (circle != null) {
            // needSubscribe true means the user has just left: subscribed becomes false and the
            // count drops by one. For example, with 120 members and needSubscribe false, the
            // circle becomes subscribed and shows 121.
            circle.setSubscribed(!needSubscribe);
            circle.setDisplayUserNum(needSubscribe ? circle.getDisplayUserNum() - 1 : circle.getDisplayUserNum() + 1);
            mViewBinding.tvDisplayUserNum.setText(StrUtil.getTenThousandNum(circle.getDisplayUserNum()) + "人已加入");
            initSubscribeView();
            SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("2"), "", "", circle.getCircleName(), circle.isSubscribed() ? "关注" : "取消关注");
            // Posts (circleId, subscribed, count) so other screens watching this circle can
            // update; this screen's own observer receives the same values too.
            FeedGlobalViewModel.getCircleSubscribe().postValue(new Triple<>(circleId, circle.isSubscribed(), (int) circle.getDisplayUserNum()));
        }

    }

    @Override
    public void subscribeCircleError(String msg) {
        // Only a toast is shown on failure; the cached circle and the buttons stay as they were.
        ToastUtil.shortToast(msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // mTencent stays null if initView failed before creating it, so the release is skipped
            // in that case; any error while releasing is logged only.
            if (mTencent != null) {
                mTencent.releaseResource();
            }
        } catch (Throwable throwable) {
            LogUtils.d(TAG, "onDestroy error " + throwable.getMessage());
        }

    }

    /**
     * Opens this screen through ARouter with only the id, so initView takes the id branch and the
     * header fills once the presenter responds.
     */
    public static void start(Context context, String circleId) {
        ARouter.getInstance()
                .build("/community/circle")
                .withString("circleId", circleId)
                .navigation(context);
    }
}
