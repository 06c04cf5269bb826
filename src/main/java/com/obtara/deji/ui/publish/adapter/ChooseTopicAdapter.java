/*
 * Binds the topic choices shown when choosing a topic for a post, with the same position rules as
 * the location chooser. Without a keyword, position 0 is a "none" row whose tap passes null to
 * PublishChooseHelper.closeChooseWithCallback, and topics follow from position 1. With a keyword,
 * only topics are listed. setShowNoMore appends a footer row. Each topic row highlights the
 * keyword in its name, sends its Topic on tap, and shows a tag view when its id equals the
 * selectId given at construction.
 */
package com.obtara.deji.ui.publish.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.common_ui.viewholder.NoMoreDataViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;
import com.obtara.deji.ui.topic.bean.Topic;

import java.util.Collection;

public class ChooseTopicAdapter extends MultipleViewBaseAdapter<Topic> {
    /**
     * View type ids used by getLayoutId and onCreateViewHolder; any other value throws.
     */
    private static final int TYPE_NONE = 34;
    private static final int TYPE_NORMAL = 35;
    private static final int TYPE_NO_MORE = 36;
    /**
     * Topic id compared in NormalViewHolder to decide which row shows the tag.
     */
    private long selectId;
    private String keyword;
    private Activity mActivity;
    protected boolean showNoMore = false;


    public void setShowNoMore(boolean show) {
        this.showNoMore = show;
    }

    public ChooseTopicAdapter(Activity context, long selectId) {
        super(context);
        this.mActivity = context;
        this.selectId = selectId;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_NONE:
                return R.layout.item_publish_choose_topic_none;
            case TYPE_NORMAL:
                return R.layout.item_publish_choose_topic;
            case TYPE_NO_MORE:
                return R.layout.item_nomore_data;
            default:
                throw new IllegalArgumentException("未知的话题条目参数");
        }
    }

    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(viewType), parent, false);
        switch (viewType) {
            case TYPE_NONE:
                return new NoneViewHolder(view);
            case TYPE_NORMAL:
                return new NormalViewHolder(view);
            case TYPE_NO_MORE:
                return new NoMoreDataViewHolder(view, 50);
            default:
                throw new IllegalArgumentException("未知的话题条目参数");
        }
    }

    /**
     * The footer row is left unbound; NoMoreDataViewHolder is set up only by its constructor here.
     */
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (showNoMore) {
            int lastPos = this.getItemCount() - 1;
            if (position == lastPos) {
                return;
            }
        }
        if (holder instanceof ChooseTopicViewHolder) {
            ((ChooseTopicViewHolder) holder).bindItemHolder(this, position);
        }
    }

    /**
     * The order of checks matters. The footer test comes first, so the last row is a footer even
     * when a keyword is set, and the none row appears at 0 only without a keyword. For two topics
     * with no keyword and no footer, the count is 3 and the types are NONE, NORMAL, NORMAL.
     */
    public int getItemViewType(int position) {
        int lastPos = this.getItemCount() - 1;
        if (showNoMore && position == lastPos) {
            return TYPE_NO_MORE;
        }

        if (!TextUtils.isEmpty(keyword)) {
            return TYPE_NORMAL;
        }

        if (position == 0) {
            return TYPE_NONE;
        }

        return TYPE_NORMAL;
    }

    /**
     * Base count, plus one for the none row when the keyword is empty or null, plus one more for
     * the footer. For example, 10 topics with keyword "art" and the footer on gives 11.
     */
    public int getItemCount() {
        int itemCount;
        if (!TextUtils.isEmpty(keyword)) {
            itemCount = super.getItemCount();
        } else {
            itemCount = super.getItemCount() + 1;
        }

        if (showNoMore) {
            return itemCount + 1;
        }

        return itemCount;
    }

    public void setDataList(String keyword, Collection<Topic> list) {
        this.keyword = keyword;
        super.setDataList(list);
    }

    /**
     * Updates only the keyword; the adapter is not notified here even though the count and row
     * types depend on it.
     */
    public void reDrawKeyword(String keyword) {
        this.keyword = keyword;
    }

    abstract class ChooseTopicViewHolder extends SuperViewHolder {
        public ChooseTopicViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(ChooseTopicAdapter adapter, int position);
    }

    class NoneViewHolder extends ChooseTopicViewHolder {
        public NoneViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Tapping the none row reports null instead of a Topic.
         */
        @Override
        void bindItemHolder(ChooseTopicAdapter adapter, int position) {
            getView(R.id.publishItemChooseTopicNone).setOnClickListener(v -> {
                PublishChooseHelper.closeChooseWithCallback(mActivity, null);
            });
        }
    }

    class NormalViewHolder extends ChooseTopicViewHolder {

        public NormalViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ChooseTopicAdapter adapter, int position) {
            // Shift by one for the none row, which exists only without a keyword.
            int index = position;
            if (TextUtils.isEmpty(keyword)) {
                index = index - 1;
            }

            Topic model = mDataList.get(index);

            String name = model.getTopicName();
            // Only the first case-sensitive match is colored. For "Daily Art" with "Art",
            // startIndex is 6 and length is 3, so colorAccent covers 6–9 and the key-text color
            // covers 0–6.
            if (!TextUtils.isEmpty(keyword) && name.contains(keyword)) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(name);
                int startIndex = name.indexOf(keyword);
                int length = keyword.length();

                ForegroundColorSpan preSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(preSpan, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent));
                ssb.setSpan(colorSpan, startIndex, length + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.publish_selector_key_text));
                ssb.setSpan(endSpan, startIndex + length, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ((TextView) getView(R.id.publishItemChooseTopicName)).setText(ssb);
            } else {
                ((TextView) getView(R.id.publishItemChooseTopicName)).setText(name);
            }

            getView(R.id.publishItemChooseTopic).setOnClickListener(v -> {
                PublishChooseHelper.closeChooseWithCallback(mActivity, model);
            });

            // Visibility is set in both branches so that a recycled holder does not keep the tag
            // from an earlier topic.
            View viewTag = getView(R.id.publishItemChooseTopicTag);
            if (model.getTopicId() == selectId) {
                viewTag.setVisibility(View.VISIBLE);
            } else {
                viewTag.setVisibility(View.GONE);
            }
        }
    }
}
