/*
 * Provides a vote card that shows a title, a list or grid of options and a submit button, and
 * sends the vote to the server. The host passes a Feed to updateTitle, updateOptions and
 * updateSubmit. updateOptions chooses an image grid for vote types 1 and 3 or a text list for type
 * 2, and builds a fresh adapter whose click handler changes selection flags on the options in the
 * feed's vote detail. Selection changes call updateSubmit to set the button state. A successful
 * submit replaces the vote detail, posts the feed to FeedPKViewModel and redraws the button and
 * options from the server's answer.
 */
package com.obtara.deji.ui.feed.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.common.router.AbstractPageRouter;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.Vote;
import com.obtara.deji.feed.bean.VoteOption;
import com.obtara.deji.feed.bean.VoteTheVote;
import com.obtara.deji.helper.RxHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.retrofit.MyObserver;
import com.obtara.deji.retrofit.NetworkHelper;
import com.obtara.deji.ui.feed.adapter.FeedVoteImageAdapter;
import com.obtara.deji.ui.feed.adapter.FeedVoteTextAdapter;
import com.obtara.deji.ui.feed.contract.FeedVoteContract;
import com.obtara.deji.ui.feed.viewmodel.FeedPKViewModel;
import com.obtara.deji.widget.TaskToast;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class FeedVoteView extends FrameLayout implements FeedVoteContract.View {

    private TextView feedVoteTitle;
    private Button feedVoteSubmit;
    private RecyclerView feedVoteOptions;
    /**
     * Replaced on each updateOptions call. getSelectedCount counts over this adapter's data, so
     * the selection helpers work only after options have been set.
     */
    private ListBaseAdapter<VoteOption> mAdapter;


    public FeedVoteView(@NonNull Context context) {
        this(context, null);
    }

    public FeedVoteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public FeedVoteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with this FrameLayout as the attached parent, so assignViews can find the
        // children under it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_feed_vote, this, true);
        assignViews();
    }

    private void assignViews() {
        feedVoteTitle = findViewById(R.id.feedVoteTitle);
        feedVoteOptions = findViewById(R.id.feedVoteOptions);
        feedVoteSubmit = findViewById(R.id.feedVoteSubmit);
    }

    public void updateTitle(String title) {
        feedVoteTitle.setText(title);
        feedVoteTitle.post(() -> {      //需要延迟执行，否则拿不到行数
            if (feedVoteTitle.getLineCount() > 1) {
                //多行靠左
                feedVoteTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                feedVoteTitle.setGravity(Gravity.CENTER);
            }
        });
    }

    /**
     * Sets the button from three states in priority order: finished wins over submitted, and only
     * an open, unsubmitted vote can enable the button, and then only if an option is chosen. For
     * example, isFinished=true with isSubmitted=false gives a disabled, selected button with the
     * finished text.
     */
    public void updateSubmit(Feed feed, boolean isFinished, boolean isSubmitted, boolean choseOption) {
        if (isFinished) {
            //结束了
            feedVoteSubmit.setEnabled(false);
            feedVoteSubmit.setSelected(true);
            feedVoteSubmit.setText(R.string.feed_vote_finished);
        } else if (isSubmitted) {
            //已投票
            feedVoteSubmit.setEnabled(false);
            feedVoteSubmit.setSelected(true);
            feedVoteSubmit.setText(R.string.feed_vote_submitted);
        } else {
            //投票中
            feedVoteSubmit.setSelected(false);
            feedVoteSubmit.setEnabled(choseOption);
            feedVoteSubmit.setText(R.string.feed_vote_submit);
        }
        
        // Each call installs a new listener, which captures the feed passed to this call. The
        // request sends the feed id, the author id and the full option list.
        feedVoteSubmit.setOnClickListener(view -> {
            //登录状态检测
            if (! ActivityUtil.checkUserLoginAndForbidden(getContext())) {
                return;
            }
            
            // The tracking event is recorded after the login check passes and before the request
            // is sent.
            SenSorsHelper.feedVoteTheVoteEvent(feed);
            NetworkHelper.getDefault()
                    .vote(VoteTheVote.buildVoteParams(feed.getFeedId(), feed.getFeedUser().getUserId(), feed.getVotePkDetail().getItemList()))
                    .compose(RxHelper.observableIO2Main(getContext()))
                    .subscribe(new MyObserver<Vote>(getContext(), true) {
                        @Override
                        public void onSuccess(Vote vote) {
                            // The returned vote becomes the feed's vote detail before the button
                            // and options are rebuilt, so both reflect the server's state.
                            // choseOption is false because the finished or submitted state takes
                            // over.
                            feed.setVotePkDetail(vote);
                            // postValue shares the updated feed with anything observing PK vote
                            // changes.
                            FeedPKViewModel.Companion.getPkVoteChange().postValue(feed);
                            updateSubmit(feed,vote.isFinished(),vote.isCommitted(),false);
                            updateOptions(feed);

                            if (vote != null && !TextUtils.isEmpty(vote.getTaskText())) {
                                //展示Toast
                                TaskToast.showTaskToastWithHtml(getContext(), vote.getTaskText());
                            }
                            
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // A failure leaves the selection and the button as they were and only
                            // shows the message.
                            ToastUtil.shortToast(msg);
                        }
                    });
            
        });
    }

    /**
     * Throws IllegalArgumentException for any vote type other than 1, 2 or 3. The per-option flags
     * in the loop below have already been updated by the time it throws.
     */
    public void updateOptions(Feed feed) throws IllegalArgumentException {
        // Copies the detail's completed flag and status onto each option so that the adapters can
        // draw every item from its own fields.
        for (VoteOption option : feed.getVotePkDetail().getItemList()) {
            //动态设置参与状态
            option.setFinished(feed.getVotePkDetail().isShowCompleted());
            option.setVoteStatus(feed.getVotePkDetail().getVoteOrPkStatus());
        }
        if (feed.getVotePkDetail().getVoteType() == 1 || feed.getVotePkDetail().getVoteType() == 3) {
            updateImageOptions(feed);
        } else if (feed.getVotePkDetail().getVoteType() == 2) {
            updateTextOptions(feed);
        } else {
            throw new IllegalArgumentException("不兼容的投票类型");
        }
    }

    /**
     * Image options are shown in a grid. The click rules here match the text handler, except that
     * on open votes this one passes a literal false for the finished flag.
     */
    private void updateImageOptions(Feed feed) {//图片选项 设置
        mAdapter = new FeedVoteImageAdapter(getContext(), new FeedVoteImageAdapter.VoteImageListener() {
            @Override
            public void onLinkClick(int position, VoteOption option) {
                //链接跳转
                AbstractPageRouter.parseRouteUri(getContext(), option.getRedirectUrl());
            }

            @Override
            public void onItemChosen(int position, VoteOption option) {
                // Clicks on a finished vote or an already submitted vote change no selection; they
                // only reset the button.
                if (feed.getVotePkDetail().isFinished()) {
                    //投票流程已结束
                    if (feed.getVotePkDetail().isCommitted()) {
                        updateSubmit(feed, true, true, false);
                    } else {
                        updateSubmit(feed, true, false, false);
                    }
                } else {
                    //流程进行中
                    if (feed.getVotePkDetail().isCommitted()) {
                        //已提交
                        updateSubmit(feed, false, true, false);
                    } else {
                        //未提交
                        if (feed.getVotePkDetail().isSingleCheck()) {
                            //单选
                            for (int i = 0; i < feed.getVotePkDetail().getItemList().size(); i ++) {
                                // Single choice: every previously selected option is cleared and
                                // redrawn, then the clicked option is selected, so at most one
                                // option stays selected.
                                if (feed.getVotePkDetail().getItemList().get(i).isSelected()) {
                                    //取消掉之前的选择
                                    feed.getVotePkDetail().getItemList().get(i).setSelected(false);
                                    //更新掉之前的选择
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                            //单选没有多选限制
                            option.setSelected(true);   //修改当前选择状态
                            mAdapter.notifyItemChanged(position);
                            updateSubmit(feed, false, false, true);
                        } else {
                            //多选
                            option.setSelected(!option.isSelected());   //修改当前选择状态
                            // The toggle is applied first and then checked against the limit; if
                            // the check fails, the toggle is undone with no redraw. Example: with
                            // a limit of 2 and two options selected, clicking a third gives 3, 3
                            // <= 2 fails, and the toggle is reverted.
                            if (canChooseMore(feed.getVotePkDetail().getVoteChoiceNum())){
                                //可以继续选择
                                mAdapter.notifyItemChanged(position);
                                // Deselecting the last option disables the button again.
                                if (hasSelectedOption()) {
                                    //有已选选项
                                    updateSubmit(feed, false, false, true);
                                } else {
                                    //没有已选选项
                                    updateSubmit(feed, false, false, false);
                                }
                            } else {
                                //已选中的数量超过最大值
                                option.setSelected(!option.isSelected());
                            }
                        }
                    }
                }
            }
        });
        // Sets the grid width from the option count before the adapter is attached.
        int column = getOptionsColumn(feed.getVotePkDetail().getItemList().size());
        feedVoteOptions.setLayoutManager(new GridLayoutManager(getContext(), column));
        feedVoteOptions.setAdapter(mAdapter);
        // The adapter is filled with the feed's current options only after it is attached to the
        // list.
        mAdapter.clear();
        mAdapter.addAll(feed.getVotePkDetail().getItemList());
    }

    private boolean canChooseMore(int voteChoiceNum) {
        // Called after the click's toggle has been applied, so the count already includes the
        // change.
        return getSelectedCount() <= voteChoiceNum;
    }

    private boolean hasSelectedOption() {
        return getSelectedCount() != 0;
    }

    /**
     * Counts over the adapter's data list, not the feed's list. A count of zero disables submit.
     */
    private int getSelectedCount() {
        int count = 0;
        for (VoteOption option : mAdapter.getDataList()) {
            if (option.isSelected()) {
                count ++;
            }
        }
        return count;
    }

    /**
     * Text options are shown in a vertical list and use the same selection rules as the image
     * grid.
     */
    private void updateTextOptions(Feed feed) {        //文字选项 设置
        mAdapter = new FeedVoteTextAdapter(getContext(), (position, option) -> {
            if (feed.getVotePkDetail().isFinished()) {
                //投票流程已结束
                if (feed.getVotePkDetail().isCommitted()) {
                    updateSubmit(feed, true, true, false);
                } else {
                    updateSubmit(feed,true, false, false);
                }
            } else {
                //流程进行中
                if (feed.getVotePkDetail().isCommitted()) {
                    //已提交
                    updateSubmit(feed, false, true, false);
                } else {
                    //未提交
                    if (feed.getVotePkDetail().isSingleCheck()) {
                        //单选
                        for (int i = 0; i < feed.getVotePkDetail().getItemList().size(); i ++) {
                            if (feed.getVotePkDetail().getItemList().get(i).isSelected()) {
                                //取消掉之前的选择
                                feed.getVotePkDetail().getItemList().get(i).setSelected(false);
                                //更新掉之前的选择
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                        //单选没有多选限制
                        option.setSelected(true);   //修改当前选择状态
                        mAdapter.notifyItemChanged(position);
                        // Passes the detail's finished flag, which is false on this branch, so the
                        // button is enabled.
                        updateSubmit(feed, feed.getVotePkDetail().isFinished(), false, true);
                    } else {
                        //多选
                        option.setSelected(!option.isSelected());   //修改当前选择状态
                        if (canChooseMore(feed.getVotePkDetail().getVoteChoiceNum())){
                            //可以继续选择
                            mAdapter.notifyItemChanged(position);
                            if (hasSelectedOption()) {
                                //有已选选项
                                updateSubmit(feed, feed.getVotePkDetail().isFinished(), false, true);
                            } else {
                                //没有已选选项
                                updateSubmit(feed, feed.getVotePkDetail().isFinished(), false, false);
                            }
                        } else {
                            //已选中的数量超过最大值
                            option.setSelected(!option.isSelected());
                        }
                    }
                }
            }
        });
        feedVoteOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // Removes the spacing decoration from an earlier call so that repeated updates do not
        // stack the offsets.
        if (feedVoteOptions.getItemDecorationCount() > 0) {
            feedVoteOptions.removeItemDecorationAt(0);
        }
        feedVoteOptions.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first row gets no top gap; every later row is pushed down by 8dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                } else {
                    outRect.top = DensityUtils.dp2px(getContext(), 8);
                }
            }
        });
        feedVoteOptions.setAdapter(mAdapter);
        mAdapter.clear();
        mAdapter.addAll(feed.getVotePkDetail().getItemList());
    }

    /**
     * Four options give a 2x2 grid; any other count, such as 1, 3 or 5, uses three columns.
     */
    private int getOptionsColumn(int totalCount) {     //根据选项总数计算网格的列数
        if (totalCount == 4) {
            return 2;
        } else {
            return 3;
        }
    }
}
