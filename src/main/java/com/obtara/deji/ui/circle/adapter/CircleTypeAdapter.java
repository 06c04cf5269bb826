/*
 * Renders a list of circle categories as selectable tabs, keeping one selected bean and
 * highlighting its row with larger black text and a visible indicator. The selected index is
 * worked out by getSelectedPosition, which falls back to defaultPosition and stores that fallback
 * back into selectedTabBean. A tap on a row changes the selection, rebinds every row and reports
 * the item and its new index to the OnItemClickListener given to the constructor. Drag handles
 * show only when both the item and the canDragFunc supplier allow it. Long presses on the row or
 * the handle pass the holder to the drag listener.
 */
package com.obtara.deji.ui.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.multiclick.OnMultiLongClickListener;
import com.obtara.deji.databinding.ItemAllCicleTypeBinding;
import com.obtara.deji.model.order.shops.TabYetai;
import com.obtara.deji.ui.circle.bean.CircleTypeBean;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

import kotlin.jvm.functions.Function0;

public class CircleTypeAdapter extends ListBaseAdapter<CircleTypeBean> {
    /**
     * Compared by reference in the click handler; when null or not found in the list,
     * getSelectedPosition replaces it with the default item.
     */
    protected CircleTypeBean selectedTabBean = null;
    /**
     * Fallback index used when no selected bean is in the list; getSelectedPosition resets it to 0
     * when it is negative or past the end.
     */
    protected int defaultPosition = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Queried at each bind rather than cached, so a change in what it returns shows on screen only
     * after rows are rebound; by default it never allows drag.
     */
    protected Function0<Boolean> canDragFunc = () -> false;
    protected OnLongClickForDragListener longClickForDragListener = null;

    public void setEnableDrag(Function0<Boolean> canDragFunc) {
        this.canDragFunc = canDragFunc;
    }

    public boolean isEnableDrag() {
        return this.canDragFunc.invoke();
    }

    public void setDefaultPosition(int pos) {
        this.defaultPosition = pos;
    }

    public CircleTypeAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setLongClickForDragListener(OnLongClickForDragListener longClickForDragListener) {
        this.longClickForDragListener = longClickForDragListener;
    }

    /**
     * 监听长按拖动
     */
    public interface OnLongClickForDragListener {
        void onLongClickForDrag(SuperViewHolder holder);
    }

    /**
     * 监听长按
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(SuperViewHolder holder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_cicle_type;
    }

    public static class CircleTypeViewHolder extends SuperViewHolder {
        public final ItemAllCicleTypeBinding binding;

        public CircleTypeViewHolder(ItemAllCicleTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAllCicleTypeBinding binding = ItemAllCicleTypeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new CircleTypeViewHolder(binding);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Rows are bound only with data present, which getSelectedPosition below also needs, since
        // it reads the list without a null check.
        if (mDataList == null || mDataList.isEmpty()) return;
        if (holder instanceof CircleTypeViewHolder) {
            final SuperViewHolder superHolder = holder;
            ItemAllCicleTypeBinding binding = ((CircleTypeViewHolder) holder).binding;

            // Computed per row, and may assign selectedTabBean as a side effect when nothing valid
            // is selected yet.
            int selectedPosition = getSelectedPosition();
            CircleTypeBean circleTypeBean = getDataList().get(position);

            if (circleTypeBean != null) {
                final CircleTypeBean item = circleTypeBean;
                // setTextSize with a plain float uses sp, so the selected tab is 15sp and the
                // others 13sp.
                binding.tvCicleTypeName.setTextSize(position == selectedPosition ? 15 : 13);
                binding.tvCicleTypeName.setText(circleTypeBean.circleTypeName);
                binding.tvCicleTypeName.setTextColor(position == selectedPosition ? Color.BLACK : ContextCompat.getColor(binding.tvCicleTypeName.getContext(), R.color.color_666D7F));
                binding.ivIndicator.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                //条目点击事件
                binding.flContent.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Reference check: tapping the already selected bean does nothing, so
                        // neither the rebind nor the callback runs for it.
                        if (selectedTabBean != item) {
                            selectedTabBean = item;
                            // Rebinds all rows so the old tab loses its highlight and the new one
                            // gains it before the listener hears of the change.
                            notifyDataSetChanged();
                            if (mOnItemClickListener != null) {
                                // The index is looked up again from the list rather than taken
                                // from the bound position, and the bean is passed where a TabYetai
                                // is expected.
                                mOnItemClickListener.onItemClick(item, getSelectedPosition());
                            }
                        }
                    }
                });
                View flDragRange = binding.flDragRange;
                // INVISIBLE rather than GONE keeps the handle's space in the layout whether or not
                // the row can be dragged.
                if (item.getCanDrag() && isEnableDrag()) {
                    flDragRange.setVisibility(View.VISIBLE);
                } else {
                    flDragRange.setVisibility(View.INVISIBLE);
                }
                //条目长按事件
                binding.flContent.setOnLongClickListener(new OnMultiLongClickListener() {
                    @Override
                    public boolean onMultiLongClick(View v) {
                        // Returning true consumes the long press only when a drag listener is set;
                        // otherwise the event is left to the view's default handling.
                        if (longClickForDragListener != null) {
                            longClickForDragListener.onLongClickForDrag(superHolder);
                            return true;
                        }
                        return false;
                    }
                });
                // 拖动区域点击事件
                flDragRange.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Optional hook run on a tap of the drag handle; its Void result is
                        // ignored.
                        if (dragTagClickFunc != null) {
                            dragTagClickFunc.invoke();
                        }
                    }
                });
                // Starts the same drag as the row's long press, so dragging can begin from either
                // area.
                flDragRange.setOnLongClickListener(new OnMultiLongClickListener() {
                    @Override
                    public boolean onMultiLongClick(View v) {
                        if (longClickForDragListener != null) {
                            longClickForDragListener.onLongClickForDrag(superHolder);
                            return true;
                        }
                        return false;
                    }
                });
            }

        }
    }

    public CircleTypeBean getSelectedTabBean() {
        return selectedTabBean;
    }

    /**
     * Only stores the bean; the highlight moves on screen once rows are rebound.
     */
    public void setSelectedTabBean(CircleTypeBean selectedTabBean) {
        this.selectedTabBean = selectedTabBean;
    }

    /**
     * Returns the index of selectedTabBean when the list contains it, else falls back. With 3
     * items and defaultPosition 5, it sets defaultPosition to 0, selects item 0 and returns 0.
     * With an empty list, it returns -1 and leaves selectedTabBean as it was.
     */
    public int getSelectedPosition() {
        int pos = -1;
        if (selectedTabBean != null && mDataList.contains(selectedTabBean)) {
            pos = mDataList.indexOf(selectedTabBean);
        } else {
            if (mDataList.size() > defaultPosition && defaultPosition >= 0) {
                pos = defaultPosition;
                selectedTabBean = mDataList.get(pos);
            } else {
                defaultPosition = 0;
                if (!mDataList.isEmpty()) {
                    pos = defaultPosition;
                    selectedTabBean = mDataList.get(pos);
                }
            }
        }
        return pos;
    }

    /**
     * May be null; checked before each call in the handle's click listener.
     */
    protected Function0<Void> dragTagClickFunc;

    public void setDragTagClickFunc(Function0<Void> dragTagClickFunc) {
        this.dragTagClickFunc = dragTagClickFunc;
    }

    public interface OnItemClickListener {
        void onItemClick(TabYetai tabYetai, int position);
    }
}
