/*
 * Binds PinLun comment items into item_video_pinlun rows. The HeaderView gets the avatar URL,
 * frame and member id, and the text views get nickname, comment text and a date string that
 * DateUtil.fromToday builds from createTime.
 */
package com.obtara.deji.adapter.video;

import android.content.Context;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.util.DateUtil;
import com.obtara.deji.R;
import com.obtara.deji.model.video.PinLun;
import com.obtara.deji.widget.header.HeaderView;
import com.obtara.deji.widget.swiperecycle.ListBaseAdapter;

public class PinLunAdapter extends ListBaseAdapter<PinLun> {

    public PinLunAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_pinlun;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Each bind looks up the item by position; no click handling is attached.
        PinLun item = getDataList().get(position);

        ((HeaderView) holder.getView(R.id.iv_head)).setHeaderUrl(item.memberHeadIconUri);
        ((HeaderView) holder.getView(R.id.iv_head)).setCoverUrl(item.headImageFrame);
        ((HeaderView) holder.getView(R.id.iv_head)).setId(item.memberId);
        setText(holder, R.id.tv_authName, item.memberNickName);
        setText(holder, R.id.tv_content, item.comment);
        setText(holder,R.id.tv_date, DateUtil.fromToday(item.createTime));

    }
}
