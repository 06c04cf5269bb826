/*
 * Two-pane circle picker driven by a presenter. The fragment asks for all circle types and shows
 * them in a plain left list. The chosen type's circles load, page by page, into a load-more list
 * on the right. A separate search list replaces both panes when showSearch(true) is called, and it
 * shares pageNum with the circle list, so whichever list is active decides what page 1 means. The
 * presenter callbacks and the load-more listener read the same state: currentTypeId, pageNum and
 * the types list. The auto-subscribe checkbox mirrors a static flag in PublishChooseHelper rather
 * than fragment state.
 */
package com.obtara.deji.ui.publish.fragment;

import static com.obtara.deji.ui.publish.fragment.PublishChooseActivity.ARG_SELECT_ID;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.databinding.FragmentCircleTypedChooseBinding;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.circle.bean.CircleTypeBean;
import com.obtara.deji.ui.publish.adapter.ChooseCircleAdapter;
import com.obtara.deji.ui.publish.contract.PublishCircleTypedChooseContract;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;
import com.obtara.deji.ui.publish.presenter.PublishCircleTypedChoosePresenter;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖选择圈子：左边圈子分类，右边该分类下的圈子（分页），输入关键字时换成搜索结果。点一个圈子即选中并关闭页面。
 */
public class PublishCircleTypedChooseFragment extends BaseFragment<PublishCircleTypedChoosePresenter, FragmentCircleTypedChooseBinding>
        implements PublishCircleTypedChooseContract.View, EditTextWatcherController {

    /**
     * Page of the circle list or of the search, reset to 1 by a new type or a new keyword.
     */
    public int pageNum = 1;

    /**
     * Circle types in display order. selectType sets the select flag on the clicked entry only and
     * clears the rest, and TypeAdapter reads the flag to colour each row.
     */
    private final List<CircleTypeBean> types = new ArrayList<>();
    /**
     * Type whose circles the right list shows; it is null until the types arrive, and load-more
     * sends it as it is.
     */
    private String currentTypeId;
    private ChooseCircleAdapter circleAdapter;
    private ChooseCircleAdapter searchAdapter;

    /**
     * Keeps the preselected circle id in the arguments Bundle, so it is still there when the
     * system recreates the fragment.
     */
    public static PublishCircleTypedChooseFragment getInstance(long selectId) {
        PublishCircleTypedChooseFragment fragment = new PublishCircleTypedChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_SELECT_ID, selectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_typed_choose;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments the id is 0, and that is what both adapters receive as the preselected
        // circle.
        long selectId = getArguments() == null ? 0 : getArguments().getLong(ARG_SELECT_ID);
        circleAdapter = new ChooseCircleAdapter(requireActivity(), selectId);
        searchAdapter = new ChooseCircleAdapter(requireActivity(), selectId);

        mViewBinding.circleType.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.circleType.setAdapter(new TypeAdapter());

        mViewBinding.circleList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list is given the wrapping LRecyclerViewAdapter while circleAdapter keeps the data.
        // Pull-to-refresh is off, so load-more is the only request this list starts itself.
        mViewBinding.circleList.setAdapter(new LRecyclerViewAdapter(circleAdapter));
        mViewBinding.circleList.setPullRefreshEnabled(false);
        mViewBinding.circleList.setLoadMoreEnabled(true);
        // Bumps the page before asking, so a reply with pageNum above 1 makes getSubCircleSuccess
        // append instead of replace. Example: page 1 is shown, the user scrolls to the end, and
        // page 2 is requested for currentTypeId.
        mViewBinding.circleList.setOnLoadMoreListener(() -> {
            pageNum++;
            mPresenter.getSubCircle(requireContext(), currentTypeId, pageNum);
        });

        mViewBinding.circleChooseSearch.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewBinding.circleChooseSearch.setAdapter(searchAdapter);

        // The flag is static, so its value carries over to later openings of the picker within the
        // process. A click flips it and re-syncs the checkbox from it.
        mViewBinding.circleAutoSubscribeIcon.setChecked(PublishChooseHelper.autoSubscribeCircle);
        mViewBinding.circleAutoSubscribeIcon.setOnClickListener(v -> {
            PublishChooseHelper.autoSubscribeCircle = !PublishChooseHelper.autoSubscribeCircle;
            mViewBinding.circleAutoSubscribeIcon.setChecked(PublishChooseHelper.autoSubscribeCircle);
        });
        // Start with the type and circle panes visible and the search list hidden.
        showSearch(false);
        mPresenter.getAllCircle(requireContext(), false);
    }

    @Override
    public void addTextWatcherToEdit(EditText edit) {
        mPresenter.addTextWatcherToEdit(edit);
    }

    /**
     * Replaces the types, then marks the first one and makes it current. With an empty or null
     * reply the list is empty and currentTypeId keeps its previous value.
     */
    @Override
    public void getAllCircleSuccess(List<CircleTypeBean> all) {
        types.clear();
        if (all != null) {
            types.addAll(all);
        }
        if (!types.isEmpty()) {
            types.get(0).setSelect(true);
            currentTypeId = types.get(0).circleTypeId;
        }
        mViewBinding.circleType.getAdapter().notifyDataSetChanged();
    }

    /**
     * Only the no-data group is shown, with the message; the type list keeps whatever it had.
     */
    @Override
    public void getAllCircleError(String error) {
        mViewBinding.groupNoData.setVisibility(View.VISIBLE);
        mViewBinding.publishChooseNoDataDesc.setText(error);
    }

    /**
     * Page 1 replaces the rows (null becomes an empty list), later pages append, and a null later
     * page adds nothing. Pages hold 20 rows: a reply of 20 leaves load-more on, while 13 or null
     * turns it off. The no-data group follows the adapter's total count, so an empty page 3 does
     * not hide rows already shown.
     */
    @Override
    public void getSubCircleSuccess(List<Circle> data) {
        if (pageNum == 1) {
            circleAdapter.setDataList(null, data == null ? new ArrayList<>() : data);
        } else if (data != null) {
            circleAdapter.addAll(data);
        }
        mViewBinding.circleList.refreshComplete(20);
        mViewBinding.circleList.setNoMore(data == null || data.size() < 20);
        mViewBinding.groupNoData.setVisibility(circleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only ends the load-more spinner; the list and pageNum stay as they are.
     */
    @Override
    public void getSubCircleError(String err) {
        mViewBinding.circleList.refreshComplete(20);
    }

    /**
     * Reads the keyword from the presenter at reply time. Page 1 replaces the search rows together
     * with the keyword; later pages first hand the adapter the current keyword, then append. No
     * load-more or no-data state is touched here.
     */
    @Override
    public void getSearchCircleSuccess(List<Circle> data) {
        String keyword = mPresenter.keyword;
        if (pageNum == 1) {
            searchAdapter.setDataList(keyword, data == null ? new ArrayList<>() : data);
        } else if (data != null) {
            searchAdapter.reDrawKeyword(keyword);
            searchAdapter.addAll(data);
        }
    }

    @Override
    public void getSearchCircleFailed(String err) {
    }

    @Override
    public void getSearchCircleComplete() {
    }

    /**
     * The search list and circleUnion are always shown one at a time.
     */
    @Override
    public void showSearch(boolean show) {
        mViewBinding.circleChooseSearch.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBinding.circleUnion.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void selectType(int position) {
        // Flags only the clicked row and refreshes the left list, then switches type and restarts
        // at page 1. The pending request for the old type is cancelled before the new one is sent.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelect(i == position);
        }
        mViewBinding.circleType.getAdapter().notifyDataSetChanged();
        currentTypeId = types.get(position).circleTypeId;
        pageNum = 1;
        mPresenter.cancelSubCircle();
        mPresenter.getSubCircle(requireContext(), currentTypeId, pageNum);
    }

    /**
     * Left list of type names. Rows are full-width TextViews built in code with 14 dp padding; the
     * selected type shows black on white, the rest gray on transparent.
     */
    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = DensityUtils.dp2px(parent.getContext(), 14);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CircleTypeBean type = types.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(type.circleTypeName);
            textView.setTextColor(type.isSelect() ? Color.BLACK : Color.GRAY);
            textView.setBackgroundColor(type.isSelect() ? Color.WHITE : Color.TRANSPARENT);
            // The position is read when the row is clicked, not when it is bound, so a row reused
            // or moved after binding still selects the type it shows now.
            textView.setOnClickListener(v -> selectType(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }
}
