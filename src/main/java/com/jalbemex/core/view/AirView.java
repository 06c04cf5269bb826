/*
 * A FrameLayout that carries a POI reference; it holds the POI but places nothing itself, and its
 * content is added as ordinary children.
 */
package com.jalbemex.core.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.jalbemex.common.model.POI;

/**
 * 悬浮在地图上的视图，MapView 布局时把它的底边中点放在 POI 的屏幕位置上
 */
public class AirView extends FrameLayout {

    /**
     * May be null. Replacing it does not trigger a new layout from this class.
     */
    private POI poi;

    public AirView(Context context, POI poi) {
        super(context);
        this.poi = poi;
    }

    public POI getPoi() {
        return poi;
    }

    public void setPoi(POI poi) {
        this.poi = poi;
    }
}
