/*
 * Binds each Video to one full-page item that plays the video, shows its counts, author header and
 * an optional product label, and passes every user action to a VideoListener. For each position,
 * onBindItemHolder sets the VideoView path and loads a snapshot image as the cover. It then fills
 * the texts and attaches click handlers that capture the item and position at bind time. The only
 * state the adapter keeps is the listener, which may be null because every handler checks it
 * before calling. The static getVideoThumb helper reads a frame directly from a path and is not
 * used during binding.
 */
package com.obtara.deji.adapter.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.likebutton.LikeButton;
import com.obtara.deji.widget.likebutton.OnLikeListener;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;
import com.obtara.deji.widget.vedio.Love;

public class VideoPlayAdapter extends ListBaseAdapter<Video> {
    private VideoListener mVideoListener;

    /**
     * Opens path with MediaMetadataRetriever and returns the frame it picks when no time is given;
     * setDataSource throws IllegalArgumentException for an invalid path.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    public VideoPlayAdapter(Context context,VideoListener mVideoListener) {
        super(context);
        this.mVideoListener=mVideoListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_pager;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // item and position are captured by every listener below, so callbacks report the values
        // from the most recent bind of this holder.
        final Video item=getDataList().get(position);
        ((VideoView)holder.getView(R.id.video_view)).setVideoPath(item.ossPath);
        // Uses the same URL plus a processing query, so the cover shows a JPEG snapshot of the
        // video while the player gets the plain path.
        GlideExKt.setUrl((ImageView) holder.getView(R.id.img_thumb),item.ossPath+"?x-oss-process=video/snapshot,t_1,f_jpg,m_fast,ar_auto");
        // Set to visible on every bind, so a reused holder does not keep a hidden cover from the
        // item it showed before.
        holder.getView(R.id.img_thumb).setVisibility(View.VISIBLE);

        // A count of zero or less shows a fixed label instead of a number; positive counts are
        // formatted by StrUtil.getStringNum.
        setText(holder,R.id.tv_loveNum,item.upCount>0?StrUtil.getStringNum(item.upCount):"点赞");
        setText(holder,R.id.tv_commentNum,item.commentCount>0?StrUtil.getStringNum(item.commentCount):"评论");
        setText(holder,R.id.tv_shareNum,item.shareCount>0?StrUtil.getStringNum(item.shareCount):"分享");
        setText(holder,R.id.tv_talkContent,item.subTitle);
        // A null or empty store name falls back to a fixed name.
        setText(holder,R.id.tv_nickName,TextUtils.isEmpty(item.storeName)?"示例商城":item.storeName);
        ((HeaderView)holder.getView(R.id.iv_head)).setHeaderUrl(item.logoUri);
        ((HeaderView)holder.getView(R.id.iv_head)).setCoverUrl(item.headImageFrame);
        // The product label gets its text and is shown only when isProduct is exactly "1"; any
        // other value, null included, empties and hides it.
        setText(holder,R.id.tv_goodName,"1".equals(item.isProduct)?item.productAbbr:"");
        holder.getView(R.id.tv_goodName).setVisibility("1".equals(item.isProduct)?View.VISIBLE:View.GONE);
        ((LikeButton)holder.getView(R.id.iv_love)).setLiked("1".equals(item.isMemberUp));
        ((Love)holder.getView(R.id.v_love)).setOnLoveListener(new Love.OnLoveListener() {
            @Override
            public void loveClick() {
                  // This path can only add a like, because it fires only while isMemberUp is "0";
                  // on an already-liked video the gesture does nothing.
                  if (mVideoListener!=null&& "0".equals(item.isMemberUp)){
                      mVideoListener.videoLove(item,position);
                  }
            }
        });
        // Login is checked at bind time. Logged-in users get the LikeButton's like and unlike
        // events, and both go to videoLove. Other users get a plain click that also calls
        // videoLove.
        if (AppContext.getInstance().isHasLogined()) {
            ((LikeButton) holder.getView(R.id.iv_love)).setOnLikeListener(new OnLikeListener() {
                @Override
                public void liked(LikeButton likeButton) {
                    if (mVideoListener != null) {
                        mVideoListener.videoLove(item, position);
                    }
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    if (mVideoListener != null) {
                        mVideoListener.videoLove(item, position);
                    }
                }
            });
        }else{
            holder.getView(R.id.iv_love).setOnClickListener( new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (mVideoListener != null) {
                        mVideoListener.videoLove(item, position);
                    }
                }
            });
        }
        // The count view and tv_comment_desc lead to different callbacks, videoPinlun and
        // videoQuPinlun.
        holder.getView(R.id.tv_commentNum).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mVideoListener!=null){
                    mVideoListener.videoPinlun(item,position);
                }

            }
        });
        holder.getView(R.id.tv_shareNum).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mVideoListener!=null){
                    mVideoListener.videoShare(item,position);
                }
            }
        });
        holder.getView(R.id.tv_goodName).setOnClickListener( new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mVideoListener != null) {
                    mVideoListener.goodDetail(item, position);
                }
            }
        });
        holder.getView(R.id.tv_comment_desc).setOnClickListener( new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mVideoListener != null) {
                    mVideoListener.videoQuPinlun(item, position);
                }
            }
        });
        holder.getView(R.id.iv_head).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The header opens the store page only for product videos; for any other video the
                // click does nothing.
                if (mVideoListener!=null&& "1".equals(item.isProduct)){
                    mVideoListener.toStorePage(item,position);
                }
            }
        });

    }

    /**
     * Each callback receives the bound Video and the adapter position it had when it was bound.
     */
    public interface VideoListener{
        void videoLove(Video video,int position);
        void videoPinlun(Video video,int position);
        void videoShare(Video video,int position);
        void goodDetail(Video video,int position);
        void videoQuPinlun(Video video,int position);
        void toStorePage(Video video,int position);
    }

}
