/*
 * Shows one searchable choose list, configured by a type tag from its arguments.
 * PublishChooseHelper supplies the adapter, the refresh and load-more listener, and the search
 * controller for that tag. The host activity calls addTextWatcherToEdit with its title edit, and
 * the controller then runs the searches. lastSearchWord and the page counters are public or
 * accessible state that the helper-built controller and listeners can read and update between a
 * first search and later load-more pages.
 */
package com.obtara.deji.ui.publish.fragment;

import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.ARG_FRAGMENT_TAG;
import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.ARG_SELECT_ID;
import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.FRAGMENT_CHOOSE_CIRCLES;
import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.FRAGMENT_CHOOSE_LOCATION;
import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.FRAGMENT_CHOOSE_TOPIC;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.databinding.FragmentLocationChooseBinding;
import com.obtara.deji.ui.publish.contract.ParamsChooseContract;
import com.obtara.deji.ui.publish.presenter.ParamsChoosePresenter;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;
import com.obtara.deji.widget.refresh.CustomRefreshFooter;
import com.obtara.deji.widget.refresh.CustomRefreshHeader;
import com.obtara.map.core.bean.Location;

public class PublishChooseFragment extends BaseFragment<ParamsChoosePresenter, FragmentLocationChooseBinding> implements ParamsChooseContract.View, EditTextWatcherController {


    public static final String TAG = PublishChooseFragment.class.getSimpleName();


    private int fragmentTag; //标记当前Fragment:选择 1: 地点 2: 圈子 3: 话题
    public EditText editText; //用于搜索的editText

    /**
     * Replaced on each addTextWatcherToEdit call, which the host makes on every resume.
     */
    public SearchController searchController;
    /**
     * One object serves both pull-to-refresh and load-more.
     */
    private ChooseSmartRefreshListener smartRefreshListener;

    protected String lastSearchWord = ""; //上次搜索的关键字,用于加载更多刷新局部页面
    public int pageNum = 1; //当前页数
    /**
     * A page counter separate from pageNum, starting at 1.
     */
    public int locationPage = 1;

    public Location mLocation; // 当前可能获取到的位置

    /**
     * initView reads both arguments back, so instances must be created here; without arguments,
     * getArguments() in initView would be null.
     */
    public static PublishChooseFragment newInstance(int paramRes, long currentID) {
        PublishChooseFragment fragment = new PublishChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FRAGMENT_TAG, paramRes);
        bundle.putLong(ARG_SELECT_ID, currentID);
        fragment.setArguments(bundle);
        return fragment;
    }

    public CharSequence getLastSearchWord() {
        return lastSearchWord;
    }


    public void setLastSearchWord(String lastSearchWord) {
        this.lastSearchWord = lastSearchWord;
    }

    /**
     * preInput runs once before doSearch. doSearch gets the edit and whether the call is a
     * load-more rather than a fresh search.
     */
    public interface SearchController {
        void preInput(); //执行搜索之前的处理

        void doSearch(EditText edit, boolean isLoadMore);
    }

    /**
     * Joins the refresh library's two listener types so a single instance can be set as both.
     */
    public interface ChooseSmartRefreshListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    }

    private MultipleViewBaseAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        fragmentTag = getArguments().getInt(ARG_FRAGMENT_TAG);
        long id = getArguments().getLong(ARG_SELECT_ID);

        mViewBinding.publishChooseNoData.setImageResource(getNoDataIconResource(fragmentTag));

        int stringRes = getNoDataStringResource(fragmentTag);
        mViewBinding.publishChooseNoDataDesc.setText(stringRes);
        mViewBinding.publishChooseNoDataDesc.setOnClickListener(v -> {

        });
        // Without an activity, the adapter, divider, refresh listeners and touch handling are all
        // left unset.
        if (getActivity() == null) {
            return;
        }

        mAdapter = PublishChooseHelper.getAdapter(getActivity(), fragmentTag, id);
        mViewBinding.publishChooseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Draws a 0.5 dp divider at the bottom of each visible child except the last, spanning the
        // padded width. For example, 4 visible rows get 3 lines. getItemOffsets adds no extra
        // space.
        mViewBinding.publishChooseRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childCount = parent.getChildCount();
                int startX = parent.getPaddingLeft();
                int endX = parent.getWidth() - parent.getPaddingRight();
                Paint paint = new Paint();
                paint.setColor(ContextCompat.getColor(getContext(), R.color.publish_recycler_divider));
                for (int i = 0; i < childCount - 1; i++) {
                    View view = parent.getChildAt(i);
                    float startY = view.getBottom();
                    float endY = view.getBottom() + DensityUtils.dp2px(mContext, 0.5f);
                    c.drawRect(startX, startY, endX, endY, paint);
                }
            }
        });
        mViewBinding.publishChooseRecycler.setAdapter(mAdapter);
        mViewBinding.publishChooseRefresh.setEnableLoadMore(true);
        smartRefreshListener = PublishChooseHelper.getSmartRefreshListener(this, fragmentTag);
        mViewBinding.publishChooseRefresh.setOnRefreshListener(smartRefreshListener);
        mViewBinding.publishChooseRefresh.setOnLoadMoreListener(smartRefreshListener);
        mViewBinding.publishChooseRefresh.setRefreshHeader(new CustomRefreshHeader(requireContext()));
        mViewBinding.publishChooseRefresh.setRefreshFooter(new CustomRefreshFooter(requireContext()));

        // Touching the list pulls focus onto it and hides the keyboard through the host, which is
        // cast to PublishChooseActivity. Returning false keeps scrolling working.
        mViewBinding.publishChooseRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                ((PublishChooseActivity) getActivity()).hideSoftInput();
                return false;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Topic and location share the empty icon; circles and unknown tags get 0.
     */
    private int getNoDataIconResource(int fragmentTag) {
        switch (fragmentTag) {
            case FRAGMENT_CHOOSE_CIRCLES:
                return 0;
            case FRAGMENT_CHOOSE_TOPIC:
            case FRAGMENT_CHOOSE_LOCATION:
                return R.mipmap.ic_data_empty;

        }
        return 0;
    }

    /**
     * Circles and unknown tags give 0; topic and location each have their own empty text.
     */
    private int getNoDataStringResource(int fragmentTag) {
        switch (fragmentTag) {
            case FRAGMENT_CHOOSE_CIRCLES:
                return 0;
            case FRAGMENT_CHOOSE_TOPIC:
                return R.string.publish_str_choose_no_topic;
            case FRAGMENT_CHOOSE_LOCATION:
                return R.string.publish_str_choose_no_location;
        }
        return 0;
    }

    /**
     * Builds a fresh controller for the current tag, runs its preInput, then starts with a
     * non-load-more doSearch on the given edit.
     */
    public void addTextWatcherToEdit(EditText edit) {
        searchController = PublishChooseHelper.getSearchController(this, fragmentTag);
        searchController.preInput();
        searchController.doSearch(edit, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_choose;
    }
}
