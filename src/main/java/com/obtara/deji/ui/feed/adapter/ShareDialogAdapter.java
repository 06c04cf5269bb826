/*
 * Shows the entries of a share dialog, one icon and title per ShareViewInfo, all from one layout.
 * ShareItemHolder fills each row, and a tap reports the entry's id through ActionOnClickListener
 * when one is set.
 */
package com.obtara.deji.ui.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aracoix.register.SuperViewHolder;
import com.obtara.common_ui.adpter.MultipleViewBaseAdapter;
import com.obtara.deji.R;
import com.obtara.deji.base.bean.ShareViewInfo;

/**
 * 分享弹窗
 */
public class ShareDialogAdapter extends MultipleViewBaseAdapter<ShareViewInfo> {
    private ActionOnClickListener mListener;

    public ShareDialogAdapter(Context context, ActionOnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single layout, so viewType is ignored and 0 is passed.
        View view = mInflater.inflate(getLayoutId(0), parent, false);
        return new ShareItemHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ShareItemHolder shareItemHolder = (ShareItemHolder) holder;
        shareItemHolder.bindViewHolder(getDataList().get(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.comm_item_action_dialog_share;
    }

    public interface ActionOnClickListener {
        /**
         * item点击监听
         */
        void onItemClick(String id);
    }

    /**
     * Non-static inner class so its click handler can reach the adapter's mListener.
     */
    class ShareItemHolder extends SuperViewHolder {
        private ConstraintLayout vRootLayout;
        private ImageView vIconImg;
        private TextView vTitleTxt;

        public ShareItemHolder(View itemView) {
            super(itemView);
            vRootLayout = (ConstraintLayout) itemView.findViewById(R.id.item_dialog_share_container);
            vTitleTxt = (TextView) itemView.findViewById(R.id.item_dialog_share_title);
            vIconImg = (ImageView) itemView.findViewById(R.id.item_dialog_share_icon);
        }

        public void bindViewHolder(final ShareViewInfo viewInfo) {
            // A non-empty title string wins; an empty or null one falls back to the title resource
            // id.
            if (TextUtils.isEmpty(viewInfo.getTitleStr())) {
                vTitleTxt.setText(viewInfo.getTitleResId());
            } else {
                vTitleTxt.setText(viewInfo.getTitleStr());
            }
            vIconImg.setImageResource(viewInfo.getIcon());
            // The handler is replaced on every bind and captures this bind's viewInfo, so a
            // recycled row reports the id of its current entry.
            vRootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onItemClick(viewInfo.getId());
                    }
                }
            });
        }
    }

}
