/*
 * Shows a list of comments, one row per comment, all from the same layout. Each row shows the
 * avatar, an account badge, the nickname, the content followed by a small grey timestamp, the like
 * state, and an inline block of loaded replies. Content clicks, long clicks and likes go to the
 * ItemClickListener, while the "more replies" tap goes to the VerticalCommentLayout listener,
 * which is also handed to the reply widget. Each constructor sets only one of the two listeners,
 * and setOnViewListener can supply only the ItemClickListener, so each listener call is guarded by
 * a null check. The payload overload refreshes only the like state or the reply list without a
 * full rebind.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.base.utils.ViewExtensionsKt;
import com.obtara.deji.feed.bean.Comment;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.profile.activity.UserCenterActivity;
import com.obtara.deji.ui.feed.widget.VerticalCommentLayout;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.stateview.StateChangeImageView;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends MultipleViewBaseAdapter<Comment>  {
    /**
     * Payload matched in the payload overload of onBindItemHolder: it refreshes only the like icon
     * and the like count of the row.
     */
    public static final String NOTIFY_UPDATE_ADMIRE = "update admire";
    /**
     * Payload that makes the row's reply widget refresh its reply list from the comment's current
     * second-level comments.
     */
    public static final String NOTIFY_UPDATE_SUB_ADMIRE = "update sub admire";
    /**
     * Receives content clicks, long clicks and like clicks; null when the VerticalCommentLayout
     * constructor was used and setOnViewListener was not called.
     */
    private ItemClickListener itemClickListener;
    /**
     * Receives "more replies" taps and is passed to each row's reply widget; set only by the first
     * constructor.
     */
    private VerticalCommentLayout.CommentItemClickListener mItemClickListener;

    public CommentAdapter(Context context, VerticalCommentLayout.CommentItemClickListener itemClickListener) {
        super(context);
        this.mItemClickListener = itemClickListener;
    }

    public CommentAdapter(Context context, ItemClickListener itemClickListener){
        super(context);
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置事件监听
     */
    public void setOnViewListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses this layout whatever the viewType, and onCreateViewHolder always wraps it
        // in a GroupviewHolder.
        return R.layout.item_commend;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        Comment item = getDataList().get(position);
        // Rows without an item or a commenter are left unbound, so a recycled holder keeps
        // whatever the previous comment showed.
        if (item == null || item.getCommenter() == null) {
            return;
        }
        if (holder instanceof GroupviewHolder) {
            final GroupviewHolder viewHolder = (GroupviewHolder) holder;
            viewHolder.ivPic.setHeaderUrl(item.getCommenter().getHeadImage());
            viewHolder.ivPic.setCoverUrl(item.getCommenter().getHeadImageFrame());
            viewHolder.ivPic.setId(item.getCommenter().getUserId());
            // The first row hides its divider and gets no top margin; every later row shows the
            // divider and gets a 19dp top margin.
            if (position == 0) {
                viewHolder.line.setVisibility(View.GONE);
                ViewExtensionsKt.addTopMargin(viewHolder.rlRoot, 0);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
                ViewExtensionsKt.addTopMargin(viewHolder.rlRoot, DensityUtils.dp2px(mContext, 19f));
            }
            // Level "1" hides the badge; "2" shows ic_user_v, and any other value shows
            // ic_user_offical.
            viewHolder.ivDresser.setVisibility("1".equals(item.getCommenter().getAccountLevel())?View.GONE:View.VISIBLE);
            viewHolder.ivDresser.setImageDrawable("2".equals(item.getCommenter().getAccountLevel())?
                    mContext.getResources().getDrawable(R.mipmap.ic_user_v):mContext.getResources().getDrawable(R.mipmap.ic_user_offical));
            viewHolder.tvCommenterNickName.setText(item.getCommenter().getNickName());
            viewHolder.tvAuth.setVisibility(item.isAuthor()?View.VISIBLE:View.GONE);
            viewHolder.tvContent.setText(makeCommentSpanTime(item.getContent(), DateUtil.dateFormat(item.getCommentTime())));
            viewHolder.lbLike.setSelectState(item.isLike());
            viewHolder.tvLikeNum.setText(StrUtil.getTenThousandNum(item.getLikeNum()));
            // The reply block appears only when at least one reply is loaded; a null or empty list
            // hides both the block and the "more" link.
            if (item.getSecondCommentList() != null && item.getSecondCommentList().size() > 0) {
                viewHolder.commentWidget.setVisibility(View.VISIBLE);
                int showSize = item.getSecondCommentList().size();
                // The total passed is the loaded count plus 10; with 3 loaded replies the widget
                // gets 13.
                viewHolder.commentWidget.setTotalCount(showSize + 10);
                viewHolder.commentWidget.setPosition(holder.getAdapterPosition());
                viewHolder.commentWidget.setParentPosition(position);
                viewHolder.commentWidget.setOnCommentItemClickListener(mItemClickListener);
                // The limit equals the list size, so every loaded reply is shown.
                viewHolder.commentWidget.addCommentsWithLimit(item.getSecondCommentList(), showSize, false);
                // The link counts the replies not yet loaded: with replyNum 8 and 3 loaded it
                // reads "查看5条回复". It is hidden when replyNum does not exceed the loaded count,
                // although the text is still set.
                viewHolder.tvMoreCommend.setText("查看" + (item.getReplyNum() - item.getSecondCommentList().size()) + "条回复");
                viewHolder.tvMoreCommend.setVisibility(item.getReplyNum() > item.getSecondCommentList().size() ? View.VISIBLE : View.GONE);
            } else {
                viewHolder.commentWidget.setVisibility(View.GONE);
                viewHolder.tvMoreCommend.setVisibility(View.GONE);
            }
            // Listeners are created again on every bind and capture this bind's position and item,
            // so they act on the latest data bound to the row.
            viewHolder.tvMoreCommend.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onMoreClick(viewHolder.commentWidget, position);
                    }
                }
            });
            holder.getView(R.id.tv_content).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onContextClick(item, position);
                    }
                }
            });
            // A long press on one's own comment (member id equals the commenter's user id) goes to
            // onContextLongClick; on anyone else's it is treated as a plain content click.
            // Returning true consumes the press either way.
            holder.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        if(AppContext.getMemberId().equals(item.getCommenter().getUserId())) {
                            itemClickListener.onContextLongClick(item, position);
                        }else{
                            itemClickListener.onContextClick(item, position);
                        }
                    }
                    return true;
                }
            });
            // The like icon and the like count both send the same callback, passing the ll_item
            // row view along with the item.
            holder.getView(R.id.lb_like).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLikeClick(holder.getView(R.id.ll_item), item, position);
                    }
                }
            });
            holder.getView(R.id.tv_likeNum).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLikeClick(holder.getView(R.id.ll_item), item, position);
                    }
                }
            });
            if(item.getCommenter() != null) {
                // Avatar and nickname open the commenter's user center directly, without going
                // through any listener.
                holder.getView(R.id.iv_pic).setOnClickListener(v -> {
                    UserCenterActivity.start(mContext, item.getCommenter().getUserId());
                });
                holder.getView(R.id.tv_commenterNickName).setOnClickListener(v -> {
                    UserCenterActivity.start(mContext, item.getCommenter().getUserId());
                });
            }
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindItemHolder(holder, position);
            return;
        }
        // Only the first payload is read, and a payload that is not one of the two known strings
        // changes nothing.
        Object payload = payloads.get(0);
        if (payload instanceof String) {
            Comment comment = getDataList().get(position);
            if (holder instanceof GroupviewHolder) {
                GroupviewHolder groupHolder = (GroupviewHolder) holder;
                switch ((String) payload) {
                    case NOTIFY_UPDATE_SUB_ADMIRE:
                        groupHolder.commentWidget.updateTargetComment(position, comment.getSecondCommentList());
                        break;
                    case NOTIFY_UPDATE_ADMIRE:
                        groupHolder.lbLike.setSelectState(comment.isLike());
                        groupHolder.tvLikeNum.setText(StrUtil.getTenThousandNum(comment.getLikeNum()));
                        break;
                }
            }
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        return new GroupviewHolder(view);
    }

    public class GroupviewHolder extends SuperViewHolder {
        HeaderView ivPic;
        ImageView ivDresser;
        TextView tvCommenterNickName;
        TextView tvAuth;
        TextView tvContent;
        StateChangeImageView lbLike;
        TextView tvLikeNum;
        View line;
        View rlRoot;
        TextView tvMoreCommend;
        VerticalCommentLayout commentWidget;
        public GroupviewHolder(View itemView) {
            super(itemView);
            ivPic = (HeaderView) itemView.findViewById(R.id.iv_pic);
            ivDresser = (ImageView) itemView.findViewById(R.id.iv_dresser);
            tvCommenterNickName = (TextView) itemView.findViewById(R.id.tv_commenterNickName);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            commentWidget = (VerticalCommentLayout) itemView.findViewById(R.id.verticalCommentLayout);
            tvAuth = (TextView) itemView.findViewById(R.id.tv_auth);
            lbLike = (StateChangeImageView) itemView.findViewById(R.id.lb_like);
            line = itemView.findViewById(R.id.line);
            rlRoot = itemView.findViewById(R.id.rl_root);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_likeNum);
            tvMoreCommend = (TextView) itemView.findViewById(R.id.tv_moreCommend);
        }
    }

    /**
     * Builds "content + two spaces + time" and applies a 10dp size (the true flag means dip units)
     * and the colour 0xFFCCCCCC from the end of the content to the end of the string. For content
     * "Nice" (4 chars) and a 5-char time, the string is 11 chars long and both spans cover indices
     * 4 to 11, including the spaces.
     */
    public static SpannableString makeCommentSpanTime(String commendContent, String time) {
        SpannableString spanString = new SpannableString(commendContent + "  " + time);
        spanString.setSpan(new AbsoluteSizeSpan(10, true), commendContent.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(0xFFCCCCCC), commendContent.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Callbacks for a row's content and like actions; position is the adapter position captured
     * when the row was bound.
     */
    public interface ItemClickListener {
        void onLikeClick(View v, Comment item, int position);

        void onContextClick(Comment item, int position);

        void onContextLongClick(Comment item, int position);
    }
}
