/*
 * Shows one row per album folder in a list: refreshData replaces the adapter's own copy of the
 * folders, and each row is a view created by the UI provider. Each bound row draws its cover
 * through the presenter and reports taps to the registered listener. The listener can be set or
 * replaced at any time, because it is read when a tap happens, not when the row is bound.
 */
package com.obtara.imageprocess.picker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtara.imageprocess.picker.bean.ImageSet;
import com.obtara.imageprocess.picker.presenter.IPickerPresenter;
import com.obtara.imageprocess.picker.views.PickerUiProvider;
import com.obtara.imageprocess.picker.views.base.PickerFolderItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹列表，每项是 PickerUiProvider 提供的 PickerFolderItemView
 */
public class PickerFolderAdapter extends RecyclerView.Adapter<PickerFolderAdapter.FolderViewHolder> {

    public interface OnFolderSelectListener {
        void onFolderSelected(ImageSet imageSet, int position);
    }

    /**
     * The adapter owns this list; callers' lists are copied in, so later changes to them are not
     * seen until the next refreshData.
     */
    private final ArrayList<ImageSet> sets = new ArrayList<>();
    private final IPickerPresenter presenter;
    private final PickerUiProvider uiProvider;
    private OnFolderSelectListener listener;

    public PickerFolderAdapter(IPickerPresenter presenter, PickerUiProvider uiProvider) {
        this.presenter = presenter;
        this.uiProvider = uiProvider;
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the media grid adapter, there is no null check here, so data must be non-null or
     * addAll throws NullPointerException.
     */
    public void refreshData(List<ImageSet> data) {
        sets.clear();
        sets.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sets.size();
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickerFolderItemView view = uiProvider.getFolderItemView(parent.getContext());
        // A positive item height from the view fixes every row to that height; zero or negative
        // lets the row wrap its content.
        int height = view.getItemHeight() > 0 ? view.getItemHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        ImageSet set = sets.get(position);
        PickerFolderItemView view = (PickerFolderItemView) holder.itemView;
        view.displayCoverImage(set, presenter);
        view.loadItem(set);
        // The folder is captured at bind time, but the position is read when the tap happens, so
        // it reflects the row's current adapter position.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFolderSelected(set, holder.getBindingAdapterPosition());
            }
        });
    }

    static final class FolderViewHolder extends RecyclerView.ViewHolder {
        FolderViewHolder(@NonNull PickerFolderItemView itemView) {
            super(itemView);
        }
    }
}
