/*
 * Draws a horizontal slider: a rounded track, a two-ring thumb with the current value above it,
 * and the min and max labels at either end. The user drags the thumb to pick an integer between
 * min and max. The constructor reads size and colour attributes, then init builds the paints and
 * measures a five-digit sample to reserve label space. onSizeChanged derives the track length and
 * puts the thumb at the left end. Drags update curX and curProgress and redraw, and the listener
 * hears the value only when the finger lifts.
 */
package com.solrotro.libnar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solrotro.libnar.R;

public class RtmHTouchBar extends View {

  private Paint mPaint;
  private Paint wPaint;
  private Paint tPaint;
  /**
   * Y of the value text drawn above the thumb: the ascent plus leading, so the top of the text
   * sits at the view's top edge.
   */
  private int baseline = 0;

  /**
   * Height of the sample text, set in init; the track sits this far plus padding below the top so
   * the value text fits above the thumb.
   */
  private float pmHeight = 0;//上下边距
  private float barWidth = 40;
  private float padding = 30;
  /**
   * Track length in pixels: the width minus padding and label width on both sides. It stays 0
   * until onSizeChanged runs.
   */
  private float barW = 0;//进度条长度
  private float tWidth = 10;//滑块宽度
  private float textSize = 40;
  /**
   * Width of a five-digit sample string, reserved on each side of the track for the min and max
   * labels.
   */
  private float minWidth = 0;//左右边距   最大最小值显示的宽度
  private int barColor = Color.parseColor("#66222222");//轨道颜色
  private int sliderInnerColor = Color.parseColor("#26C3C3");//滑块颜色
  private int sliderOuterColor = Color.parseColor("#82FAFF");//滑块颜色
  private int textColor = 0XFFFFFFFF;   //文字颜色
  private int max = 100;                //最大值
  private int min = 30;                 //最小值
  private PointF down = new PointF();     //滑动起始点xy
  /**
   * Starts at min's initial value and changes only through setMin or dragging, not through setMax.
   */
  private int curProgress = min;        //当前进度
  private int width;
  private int height;
  private float curX = 0;               //当前X坐标
  private OnPorgessChangedListener listener;

  public RtmHTouchBar(Context context) {
    this(context, null);
  }

  public RtmHTouchBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RtmHTouchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RtmHTouchBar, defStyleAttr, 0);
    barWidth = ta.getDimension(R.styleable.RtmHTouchBar_hbar_width, barWidth);
    textSize = ta.getDimension(R.styleable.RtmHTouchBar_htextSize, textSize);

    barColor = ta.getColor(R.styleable.RtmHTouchBar_hbar_color, barColor);
    sliderInnerColor = ta.getColor(R.styleable.RtmHTouchBar_hbar_color_slider_inner, sliderInnerColor);
    sliderOuterColor = ta.getColor(R.styleable.RtmHTouchBar_hbar_color_slider_outer, sliderOuterColor);
    textColor = ta.getColor(R.styleable.RtmHTouchBar_htextColor, textColor);
    ta.recycle();

    init();
    // The thumb's outer radius equals barWidth and padding is one and a half bar widths; with
    // barWidth 40 that gives a radius of 40 and padding of 60.
    tWidth = barWidth;
    padding = barWidth + barWidth / 2.0f;
  }

  private void init() {
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setStrokeWidth(barWidth);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(barColor);
    // Round caps make the track reach half a bar width past each end point.
    mPaint.setStrokeCap(Paint.Cap.ROUND);//设置线头样式

    tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    tPaint.setStrokeWidth(tWidth);
    tPaint.setStyle(Paint.Style.FILL);
    tPaint.setColor(0xFFFFF100);


    wPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    wPaint.setColor(textColor);
    wPaint.setTextSize(textSize);
    wPaint.setTextAlign(Paint.Align.CENTER);//居中
    Paint.FontMetricsInt fontMetricsInt = wPaint.getFontMetricsInt();
    baseline = Math.abs(fontMetricsInt.ascent) + Math.abs(fontMetricsInt.leading);

    Rect bounds = new Rect();
    // Five zeros stand for the widest expected label, giving both the vertical room above the
    // track and the horizontal room for each end label.
    wPaint.getTextBounds("00000", 0, "00000".length(), bounds);
    pmHeight = bounds.height();
    minWidth = bounds.width();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Width is the spec size whatever its mode. Height is three bar widths plus the text height,
    // which leaves one and a half bar widths below the track line at padding + pmHeight.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(3 * barWidth + pmHeight));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
    height = h;
    // Each resize moves the thumb back to the left end of the track. For width 1000, padding 60
    // and minWidth 100 the track runs from 160 to 840, so barW is 680.
    curX = padding + minWidth;
    barW = width - padding - padding - minWidth - minWidth;

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawLine(padding + minWidth, padding + pmHeight, width - padding - minWidth, padding + pmHeight, mPaint);
    tPaint.setColor(sliderOuterColor);
    canvas.drawCircle(curX, padding + pmHeight, tWidth, tPaint);
    tPaint.setColor(sliderInnerColor);
    canvas.drawCircle(curX, padding + pmHeight, tWidth / 2.0f, tPaint);
    wPaint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(curProgress + "", curX, baseline, wPaint);

    wPaint.setTextAlign(Paint.Align.LEFT);
    // The end labels start at padding (left-aligned) and end at width - padding (right-aligned),
    // inside the minWidth gap before the track. baseline / 3 is integer division and lowers the
    // text towards the track line.
    canvas.drawText(min + "", padding, pmHeight + padding + baseline / 3, wPaint);
    wPaint.setTextAlign(Paint.Align.RIGHT);
    canvas.drawText(max + "", width - padding, padding + pmHeight + baseline / 3, wPaint);
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
    // Only redraws; curProgress keeps its value until the next drag or setMin.
    postInvalidate();
  }

  public int getMin() {
    return min;
  }

  public void setMin(int min) {
    this.min = min;
    // Recomputes the value from the thumb position. Before layout barW is 0, so the value falls
    // back to min.
    curProgress = barW > 0 ? (int) ((curX - padding - minWidth) / barW * (max - min) + min) : min;
    postInvalidate();
  }

  /**
   * Clamps x to the track ends, padding + minWidth and width - padding - minWidth.
   */
  private void setCurX(float x) {
    curX = x;
    if (curX > width - padding - minWidth) {
      curX = width - padding - minWidth;
    }
    if (curX < padding + minWidth) {
      curX = padding + minWidth;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        down.set(event.getX(), event.getY());
        break;
      case MotionEvent.ACTION_MOVE:
        // Moves are ignored until the finger is more than 15 px horizontally from where it went
        // down, so a plain tap does not jump the thumb.
        if (Math.abs(event.getX() - down.x) > 15) {
          setCurX(event.getX());
          // The fraction along the track is scaled into min..max and truncated. On the track
          // above, curX 500 gives (500 - 160) / 680 = 0.5, and progress 0.5 * 70 + 30 = 65.
          float v = (curX - padding - minWidth) / barW;
          int progress = (int) (v * (max - min) + min);
          if (progress != curProgress) {
            curProgress = progress;
          }
          invalidate();
        }
        break;
      case MotionEvent.ACTION_UP:
        // The listener is told on every finger up, including taps that did not change the value.
        if (listener != null) {
          listener.onProgressChanged(curProgress);
        }
        break;
    }
    // Always true, so the view takes the whole gesture and keeps getting its move and up events.
    return true;
  }

  public interface OnPorgessChangedListener {
    void onProgressChanged(int progress);
  }


  public void setOnPorgessChangedListener(OnPorgessChangedListener l) {
    listener = l;
  }

}
