/*
 * Feeds the picker's media grid: a list of items plus an optional camera cell at position 0, both
 * drawn by views from the UI provider. On every bind it works out an item's state. The selected
 * index comes from the shared selected list, and a disable reason comes from the config's shield
 * list, minimum video duration and image/video mixing rule. Taps on the cell, the check box or the
 * camera cell go to the action listener. After changing the selected list, the caller must rebind
 * cells, for example with refreshData or a notify call, for badges and disabled states to update.
 */
package com.obtara.imageprocess.picker.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.bean.selectconfig.BaseSelectConfig;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiProvider;
import com.obtara.imageprocess.picker.views.base.PickerItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择页的媒体网格。每项是 PickerUiProvider 提供的 PickerItemView，正方形；可在首位放拍摄入口。
 */
public class PickerItemAdapter extends RecyclerView.Adapter<PickerItemAdapter.ItemViewHolder> {
    /**
     * View types: TYPE_CAMERA only ever occupies position 0, and only while showCamera is true.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnActionListener {
        void onClickItem(ImageItem imageItem, int position);

        void onCheckItem(ImageItem imageItem, int position);

        void onClickCamera();
    }

    private final ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * This reference is not copied, so the adapter always reads the caller's live selection when
     * it binds.
     */
    private final ArrayList<ImageItem> selectedList;
    private final BaseSelectConfig config;
    private final IPickerPresenter presenter;
    private final PickerUiProvider uiProvider;
    private boolean showCamera;
    private OnActionListener listener;

    public PickerItemAdapter(ArrayList<ImageItem> selectedList, BaseSelectConfig config, IPickerPresenter presenter,
                             PickerUiProvider uiProvider) {
        this.selectedList = selectedList;
        this.config = config;
        this.presenter = presenter;
        this.uiProvider = uiProvider;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void refreshData(List<ImageItem> data, boolean showCamera) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, without the camera cell, so its indices match the
     * itemPosition passed to the listener.
     */
    public ArrayList<ImageItem> getItems() {
        return items;
    }

    /**
     * 在已选列表中的位置，未选中为 -1
     */
    public int getSelectIndex(ImageItem imageItem) {
        // Linear scan using isSameMedia, so a media-store item and a file-created item with the
        // same path still match when either id is 0.
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).isSameMedia(imageItem)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 不能选择的原因，可选时为 null
     */
    public String getDisableReason(ImageItem imageItem) {
        // The checks run in order, so a shielded item reports the shield message even if it would
        // also fail the duration rule.
        for (ImageItem shield : config.getShieldImageList()) {
            if (shield.isSameMedia(imageItem)) {
                return "该文件不可选择";
            }
        }
        // Whole seconds by integer division: with a 3500 ms minimum, a 2000 ms video gets the
        // message "3秒" while a 3200 ms video is still disabled.
        if (imageItem.isVideo() && config.getMinVideoDuration() > 0 && imageItem.duration < config.getMinVideoDuration()) {
            return "请选择时长不少于" + (config.getMinVideoDuration() / 1000) + "秒的视频";
        }
        // The first selected item fixes the type, and an item that is already selected is never
        // disabled by this rule, so it can still be unchecked.
        if (config.isSinglePickImageOrVideoType() && !selectedList.isEmpty()
                && selectedList.get(0).isVideo() != imageItem.isVideo() && getSelectIndex(imageItem) < 0) {
            return "不能同时选择图片和视频";
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The camera cell adds one to the count without taking a slot in items.
        return items.size() + (showCamera ? 1 : 0);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Before the grid is measured, the screen width stands in for it; with 1080 px and 4
        // columns, each cell is 270 px high.
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth()
                : parent.getResources().getDisplayMetrics().widthPixels;
        int size = width / config.getColumnCount();
        PickerItemView itemView = uiProvider.getItemView(parent.getContext());
        View view = itemView;
        if (viewType == TYPE_CAMERA) {
            // Only the camera cell asks the provider's view for a replacement; if none is given, a
            // plain grey "拍摄" label is used.
            view = itemView.getCameraView(config, presenter);
            if (view == null) {
                TextView camera = new TextView(parent.getContext());
                camera.setText("拍摄");
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.DKGRAY);
                view = camera;
            }
        }
        // The height is width divided by columns, and the width fills the span, so with one cell
        // per column span the cell comes out square.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickCamera();
                }
            });
            return;
        }
        // Shifts past the camera cell: with the camera shown, adapter position 3 maps to items
        // index 2.
        int itemPosition = showCamera ? position - 1 : position;
        ImageItem imageItem = items.get(itemPosition);
        PickerItemView itemView = (PickerItemView) holder.itemView;
        itemView.initItem(imageItem, presenter, config);
        int selectIndex = getSelectIndex(imageItem);
        // The disable reason is worked out again on each bind, so changes to the selection only
        // show after a rebind.
        if (getDisableReason(imageItem) != null) {
            itemView.disableItem(imageItem, itemPosition);
        } else {
            itemView.enableItem(imageItem, selectIndex >= 0, selectIndex);
        }
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickItem(imageItem, itemPosition);
            }
        });
        // The check box is optional; without one, only the whole-cell click reaches the listener.
        View checkBox = itemView.getCheckBoxView();
        if (checkBox != null) {
            checkBox.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCheckItem(imageItem, itemPosition);
                }
            });
        }
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
