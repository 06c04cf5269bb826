/*
 * Builds the circle chooser list for publishing. Position 0 is always a fixed "no circle" row, and
 * the circles from mDataList follow from position 1. getItemViewType picks the row kind.
 * onCreateViewHolder builds a NoneHolder or a NormalHolder, and onBindItemHolder hands off to the
 * holder's own bindItemHolder. Both rows finish the choice through
 * PublishChooseHelper.closeChooseWithCallback with the hosting Activity: null for the none row,
 * the circle for the others.
 */
package com.obtara.deji.ui.circle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.publish.presenter.PublishChooseHelper;
import com.obtara.deji.util.ex.GlideExKt;

public class CircleSubChooseAdapter extends MultipleViewBaseAdapter<Circle> {

    /**
     * The two view types are private constants. Any other value passed to getLayoutId or
     * onCreateViewHolder throws IllegalArgumentException.
     */
    private static final int TYPE_CHOOSE_NONE = 0x6001;
    private static final int TYPE_CHOOSE_NORMAL = 0x6002;
    /**
     * Kept as an Activity because both holders pass it to closeChooseWithCallback.
     */
    private Activity mActivity;

    public CircleSubChooseAdapter(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    public int getItemCount() {
        // The extra 1 counts the "no circle" row, so an empty data list still shows one row.
        return super.getItemCount() + 1;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_CHOOSE_NONE:
                return R.layout.item_publish_choose_circle_none;
            case TYPE_CHOOSE_NORMAL:
                return R.layout.item_publish_choose_circle;
            default:
                throw new IllegalArgumentException("Can't support the given item type");
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(viewType), parent, false);
        SuperViewHolder holder;
        switch (viewType) {
            case TYPE_CHOOSE_NONE:
                holder = new NoneHolder(itemView);
                break;
            case TYPE_CHOOSE_NORMAL:
                holder = new NormalHolder(itemView);
                break;
            default:
                throw new IllegalArgumentException("Can't support the given item type");
        }
        return holder;
    }

    /**
     * Every holder this adapter creates is a ChooseCircleViewHolder, so the cast holds for rows it
     * built itself.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ((ChooseCircleViewHolder) holder).bindItemHolder(this, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the none row. This matches the one-item offset in
        // getItemCount and in NormalHolder.
        if (position == 0) {
            return TYPE_CHOOSE_NONE;
        } else {
            return TYPE_CHOOSE_NORMAL;
        }
    }

    /**
     * The holders are inner classes, so they can reach mActivity in the enclosing adapter. Each
     * row kind does its own binding in bindItemHolder.
     */
    abstract class ChooseCircleViewHolder extends SuperViewHolder {

        public ChooseCircleViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bindItemHolder(CircleSubChooseAdapter holder, int position);
    }

    class NoneHolder extends ChooseCircleViewHolder {

        public NoneHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(CircleSubChooseAdapter holder, int position) {
            // Tapping this row closes the chooser with null, which stands for no circle chosen.
            getView(R.id.publishItemChooseCircleNone).setOnClickListener(view -> PublishChooseHelper.closeChooseWithCallback(mActivity, null));
        }
    }

    class NormalHolder extends ChooseCircleViewHolder {

        public NormalHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindItemHolder(CircleSubChooseAdapter holder, int position) {
            // Subtracting 1 maps the adapter position back past the none row. Example: adapter
            // position 1 reads mDataList index 0.
            Circle item = holder.mDataList.get(position - 1);
            getView(R.id.publishItemChooseCircle).setOnClickListener(view -> PublishChooseHelper.closeChooseWithCallback(mActivity, item));

            GlideExKt.setUrl((ImageView) getView(R.id.publishItemChooseCircleCover), item.getCircleIcon());

            String name = item.getCircleName();
            ((TextView) getView(R.id.publishItemChooseCircleName)).setText(name);

            String desc = item.getCircleDesc();
            ((TextView) getView(R.id.publishItemChooseCircleDesc)).setText(desc);
        }
    }
}
