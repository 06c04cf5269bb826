/*
 * Reorders the images of a PublishGalleryAdapter grid by long-press drag and scales up the dragged
 * cell. ItemTouchHelper calls getMovementFlags to decide what may move and onMove to swap
 * positions in the adapter's image list. It calls onSelectedChanged and clearView at the start and
 * end of each drag. The running scale animator is kept in the item view's tag, which is why every
 * animation start is preceded by clearing the previous one. An optional DragListener is told when
 * a drag starts and finishes.
 */
package com.obtara.deji.common.imagepicker.drag;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.deji.ui.publish.adapter.PublishGalleryAdapter;
import com.obtara.imageprocess.picker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 拖动功能辅助类
 */

public class DragTouchHelper extends ItemTouchHelper.Callback {


    private DragListener mDragListener;

    /**
     * Target scale for the lifted cell, where 1.2 means 20 percent larger; it can be changed
     * through setScale.
     */
    private float mScale = 1.2f;
    /**
     * Alpha applied to the lifted cell; the default 1 leaves it fully opaque, and clearView always
     * restores 1.
     */
    private float mAlpha = 1f;

    private ScaleProperty scaleProperty = new ScaleProperty("scale");

    /**
     * onMove reorders the list returned by getImages in place and then notifies this adapter of
     * the move.
     */
    private PublishGalleryAdapter mAdapter;

    public DragTouchHelper(PublishGalleryAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() { // 长按拖动
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() { // 禁止滑动
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // 未满9张时，末尾的添加项不可拖动
        if (mAdapter.getImages().size() < 9
                && viewHolder.getAdapterPosition() == mAdapter.getImages().size()) {
            // With 3 images, positions 0 to 2 hold images and position 3 holds the add tile, so
            // position 3 gets neither drag nor swipe flags. Once 9 images are present this check
            // is skipped and every position gets drag flags.
            return makeMovementFlags(0, 0);
        }

        // All four directions are needed because cells move across both rows and columns of the
        // grid; the swipe flags stay 0.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Refuses to drop a cell onto one of another view type, keeping images apart from any
        // other kind of cell.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        ArrayList<ImageItem> images = mAdapter.getImages();

        // A null or one-item list has nothing to reorder.
        if (images == null || images.size() < 2) {
            return false;
        }

        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Remove-then-insert shifts every item between the two positions: moving 2 to 0 in [A, B,
        // C] gives [A, B] and then [C, A, B]. notifyItemMoved then applies the same change to the
        // view.
        images.add(toPosition, images.remove(fromPosition));
        mAdapter.notifyItemMoved(fromPosition, toPosition);


        // Renumbers selectIndex after every move so that each index equals the item's list
        // position. For example, after moving 2 to 0, the item now at position 0 gets
        // selectIndex 0.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setSelectIndex(i);
        }


        return true;
    }

    /**
     * Left empty because isItemViewSwipeEnabled returns false and the swipe flags are 0.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Does nothing while the tag still holds an animator, so callers must clear it first. The new
     * animator is stored in the tag for the next clear.
     */
    private void startActivatingAnim(View itemView, float from, float to, long duration) {
        if (itemView.getTag() instanceof ObjectAnimator) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, scaleProperty, from, to);
        animator.setDuration(duration);
        animator.start();
        itemView.setTag(animator);
    }

    private boolean isActivatingAniming(View itemView) {
        Object tag = itemView.getTag();
        return tag instanceof ObjectAnimator && ((ObjectAnimator) tag).isRunning();
    }

    /**
     * Cancels the tagged animator and empties the tag, which lets the next startActivatingAnim
     * run.
     */
    private void clearActivatingAnim(View itemView) {
        Object tag = itemView.getTag();
        if (tag instanceof ObjectAnimator) {
            ((ObjectAnimator) tag).cancel();
            itemView.setTag(null);
        }
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state means a cell was picked up, and it grows from 1 to mScale over 200
        // ms. The idle branch never touches the view holder, because ItemTouchHelper may pass null
        // when the selection is cleared.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            clearActivatingAnim(viewHolder.itemView);
            startActivatingAnim(viewHolder.itemView, 1f, mScale, 200);
            viewHolder.itemView.setAlpha(mAlpha);
            if (mDragListener != null) {
                mDragListener.onDragStart();
            }
        } else {
            if (mDragListener != null) {
                mDragListener.onDragFinish();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearActivatingAnim(viewHolder.itemView);
        // Shrinks the cell back from mScale to 1 over 150 ms; the animator stays in the tag until
        // the next clearActivatingAnim.
        startActivatingAnim(viewHolder.itemView, mScale, 1f, 150);
        viewHolder.itemView.setAlpha(1f);
        super.clearView(recyclerView, viewHolder);
    }

    public void setDragListener(DragListener dragListener) {
        mDragListener = dragListener;
    }

    public void setScale(float mScale) {
        this.mScale = mScale;
    }

    public void setAlpha(float alpha) {
        this.mAlpha = alpha;
    }

    public interface DragListener {
        void onDragStart();

        void onDragFinish();

        void onDragAreaChange(boolean inDragArea);
    }

    /**
     * Lets ObjectAnimator drive one float that scales the view uniformly: get reads the X scale,
     * and set writes the value to both X and Y.
     */
    public static class ScaleProperty extends Property<View, Float> {
        public ScaleProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public Float get(View itemView) {
            return itemView.getScaleX();
        }

        @Override
        public void set(View itemView, Float value) {
            itemView.setScaleX(value.floatValue());
            itemView.setScaleY(value.floatValue());
        }
    }

}
