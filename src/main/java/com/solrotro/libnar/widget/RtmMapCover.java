/*
 * Draws a direction marker: a translucent white 60-degree wedge pointing up from the centre, and a
 * blue dot with a thin white ring at the centre. The size stored in onSizeChanged sets the wedge's
 * oval and the dot's centre.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalbemex.core.utils.Utils;

public class RtmMapCover extends View {
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int width;
  private int height;

  public RtmMapCover(Context context) {
    this(context, null);
  }

  public RtmMapCover(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RtmMapCover(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setColor(Color.parseColor("#66ffffff"));//设置画笔颜色为白色
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
    height = h;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(0); //清屏
    RectF oval = new RectF(0, 0, width, height);
    paint.setColor(Color.parseColor("#66ffffff"));
    // Canvas angles run clockwise from three o'clock, so 240 to 300 degrees is a wedge centred on
    // straight up. useCenter true closes it to the centre as a pie slice.
    canvas.drawArc(oval, 240, 60, true, paint);
    paint.setColor(0xFFFFFFFF);
    // A 6 dp white circle under a 5 dp blue one leaves a 1 dp white ring.
    canvas.drawCircle(width / 2, height / 2, Utils.dp2px(getContext(), 6.0F), paint);
    paint.setColor(0xFF0000FF);
    canvas.drawCircle(width / 2, height / 2, Utils.dp2px(getContext(), 5.0F), paint);
  }
}
