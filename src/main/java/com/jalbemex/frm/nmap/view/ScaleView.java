/*
 * Draws a map scale bar: a 120 by 40 px bitmap with end ticks, a base line and a length label in
 * meters. The bar is rebuilt from the current scale on each draw and placed by a LayoutPosition
 * anchor. The constructor derives a size factor from screen density, which sets the label text
 * size and the default bottom-right margins.
 */
package com.jalbemex.frm.nmap.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.View;

import com.jalbemex.core.utils.Utils;

public class ScaleView extends View {
	private float scaleX = 0;
	private float scaleY = 0;
	private int scaleColor = Color.BLACK;

	private int viewWidth;
	private int viewHeight;
	private boolean showScale = true;
    /**
     * Multiplied by the bar's 120 px width to produce the label, so it acts as meters per bar
     * pixel; 0 shows 0.
     */
    private float scale = 0;

	// 屏幕缩放比例
	private float densityScale = 1.0f;

	private Paint paint;
	private LayoutPosition position;

	/**
	 * 初始化比例尺
	 * */
	public ScaleView(Context context) {
		super(context);
		//根据不同的设备像素比控制比例尺大小
		
		densityScale = context.getResources().getDisplayMetrics().density;
        // Density 1.0 gives 0.5, 2.0 about 0.67, and 3.0 gives 1.0; density 4.0 gives 1.33, which
        // the next line caps to 1.
        if(densityScale<=1){
            densityScale=densityScale/2.0f;
        }else{
            densityScale=densityScale/3.0f;
        }
		
		densityScale = densityScale > 1.0f ? 1.0f : densityScale;
		// The right margin grows as the factor shrinks: factor 1 gives 5 plus px2dip of 332, and
		// factor 0.5 gives 10 plus px2dip of 166.
		float marginX = 5 / densityScale
				+ Utils.px2dip(context, 332 * densityScale);
		float marginY = 5;
		position = new LayoutPosition(LayoutPosition.Align.RIGHT_BOTTOM,
				marginX, marginY);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(2f);
	}

	/**
	 * 生成比例尺bitmap图片
	 * */
	private Bitmap buildScaleBitmap(float scale) {
		final int width = 120;
		final int height = 40;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.TRANSPARENT);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(scaleColor);

		paint.setStrokeWidth(4f);

		// End ticks are 4 px wide and 12 px tall, at x 2 and x 118, reaching the bottom edge.
		canvas.drawLine(2, height - 12, 2, height, paint);
		canvas.drawLine(width - 2, height - 12, width - 2, height, paint);
		paint.setStrokeWidth(6f);
		// The base line is 6 px thick, centred 3 px above the bottom, and spans the full width.
		canvas.drawLine(0, height - 3, width, height - 3, paint);
		paint.setTextAlign(Align.CENTER);
		// Text size follows the factor: 36 px at factor 1, 18 px at factor 0.5.
		float textSize = 36 * densityScale;
		textSize = textSize > 36 ? 36 : textSize;
		paint.setTextSize(textSize);
		// The cast truncates: scale 2.5 gives 300 and the label reads 300 米, while scale 0.004
		// gives 0.
		int meter = (int) (scale * width);
		String s = meter + " 米";

		// The label is centred at x 60 with its baseline at y 30, just above the base line.
		canvas.drawText(s, width / 2, height - 12 + 2, paint);
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT);
		if (!showScale) {
			return;
		}

		Bitmap bitmap = buildScaleBitmap(scale);
		int marginX = Utils.dp2px(getContext(),
				position.getMarginX());
		int marginY = Utils.dp2px(getContext(),
				position.getMarginY());
		switch (position.getAlign()) {
		case LEFT_TOP:
			scaleX = marginX;
			scaleY = marginY;
			break;
		case LEFT_BOTTOM:
			scaleX = marginX;
			scaleY = viewHeight - marginY - bitmap.getHeight();
			break;
		case RIGHT_TOP:
			scaleX = viewWidth - marginX - bitmap.getWidth();
			scaleY = marginY;
			break;
		case RIGHT_BOTTOM:
			scaleX = viewWidth - marginX - bitmap.getWidth();
			scaleY = viewHeight - marginY - bitmap.getHeight();
			break;
		case CENTER:
			scaleX = viewWidth / 2 - marginX - bitmap.getWidth() / 2;
			scaleY = viewHeight / 2 - marginY - bitmap.getHeight() / 2;
			break;
		}
		canvas.drawBitmap(bitmap, scaleX, scaleY, paint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
	}

	/**
	 * 设置比例尺位置
	 * */
	public void setPosition(LayoutPosition lp) {
		if (lp == null) {
			return;
		}
		this.position = lp;
		postInvalidate();
	}

	public void setScale(float scale) {
		// Equal values skip the redraw request.
		if (this.scale == scale) {
			return;
		}
		this.scale = scale;
		postInvalidate();
	}

	/**
	 * 设置比例尺颜色
	 * */
	public void setScaleColor(int color) {
		if (this.scaleColor == color) {
			return;
		}
		this.scaleColor = color;
		postInvalidate();
	}

	public void setShowScale(boolean show) {
		this.showScale = show;
		postInvalidate();
	}
}
