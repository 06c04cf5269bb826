/*
 * Lists circles as checkable shortcut chips followed by a "more" cell, and reports taps to an
 * ItemCheckCallback. getItemViewType marks the position just after the data as the more cell.
 * getLayoutId and onCreateViewHolder map each of the two types to its layout and holder, and each
 * holder then binds itself through bindItemHolder. A chip is drawn checked, with the light icon,
 * when its parsed id equals selectedId; the other chips use the dark icon.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.ui.circle.bean.Circle;

public class ShotCutCircleAdapter extends MultipleViewBaseAdapter<Circle> {
    private ItemCheckCallback callback;
    /**
     * Starts at 0 and changes only through setSelectedId.
     */
    private long selectedId;
    private static final int ITEM_TYPE_NORMAL = 53;
    private static final int ITEM_TYPE_MORE = 54;

    public ShotCutCircleAdapter(Context context, ItemCheckCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The more cell appears only if the base class's item count reaches position
        // mDataList.size().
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
        // Delegates unchanged, so the base count alone decides whether a more slot exists.
        return super.getItemCount();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from getLayoutId, so an unknown type throws there before the switch
        // below is reached.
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
     * The cast holds because onCreateViewHolder only ever builds a MoreHolder or a NormalHolder.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ((CircleShotCutHolder) holder).bindItemHolder(this, position);
    }

    abstract class CircleShotCutHolder extends SuperViewHolder {

        CircleShotCutHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(ShotCutCircleAdapter adapter, int position);
    }


    class MoreHolder extends CircleShotCutHolder {

        public MoreHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ShotCutCircleAdapter adapter, int position) {
            // Reports a null circle with position -1, a pair no data row produces.
            itemView.setOnClickListener(view -> {
                if (callback != null)
                    callback.onItemChecked(null, -1);
            });
        }
    }

    class NormalHolder extends CircleShotCutHolder {

        public NormalHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(ShotCutCircleAdapter adapter, int position) {
            Circle circle = adapter.mDataList.get(position);
            CheckedTextView checkedTextView = getView(R.id.publishItemShotCut);
            checkedTextView.setText(circle.getCircleName());
            // Circle ids are strings parsed here, so a non-numeric id throws NumberFormatException
            // during binding.
            checkedTextView.setChecked(Long.parseLong(circle.getCircleId()) == selectedId);
            if (checkedTextView.isChecked()) {
                checkedTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_feed_circle_light), null, null, null);
            } else {
                checkedTextView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_feed_circle_dark), null, null, null);
            }

            // Reports the circle and its position. The check mark moves only after the caller
            // updates selectedId and the rows are rebound.
            checkedTextView.setOnClickListener(view -> {
                if (callback != null)
                    callback.onItemChecked(circle, position);
            });
        }
    }

    /**
     * Does not notify the adapter; rows already on screen keep their old check state until they
     * are rebound.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public interface ItemCheckCallback {
        void onItemChecked(Circle circle, int position);
    }
}
