/*
 * Shows a paged list of feeds in a RecyclerView driven by a RegisterAdapter, with the "PAGE_TYPE"
 * argument choosing which presenter request fills it and which empty text and refresh options
 * apply. The static factories store arguments that initView reads through lazyLoad, which builds
 * the list and refresh layouts and sends the first request via getSubscribeDate. The presenter
 * answers through geSubscriptSuccess or geSubscriptListFail, which replace or append items, add a
 * no-more footer or an empty item, and switch load-more on or off. pageNum, isRequesting and
 * isFirstUpdateProgress are shared by these paths. Global login, member-info and feed-removal
 * streams reset and reload the list, and feedExport reports which rows were seen.
 */
package com.obtara.deji.ui.feed.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aracoix.register.RegisterAdapter;
import com.aracoix.register.RegisterClickListener;
import com.aracoix.register.RegisterItem;
import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.adpter.register.ViewModelExKt;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.bean.EmptyBean;
import com.obtara.deji.base.bean.FooterBean;
import com.obtara.deji.base.bean.LoadingBean;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.FragmentFeedListBinding;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.globledata.GlobalViewModel;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.helper.VideoScrollHelper;
import com.obtara.deji.pages.main.activity.MainActivity;
import com.obtara.deji.pages.square.viewmodel.SquareMainViewModel;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.circle.bean.CircleTagsEvent;
import com.obtara.deji.ui.feed.contract.FeedListContract;
import com.obtara.deji.ui.feed.presenter.FeedListPresenter;
import com.obtara.deji.ui.search.viewmodel.SearchViewModel;
import com.obtara.deji.ui.viewholder.EmptyViewHolder;
import com.obtara.deji.ui.viewholder.FooterViewHolder;
import com.obtara.deji.ui.viewholder.LoadingViewHolder;
import com.obtara.deji.util.CoroutineUtil;
import com.obtara.deji.widget.refresh.CustomRefreshFooter;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * 现共用于以下几类动态列表中
 * 1.广场（一个fragment只作为一个widget）
 * 2.我的
 * 3.圈子
 * 4.话题
 **/
public class FeedListFragment extends BaseFragment<FeedListPresenter, FragmentFeedListBinding> implements FeedListContract.View {
    public static final String TAG = "FeedListFragment";
    /**
     * One-based page index: load-more raises it before requesting, a failed later page lowers it
     * again, and refresh, login changes and tag filtering reset it to 1.
     */
    public int pageNum = 1;

    /**
     * Height in dp of the no-more footer, converted with dp2px when a FooterBean is built; raised
     * to 150 when the host is MainActivity.
     */
    private int footerHeight = 100;

    private final RegisterAdapter registerAdapter = new RegisterAdapter();
    private LinearLayoutManager mLayoutManager;
    /**
     * Set only after lazyLoad has built the list, so the login and member-info observers reload
     * through getSubscribeDate only once the views exist.
     */
    private boolean isLoad = false;
    /**
     * Tag ids from the last tagFilter call, sent with circle and topic list requests.
     */
    private String mTagIds = "";
    private String pageType = "0";
    private String associationId = "0";
    /**
     * Feed count of another user, filled by refreshCustomerInfoSuccess and shown only for page
     * type "7".
     */
    private long feedCount = 0;

    /**
     * Stays null unless the three-argument factory supplied it; page type "11" falls back to "1"
     * when it is empty.
     */
    private String queryType = null;

    /**
     * When false, pullRefreshLayout points at a layout owned by the host and this fragment's own
     * layout never pulls to refresh.
     */
    private boolean useSelfPullRefresh = true;
    private RefreshLayout pullRefreshLayout = null;

    /**
     * Must run before initView, because initSmartRefreshView reads the flag once; load-more still
     * stays on the fragment's own smartRefreshLayout.
     */
    public void usePullRefreshView(RefreshLayout pullRefreshLayout) {
        useSelfPullRefresh = false;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    /**
     * 信息流列表
     *
     * @param pageType      页面内容类型
     * @param associationId 关联id
     * @return fragment
     */
    public static FeedListFragment newInstance(String pageType, String associationId) {
        // Argument keys written here must match the ones lazyLoad and getSubscribeDate read back.
        FeedListFragment memberScrollFragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_TYPE", pageType);
        args.putString("ASSOCIATION_ID", associationId);
        memberScrollFragment.setArguments(args);
        return memberScrollFragment;
    }

    /**
     * 信息流列表
     *
     * @param pageType      页面内容类型
     * @param queryType     查询类型
     * @param associationId 关联id
     * @return fragment
     */
    public static FeedListFragment newInstance(String pageType, String queryType, String associationId) {
        FeedListFragment memberScrollFragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_TYPE", pageType);
        args.putString("ASSOCIATION_ID", associationId);
        args.putString("QUERY_TYPE", queryType);
        memberScrollFragment.setArguments(args);
        return memberScrollFragment;
    }

    /**
     * 最新列表 （按时间排序）
     */
    public static FeedListFragment feedNewList(String memberId, String pageSubType) {
        FeedListFragment memberScrollFragment = new FeedListFragment();
        Bundle args = new Bundle();
        // In the "10" branch of getSubscribeDate a present sub type routes to getFeedSet with it
        // instead of getTimeSequenceFeeds.
        args.putString("PAGE_SUB_TYPE", pageSubType);
        args.putString("PAGE_TYPE", "10");
        args.putString("ASSOCIATION_ID", memberId);
        memberScrollFragment.setArguments(args);
        return memberScrollFragment;
    }

    /**
     * 点赞列表
     */
    public static FeedListFragment feedLikeAndRefiningList(String memberId, String pageType) {
        FeedListFragment memberScrollFragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_TYPE", pageType);
        args.putString("ASSOCIATION_ID", memberId);
        memberScrollFragment.setArguments(args);
        return memberScrollFragment;
    }

    /**
     * 搜索结果
     */
    public static FeedListFragment feedSearch() {
        FeedListFragment memberScrollFragment = new FeedListFragment();
        Bundle args = new Bundle();
        // No association id is stored, so lazyLoad falls back to "0"; the keyword arrives later
        // when notifyRefreshWhenVisible writes it into this same argument bundle.
        args.putString("PAGE_TYPE", "16");
        memberScrollFragment.setArguments(args);
        return memberScrollFragment;
    }

    private final FeedViewHolderDelegate feedViewHolderDelegate = new FeedViewHolderDelegate();

    /**
     * First adapter position not yet reported as exposed; feedExport moves it past each reported
     * range and tagFilter resets it to 0.
     */
    private int startExposurePos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Each time the login stream emits false, page types "1", "6" and "10" take the current
        // member id as association id, and once the list is built page 1 is reloaded.
        CoroutineUtil.launchDuringCreated(this, GlobalViewModel.getLogined(), loginIn -> {
            if (!loginIn) {
                LogUtils.d(TAG, "==================LoginOutEvent==" + pageType);
                if ("1".equals(pageType) || "6".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                } else if ("10".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                    pageNum = 1;
                    if (!isLoad) {
                        mPresenter.getTimeSequenceFeeds(requireContext(), pageNum, false);
                    }
                }
                if (isLoad) {
                    pageNum = 1;
                    getSubscribeDate();
                }
            }
            return Unit.INSTANCE;
        });


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // All setup runs through lazyLoad, so with no arguments the fragment shows no list and
        // sends no request.
        lazyLoad();

    }


    private void lazyLoad() {
        if (getArguments() != null) {
            pageType = getArguments().getString("PAGE_TYPE", "0");
            associationId = getArguments().getString("ASSOCIATION_ID", "0");
            // Checking the key keeps queryType null for fragments made by the factories that never
            // set it.
            if (getArguments().containsKey("QUERY_TYPE")) {
                queryType = getArguments().getString("QUERY_TYPE");
            }

            // Order matters: pageType and associationId must be read before initRecycleView hands
            // them to the view-holder delegate, and holders must be registered before
            // initSmartRefreshView sends the first request and inserts a LoadingBean.
            initRecycleView();

            initSmartRefreshView();

            isLoad = true;

            // Search lists restart from page 1 whenever the activity-scoped search word changes.
            if ("16".equals(pageType)) {
                SearchViewModel searchViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
                searchViewModel.getWordChange().observe(this, this::notifyRefreshWhenVisible);
            } else if ("1".equals(pageType)) {
                SquareMainViewModel squareMainViewModel = new ViewModelProvider(requireActivity()).get(SquareMainViewModel.class);
            }

            // On a member-info request, types "1" and "6" take the new member id and re-arm the
            // diary item so the next progress update rebuilds it; logged-in "6" and "10" turn
            // refresh and load-more back on after the not-logged-in "6" branch turned them off,
            // then page 1 is reloaded.
            GlobalViewModel.getToRequestMemberInfo().observeForever(FeedListFragment.this, event -> {
                LogUtils.d(TAG, "==================RefreshVipMemberEvent==" + pageType);
                if ("1".equals(pageType) || "6".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                    isFirstUpdateProgress = true;
                    if ("6".equals(pageType) && AppContext.getInstance().isHasLogined() && mViewBinding != null) {
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setEnableRefresh(enableRefresh());
                        }
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                } else if ("10".equals(pageType)) {
                    associationId = AppContext.getMemberId();
                    if (AppContext.getInstance().isHasLogined() && mViewBinding != null) {
                        if (pullRefreshLayout != null) {
                            pullRefreshLayout.setEnableRefresh(enableRefresh());
                        }
                        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                    pageNum = 1;
                    if (!isLoad) {
                        mPresenter.getTimeSequenceFeeds(requireContext(), pageNum, false);
                    }
                }
                if (isLoad) {
                    pageNum = 1;
                    getSubscribeDate();
                }
            });
        }

    }


    private void initRecycleView() {
        mLayoutManager = new LinearLayoutManager(getContext());
        mViewBinding.lRVRecyclerView.setLayoutManager(mLayoutManager);
        registerAdapter.registerTo(mViewBinding.lRVRecyclerView, this.getLifecycle());

        // Attaches scroll-driven video autoplay to the same adapter and layout manager.
        VideoScrollHelper videoScrollHelper = new VideoScrollHelper(requireActivity(), this, registerAdapter, mViewBinding.lRVRecyclerView, mLayoutManager, false);
        videoScrollHelper.registerAutoPlayScroll();
        feedViewHolderDelegate.registerFeedViewHolder(registerAdapter, pageType, associationId);
        // Footer, empty and loading holders are registered so FooterBean, EmptyBean and
        // LoadingBean items can be shown; tapping the empty item reruns onRefresh.
        RegisterItem footerRegister = new RegisterItem(FooterViewHolder.class);
        registerAdapter.register(footerRegister);

        registerAdapter.register(new RegisterItem(EmptyViewHolder.class, new RegisterClickListener() {
            @Override
            public void onClick(View view, int viewType) {
                FeedListFragment.this.onRefresh();
            }
        }));

        registerAdapter.register(new RegisterItem(LoadingViewHolder.class));
        mViewBinding.lRVRecyclerView.setFocusableInTouchMode(false);

        inflateFeedCount();
        // Removes only the first Feed whose id matches the emitted id; a null id or no match
        // leaves the list unchanged.
        ViewModelExKt.observeForever(FeedGlobalViewModel.getOnFeedRemove(), this, feedId -> {
            if (feedId == null) {
                return;
            }
            Object targetFeed = null;
            for (Object feed : registerAdapter.getList()) {
                if (feed instanceof Feed && feedId.equals(((Feed) feed).getFeedId())) {
                    targetFeed = feed;
                    break;
                }
            }
            if (targetFeed != null) {
                registerAdapter.removeData(targetFeed);
            }
        });
        // Exposure is reported only when scrolling settles, not on every scroll frame.
        mViewBinding.lRVRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    feedExport();
                }
            }
        });
    }

    /**
     * Pull-to-refresh is off for page types "16" and "1" and on for every other type; for example
     * "6" gives true.
     */
    private boolean enableRefresh() {
        return !Objects.equals(pageType, "16") && !Objects.equals(pageType, "1");
    }

    private void initSmartRefreshView() {
        if (useSelfPullRefresh) {
            this.pullRefreshLayout = mViewBinding.smartRefreshLayout;
            this.pullRefreshLayout.setRefreshHeader(new CustomRefreshHeader(getActivity()));
        } else {
            mViewBinding.smartRefreshLayout.setEnableRefresh(false);
        }

        // The refresh listener goes on whichever layout is in use, own or host-supplied, so either
        // pull triggers onRefresh.
        if (this.pullRefreshLayout != null) {
            this.pullRefreshLayout.setEnableRefresh(enableRefresh());
            this.pullRefreshLayout.setOnRefreshListener(layout -> {
                onRefresh();
            });
        }

        // Load-more and the footer always live on this fragment's own layout, even when refresh is
        // delegated to the host.
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
        mViewBinding.smartRefreshLayout.setRefreshFooter(new CustomRefreshFooter(getActivity()));

        if (getContext() instanceof MainActivity) {
            footerHeight = 150;
            mViewBinding.smartRefreshLayout.setFooterHeight(footerHeight);
        }

        // The page number is raised before the request; geSubscriptListFail lowers it again if
        // that page fails.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum = pageNum + 1;
            getSubscribeDate();
        });

        // The first request goes out right away; the loading placeholder is added only when the
        // adapter is still empty, and a page-1 success later replaces it.
        getSubscribeDate();
        if (registerAdapter.getItemCount() == 0) {
            registerAdapter.loadData(new LoadingBean());
        }
    }

    /**
     * Reports positions startExposurePos through the last visible position, dropping the last one
     * when its top lies within 50dp of the screen bottom. Example: start 0, last visible 4 with
     * its top below screen height minus 50dp, so positions 0 to 3 are reported and the next start
     * becomes 4. Any exception is logged and the start position stays as it was.
     */
    private void feedExport() {
        try {
            int
                    endViewPos = mLayoutManager.findLastVisibleItemPosition();
            // Also skips when nothing is visible, since RecyclerView.NO_POSITION is -1 and below
            // any start.
            if (endViewPos < startExposurePos) return;


            View lastVisibleView = mLayoutManager.findViewByPosition(endViewPos);
            int[] location = ScreenUtils.getViewScreenLocation(lastVisibleView);
            if (location[1] > DensityUtils.getScreenHeight(BaseApplication.getApp()) - DensityUtils.dp2px(BaseApplication.getApp(), 50)) {
                endViewPos--;
            }
            List<Feed> feeds = new ArrayList<>();
            for (Object data : registerAdapter.getList()) {
                if (data instanceof Feed) {
                    feeds.add((Feed) data);
                }
            }
            SenSorsHelper.feedItemExposureEvent(ConfigureHelper.getCurrentPageName(pageType), ConfigureHelper.getCurrentPageTabName(pageType),
                    startExposurePos, endViewPos, feeds);
            startExposurePos = endViewPos + 1;
        } catch (Exception e) {
            LogUtils.d(TAG, "getSubscriptSuccess sensors error " + e.getMessage());
        }
    }

    /**
     * Resets to page 1, re-arms the diary item, clears the no-more state and re-enables load-more
     * on both the delegated and own layouts before requesting.
     */
    public void onRefresh() {
        pageNum = 1;
        isFirstUpdateProgress = true;
        if (pullRefreshLayout != null) {
            pullRefreshLayout.setEnableLoadMore(true);
            pullRefreshLayout.resetNoMoreData();
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
        mViewBinding.smartRefreshLayout.resetNoMoreData();
        getSubscribeDate();

    }

    /**
     * Ignored while a request is in flight; otherwise scrolls to the top and starts the refresh
     * animation, which fires the refresh listener set in initSmartRefreshView.
     */
    public void autoRefresh() {
        try {
            if (!isRequesting) {
                mViewBinding.lRVRecyclerView.scrollToPosition(0);
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.autoRefresh();
                }
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "autoRefresh error " + e.getMessage());
        }
    }

    /**
     * True means the next progress update builds or rebuilds the diary item at position 0;
     * afterwards updates only change its progress value.
     */
    private boolean isFirstUpdateProgress = true;

    /**
     * On the first call, a top item that is a type "98" Feed with diary users gets the current
     * user's entry removed and a fresh entry with this progress put first; a type "98" Feed with
     * no diary users is left unchanged. Otherwise a new type "98" Feed holding only the current
     * user is inserted at position 0. Later calls set the progress of the first diary user, and
     * any error is logged.
     */
    public void updateDiaryPublishProgress(long progress) {
        try {
            LogUtils.d(TAG, "post dirary progress ==" + progress + "%");
            if (isFirstUpdateProgress) {
                //展示第一个漂浮小球
                if (!registerAdapter.getList().isEmpty() && registerAdapter.getList().get(0) instanceof Feed && "98".equals(((Feed) registerAdapter.getList().get(0)).getType())) {
                    Feed feed = (Feed) registerAdapter.getList().get(0);
                    List<UserInfo> diaryUser = feed.getDiaryUser();
                    if (diaryUser != null && diaryUser.size() > 0) {
                        for (UserInfo info : diaryUser) {
                            // Breaking right after the removal keeps the for-each loop from going
                            // on over the changed list, and removes at most one entry.
                            if (info.getUserId().equals(AppContext.getMemberId())) {
                                //防止重复添加小球
                                diaryUser.remove(info);
                                break;
                            }
                        }
                        UserInfo newUserInfo = AppContext.getUserInfo();
                        newUserInfo.setProgress(progress);
                        diaryUser.add(0, newUserInfo);
                        registerAdapter.notifyItemChanged(0);
                        mViewBinding.lRVRecyclerView.scrollToPosition(0);
                    }

                } else {
                    Feed feed = new Feed("");
                    feed.setType("98");
                    List<UserInfo> userInfoList = new ArrayList<>();
                    UserInfo userInfo = AppContext.getUserInfo();
                    userInfo.setProgress(progress);
                    userInfoList.add(userInfo);
                    feed.setDiaryUser(userInfoList);
                    registerAdapter.loadData(0, feed);
                    mViewBinding.lRVRecyclerView.scrollToPosition(0);
                }
                isFirstUpdateProgress = false;

            } else {
                // 更新进度
                if (!registerAdapter.getList().isEmpty()) {
                    Object obj = registerAdapter.getList().get(0);
                    if (obj instanceof Feed) {
                        Feed feed = (Feed) obj;
                        feed.getDiaryUser().get(0).setProgress(progress);
                        // The payload lets the bound holder redraw only the progress view instead
                        // of rebinding the whole item.
                        registerAdapter.notifyItemChanged(0, R.id.progress);
                    }

                }
            }

        } catch (Throwable e) {
            LogUtils.d(TAG, "autoRefresh error " + e.getMessage());
        }

    }

    // 当前是否正在请求中
    private boolean isRequesting = false;

    private void getSubscribeDate() {
        getSubscribeDate(false);
    }

    /**
     * For pages after the first, the cursor is the feed time of the last adapter item if it is a
     * Feed; otherwise it stays "0". Example: page 2 whose last item is a Feed with feed time 12345
     * sends "12345", but a trailing footer leaves "0".
     */
    private void getSubscribeDate(final boolean tagFilter) {
        String lastMaxFeedTime = "0";
        if (pageNum > 1 && registerAdapter.getItemCount() > 0 && registerAdapter.getList().get(registerAdapter.getItemCount() - 1) != null) {
            Object obj = registerAdapter.getList().get(registerAdapter.getItemCount() - 1);
            if (obj instanceof Feed) {
                lastMaxFeedTime = String.valueOf(((Feed) obj).getFeedTime());
            }
        }


        isRequesting = true;
        switch (pageType) {
            case "1": // 调取动态列表for广场
                // Square lists page by the time cursor, not pageNum; the third argument is true
                // when the adapter holds exactly one item.
                mPresenter.getSubscriptList(getActivity(), lastMaxFeedTime, registerAdapter.getItemCount() == 1, tagFilter);
                break;
            case "2":
            case "3":
                // Maps "2" to "1" and "3" to "2" as the list kind; topics map "4" and "5" the same
                // way.
                mPresenter.getCircleFeedList(getActivity(), associationId, "2".equals(pageType) ? "1" : "2", pageNum, tagFilter, mTagIds);
                break;
            case "4":
            case "5":
                mPresenter.getTopicFeedList(getActivity(), associationId, "4".equals(pageType) ? "1" : "2", pageNum, tagFilter, mTagIds);
                break;
            case "6":
                // 未登录不能访问接口，直接toEmptyView

                if (!AppContext.getInstance().isHasLogined()) {
                    registerAdapter.removeAllData();
                    if (pullRefreshLayout != null) {
                        pullRefreshLayout.setEnableRefresh(false);
                    }
                    mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
                    geSubscriptListFail(200, "登录后，发现更多精彩内容");
                    return;
                }


                // Its success calls updateUserInfoSuccess, which redraws the feed count header.
                mPresenter.updateUserInfo();
                mPresenter.getUserFeedList(getActivity(), associationId, "2".equals(pageType) ? "1" : "2", pageNum, tagFilter);
                break;
            case "7":
                // 获取人物基础信息接口
                mPresenter.getCustomerBaseInfo(associationId);
                mPresenter.getUserFeedList(getActivity(), associationId, "2".equals(pageType) ? "1" : "2", pageNum, tagFilter);
                break;
            case "16":
                // A "0" cursor means page 1 or no Feed at the end, so this path never loads a
                // first page; notifyRefreshWhenVisible loads it with the keyword instead.
                if ("0".equals(lastMaxFeedTime)) {
                    return;
                }
                Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
                String key = bundle.getString("FEED_SEARCH_KEY_WORD");
                mPresenter.getSearchList(getActivity(), key, pageNum, tagFilter);
                break;
            case "11":
                // When the login check fails, the spinner is stopped and no request is sent.
                if (!ActivityUtil.checkUserLoginAndForbidden(getActivity())) {
                    isRequesting = false;
                    if (pullRefreshLayout != null) {
                        pullRefreshLayout.finishRefresh();
                    }
                    return;
                }
                mPresenter.getStepFeeds(getContext(), !TextUtils.isEmpty(queryType) ? queryType : "1", pageNum, false);
                break;
            case "12":
            case "13":
            case "14":
            case "15":
                if (!ActivityUtil.checkUserLoginAndForbidden(getActivity())) {
                    isRequesting = false;
                    if (pullRefreshLayout != null) {
                        pullRefreshLayout.finishRefresh();
                    }
                    return;
                }
                // The page type itself is passed as the list kind for these four types.
                mPresenter.getFeedLikeAndRefining(mContext, associationId, pageType, pageNum, true);
                break;
            case "10":
                String pageSubType = null;
                if (getArguments() != null) {
                    pageSubType = getArguments().getString("PAGE_SUB_TYPE");
                }
                if (pageSubType != null) {
                    mPresenter.getFeedSet(requireContext(), pageNum, pageSubType, false);
                } else {
                    mPresenter.getTimeSequenceFeeds(requireContext(), pageNum, false);
                }
                break;
            default:
                // Any other type is passed straight to getFeedSet as the set kind.
                mPresenter.getFeedSet(requireContext(), pageNum, pageType, false);
        }

    }


    @Override
    public void geSubscriptSuccess(List<Feed> list) {
        isRequesting = false;
        if (pullRefreshLayout != null) {
            pullRefreshLayout.setEnableRefresh(enableRefresh());
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
        if (pageNum == 1) {
            if (list.isEmpty()) {
                registerAdapter.removeAllData();
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.finishRefresh();
                }
                mViewBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
                toEmptyView(200, null);

                return;
            }

            // Runs before the size check and may insert the in-progress diary item into list, so 9
            // feeds plus that item count as 10 and keep load-more on.
            checkMergeList(list);

            if (list.size() < 10) {
                registerAdapter.removeAllData();
                registerAdapter.loadData(list);
                if (list.size() > 0) {
                    registerAdapter.loadData(new FooterBean(R.string.common_list_no_more, DensityUtils.dp2px(requireContext(), footerHeight)));
                }
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.finishRefresh();
                }
                mViewBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                registerAdapter.removeAllData();
                registerAdapter.loadData(list);
                if (pullRefreshLayout != null) {
                    pullRefreshLayout.finishRefresh();
                }
            }
            // Posted so exposure is measured after the new rows are laid out.
            mViewBinding.lRVRecyclerView.post(() -> {
                feedExport();
            });

            // Both the delegated and own layouts are hidden when the adapter ends up empty.
            if (pullRefreshLayout instanceof View) {
                ((View) pullRefreshLayout).setVisibility(registerAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }

            mViewBinding.smartRefreshLayout.setVisibility(registerAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        } else {

            if (list == null || list.isEmpty()) {

                // An empty later page with nothing shown adds no footer at all.
                if (registerAdapter.getItemCount() == 0) {
                    return;
                }
                registerAdapter.loadData(list);
                registerAdapter.loadData(new FooterBean(R.string.common_list_no_more, DensityUtils.dp2px(requireContext(), footerHeight)));
                mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false);

            } else if (list.size() < 10) {
                registerAdapter.loadData(list);
                registerAdapter.loadData(new FooterBean(R.string.common_list_no_more, DensityUtils.dp2px(requireContext(), footerHeight)));
                mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                mViewBinding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                registerAdapter.loadData(list);
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }

        }
    }


    @Override
    public void showEmptySearch() {
        if (pageNum == 1) {
            toEmptyView(-1, null);
        }
        mViewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Only loading or empty placeholders are cleared first, so feeds already shown stay and no
     * empty item is added over them. Code 600 selects the network title and text; otherwise the
     * text follows the page type, and a non-null errMsg always replaces it, as with the login
     * prompt sent for "6".
     */
    private void toEmptyView(int errCode, String errMsg) {
        boolean containsErrorType = false;
        for (Object item : registerAdapter.getList()) {
            if (item instanceof LoadingBean || item instanceof EmptyBean) {
                containsErrorType = true;
                break;
            }
        }
        if (containsErrorType) {
            registerAdapter.removeAllData();
        }
        String title = "暂无数据";
        boolean isNetException = errCode == 600;
        String text = "";
        if (isNetException) {
            text = "请检查网络状态后刷新重试";
            title = "网络异常";
        } else {
            switch (pageType) {
                case "2":
                case "3":
                    text = "没有找到相关圈子";
                    break;
                case "4":
                case "5":
                    text = "没有找到相关话题";
                    break;
                case "16":
                    text = "没有找到想要的结果";
                    title = "";
                    break;
                default:
                    text = "还没有发布动态";
                    break;
            }

        }
        if (registerAdapter.getItemCount() == 0) {
            registerAdapter.loadData(new EmptyBean(R.mipmap.ic_data_empty, title, errMsg == null ? text : errMsg, "立即刷新", isNetException));
        }
    }


    // 合并日记和发动态
    private void checkMergeList(List<Feed> list) {
        try {
            if (registerAdapter.getItemCount() == 1 && registerAdapter.getList().get(0) != null && "98".equals(((Feed) (registerAdapter.getList().get(0))).getType())) {
                // 合并日记
                Feed diaryFeed = (Feed) registerAdapter.getList().get(0);
                if (list != null && list.size() > 0 && "98".equals(list.get(0).getType())) {
                    // 当前用户的日记已发布，去除正在发日记
                    List<UserInfo> diaryUserList = list.get(0).getDiaryUser();

                    Iterator<UserInfo> iterator = diaryUserList.iterator();
                    while (iterator.hasNext()) {
                        UserInfo item = iterator.next();
                        if (AppContext.getMemberId().equals(item.getUserId())) {
                            iterator.remove();
                        }
                    }

                    // Carries the running upload progress over to the entry placed first in the
                    // server's diary list.
                    AppContext.getUserInfo().setProgress(diaryFeed.getDiaryUser().get(0).getProgress());
                    diaryUserList.add(0, AppContext.getUserInfo());
                } else {
                    if (list != null) {
                        // 当前用户的日记没有发布，合并日记和动态数据
                        list.add(0, diaryFeed);
                    }
                }
            } else {
                registerAdapter.removeAllData();
            }
        } catch (Throwable e) {
            registerAdapter.removeAllData();
            LogUtils.d(TAG, " checkMergeList error " + e.getMessage());
        }
    }

    @Override
    public void geSubscriptListFail(int errCode, String errMsg) {
        isRequesting = false;
        if (pageNum == 1) {
            if (pullRefreshLayout != null) {
                pullRefreshLayout.finishRefresh();
            }
        } else {
            if (pullRefreshLayout != null) {
                pullRefreshLayout.finishLoadMore();
            }
            mViewBinding.smartRefreshLayout.finishLoadMore();
            pageNum--;
        }
        toEmptyView(errCode, errMsg);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed_list;
    }

    @Override
    public void showFailMsg(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void updateUserInfoSuccess() {
        inflateFeedCount();
    }

    /**
     * Own profile ("6" while logged in) shows the count from AppContext, other profiles ("7") show
     * feedCount, and both push the list down 10dp; every other type hides the count and zeroes the
     * margin.
     */
    private void inflateFeedCount() {
        if ("6".equals(pageType) && AppContext.getInstance().isHasLogined()) {
            mViewBinding.mineFeedCount.setVisibility(AppContext.getUserInfo().getFeedNum() > 0 ? View.VISIBLE : View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.lRVRecyclerView.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(requireContext(), 10);
            mViewBinding.lRVRecyclerView.setLayoutParams(params);
            mViewBinding.mineFeedCount.setText(String.format(getString(R.string.profile_center_feed_count_own), AppContext.getUserInfo().getFeedNum()));
        } else if ("7".equals(pageType)) {
            mViewBinding.mineFeedCount.setVisibility(feedCount > 0 ? View.VISIBLE : View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.lRVRecyclerView.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(requireContext(), 10);
            mViewBinding.lRVRecyclerView.setLayoutParams(params);
            mViewBinding.mineFeedCount.setText(String.format(getString(R.string.profile_center_feed_count), feedCount));
        } else {
            mViewBinding.mineFeedCount.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewBinding.lRVRecyclerView.getLayoutParams();
            params.topMargin = 0;
            mViewBinding.lRVRecyclerView.setLayoutParams(params);
        }
    }

    @Override
    public void refreshCustomerInfoSuccess(UserInfo userInfo) {
        feedCount = userInfo.getFeedNum();
        inflateFeedCount();
        CoroutineUtil.emit(this, FeedGlobalViewModel.getRefreshOtherUserEvent(), userInfo);
    }

    /**
     * A null event is ignored; otherwise the page, exposure start and no-more state reset and page
     * 1 is requested with the new tags, the success path replacing the shown list.
     */
    public void tagFilter(CircleTagsEvent event, boolean tagFilter) {
        if (event != null) {
            mTagIds = event.getIds();
            pageNum = 1;
            startExposurePos = 0;
            mViewBinding.smartRefreshLayout.resetNoMoreData();
            mViewBinding.smartRefreshLayout.setEnableLoadMore(true);
            getSubscribeDate(tagFilter);
        }
    }

    /**
     * Stores the keyword in the arguments so later search pages read it in getSubscribeDate, shows
     * a loading item and asks for page 1 directly.
     */
    public void notifyRefreshWhenVisible(String key) {
        pageNum = 1;
        registerAdapter.removeAllData();
        registerAdapter.loadData(new LoadingBean());
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        bundle.putString("FEED_SEARCH_KEY_WORD", key);
        mPresenter.getSearchList(getActivity(), key, pageNum, false);
    }
}
