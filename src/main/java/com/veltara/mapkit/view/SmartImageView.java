/*
 * An ImageView that sets its own height from its width and a ratio, default 2.43, which setRatio
 * can change at runtime. The width cap comes from an array fetched from ScreenUtil once at
 * construction.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.veltara.mapkit.utils.ScreenUtil;

public class SmartImageView extends AppCompatImageView {

    private int[] mDisplay;
    private float ratio = 2.43f;
    private Context mContext;

    public SmartImageView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs, defStyleAttr);
    }


    private void init(AttributeSet attrs, int defStyle) {
        mDisplay = ScreenUtil.getDisplay(mContext);
    }


    /**
     * requestLayout makes the new ratio take effect on the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Width is the smaller of the offered width and mDisplay[0], minus horizontal padding.
        int drawableWidth = mDisplay[0] < specSizeWidth ? mDisplay[0] : specSizeWidth;
        drawableWidth = drawableWidth - getPaddingLeft() - getPaddingRight();
        int drawableHeight = specSizeHeight - getPaddingLeft() - getPaddingRight();
        // Adding 0.5 before the int cast rounds to nearest, e.g. 1040 / 2.43 is 427.98, plus 0.5
        // gives 428.
        float drawableRatio = drawableWidth / ratio + 0.5f;
        int width2HeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) drawableRatio, MeasureSpec.EXACTLY);
        // The original width spec is passed on unchanged; only the height is forced exact.
        super.onMeasure(widthMeasureSpec, width2HeightMeasureSpec);
    }


}
