/*
 * Lists topics as checkable shortcut chips followed by a "more" cell, and reports taps to an
 * ItemCheckCallback. The position just past the data is typed as the more cell. getLayoutId and
 * onCreateViewHolder turn each of the two types into its layout and holder. Each holder binds
 * itself through bindItemHolder. A chip whose topic id equals selectedId is checked and gets the
 * light topic icon; the rest get the dark icon.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.ui.topic.bean.Topic;

public class ShotCutTopicAdapter extends MultipleViewBaseAdapter<Topic> {
    private ItemCheckCallback callback;
    /**
     * Starts at 0 and changes only through setSelectedId.
     */
    private long selectedId;
    private static final int ITEM_TYPE_NORMAL = 51;
    private static final int ITEM_TYPE_MORE = 52;

    public ShotCutTopicAdapter(Context context, ItemCheckCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // This slot exists only when the base class's count covers position mDataList.size().
        if (position == mDataList.size())
            return ITEM_TYPE_MORE;
        else return ITEM_TYPE_NORMAL;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than these two throws IllegalArgumentException.
        switch (viewType) {
            case ITEM_TYPE_MORE: {
                return R.layout.item_publish_shot_cut_more;
            }
            case ITEM_TYPE_NORMAL: {
                return R.layout.item_publish_shot_cut_normal;
            }
            default:
                throw new IllegalArgumentException("不兼容的ViewType");
        }
    }

    @Override
    public int getItemCount() {
        // Delegates unchanged; the base count alone decides whether the more slot is reachable.
        return super.getItemCount();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId throws first for an unknown type, so the default branch below is a second
        // guard.
        View itemView = mInflater.inflate(getLayoutId(viewType), parent, false);
        switch (viewType) {
            case ITEM_TYPE_MORE:
                return new MoreHolder(itemView);
            case ITEM_TYPE_NORMAL:
                return new NormalHolder(itemView);
            default:
                throw new IllegalArgumentException("不兼容的ViewType");
        }
    }

    /**
     * Every holder comes from onCreateViewHolder as a MoreHolder or a NormalHolder, so this cast
     * holds.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ((TopicShotCutHolder) holder).bindItemHolder(this, position);
    }

    abstract class TopicShotCutHolder extends SuperViewHolder {

        TopicShotCutHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(ShotCutTopicAdapter adapter, int position);
    }


    class MoreHolder extends TopicShotCutHolder {

        public MoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ShotCutTopicAdapter adapter, int position) {
            // A null topic with position -1 tells the callback that the more cell was tapped
            // rather than a topic.
            itemView.setOnClickListener(view -> {
                if (callback != null)
                    callback.onItemChecked(null, -1);
            });
        }
    }

    class NormalHolder extends TopicShotCutHolder {

        public NormalHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ShotCutTopicAdapter adapter, int position) {
            Topic topic = adapter.mDataList.get(position);
            CheckedTextView topicShotCut = getView(R.id.publishItemShotCut);
            topicShotCut.setText(topic.getTopicName());
            // The topic id is compared to selectedId directly, without the string parsing the
            // circle adapter needs.
            topicShotCut.setChecked(topic.getTopicId() == selectedId);
            if (topicShotCut.isChecked()) {
                topicShotCut.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_feed_topic_light), null, null, null);
            } else {
                topicShotCut.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_feed_topic_dark), null, null, null);
            }

            // Passes the topic and its position. The checked look changes only after the caller
            // sets a new selectedId and the rows rebind.
            topicShotCut.setOnClickListener(view -> {
                if (callback != null)
                    callback.onItemChecked(topic, position);
            });
        }
    }

    /**
     * Nothing is redrawn here; callers must rebind the rows to show the new selection.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public interface ItemCheckCallback {
        void onItemChecked(Topic topic, int position);
    }
}
