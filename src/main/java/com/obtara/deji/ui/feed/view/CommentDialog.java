/*
 * Shows a feed item's comments in a bottom sheet and lets the user post, reply to, like, delete
 * and page through them. The sheet loads first-level comments in pages through CommentHelper, and
 * replies under a comment on demand; new comments and replies go through
 * CommentOperationPresenter. Both report back through the view callbacks at the end of the class,
 * which update the adapter's list and the Feed's comment count in place. Each change is then
 * passed on three ways: the optional callbacks set by the host, LiveData in FeedGlobalViewModel,
 * and analytics events.
 */
package com.obtara.deji.ui.feed.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obtara.common_ui.dialog.DeleteBottomDialog;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.ActivityUtil;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ToastUtil;
import com.obtara.deji.databinding.DialogCommentBinding;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.feed.bean.Feed;
import com.obtara.deji.feed.bean.SecondComment;
import com.obtara.deji.globledata.FeedGlobalViewModel;
import com.obtara.deji.helper.ConfigureHelper;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.deji.ui.feed.adapter.CommentAdapter;
import com.obtara.deji.ui.feed.contract.CommentOperationContract;
import com.obtara.deji.ui.feed.listener.CommendNumUpdateCallback;
import com.obtara.deji.ui.feed.listener.DialogCommentUpdateCallback;
import com.obtara.deji.ui.feed.listener.DialogDateUpdateCallback;
import com.obtara.deji.ui.feed.presenter.CommentHelper;
import com.obtara.deji.ui.feed.presenter.CommentOperationPresenter;
import com.obtara.deji.ui.feed.widget.InputTextMsgDialog;
import com.obtara.deji.ui.feed.widget.VerticalCommentLayout;
import com.obtara.deji.widget.stateview.StateChangeImageView;
import com.obtara.deji.widget.stateview.StateChangeTextView;
import com.obtara.deji.widget.swiperecycle.LRecyclerView;
import com.obtara.deji.widget.swiperecycle.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * The sheet reads and mutates the Feed handed to the constructor, so the counts the host sees
 * through that object change as comments are added or removed here.
 */
public class CommentDialog extends BottomSheetDialogFragment implements DialogDateUpdateCallback, CommentOperationContract.View {

    /**
     * The Feed's comment count the sheet keeps in step as comments are loaded, added and deleted.
     */
    private LRecyclerView recyclerView;
    private TextView tvNoData;
    private CommentAdapter mDataAdapter = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private StateChangeTextView tvCommentNumTxt;
    private TextView tvPinLunDialog;
    private ImageView ivColse;
    private Feed feed;

    private CommendNumUpdateCallback numUpdateCallback;
    private DialogCommentUpdateCallback commentUpdateCallback;

    private CommentOperationPresenter mCommentOperationPresenter;
    /**
     * Used only as an argument to the analytics event sent when the sheet opens.
     */
    private boolean isCommend;

    /**
     * Passed to ConfigureHelper to derive the page and tab names attached to every analytics
     * event.
     */
    private String pageType;

    public void setNumUpdateCallback(CommendNumUpdateCallback numUpdateCallback) {
        this.numUpdateCallback = numUpdateCallback;
    }

    public void setCommentUpdateCallback(DialogCommentUpdateCallback commentUpdateCallback) {
        this.commentUpdateCallback = commentUpdateCallback;
    }

    /**
     * The context argument is not stored; only the feed, page type and flag are kept.
     */
    public CommentDialog(Context context, Feed feed,String pageType,boolean isCommend) {
        this.feed = feed;
        this.pageType = pageType;
        this.isCommend = isCommend;
    }

    /**
     * Used by the system to re-create the sheet (rotation, process restore). The fields are not
     * kept then, so the sheet closes itself in onCreateView.
     */
    public CommentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the no-title style and theme are in place before the dialog itself
        // is built.
        setStyle(BottomSheetDialogFragment.STYLE_NO_TITLE, R.style.CommentSheetDialogTheme);
        // Bound here so that post results come back through onRequestCommentSuccess and
        // onRequestSubCommentSuccess below.
        mCommentOperationPresenter = new CommentOperationPresenter();
        mCommentOperationPresenter.setView(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        DialogCommentBinding dialogCommentBinding = DialogCommentBinding.inflate(inflater, container, false);
        recyclerView = dialogCommentBinding.lRVRecyclerView;
        tvNoData = dialogCommentBinding.tvNoData;
        tvCommentNumTxt = dialogCommentBinding.tvCommentNumTxt;
        ivColse = dialogCommentBinding.ivColse;
        tvPinLunDialog = dialogCommentBinding.tvPinLunDialog;

        // A null feed still returns the inflated root so the view lifecycle completes;
        // setUiBeforShow then skips the list setup through its own feed check.
        if (feed == null) {
            dismiss();
        } else {
            SenSorsHelper.commentButtonClickEvent (ConfigureHelper.getCurrentPageName(pageType),ConfigureHelper.getCurrentPageTabName(pageType),feed,isCommend);
        }

        return dialogCommentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLayout();
        setUiBeforShow();
    }

    private void setLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is forced to full width and wrap-content height, anchored to the
                // bottom.
                window.setWindowAnimations(R.style.main_menu_animstyle);//动画
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    public void setUiBeforShow() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // design_bottom_sheet is the Material bottom sheet container; clearing its
                // background lets the layout's own background show.
                final View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundResource(android.R.color.transparent);
                }
            }
        }

        ivColse.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        tvPinLunDialog.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Position -1 with no comment means a new first-level comment.
                showPinLunDialog(null, -1, null);
            }
        });
        // The adapter and first load are set up only when the feed has a user, because every
        // request below sends feed.getFeedUser().getUserId().
        if (null != feed && feed.getFeedUser() != null) {

            tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(feed.getCommentNum()) + "条");
            // Besides setting the label now, hands the widget the feed and a lambda that formats a
            // later count the same way.
            tvCommentNumTxt.setCommentNumFeed(feed,l->tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(l) + "条"));
            mDataAdapter = new CommentAdapter(getContext(), new VerticalCommentLayout.CommentItemClickListener() {
                @Override
                public void onLongClick(View view, SecondComment data, int commentPosition, int secondPosition) {
                    // Long-pressing a reply passes its parent comment plus both positions, so the
                    // delete path can reach the reply through the parent's reply list.
                    showDeleteBottomDialog(mDataAdapter.getDataList().get(commentPosition), commentPosition, secondPosition);
                }

                @Override
                public void onLikeClick(View view, SecondComment data, int commentPosition, int secondPosition) {
                    CommentHelper.like(getContext(), commentPosition,
                            secondPosition, feed, null, data,view
                            , CommentDialog.this);
                }

                @Override
                public void onItemClick(View view, SecondComment data, int position) {
                    showPinLunDialog(mDataAdapter.getDataList().get(position), position, data);
                }

                @Override
                public void onMoreClick(View view, int position) {
                    // Paging cursor for replies: the time of the last reply already loaded under
                    // this comment, or the current time in epoch seconds when none are loaded.
                    // lastCommentId is the id of the last first-level comment in the whole list,
                    // not of the comment at this position.
                    long requestTime = System.currentTimeMillis() / 1000;
                    long secondTime = mDataAdapter.getDataList().get(position).getSecondCommentList().size() > 0 ? mDataAdapter.getDataList().get(position).getSecondCommentList().get(mDataAdapter.getDataList().get(position).getSecondCommentList().size() - 1).getCommentTime() : requestTime;
                    String lastCommentId = mDataAdapter.getDataList().size() > 0 ? String.valueOf(mDataAdapter.getDataList().get(mDataAdapter.getDataList().size() - 1).getCommentId()) : "0";
                    CommentHelper.getSecondLevelComments(getActivity(), position, feed.getFeedId(), feed.getFeedUser().getUserId(), mDataAdapter.getDataList().get(position).getCommentId(), String.valueOf(secondTime)
                            , lastCommentId, CommentDialog.this);
                }
            });
            mDataAdapter.setOnViewListener(new CommentAdapter.ItemClickListener() {
                @Override
                public void onContextClick(Comment data, int position) {
                    showPinLunDialog(data, position, null);
                }

                @Override
                public void onContextLongClick(Comment data, int position) {
                    showDeleteBottomDialog(data, position, -1);
                }

                @Override
                public void onLikeClick(View view, Comment data, int position) {
                    CommentHelper.like(getContext(), position,
                            -1, feed, data, null,view,
                            CommentDialog.this);
                }

            });
            // The list is wrapped in LRecyclerViewAdapter; pull-to-refresh is off, and reaching
            // the end asks for the next page through getFirstCommentDate.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
            recyclerView.setAdapter(mLRecyclerViewAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(true);
            recyclerView.setOnLoadMoreListener(() -> getFirstCommentDate());

            // Loads the first page; with an empty list both cursors are "0".
            getFirstCommentDate();
        }

    }

    /**
     * Position -1 means a new first-level comment; any other position is a reply to the comment
     * there, or to reply data when data is not null. The hint names data's commenter when replying
     * to a reply, otherwise comment's. A failed login or ban check returns before anything is
     * shown.
     */
    private void showPinLunDialog(Comment comment, final int position, SecondComment data) {
        if (!ActivityUtil.checkUserLoginAndForbidden(getContext())) return;
        final InputTextMsgDialog mCommentBottomDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
        mCommentBottomDialog.setHint(position == -1 ? "喜欢就来告诉TA吧" : "回复 " + (null == data ? comment.getCommenter().getNickName() : data.getCommenter().getNickName() + ":"));
        mCommentBottomDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String text) {
                if (position == -1) {
                    //添加一级评论
                    mCommentOperationPresenter.comment(getContext(), feed, text);
                } else {
                    //添加二级评论
                    mCommentOperationPresenter.commentComment(getContext(), feed, position, comment, data, text);

                }
                // The input dialog closes as soon as the text is handed to the presenter, before
                // the request's result arrives.
                mCommentBottomDialog.dismiss();
            }

            @Override
            public void dismiss() {

            }
        });
        mCommentBottomDialog.show();
        // The analytics event is chosen the same way as the send path: a new comment at -1, a
        // reply otherwise.
        if(position == -1){
            SenSorsHelper.feedPageClickEvent ("publishBoxClick",ConfigureHelper.getCurrentPageName(pageType),ConfigureHelper.getCurrentPageTabName(pageType),feed);
        }else {
            SenSorsHelper.feedPageClickEvent ("replyCommentClick",ConfigureHelper.getCurrentPageName(pageType),ConfigureHelper.getCurrentPageTabName(pageType),feed);
        }

    }

    private void showDeleteBottomDialog(Comment data, int commentPosition, int secondPosition) {
        DeleteBottomDialog deleteBottomDialog = new DeleteBottomDialog(getContext(), getContext().getResources().getString(R.string.string_del_commend));
        deleteBottomDialog.show();
        deleteBottomDialog.setOnClickDeleteListener(new DeleteBottomDialog.OnClickDeleteListener() {
            @Override
            public void onDeleteClick() {
                // For a first-level comment the user id sent is the feed owner's and the id is the
                // comment's; for a reply, both come from the reply at secondPosition, using its
                // reply target's user id.
                CommentHelper.delComment(getContext(), commentPosition,
                        secondPosition, (secondPosition == -1 ? feed.getFeedUser() : data.getSecondCommentList().get(secondPosition).getReplyTarget()).getUserId()
                        , (secondPosition == -1 ? data.getCommentId() : data.getSecondCommentList().get(secondPosition).getCommentId())
                        , feed, CommentDialog.this);
            }
        });
    }

    private void getFirstCommentDate() {
        // Keyset cursor for the next page: the time and id of the last loaded first-level comment,
        // or "0" for both when nothing is loaded yet.
        String lastTime = mDataAdapter == null ? "0" : mDataAdapter.getDataList().size() > 0 ? String.valueOf(mDataAdapter.getDataList().get(mDataAdapter.getDataList().size() - 1).getCommentTime()) : "0";
        String lastCommentId = mDataAdapter.getDataList().size() > 0 ? String.valueOf(mDataAdapter.getDataList().get(mDataAdapter.getDataList().size() - 1).getCommentId()) : "0";
        CommentHelper.getFirstLevelComments(getContext(), feed.getFeedId(), feed.getFeedUser().getUserId(), lastTime, lastCommentId, this);
    }

    @Override
    public void commenNumUpdate(long num) {
        if (null != numUpdateCallback) {
            numUpdateCallback.commendNumUpdate(num);
        }
        postChange();
        tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(feed.getCommentNum()) + "条");
        tvCommentNumTxt.setCommentNumFeed(feed,l->tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(l) + "条"));
    }

    @Override
    public void delCommentSuccess(int commentPosition, int secondPosition) {
        // Deleting a first-level comment also removes its replies from the count. For example, a
        // count of 50 and a comment with replyNum 3 gives 50 - 1 - 3 = 46. replyNum is read before
        // the row is removed.
        if (secondPosition == -1) {
            long num = mDataAdapter.getDataList().get(commentPosition).getReplyNum();
            feed.setCommentNum(feed.getCommentNum() - 1 - num);
            mDataAdapter.remove(commentPosition);
        } else {
            // Deleting a reply lowers both the feed count and the parent's replyNum by one, then
            // rebinds only that parent row.
            feed.setCommentNum(feed.getCommentNum() - 1);
            mDataAdapter.getDataList().get(commentPosition).setReplyNum(mDataAdapter.getDataList().get(commentPosition).getReplyNum() - 1);
            mDataAdapter.getDataList().get(commentPosition).removeSecondCommendPos(secondPosition);
            mDataAdapter.notifyItemChanged(commentPosition);
        }

        postChange();
        tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(feed.getCommentNum()) + "条");
        tvCommentNumTxt.setCommentNumFeed(feed,l->tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(l) + "条"));
        if (null != commentUpdateCallback) {
            commentUpdateCallback.delCommentSuccess(commentPosition, secondPosition);
        }
    }

    private void postChange() {
        // postValue hands the shared Feed to LiveData observers on the main thread.
        FeedGlobalViewModel.getFeedCommentChange().postValue(feed);
    }

    @Override
    public void likeSuccess(int comendPosition, int secondPosition,View view) {
        // Toggles like state locally after the server call succeeds: the flag flips and the count
        // moves by one. For example, not liked with 4 likes becomes liked with 5. The clicked
        // view, when it has the like widgets, is updated directly instead of rebinding the row.
        Comment comment = mDataAdapter.getDataList().get(comendPosition);
        if (secondPosition == -1) {
            boolean isLike = !comment.isLike();
            long l = isLike ? comment.getLikeNum() + 1 : comment.getLikeNum() - 1;
            comment.setLike(isLike);
            comment.setLikeNum(l);
            FeedGlobalViewModel.getCommentLike().postValue(comment);
            if (view != null && view.findViewById(R.id.lb_like) != null) {
                StateChangeImageView lb_like = view.findViewById(R.id.lb_like);
                lb_like.setSelectState(isLike);
                TextView tvLikeNum = view.findViewById(R.id.tv_likeNum);
                tvLikeNum.setText(StrUtil.getTenThousandNum(l));
            }

        } else {
            SecondComment secondComment = comment.getSecondCommentList().get(secondPosition);
            boolean like = !secondComment.isLike();
            long l = like ? secondComment.getLikeNum() + 1 : secondComment.getLikeNum() - 1;
            secondComment.setLike(like);
            secondComment.setLikeNum(l);
            FeedGlobalViewModel.getCommentSecondLike().postValue(secondComment);
            if (view != null && view.findViewById(R.id.lb_like) != null) {
                StateChangeImageView lb_like = view.findViewById(R.id.lb_like);
                lb_like.setSelectState(secondComment.isLike());
                TextView tvLikeNum = view.findViewById(R.id.tv_likeNum);
                tvLikeNum.setText(StrUtil.getTenThousandNum(secondComment.getLikeNum()));
            }
        }


        if (null != commentUpdateCallback) {
            // The host is told of the like without a view, so it updates its own rows.
            commentUpdateCallback.likeSuccess(comendPosition, secondPosition, null);
        }
    }

    @Override
    public void getFirstCommendSuccess(List<Comment> list) {
        // If a page holds more comments than the feed's count, the count is raised to the page
        // size (3 known, 5 received gives 5), and the host and observers are told.
        if (list.size() > feed.getCommentNum()) {
            feed.setCommentNum(list.size());
            tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(feed.getCommentNum()) + "条");
            tvCommentNumTxt.setCommentNumFeed(feed,l->tvCommentNumTxt.setText("全部评论" + StrUtil.getTenThousandNum(l) + "条"));
            if (null != numUpdateCallback) {
                numUpdateCallback.commendNumUpdate(feed.getCommentNum());
            }
            postChange();
        }
        mDataAdapter.addAll(list);
        // Pages are 20 items; a page shorter than 20 means the end was reached. When the adapter
        // is still empty after adding, load-more is also turned off unless the page was full.
        if (mDataAdapter.getDataList().size() == 0) {
            recyclerView.refreshComplete(20);
            if (list.size() != 20) {
                recyclerView.setLoadMoreEnabled(false);
            }
        } else {
            if (list.size() != 20) {//到底了
                recyclerView.refreshCompleteNoMore(20, list.size());

            } else {//还有
                recyclerView.refreshComplete(20, list.size());
            }
        }
        // The placeholder shows only while no comments are loaded.
        tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        tvNoData.setText("暂无评论，来抢沙发～");

    }

    @Override
    public void getSecondCommendSuccess(List<SecondComment> list, int position) {
        // The bounds check drops replies whose parent position no longer exists in the list.
        if (null != mDataAdapter && mDataAdapter.getDataList().size() > position) {
            mDataAdapter.getDataList().get(position).addSecondCommentList(list);
            mDataAdapter.notifyItemChanged(position);
        }


    }

    @Override
    public void onRequestCommentSuccess(Feed feed, Comment comment) {
        // A new first-level comment goes to the top of the list; the host gets a clone rather than
        // the adapter's object.
        mDataAdapter.addTop(comment);
        tvNoData.setVisibility(mDataAdapter.getDataList().size() > 0 ? View.GONE : View.VISIBLE);
        if (null != commentUpdateCallback) {
            Comment comment1 = comment.clone();
            commentUpdateCallback.postFirstCommend(comment1);
        }
        postChange();
        SenSorsHelper.feedPageClickEvent ("commentSuccess",ConfigureHelper.getCurrentPageName(pageType),ConfigureHelper.getCurrentPageTabName(pageType),feed);
    }

    @Override
    public void onRequestCommentFailure(int errorCode, String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onRequestSubCommentSuccess(Feed feed, int commendPos, SecondComment comment) {
        // The new reply is placed first in its parent's reply list and the parent's replyNum goes
        // up by one; the feed count is not changed here.
        mDataAdapter.getDataList().get(commendPos).addTopSecondCommentList(comment);
        mDataAdapter.getDataList().get(commendPos).setReplyNum(mDataAdapter.getDataList().get(commendPos).getReplyNum() + 1);
        mDataAdapter.notifyItemChanged(commendPos);
        if (null != commentUpdateCallback) {
            SecondComment secondComment = comment.clone();
            // Only a non-null clone is passed to the host.
            if (secondComment != null)
                commentUpdateCallback.postSecondCommend(secondComment, commendPos);
        }
        postChange();
        SenSorsHelper.replyCommentSuccessEvent (ConfigureHelper.getCurrentPageName(pageType),ConfigureHelper.getCurrentPageTabName(pageType),feed,comment.getContent());
    }

    @Override
    public void onRequestSubCommentFailure(int errorCode, String msg) {
        ToastUtil.shortToast(msg);
    }
}
