/*
 * LinearLayout that slides itself up into view or down out of view by animating translationY over
 * 200 ms.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 地图底部的 POI 面板：showNavi 从底部滑入，closeNavi 滑出后隐藏
 */
public class MyScrollerView extends LinearLayout {

    private static final long DURATION = 200;

    public MyScrollerView(Context context) {
        super(context);
    }

    public MyScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showNavi() {
        // Cancelling first stops any running close animation, so its end action cannot hide the
        // view after this show starts.
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            // Starts one view height below, or a quarter of the screen height if the view has not
            // been laid out yet, so it slides up into place.
            setTranslationY(getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels / 4f);
        }
        animate().translationY(0).setDuration(DURATION).start();
    }

    public void closeNavi() {
        if (getVisibility() != VISIBLE) {
            return;
        }
        animate().cancel();
        // When the slide ends, the view is hidden and its offset reset to 0, so the next showNavi
        // starts from a clean state.
        animate().translationY(getHeight()).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                setTranslationY(0);
            }
        }).start();
    }
}
