/*
 * Shows a strip of video thumbnails in a RecyclerView. Callers append VideoEditInfo entries one at
 * a time with addItemVideoInfo, which keeps them in order and reports the insert. Each bind then
 * decodes the entry's image file into a fixed-width ImageView.
 */
package com.cyvazo.videoeffect;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvazo.videoeffect.bean.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页底部的缩略图条，每项宽 itemWidth
 */
public class VideoEditAdapter extends RecyclerView.Adapter<VideoEditAdapter.EditViewHolder> {
    private final Context context;
    private final int itemWidth;
    private final List<VideoEditInfo> lists = new ArrayList<>();

    public VideoEditAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // RecyclerView needs its own LayoutParams on item views; each cell is itemWidth pixels
        // wide and as tall as the strip.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new EditViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull EditViewHolder holder, int position) {
        String path = lists.get(position).path;
        if (path == null) {
            // Clearing the drawable keeps a recycled view from showing the frame it held for an
            // earlier position.
            holder.img.setImageDrawable(null);
        } else {
            // The file is decoded on every bind; if it cannot be decoded, decodeFile yields null
            // and the cell is left blank.
            holder.img.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void addItemVideoInfo(VideoEditInfo info) {
        lists.add(info);
        // The new entry is always last, so its index is size minus one; for example, the third
        // item is inserted at 2.
        notifyItemInserted(lists.size() - 1);
    }

    static final class EditViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        EditViewHolder(ImageView itemView) {
            super(itemView);
            img = itemView;
        }
    }
}
