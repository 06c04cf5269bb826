/*
 * Binds Video items into item_video rows: play icon, title, cover image sized to half the screen
 * width minus 15dp at its aspect ratio, play count, store name and header. A tap on the row passes
 * the item and position to the VideoListener, if one was given.
 */
package com.obtara.deji.adapter.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.util.DensityUtils;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.base.utils.StrUtil;
import com.obtara.deji.model.video.Video;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class VideoAdapter extends ListBaseAdapter<Video> {

    private VideoListener mVideoListener;

    public VideoAdapter(Context context,VideoListener mVideoListener) {
        super(context);
        this.mVideoListener = mVideoListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final Video item = getDataList().get(position);
        // Type "1" shows the play icon; any other value, including null, hides it.
        if ("1".equals(item.type))holder.getView(R.id.iv_bofang).setVisibility(View.VISIBLE);
        else holder.getView(R.id.iv_bofang).setVisibility(View.GONE);
        setText(holder,R.id.tv_title,item.title);

        try {
            int pic_width = 400;
            int pic_height = 400;
            // picSpecifications is read as width X height; e.g. "720X1280" gives 720 and 1280, and
            // any other split keeps the 400 by 400 default.
            if (item.picSpecifications.split("X").length==2){
                pic_width = Integer.parseInt(item.picSpecifications.split("X")[0]);
                pic_height = Integer.parseInt(item.picSpecifications.split("X")[1]);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.iv_pic).getLayoutParams();
            // Multiplies before dividing; with 720X1280, a 1080px screen and 15dp = 45px, height
            // is 1280×495/720 = 880.
            layoutParams.height =  pic_height*((DensityUtils.getScreenWidth(mContext)/2)-DensityUtils.dp2px(mContext,15))/pic_width;
            holder.getView(R.id.iv_pic).setLayoutParams(layoutParams);
            GlideExKt.setUrl((ImageView) holder.getView(R.id.iv_pic),item.videoPic);
        }catch (Exception e){
            LogUtils.d("VideoActivity","image width and height error");
        }
        setText(holder,R.id.tv_scanNum, StrUtil.getStringNum(item.playCount));
        // Empty or null storeName falls back to a fixed name.
        setText(holder,R.id.tv_authName, TextUtils.isEmpty(item.storeName)?"德基广场":item.storeName);
        ((HeaderView) holder.getView(R.id.iv_head)).setHeaderUrl(item.logoUri);
        ((HeaderView) holder.getView(R.id.iv_head)).setCoverUrl(item.headImageFrame);
        holder.getView(R.id.ll_item).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mVideoListener != null) mVideoListener.VideoDetail(item, position);
            }
        });
    }


    public interface  VideoListener{
        void VideoDetail(Video item, int position);
    }
}
