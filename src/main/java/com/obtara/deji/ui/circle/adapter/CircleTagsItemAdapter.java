/*
 * Shows selectable circle tags where at most one tag is checked at a time. setDataList stores the
 * list and redraws it. onBindViewHolder colours each tag by its checked flag. A tap rewrites the
 * checked flags across the whole list, redraws, and builds an id string from the checked tags.
 * That string and the feed type given at construction are wrapped in a CircleTagsEvent and passed
 * to the registered OnItemClickListener.
 */
package com.obtara.deji.ui.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.ui.circle.bean.CircleTagsEvent;
import com.obtara.deji.ui.circle.bean.TagInfo;

import java.util.List;

public class CircleTagsItemAdapter extends RecyclerView.Adapter<CircleTagsItemAdapter.TagsItemHolder> {

    private String TAG = CircleTagsItemAdapter.class.getName();
    /**
     * The caller's list is kept by reference, and the click handler changes its checked flags in
     * place.
     */
    private List<TagInfo> mTags;
    private OnItemClickListener mOnItemListener = null;
    private Context mContext;
    /**
     * Not read here. It is only copied into each CircleTagsEvent.
     */
    private String mFeedType;

    public CircleTagsItemAdapter(Context context, String feedType) {
        mContext = context;
        mFeedType = feedType;
    }

    /**
     * Replaces the whole list and redraws every row. Passing null leaves the adapter empty.
     */
    public void setDataList(List<TagInfo> tags) {
        mTags = tags;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_circle_tags_layout, parent, false);
        return new TagsItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsItemHolder holder, int position) {
        // For a null entry nothing is set, so the recycled row keeps its previous text and click
        // handler.
        TagInfo info = mTags.get(position);
        if (info != null) {
            holder.vTagNameTxt.setText(info.getTagName());
            // A checked tag gets white text on the selected background, and an unchecked one gets
            // the unselected colour and background.
            if (info.getChecked()) {
                holder.vTagNameTxt.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.vTagNameTxt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_tag_item_selected_bg));
            } else {
                holder.vTagNameTxt.setTextColor(ContextCompat.getColor(mContext, R.color.search_indicator_unselected));
                holder.vTagNameTxt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_tag_item_unselected_bg));
            }

            holder.vTagRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping toggles the tapped tag and unchecks all the others, so a second tap
                    // on a checked tag leaves none checked.
                    StringBuffer ids = new StringBuffer();
                    for (int i = 0; i < getItemCount(); i++) {
                        if (i == position) {
                            if (info.getChecked()) {
                                mTags.get(position).setChecked(false);
                            } else {
                                mTags.get(position).setChecked(true);
                            }
                        } else {
                            mTags.get(i).setChecked(false);
                        }
                    }
                    notifyDataSetChanged();

                    // Each checked tag adds its id, plus a comma when the id is non-empty.
                    // Example: checking a tag with id "7" gives "7,". Unchecking it again gives an
                    // empty string.
                    for (TagInfo item : mTags) {
                        if (item.getChecked()) {
                            ids.append(item.getTagId());
                            if (!TextUtils.isEmpty(item.getTagId())) {
                                ids.append(",");
                            }
                        }
                    }
                    String idStr = ids.toString();
                    LogUtils.d(TAG, "ids:" + idStr);
                    CircleTagsEvent tagEvent = new CircleTagsEvent(idStr, mFeedType);
                    // The event is built even when no listener is set. It is only delivered if one
                    // is registered.
                    if (mOnItemListener != null) {
                        mOnItemListener.onItemClick(tagEvent, info);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows.
        if (mTags != null && mTags.size() > 0) {
            return mTags.size();
        }
        return 0;
    }

    /**
     * Caches the root layout, which takes the taps, and the name text, which shows state, looked
     * up once per view.
     */
    public class TagsItemHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout vTagRoot;
        private TextView vTagNameTxt;

        public TagsItemHolder(View itemView) {
            super(itemView);
            vTagRoot = (ConstraintLayout) itemView.findViewById(R.id.item_circle_tags_root_layout);
            vTagNameTxt = (TextView) itemView.findViewById(R.id.item_circle_tags_name_txt);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops events from being delivered.
     */
    public void setItemOnClickListener(OnItemClickListener listener) {
        mOnItemListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CircleTagsEvent event, TagInfo info);
    }
}
