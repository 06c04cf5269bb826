/*
 * Shows video frame thumbnails in a RecyclerView, one ImageView per frame, from a list of soft
 * references. Frames are appended through add as they are produced, and a frame whose bitmap is
 * gone shows empty.
 */
package com.obtara.deji.ui.publish.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Thumbnail strip of the video trim screen: square frames as tall as the list.
 */
public class VideoTrimAdapter extends RecyclerView.Adapter<VideoTrimAdapter.ThumbHolder> {
    private final Context mContext;
    /**
     * Held as given, so the caller's list and add share it; changes made outside add need their
     * own notify call.
     */
    private final List<SoftReference<Bitmap>> data;

    public VideoTrimAdapter(Context context, List<SoftReference<Bitmap>> data) {
        this.mContext = context;
        this.data = data;
    }

    public void add(SoftReference<Bitmap> bitmap) {
        data.add(bitmap);
        notifyItemInserted(data.size() - 1);
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width equals the list's height so frames are square; before the list is measured its
        // height is 0, and the frame falls back to the full list width.
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int position) {
        Bitmap bitmap = data.get(position).get();
        ImageView imageView = (ImageView) holder.itemView;
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Clearing the image stops a reused view from keeping the previous frame's bitmap.
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        ThumbHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
