/*
 * Binds subscribed circles into rows built with view binding. Each row shows the circle's logo,
 * name and follower count, a follow button, and a preview strip. onCreateViewHolder makes a
 * CircleItemViewHolder, and onBindItemHolder reads its binding. loadFeedPics fills up to three
 * preview images from the first picture of each feed. If no picture is available, the circle
 * description is shown in their place. Follow taps and row taps go to the OnJoinClickListener
 * passed to the constructor.
 */
package com.obtara.deji.ui.circle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.widget.button.RoundBorderButton;
import com.obtara.common_ui.widget.imageview.CircleImageView;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.databinding.ItemAllCicleSubBinding;
import com.obtara.deji.ui.circle.bean.Circle;
import com.obtara.deji.ui.search.model.SearchFuzzyMatchingResponse;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.followbutton.FollowButton;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

import java.util.List;

/**
 * 圈子订阅列表
 */
public class CircleSubAdapter extends ListBaseAdapter<Circle> {
    /**
     * Toggles the follow button for every row. Callers have to rebind (for example with
     * notifyDataSetChanged) before a change shows on rows already displayed.
     */
    protected boolean showSubscribe = true;
    private OnJoinClickListener mOnJoinClickListener;


    public CircleSubAdapter(Context context, OnJoinClickListener listener) {
        super(context);
        this.mOnJoinClickListener = listener;
    }

    public boolean isShowSubscribe() {
        return showSubscribe;
    }

    public void setShowSubscribe(boolean showSubscribe) {
        this.showSubscribe = showSubscribe;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_all_cicle_sub;
    }


    /**
     * Overrides the base inflation so the row comes from the generated binding rather than
     * getLayoutId. The icon is turned off once here instead of on every bind.
     */
    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAllCicleSubBinding binding = ItemAllCicleSubBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.tvJoinStatus.setShowIcon(false);
        return new CircleItemViewHolder(binding);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holderSuper, int position) {
        // Only holders made by onCreateViewHolder are bound. Any other SuperViewHolder is left
        // untouched.
        if (holderSuper instanceof CircleItemViewHolder) {
            CircleItemViewHolder holder = (CircleItemViewHolder) holderSuper;
            Circle item = mDataList.get(position);
            if (item == null) return;

            TextView tvFeedTxt = holder.binding.tvFeedTxt;
            CircleImageView ivFeedOne = holder.binding.searchResultContentFirst;
            CircleImageView ivFeedTwo = holder.binding.searchResultContentSecond;
            CircleImageView ivFeedThree = holder.binding.searchResultContentThird;

            // The text line appears only when no preview picture is visible and the description is
            // non-empty. Otherwise it is GONE.
            boolean isShow = loadFeedPics(item.getFeedVoList(), ivFeedOne, ivFeedTwo, ivFeedThree);
            if (isShow) {
                tvFeedTxt.setVisibility(View.GONE);
            } else {
                String circleDesc = item.getCircleDesc();
                if (TextUtils.isEmpty(circleDesc)) {
                    tvFeedTxt.setVisibility(View.GONE);
                } else {
                    tvFeedTxt.setVisibility(View.VISIBLE);
                    tvFeedTxt.setText(circleDesc);
                }
            }

            FollowButton tvJoinStatus = holder.binding.tvJoinStatus;

            tvJoinStatus.setVisibility(showSubscribe ? View.VISIBLE : View.GONE);
            tvJoinStatus.setFollow(item.isSubscribed());
            // The black text and circle style is applied only to unsubscribed circles. Subscribed
            // ones keep whatever style setFollow gives them.
            if(!item.isSubscribed()){
                tvJoinStatus.setStyleFlag(RoundBorderButton.FLAG_BLACK_TEXT | RoundBorderButton.FLAG_BLACK_CIRCLE);
            }

            GlideExKt.setUrlClip((ImageView) holderSuper.getView(R.id.iv_cicle_sub_logo),item.getCircleIcon(),5);
            holder.binding.tvCicleSubName.setText(item.getCircleName());
            tvJoinStatus.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (mOnJoinClickListener != null) {
                        mOnJoinClickListener.onSubscribeClick(item, position);
                    }
                }
            });
            holder.binding.tvCicleSubJoinNum.setText(StrUtil.getTenThousandNum(item.getDisplayUserNum()) + "人已关注");

            holder.binding.rlContent.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (mOnJoinClickListener != null) {
                        mOnJoinClickListener.onItemClick(item, position);
                    }
                }
            });
        }
    }

    /**
     * Fills the image views in order: view i gets the first picture of feed i, or becomes
     * INVISIBLE when there is none. Example: with two feeds that both have pictures and three
     * views, the first two are shown and the third is INVISIBLE. A null or empty list makes every
     * view GONE. If no view ends up VISIBLE, all are made GONE and false is returned, so the
     * caller can show the description instead.
     */
    public boolean loadFeedPics(List<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed> feedList, ImageView... mImgViewList) {
        if (feedList != null && feedList.size() > 0) {
            for (int i = 0; i < mImgViewList.length; i++) {
                ImageView imageView = mImgViewList[i];
                String imgUrl = getFeedOssFirstImageUrl(feedList, i);
                if (!TextUtils.isEmpty(imgUrl)) {
                    imageView.setVisibility(View.VISIBLE);
                    Object tag = imageView.getTag(R.id.iv_size_modified);
                    // 动态修改图像尺寸
                    if (!Boolean.TRUE.equals(tag)) {
                        imageView.post(() -> {
                            // 修改 ImageView 的大小
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = imageView.getWidth();
                            imageView.setTag(R.id.iv_size_modified, true);
                            // 加载图像
                            GlideExKt.setUrl(imageView, imgUrl);
                        });
                    } else {
                        // 加载图像
                        GlideExKt.setUrl(imageView, imgUrl);
                    }
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            for (ImageView imageView : mImgViewList) {
                imageView.setVisibility(View.GONE);
            }
        }
        int visibleSize = 0;
        for (ImageView imageView : mImgViewList) {
            if (imageView.getVisibility() == View.VISIBLE) {
                visibleSize++;
            }
        }
        // Views left INVISIBLE by missing pictures are collapsed to GONE here, so an empty strip
        // takes no space.
        if (visibleSize == 0) {
            for (ImageView imageView : mImgViewList) {
                if (imageView.getVisibility() != View.GONE) {
                    imageView.setVisibility(View.GONE);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the URL of the first entry in the oss list of the feed at the given position. It
     * returns null when the position is past the end of the list or the feed has no pictures.
     * feedList must not be null, which loadFeedPics checks before calling.
     */
    public String getFeedOssFirstImageUrl(List<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed> feedList, int position) {
        if (feedList.size() > position && feedList.get(position).getOssList() != null) {
            List<SearchFuzzyMatchingResponse.CircleFeedsVo.CircleFeed.Oss> ossList = feedList.get(position).getOssList();
            if (ossList.size() > 0) {
                return ossList.get(0).getOssUrl();
            }
        }
        return null;
    }


    /**
     * Delivers follow-button taps and row taps with the item and the position captured at bind
     * time.
     */
    public interface OnJoinClickListener {
        void onSubscribeClick(Circle item, int position);

        void onItemClick(Circle item, int position);

    }

    /**
     * Holds the generated binding so onBindItemHolder can reach the row's views without id
     * lookups.
     */
    public static class CircleItemViewHolder extends SuperViewHolder {

        private final ItemAllCicleSubBinding binding;

        public CircleItemViewHolder(ItemAllCicleSubBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public ItemAllCicleSubBinding getBinding() {
            return binding;
        }
    }
}
