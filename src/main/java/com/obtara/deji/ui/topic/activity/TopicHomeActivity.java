/*
 * Shows a topic's home screen: a collapsing header with the topic's name, description,
 * announcement, background, optional ad banner and a horizontal tag strip, above two feed pages in
 * a ViewPager. The topic comes from the "topic" intent extra or from the presenter's fetch, and
 * each successful fetch re-enters getTopicBaseInfoSuccess, which rewrites the header and rebinds
 * its click handlers. Banner and tag setup are guarded by flags so they run at most once. Tag
 * clicks and page switches pass the current tag event to FeedListFragment.tagFilter. Subscription
 * changes go through the presenter and are posted to, and observed from, FeedGlobalViewModel's
 * topic-subscribe data.
 */
package com.obtara.deji.ui.topic.activity;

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
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.base.utils.ViewExtensionsKt;
import com.obtara.deji.common.AppBarStateChangeListener;
import com.obtara.deji.databinding.ActivityTopicHomeBinding;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.helper.AdHelper;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.model.h5.ShareInfo;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.pages.square.adapter.SquarePagerAdapter;
import com.obtara.deji.ui.circle.adapter.CircleTagsItemAdapter;
import com.obtara.deji.ui.circle.bean.CircleTagsEvent;
import com.obtara.deji.ui.circle.bean.TagInfo;
import com.obtara.deji.ui.feed.view.FeedListFragment;
import com.obtara.deji.ui.topic.bean.Topic;
import com.obtara.deji.ui.topic.contract.TopicHomeContract;
import com.obtara.deji.ui.topic.presenter.TopicHomePresenter;
import com.obtara.deji.ui.topic.view.TopicDescDialog;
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
 * The route path matches the one built in start(), so ARouter navigation lands here with the
 * "topicId" string extra.
 */
@Route(path = "/community/topic")
public class TopicHomeActivity extends BaseActivity<TopicHomePresenter, ActivityTopicHomeBinding> implements TopicHomeContract.View {
    /**
     * Index order matches the title list: position 0 is the "热门" feed and position 1 the "最新"
     * feed, and these indexes are the positions used by the pager, the tab layout and
     * fragmentSelected.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as a string because it is compared with the first element of the global subscribe
     * triple and passed to every presenter call.
     */
    private String topicId;
    private List<TabYetai> title = new ArrayList<>();
    private CircleTagsItemAdapter mTagsItemAdapter;
    /**
     * Once set, later fetches (for example from onRestart) skip tag setup, so the strip keeps the
     * list from the first fetch that had tags.
     */
    private boolean hasInitTag = false;
    private boolean hasInitBanner = false;
    /**
     * Holds boxed Integer page positions; it is cleared on every tag click so each page applies
     * the new tag filter once, the next time it is shown.
     */
    private HashSet fragmentSelected = new HashSet(); //存放加载过数据的fragment的下标

    private Topic topic;

    /**
     * Stays null until a tag is clicked, and is passed to tagFilter as is, so pages filtered
     * before any tag click receive null.
     */
    private CircleTagsEvent mEvent = null;

    private Tencent mTencent;
    private static final String TAG = "TopicHomeActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // When only the "topic" extra is present, the header is drawn from it once the pages and
        // tag strip exist. When "topicId" is present, topic stays null until the fetch returns, so
        // subscribe and share clicks do nothing until then. With neither extra the screen finishes.
        topicId = getIntent().getStringExtra("topicId");
        if (TextUtils.isEmpty(topicId)) {
            topic = (Topic) getIntent().getSerializableExtra("topic");
            if (topic == null) {
                finish();
                return;
            }
            // Both entry paths leave topicId set here, before initViewPage hands it to the feed
            // fragments.
            topicId = String.valueOf(topic.getTopicId());
        }
        StatusBarUtils.with(this).init();
        StatusBarUtils.changeStatusBarTextColor(this, true);
        // The instance is handed to the share dialog and released in onDestroy.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        initOnClickListener();
        // initViewPage must run before getTopicBaseInfoSuccess because it creates
        // mTagsItemAdapter, which the header binding fills with tags.
        initViewPage();
        getTopicBaseInfoSuccess(topic);
        initAppBarListener();


        // The first load passes true; onRestart's refresh passes false.
        mPresenter.getTopicBaseInfo(this, true, topicId);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the user returns to this screen so header text and subscription state
        // catch up, while the banner and tag flags keep those parts from being rebuilt.
        mPresenter.getTopicBaseInfo(this, false, topicId);
    }

    private void initOnClickListener() {
        mViewBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.ivFinish.setOnClickListener(v -> {
            finish();
        });
    }



    /**
     * Subscribing happens straight away, but unsubscribing asks for confirmation first; the
     * current flag is passed so the presenter knows which way to toggle. Clicks are ignored while
     * topic is still null.
     */
    private void clickJoinCircle() {
        if(null != topic){
            if (topic.isSubscribed()) {
                showCancleSubscribeDialog();
            } else {
                mPresenter.joinTopic(this, topic.isSubscribed(), topicId);
            }
        }
    }

    /**
     * 弹出确定取关对话框
     */
    private void showCancleSubscribeDialog() {
        UnSubscribeBottomDialog dialog = new UnSubscribeBottomDialog(this,
                getString(R.string.unsubscribe_topic),
                getString(R.string.unsubscribe_topic_name));
        dialog.show();
        // The flag is read at click time, so it reflects any update that arrived while the dialog
        // was open.
        dialog.setOnClickListener(()->{
            mPresenter.joinTopic(this, topic.isSubscribed(), topicId);
        });
    }

    private void initAppBarListener() {
        //解决状态栏太高，toolbar高度不足的问题
        if (ViewUtilsKtKt.getStatusBarHeight() > DensityUtils.dp2px(this, 25)) {
            DensityUtils.setToolbarHeight(this, mViewBinding.toolbar);
        }
        int scrollRange = DensityUtils.dp2px(this, 25);
        Rect rect1 = new Rect();
        Rect rect2 = new Rect();
        mViewBinding.apbAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Collapsed shows a white toolbar with the name and subscribe button, a light
                // status bar and black icons; expanded restores the transparent look over the
                // background image. Intermediate states leave whichever styling was applied last.
                if (state == State.COLLAPSED) {
                    mViewBinding.toolbar.setBackgroundColor(Color.WHITE);
                    mViewBinding.tvToolBarcircleName.setVisibility(View.VISIBLE);
                    mViewBinding.tvToolBarjoinStatus.setVisibility(View.VISIBLE);
                    StatusBarUtils.setLightStatusBar((Activity)mContext, true);
                    mViewBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(TopicHomeActivity.this, R.color.black)));
                    mViewBinding.ivMore.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(TopicHomeActivity.this, R.color.black)));
                } else if (state == State.EXPANDED) {
                    mViewBinding.toolbar.setBackgroundColor(Color.TRANSPARENT);
                    mViewBinding.tvToolBarcircleName.setVisibility(View.GONE);
                    mViewBinding.tvToolBarjoinStatus.setVisibility(View.GONE);
                    StatusBarUtils.setStatusTransparent((Activity)mContext);
                    mViewBinding.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(TopicHomeActivity.this, R.color.white)));
                    mViewBinding.ivMore.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(TopicHomeActivity.this, R.color.white)));
                }
            }
        });
    }

    private void initViewPage() {

        // Each tab title is a TabYetai built with an empty string, whose name is the label shown
        // in the tab layout.
        TabYetai yetai1 = new TabYetai("");
        yetai1.name = "热门";
        title.add(yetai1);
        TabYetai yetai2 = new TabYetai("");
        yetai2.name = "最新";
        title.add(yetai2);
        // Both feeds are scoped to this topicId and differ only in the first argument.
        fragments.add(FeedListFragment.newInstance("4", topicId));
        fragments.add(FeedListFragment.newInstance("5", topicId));

        SquarePagerAdapter mAdapter = new SquarePagerAdapter(getSupportFragmentManager(),
                title, fragments);


        mViewBinding.viewpager.setAdapter(mAdapter);
        mViewBinding.tablayout.setViewPager(mViewBinding.viewpager, true);
        mViewBinding.tablayout.setCurrentTab(0);
        mViewBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: a tag click on page 0 leaves the set as {0}; swiping to page 1 filters
                // it with refresh false and makes the set {0, 1}; swiping back to 0 does nothing
                // more.
                if (!fragmentSelected.contains(position)) {
                    ((FeedListFragment)fragments.get(position)).tagFilter(mEvent, false);
                    fragmentSelected.add(position);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.ivTagsRecyclerview.setLayoutManager(linearLayoutManager);
        mTagsItemAdapter = new CircleTagsItemAdapter(mContext, "topic");
        // A tag click re-filters only the visible page with refresh true, then records that page
        // as the only one already filtered.
        mTagsItemAdapter.setItemOnClickListener((tevent, info) -> {
            mEvent = tevent;
            fragmentSelected.clear();
            int index = mViewBinding.tablayout.getCurrentTab();
            ((FeedListFragment)fragments.get(index)).tagFilter(mEvent, true);
            fragmentSelected.add(index);
            //标签点击埋点
            if(info.getChecked()){
                SenSorsHelper.circleAndTopicTagClickEvent(info.getTagName(), info.getTagId(), "", topicId);
            }
        });
        mViewBinding.ivTagsRecyclerview.setAdapter(mTagsItemAdapter);
    }

    @Override
    public void getTopicBaseInfoSuccess(Topic topic) {
        // Null on the first call from initView when the screen was opened with only a topicId.
        if (null == topic) {
            return;
        }
        SenSorsHelper.topicViewShowEvent(topic.getTopicName(), topicId);
        // The observer copies the subscribed flag and count from the triple only when its first
        // element equals this topicId, then redraws both subscribe buttons; triples for other
        // topics are ignored.
        ViewModelExKt.observeForever(FeedGlobalViewModel.getTopicSubscribe(), this, triple ->{
            if(triple.getFirst().equals(topicId)){
                topic.setSubscribed(triple.getSecond());
                topic.setSubscribeNum(triple.getThird());
                initSubscribeView();
            }
        });

        this.topic = topic;
        mViewBinding.tvToolBarcircleName.setText(topic.getTopicName());
        mViewBinding.tvTopicName.setText("# " + topic.getTopicName());
        mViewBinding.tvOrder.setText(topic.getAnnouncementContent());
        // The announcement row is hidden when there is no announcement text.
        mViewBinding.tvOrder.setVisibility(TextUtils.isEmpty(topic.getAnnouncementContent()) ? View.GONE : View.VISIBLE);
        mViewBinding.tvOrder.setOnClickListener(v -> {
            WebViewActivity.start(mContext, topic.getAnnouncementUrl(), "公告内容");
        });
        initSubscribeView();
        mViewBinding.tvSubscribeStatus.setOnClickListener(v -> {
            clickJoinCircle();
        });
        mViewBinding.tvToolBarjoinStatus.setOnClickListener(v -> clickJoinCircle());
        mViewBinding.ivMore.setOnClickListener(v -> showShareDialog());
        mViewBinding.tvFeedNum.setText(topic.getFeedNum() + "条内容");
        mViewBinding.tvTopicDesc.setText(topic.getTopicDesc());
        mViewBinding.tvOrder.setText(topic.getAnnouncementContent());
        mViewBinding.llServiceSelf.setVisibility(TextUtils.isEmpty(topic.getAnnouncementContent()) ? View.GONE : View.VISIBLE);
        mViewBinding.tvOrder.setOnClickListener(v -> {
            WebViewActivity.start(mContext, topic.getAnnouncementUrl(), "公告内容");
        });

        // Called after the description text is set, so the layout pass it waits for measures the
        // new text.
        checkShowNextIcon(mViewBinding.tvTopicDesc);
        mViewBinding.tvTopicDesc.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showTopicDescDialog();
            }
        });

        // An empty background URL falls back to the bundled topic header image.
        if (TextUtils.isEmpty(topic.getTopicBackgroundImage())) {
            GlideExKt.setUrl(mViewBinding.ivBackground, R.mipmap.bg_topic_head);
        } else {
            GlideExKt.setUrl(mViewBinding.ivBackground, topic.getTopicBackgroundImage());
        }

        //banner
        if (topic.getAdInfoList().size() > 0) {
            if (!hasInitBanner) {
                AdHelper.showAdBannerInfo(this, mViewBinding.includeBanner.banner, topic.getAdInfoList());
                mViewBinding.includeBanner.clConttent.setVisibility(View.VISIBLE);
                ViewExtensionsKt.addTopMargin(mViewBinding.rlSlideRoot, 0);
                mViewBinding.rlSlideRoot.setPadding(0, DensityUtils.dp2px(this, 16), 0, DensityUtils.dp2px(this, 3));
                hasInitBanner = true;
            }
        } else {
            ViewExtensionsKt.addTopMargin(mViewBinding.rlSlideRoot, DensityUtils.dp2px(this, -9));
            mViewBinding.includeBanner.clConttent.setVisibility(View.GONE);
        }
        //标签
        TagInfo tag = new TagInfo("", "全部", true);
        List<TagInfo> list = topic.getTagList();
        if (null != list && list.size() > 0) {
            if (!hasInitTag) {
                mViewBinding.ivTagsRecyclerview.setVisibility(View.VISIBLE);
                list.add(0, tag);
                mTagsItemAdapter.setDataList(list);
                hasInitTag = true;
            }
        } else {
            mViewBinding.ivTagsRecyclerview.setVisibility(View.GONE);
        }

    }

    private void showShareDialog() {
        // The login and forbidden check comes first, so a user who fails it gets no dialog even if
        // the topic is loaded.
        if (!ActivityUtil.checkUserLoginAndForbidden(this)) {
            return;
        }
        if (null == topic) {
            return;
        }

        ShareInfo shareInfo = new ShareInfo();
        // The share icon prefers the hot image and falls back to the background image when the hot
        // image is empty.
        shareInfo.setIcon(TextUtils.isEmpty(topic.getTopicHotImage()) ? topic.getTopicBackgroundImage() : topic.getTopicHotImage());
        shareInfo.setTitle(topic.getTopicName());
        shareInfo.setContent(topic.getTopicDesc());
        shareInfo.setUrl(topic.getTopicShareUrl());
        ShareFeedDialog dialog = new ShareFeedDialog(this, shareInfo, "4", mTencent);
        dialog.show();
    }

    private void showTopicDescDialog() {
        // Reachable only through the description click listener, which is bound after topic has
        // been set.
        TopicDescDialog dialog = new TopicDescDialog(this, topic);
        dialog.show();
    }

    private void checkShowNextIcon(TextView tv) {
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = tv.getLayout();
                // Before the first layout, getLayout returns null and the listener stays
                // registered until a later pass has a layout.
                if (layout != null && vto.isAlive()) {
                    int lines = layout.getLineCount();
                    if (lines > 0) {
                        // A non-zero ellipsis count on the last line means the view's line limit
                        // cut the text short, so the next icon is shown as a cue to open the full
                        // description dialog.
                        int ellipsisCount = layout.getEllipsisCount(lines - 1);
                        if (ellipsisCount > 0) {
                            mViewBinding.ivNextIcon.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.ivNextIcon.setVisibility(View.GONE);
                        }
                    }
                    // Removed after the first measured pass so later layouts don't toggle the icon
                    // again.
                    vto.removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private void initSubscribeView() {
        if (null != topic) {
            mViewBinding.tvSubscribeStatus.setFollow(topic.isSubscribed());
            mViewBinding.tvToolBarjoinStatus.setFollow(topic.isSubscribed());

        }
    }

    @Override
    public void getTopicBaseInfoFail(int code, String error) {
        // Failure replaces the whole page with the error view; for code 800006 the error view
        // keeps its text from the layout instead of the server message.
        mViewBinding.viewpager.setVisibility(View.GONE);
        mViewBinding.apbAppbar.setVisibility(View.GONE);
        mViewBinding.rlErrorView.setVisibility(View.VISIBLE);
        if(code != 800006) {
            mViewBinding.tvErrorView.setText(error);
        }
    }

    @Override
    public void subscribeTopicSucccess(boolean state) {
        if (null != topic) {
            // state is the subscribed flag sent to joinTopic before the change, so the new value
            // is its negation: false becomes true after subscribing.
            topic.setSubscribed(!state);
            initSubscribeView();
            // Posting the triple updates other screens showing this topic, and this screen's own
            // observer receives it too; the count posted is the topic's current subscribeNum.
            FeedGlobalViewModel.getTopicSubscribe().postValue(new Triple<>(topicId, topic.isSubscribed(), topic.getSubscribeNum()));
            // The tracking label is chosen from the new subscribed state.
            SenSorsHelper.followEvent(ConfigureHelper.getCurrentPageName("4"), "", topic.getTopicName(), "", topic.isSubscribed() ? "关注" : "取消关注");
        }
    }

    @Override
    public void subscribeTopicFail(String errMsg) {
        ToastUtil.shortToast(errMsg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resource release errors are caught, logged and reported so that onDestroy never throws.
        try {
            if (mTencent != null) {
                mTencent.releaseResource();
            }
        } catch (Throwable throwable) {
            LogUtils.d("FeedDetailActivity","onDestroy error "+ throwable.getMessage());
            SenSorsHelper.throwableEvent(TAG,"onDestroy",throwable);
        }
    }

    /**
     * Only the id is passed, so the opened screen shows an empty header until the presenter's
     * fetch returns.
     */
    public static void start(Context context, String topicId) {
        ARouter.getInstance()
                .build("/community/topic")
                .withString("topicId", topicId)
                .navigation(context);
    }

}
