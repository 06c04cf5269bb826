/*
 * Binds a FunTestActivitys item into a feed row. It sizes the background image to the full screen
 * width, with a height of 21/144 of that width, and then loads the item's cover background image
 * into it through GlideExKt.setUrlFormat.
 */
package com.obtara.deji.ui.feed.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.constant.ImageConstants;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.feed.bean.FunTestActivitys;
import com.obtara.deji.util.ex.GlideExKt;

public class FunTestActivitysFeedHolder extends SuperViewHolder {

    private ImageView vActivitysBgImg;

    public FunTestActivitysFeedHolder(View itemView) {
        super(itemView);
        vActivitysBgImg = getView(R.id.item_feed_test_activitys_bg_img);
    }

    public void bindViewHolder(FunTestActivitys activitys) {
        int screenWidth = ViewUtilsKtKt.getScreenWidth();
        // Multiplying before dividing keeps integer precision. For example, a 1080 px screen gives
        // 1080 * 21 / 144 = 22680 / 144 = 157 px, because the remainder is truncated.
        int height = screenWidth * 21 / 144;
        // This width is only the size passed to the image loader. The view itself is laid out at
        // the raw screen width.
        int width = ImageConstants.getImageScreenWidth(screenWidth);
        int heightNormal = ImageConstants.getImageHeight(screenWidth, height, screenWidth);
        // The cast requires the image's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vActivitysBgImg.getLayoutParams();
        params.width = screenWidth;
        params.height = height;
        // The params must be set again so the view picks up the new size before the image loads.
        vActivitysBgImg.setLayoutParams(params);
        GlideExKt.setUrlFormat(vActivitysBgImg, activitys.getCoverBackgroundImg(), width, 0);
    }

}
