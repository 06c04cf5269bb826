/*
 * Measures a VideoView to the full size its parent's measure specs allow and ignores the video's
 * own dimensions, so the picture is stretched to fill that area.
 */
package com.obtara.deji.widget.vedio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the space given to it instead of keeping the video's aspect ratio.
 */
public class FullWindowVideoView extends VideoView {

    public FullWindowVideoView(Context context) {
        super(context);
    }

    public FullWindowVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullWindowVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a suggested size of 0 returns the spec size for EXACTLY and AT_MOST.
        // For UNSPECIFIED it returns 0, so inside an unbounded parent such as a scrolling
        // container this view measures zero in that direction.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
