/*
 * Shows the images picked for a post in a grid of up to nine cells. While fewer than nine images
 * are picked, an extra add cell follows them. getItemCount, getItemViewType and getItem all use
 * the same rule, so the add cell sits at index mImages.size(). Tapping the add cell opens the
 * media picker with the current list. Tapping an image asks the hosting PublishMainActivity to
 * toggle that index.
 */
package com.obtara.deji.ui.publish.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.ui.publish.fragment.PublishMainActivity;
import com.obtara.deji.ui.publish.fragment.pick.fragment.PickMediaFragment;
import com.obtara.imageprocess.picker.bean.ImageItem;
import com.obtara.imageprocess.picker.utils.PViewSizeUtils;

import java.util.ArrayList;

public class PublishGalleryAdapter extends RecyclerView.Adapter<PublishGalleryAdapter.Holder> {
    public PublishGalleryAdapter(Activity context) {
        this(context, new ArrayList<>());
    }

    /**
     * The list is stored, not copied, so setImages and removeImage also change the caller's list,
     * and getImages hands the same object back.
     */
    public PublishGalleryAdapter(Activity context, ArrayList<ImageItem> images) {
        mContext = context;
        this.mImages = images;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public class Holder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        /**
         * isAddItem chooses between a plain ImageView showing the add icon and the inflated
         * gallery image layout. Either one fills the root FrameLayout.
         */
        Holder(View view, boolean isAddItem) {
            super(view);
            FrameLayout root = itemView.findViewById(R.id.publishMainGalleryItemRoot);
            View imageLayout = mInflater.inflate(R.layout.item_publish_gallery_image, root, false);
            // Cell width fits four per row: screen width minus three 10dp gaps and two
            // publish_padding_20, divided by 4. For example, 1080px with dp(10)=30 and a 60px
            // padding gives (1080-90-120)/4 = 217.
            PViewSizeUtils.setViewSize(root, (int) ((ViewUtilsKtKt.getScreenWidth() - dp(10) * 3 - mContext.getResources().getDimension(R.dimen.publish_padding_20) * 2f) / 4), 1f);
            // Any children the item layout declares under the root are dropped before the chosen
            // view is added.
            root.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (isAddItem) {
                imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.btn_publish_gallery_item_add);
                root.addView(imageView, layoutParams);
            } else {
                imageView = imageLayout.findViewById(R.id.publishItemGalleryImage);
                root.addView(imageLayout, layoutParams);
            }
        }
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_publish_gallery, parent, false);
        return new Holder(itemView, viewType == ITEM_TYPE_ADD);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        int viewType = getItemViewType(position);
        ImageItem imageItem = getItem(position);
        // getItem returns null for the add slot, so the null check sends that slot here as well.
        if (viewType == ITEM_TYPE_ADD || imageItem == null) {//添加
            holder.itemView.setOnClickListener(v -> {
                PickMediaFragment.start(mContext, mImages);
            });
        } else {//图片
            // Loads the cropped image rather than the original, sized to the view's measured width
            // and decoded as RGB_565, without Glide's memory cache.
            String mCropImage = mImages.get(position).getCropUrl();
            Glide.with(mContext)
                    .load(mCropImage)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).override(holder.imageView.getMeasuredWidth()))
                    .into(holder.imageView);
            holder.itemView.setOnClickListener(view -> {
                // The toggle happens only when the adapter was built with a PublishMainActivity;
                // in any other Activity the tap does nothing.
                if (mContext instanceof PublishMainActivity) {
                    ((PublishMainActivity) mContext).toggleImageChecked(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Below nine images, one extra slot holds the add cell: 3 images give 4 items, while 9
        // give 9 and no add cell.
        if (mImages.size() < 9) {
            return mImages.size() + 1;
        }
        return mImages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mImages.size() < 9 && position == mImages.size()) {
            return ITEM_TYPE_ADD;
        }
        return ITEM_TYPE_NORMAL;
    }


    public void setImages(ArrayList<ImageItem> images) {
        // Refills the existing list in place, so outside references to it stay current; the list
        // is replaced only when it is null.
        if (this.mImages != null) {
            this.mImages.clear();
            this.mImages.addAll(images);
        } else {
            this.mImages = images;
        }
        notifyDataSetChanged();
    }

    public void removeImage(int position) {
        // Later indices shift down, and the add cell comes back once the count drops below nine.
        mImages.remove(position);
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getImages() {
        return mImages;
    }

    private ImageItem getItem(int position) {
        // Returns null only for the add slot; any other position must be a valid index into
        // mImages.
        if (mImages.size() < 9 && position == mImages.size()) {
            return null;
        }
        return mImages.get(position);
    }

    private static final int ITEM_TYPE_ADD = 0;
    private static final int ITEM_TYPE_NORMAL = 1;
    private Activity mContext;
    private LayoutInflater mInflater;
    private ArrayList<ImageItem> mImages;


    /**
     * dp与px转换
     */
    int dp(int dipValue) {
        // Converts dp to pixels with the display density and truncates the result, so 10dp at
        // density 2.75 gives 27.5 and then 27.
        float value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dipValue,
                mContext.getResources().getDisplayMetrics());
        return (int) value;
    }
}
