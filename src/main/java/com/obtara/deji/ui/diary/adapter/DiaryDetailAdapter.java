/*
 * Binds each diary entry of a list into item_diary_detail. Each row gets an image sized from the
 * screen dimensions, the author's avatar, name and badge, the feed time and a day-and-month label.
 * Entries come from ListBaseAdapter's getDataList, and a null entry leaves the recycled row
 * exactly as it was.
 */
package com.obtara.deji.ui.diary.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.constant.ImageConstants;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.common_ui.util.ViewUtilsKtKt;
import com.obtara.deji.R;
import com.obtara.deji.base.multiclick.OnMultiClickListener;
import com.obtara.deji.profile.activity.UserCenterActivity;
import com.obtara.deji.profile.bean.UserInfo;
import com.obtara.deji.ui.diary.bean.DiaryDetail;
import com.obtara.deji.util.ex.GlideExKt;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class DiaryDetailAdapter extends ListBaseAdapter<DiaryDetail> {

    public DiaryDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diary_detail;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        DiaryDetail diaryDetail = getDataList().get(position);
        if (diaryDetail != null) {
            // Width and height are worked out on every bind from the screen size and passed to the
            // Glide helper, so the loaded image matches the slot in the row.
            int screenWidth = ImageConstants.getImageScreenWidth(ViewUtilsKtKt.getScreenWidth());

            int screenHeigth = ImageConstants.getImageHeight(
                    ViewUtilsKtKt.getScreenWidth(), ViewUtilsKtKt.getScreenHeight(), screenWidth);

            ImageView ivDiaryImage = (ImageView) holder.getView(R.id.iv_diary_image);
            GlideExKt.setUrlFormat(ivDiaryImage, diaryDetail.getDiaryUrl(), screenWidth, screenHeigth);

            UserInfo userInfo = diaryDetail.getFeedUser();
            // When the author is missing, the avatar, name, click listener and badge keep whatever
            // the recycled row last showed.
            if (userInfo != null) {
                HeaderView ivHeadImage = (HeaderView) holder.getView(R.id.iv_headImage);
                ivHeadImage.setHeaderUrl(userInfo.getHeadImage());
                ivHeadImage.setCoverUrl(userInfo.getHeadImageFrame());
                ivHeadImage.setId(userInfo.getUserId());
                setText(holder, R.id.iv_nickName, userInfo.getNickName());

                // Each bind that has an author replaces this listener, so a tap opens the profile
                // of the author bound most recently to the row.
                ivHeadImage.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        UserCenterActivity.start(mContext, userInfo.getUserId());
                    }
                });

                // Badge rule: level "1" hides it, level "2" shows ic_user_v, and any other value,
                // including null, shows ic_user_offical.
                holder.getView(R.id.iv_dresser).setVisibility("1".equals(userInfo.getAccountLevel()) ? View.GONE : View.VISIBLE);
                ImageView ivDresser = (ImageView) holder.getView(R.id.iv_dresser);
                ivDresser.setImageDrawable("2".equals(userInfo.getAccountLevel())
                        ? mContext.getResources().getDrawable(R.mipmap.ic_user_v)
                        : mContext.getResources().getDrawable(R.mipmap.ic_user_offical));
            }

            setText(holder, R.id.tv_time, DateUtil.dateFormat(diaryDetail.getFeedTime()));

            final TextView tvDate = (TextView) holder.getView(R.id.tv_date);
            String dateFormat = mContext.getString(R.string.diary_date);
            // The 月 character is appended to the month, and the result goes through Html.fromHtml,
            // so the diary_date resource may carry markup.
            String tvDateStr = String.format(dateFormat, DateUtil.getDayInMonth(diaryDetail.getFeedTime()),
                    DateUtil.getMonthInYear(diaryDetail.getFeedTime()) + "月");
            tvDate.setText(Html.fromHtml(tvDateStr));
        }
    }
}
