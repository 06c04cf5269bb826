/*
 * Builds one page view: the constructor inflates the item-detail layout, shows a placeholder image
 * in its banner, and keeps the result in rootView.
 */
package com.veltara.mapkit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class BasePager {
    public View rootView;
    public Context mContext;
    public ImageView ivBanner;

    public BasePager(Context context) {
        this.mContext = context;
        // Because initView runs inside this constructor, a subclass override runs before that
        // subclass's own field initializers.
        rootView = initView();
    }

    protected View initView() {
        View view = View.inflate(mContext, R.layout.mapkit_item_detail, null);
        ivBanner =  view.findViewById(R.id.iv_banner);
        ivBanner.setImageResource(R.drawable.mapkit_ic_pl_image);
        return view;
    }

    public void initData() {

    }

}
