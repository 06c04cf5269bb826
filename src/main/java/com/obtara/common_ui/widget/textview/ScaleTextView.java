/*
 * Draws text scaled about its first line's centre by a fraction from 0.2 to 1, hiding the text
 * and, when selected, drawing a small bar once it shrinks far enough. onSizeChanged rebuilds the
 * bar rectangle, while setFraction, collapse and expand store the fraction and invalidate. onDraw
 * then combines both with the selected state to scale the canvas and pick colours.
 */
package com.obtara.common_ui.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtara.common_ui.R;
import com.obtara.common_ui.util.DensityUtils;

public class ScaleTextView extends AppCompatTextView {
    private float fraction = 1.0f;

    /**
     * Lower bound of the vertical scale, and the fraction at or below which text is not drawn.
     */
    private float min = 0.2f;

    /**
     * Bar rectangle, 20dp by 7dp, centred on the first text line; rebuilt by updateRect.
     */
    private Rect mTextRect = new Rect();

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mSelectedColor = getContext().getResources().getColor(R.color.color_D0021B);
    private int mDefaultColor = getContext().getResources().getColor(R.color.color_999999);



    public ScaleTextView(Context context) {
        super(context);
        setMinWidth(DensityUtils.dp2px(getContext(),20));
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinWidth(DensityUtils.dp2px(getContext(),20));
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinWidth(DensityUtils.dp2px(getContext(),20));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Horizontal scale runs 0.5 to 1 and vertical min to 1: at fraction 0.2 the canvas scales
        // 0.6 by 0.36, at 1 it is unscaled.
        float scaleFraction = fraction;

        // Blank or whitespace-only text is drawn as if collapsed, at fraction 0.2.
        if (getText() == null || getText().toString().trim().equals("")) {
            scaleFraction = 0.2f;
        }

        /**
         * The size is scaled based on the center of the text
         */
        canvas.scale(0.5f + scaleFraction * 0.5f, min + scaleFraction * (1 - min),
                (mTextRect.left + mTextRect.right) / 2.0f, (mTextRect.top + mTextRect.bottom) / 2);

        // Below half size a selected view fills the bar with the selected colour; an unselected
        // view draws no bar.
        if (scaleFraction < 0.5) {
            if (isSelected()) {
                paint.setColor(mSelectedColor);
                paint.setAlpha(255);
                canvas.drawRect(mTextRect, paint);
            } else {
                paint.setAlpha(255);
            }

        }

        if (getText() != null && !getText().equals("")) {
            // At or below min super.onDraw is skipped, so no text is drawn and only the colour
            // changes.
            if (scaleFraction <= min && isSelected()) {
                setTextColor(mSelectedColor);
            } else if (scaleFraction <= min && !isSelected()) {
                setTextColor(Color.parseColor("#00000000"));
            } else {

                if (isSelected()) {
                    setTextColor(mSelectedColor);
                } else {
                    setTextColor(mDefaultColor);
                }

                super.onDraw(canvas);
            }
        }
        canvas.restore();

    }

    private void updateRect() {
        // Keeps only the centre of the first line's bounds and rebuilds a fixed-size box around
        // it; e.g. bounds 0..100 with 20dp = 40px give left 30, right 70.
        getLayout().getLineBounds(0, mTextRect);
        int width = DensityUtils.dp2px(getContext(),20)/2;
        int height = DensityUtils.dp2px(getContext(),7)/2;
        int centerX = (mTextRect.left + mTextRect.right)/2;
        int centerY = (mTextRect.top + mTextRect.bottom)/2;
        mTextRect.left = centerX - width;
        mTextRect.right = centerX + width;
        mTextRect.top = centerY - height;
        mTextRect.bottom = centerY + height;
    }

    public float getFraction() {
        return fraction;
    }

    /**
     * Used to set the scale ratio，the value should be between min and 1
     */
    public void setFraction(float fraction) {
        this.fraction = fraction;
        invalidate();
    }

    public void collapse() {
        setFraction(0.2f );
    }

    public void expand() {
        setFraction(1);
    }

}
