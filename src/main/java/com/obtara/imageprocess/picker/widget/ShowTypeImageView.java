/*
 * Draws a small text badge in the bottom-right corner of an image, with an integer type that is
 * either set directly or derived from an ImageItem. setType stores the type and requests a redraw.
 * onDraw paints the picture first and then the badge, so the badge always sits on top of the
 * image.
 */
package com.obtara.imageprocess.picker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obtara.imageprocess.picker.bean.ImageItem;

/**
 * 在右下角标出图片类型（GIF、长图）的 ImageView
 */
public class ShowTypeImageView extends AppCompatImageView {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_GIF = 1;
    public static final int TYPE_LONG = 2;
    public static final int TYPE_VIDEO = 3;

    /**
     * Starts at TYPE_NONE, so nothing is drawn over the image until a type is set.
     */
    private int type = TYPE_NONE;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF labelRect = new RectF();

    public ShowTypeImageView(Context context) {
        this(context, null);
    }

    public ShowTypeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowTypeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setColor(0x99000000);
        textPaint.setColor(Color.WHITE);
        // The text size is 10 scaled pixels, so it follows the font scale setting as well as
        // screen density.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * TYPE_NONE、TYPE_GIF、TYPE_LONG 或 TYPE_VIDEO（视频不画标记，时长由列表项显示）
     */
    public void setType(int type) {
        // Only a real change triggers invalidate, so repeated calls with the same value cause no
        // extra redraw.
        if (this.type != type) {
            this.type = type;
            invalidate();
        }
    }

    public void setTypeFromImage(ImageItem imageItem) {
        // GIF is checked first, so an image that is both a GIF and a long image is marked GIF.
        if (imageItem.isGif()) {
            setType(TYPE_GIF);
        } else if (imageItem.isLongImage()) {
            setType(TYPE_LONG);
        } else {
            setType(TYPE_NONE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // TYPE_VIDEO, TYPE_NONE and any other value give no label, so only the normal image
        // drawing happens.
        String label = type == TYPE_GIF ? "GIF" : type == TYPE_LONG ? "长图" : null;
        if (label == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float padding = 4 * density;
        float textWidth = textPaint.measureText(label);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Example: density 3 gives padding 12 px, so the badge is the text width plus 24 px wide
        // and the text height plus 12 px tall, flush with the right and bottom edges.
        labelRect.set(getWidth() - textWidth - 2 * padding, getHeight() - textHeight - padding,
                getWidth(), getHeight());
        canvas.drawRoundRect(labelRect, 2 * density, 2 * density, labelPaint);
        // The baseline sits half a padding plus the descent above the bottom edge, which leaves
        // the other half padding between the ascent and the badge top.
        canvas.drawText(label, labelRect.left + padding, labelRect.bottom - padding / 2 - fm.descent, textPaint);
    }
}
