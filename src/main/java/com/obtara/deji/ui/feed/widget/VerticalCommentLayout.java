/*
 * Shows a first-level comment's replies as inflated rows in a vertical LinearLayout, never more
 * than totalCount of them. addCommentsWithLimit builds rows either from scratch or by appending
 * past the rows already shown. updateTargetComment rebinds the existing rows in place, then trims
 * or adds rows so the count matches the list. Each row keeps its binding as its tag, which is how
 * rows are found again for rebinding. Clicks, long clicks and like taps all go to one
 * CommentItemClickListener, along with the parent position and the row index.
 */
package com.obtara.deji.ui.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.obtara.common_ui.util.DateUtil;
import com.obtara.deji.R;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.databinding.ItemCommendSecondBinding;
import com.obtara.deji.feed.bean.SecondComment;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.feed.adapter.CommentAdapter;

import java.util.List;

/**
 * 一级评论下面的二级评论列表：每条回复一行（item_commend_second），点击回复、长按删除、点赞交给 CommentItemClickListener。
 */
public class VerticalCommentLayout extends LinearLayout {

    public interface CommentItemClickListener {
        void onItemClick(View view, SecondComment bean, int position);

        void onMoreClick(View layout, int position);

        void onLikeClick(View layout, SecondComment bean, int position, int subpos);

        void onLongClick(View layout, SecondComment bean, int position, int subpos);
    }

    private CommentItemClickListener onCommentItemClickListener;
    /**
     * Caps the row count in both adding and updating; defaults to 10.
     */
    private int totalCount = 10;
    private int position;
    /**
     * Read when a row is clicked, not when it is bound, so changing it reaches existing rows
     * without rebinding.
     */
    private int parentPosition;

    public VerticalCommentLayout(Context context) {
        this(context, null);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setOnCommentItemClickListener(CommentItemClickListener listener) {
        this.onCommentItemClickListener = listener;
    }

    /**
     * Most rows the layout shows at once.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Position of the first-level comment in its list; the listener gets it back.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    /**
     * Shows the first limit replies of list (at most totalCount); append keeps the rows already shown.
     */
    public void addCommentsWithLimit(List<SecondComment> list, int limit, boolean append) {
        if (!append) {
            removeAllViews();
        }
        if (list == null) {
            // A null list adds nothing: with append false the rows are already gone, and with
            // append true they stay.
            return;
        }
        int count = Math.min(Math.min(limit, list.size()), totalCount);
        // Starting at the current child count builds only the missing rows and does not rebind
        // rows already shown: with 2 rows, 5 replies and limit 4, rows 2 and 3 are added.
        for (int i = getChildCount(); i < count; i++) {
            ItemCommendSecondBinding binding = ItemCommendSecondBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // updateTargetComment reads this tag back to rebind the row.
            binding.getRoot().setTag(binding);
            addView(binding.getRoot());
            bindRow(binding, list.get(i), i);
        }
    }

    /**
     * Rebinds the rows in place after a reply changed (e.g. its like state), adding or removing rows
     * so the layout matches list.
     */
    public void updateTargetComment(int parentPosition, List<SecondComment> list) {
        this.parentPosition = parentPosition;
        if (list == null || list.isEmpty()) {
            removeAllViews();
            return;
        }
        // The new count ignores any earlier, smaller limit, so after an update every reply up to
        // totalCount is shown.
        int count = Math.min(list.size(), totalCount);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < getChildCount(); i++) {
            bindRow((ItemCommendSecondBinding) getChildAt(i).getTag(), list.get(i), i);
        }
        // Appends rows for replies past the kept ones: with 3 rows and 5 replies, rows 0 to 2 are
        // rebound above and rows 3 and 4 are added here.
        addCommentsWithLimit(list, count, true);
    }

    private void bindRow(ItemCommendSecondBinding binding, SecondComment bean, int subpos) {
        UserInfo commenter = bean.getCommenter();
        if (commenter != null) {
            binding.ivPic.setHeaderUrl(commenter.getHeadImage());
            binding.ivPic.setCoverUrl(commenter.getHeadImageFrame());
            binding.ivPic.setId(commenter.getUserId());
            binding.tvCommenterNickName.setText(commenter.getNickName());
            // Account level "1" hides the badge; "2" shows ic_user_v, and any other value,
            // including null, shows ic_user_offical.
            binding.ivDresser.setVisibility("1".equals(commenter.getAccountLevel()) ? GONE : VISIBLE);
            binding.ivDresser.setImageResource("2".equals(commenter.getAccountLevel()) ? R.mipmap.ic_user_v : R.mipmap.ic_user_offical);
        }
        binding.tvAuth.setVisibility(bean.isAuthor() ? VISIBLE : GONE);
        String content = bean.getContent() == null ? "" : bean.getContent();
        UserInfo target = bean.getReplyTarget();
        if (target != null && target.getNickName() != null) {
            // A reply to someone gets the target's nickname as a prefix, so content "ok" to
            // nickname N becomes "回复 N：ok"; null content counts as empty.
            content = "回复 " + target.getNickName() + "：" + content;
        }
        binding.tvContent.setText(CommentAdapter.makeCommentSpanTime(content, DateUtil.dateFormat(bean.getCommentTime())));
        binding.lbLike.setSelectState(bean.isLike());
        binding.tvLikeNum.setText(StrUtil.getTenThousandNum(bean.getLikeNum()));

        View root = binding.getRoot();
        root.setOnClickListener(v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onItemClick(v, bean, parentPosition);
            }
        });
        root.setOnLongClickListener(v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onLongClick(v, bean, parentPosition, subpos);
            }
            // Returning true consumes the long press, so the row's click does not also fire.
            return true;
        });
        View.OnClickListener like = v -> {
            if (onCommentItemClickListener != null) {
                onCommentItemClickListener.onLikeClick(v, bean, parentPosition, subpos);
            }
        };
        // The like icon and the count share one listener, so tapping either reports the same like
        // click.
        binding.lbLike.setOnClickListener(like);
        binding.tvLikeNum.setOnClickListener(like);
    }
}
