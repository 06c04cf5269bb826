/*
 * Collapsible drawer layout: the first child is a header and the second a strip below it, and
 * together they set the collapsed height, while any further children show only when expanded.
 * onMeasure records those heights and onLayout stacks the children. A touch that starts inside the
 * collapsed region either toggles the drawer on a quick tap or drags its height. Every height
 * change is sent as a message to WRHandler, which writes layoutParams.height, snaps values near
 * either limit and updates isOpened and isOnlyShowHeader. open and close start CloseIp, a thread
 * that posts eight stepped heights, 30 ms apart, to that same handler.
 */
package com.veltara.mapkit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.veltara.mapkit.R;

import java.lang.ref.WeakReference;

/**
 * 可拖动展开/收起的抽屉布局
 */

public class UISimpleDrawer extends ViewGroup {
    //ui view 默认高度
    private int defaultHeight = 0;
    //ui view 头部高度
    private int handerHeight = 32;
    //ui 自己 宽度
    private int fWidth;
    //ui  simple 高度
    private int fHeight;
    //父布局  高度
    private int fatherHeight;
    //布局时的顶部位置
    private int fatherTop;
    //是否仅仅现实头部信息
    private boolean isOnlyShowHeader = true;

    //时间记录
    private long downTime;
    //触摸是否从头部区域开始
    boolean useExp = false;

    /**
     * Set by open and cleared by close, so a quick tap chooses its direction from the last
     * animation requested rather than from the current height.
     */
    boolean isExped = false;

    /**
     * Touch-down point; move and up events measure their distance from it.
     */
    PointF dpf = new PointF();
    /**
     * Two dp in pixels, the movement below which a touch still counts as a tap (6 px at density
     * 3). getContext() is already set here because field initializers run after the super
     * constructor.
     */
    float missValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics());
    private Context context;
    private boolean isOpened = true;
    private int handFace;

    public UISimpleDrawer(Context context) {
        this(context, null);

    }
    public UISimpleDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public UISimpleDrawer(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        //获得我们所定义的自定义样式属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UISimpleDrawer);
        // Resource id from the hand_face attribute, or -1 when the attribute is absent.
        handFace = a.getResourceId(R.styleable.UISimpleDrawer_hand_face, -1);
        a.recycle();
        init();
    }


    private void init() {
        // The handler is created on the thread that builds the view, so its messages, including
        // those posted by CloseIp's worker thread, are handled there.
        mHandler = new WRHandler(this);

    }

    public void setOnlyShowHeader(boolean onlyShowHeader) {
        isOnlyShowHeader = onlyShowHeader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fWidth = w;
        fHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // GONE children are skipped but keep their index, so handerHeight and defaultHeight come
        // only from children 0 and 1 when those are visible.
        int childCount = super.getChildCount();
        int hSize = 0;
        for (int i = 0; i < childCount; i++) {
            View child = super.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int measuredHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            measuredHeight = child.getMeasuredHeight();
            hSize = hSize + measuredHeight;
            if (i == 0) {
                handerHeight = measuredHeight;
            }
            if (i == 1) {
                defaultHeight = handerHeight + measuredHeight;
            }
        }

        // Collapsed height is a floor and the available size a ceiling: with header 40 and strip
        // 60, defaultHeight is 100; children totalling 300 with 500 available give 300.
        if (hSize < defaultHeight) {
            sizeHeight = defaultHeight;
        } else if (hSize < sizeHeight) {
            sizeHeight = hSize;
        }
        setMeasuredDimension(sizeWidth, isOnlyShowHeader ? defaultHeight : sizeHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        fatherTop = top;
        // Stored as the bottom edge in the parent's coordinates, and used as the fully open height
        // and in the release decision.
        fatherHeight = bottom;
        int childCount = getChildCount();
        int hSize = 0;
        for (int j = 0; j < childCount; j++) { //必须遍历所有子View 进行定位
            View child = getChildAt(j);
            if (j == 0) {
                // Uses the width from onSizeChanged, while child 1 uses right - left.
                child.layout(0, 0, fWidth, handerHeight);
                hSize = handerHeight + hSize;
            } else if (j == 1) {
                int measuredHeight = child.getMeasuredHeight();
                child.layout(0, handerHeight, right - left, measuredHeight + handerHeight);
                hSize = measuredHeight + hSize;
            } else {
                // Extra children are hidden while only the header is shown and are otherwise
                // stretched from the end of the strip down to fHeight.
                if (isOnlyShowHeader) {
                    child.setVisibility(GONE);
                } else {
                    child.setVisibility(VISIBLE);
                    child.layout(0, hSize, right - left, fHeight);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only a touch that starts within the collapsed region is claimed, which keeps later
            // move and up events coming to this view.
            if (event.getY() <= defaultHeight) {
                downTime = System.currentTimeMillis();
                useExp = true;
                dpf.set(event.getX(), event.getY());
                return true;
            }
            useExp = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (useExp) {
                float v = distance(dpf.x, dpf.y, event.getX(), event.getY());
                // Jitter under missValue is ignored so that a tap does not resize the drawer.
                if (v <= missValue) {
                    return true;
                }
                LayoutParams layoutParams = getLayoutParams();
                // Height follows the finger from the bottom edge, never below defaultHeight: with
                // fHeight 500, y = -100 gives 600, while y = 450 would give 50 and is raised to
                // 100.
                int height = (int) (fHeight - event.getY() < defaultHeight ? defaultHeight : fHeight - event.getY());
                if (layoutParams.height == height) {
                    return true;
                }
                // Cleared before resizing so that onMeasure and onLayout use the real size and
                // show the extra children.
                isOnlyShowHeader = false;
                Message message = mHandler.obtainMessage(0);
                message.arg1 = height;
                message.sendToTarget();
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //移动距离在允许范围内 并且 用户当前没有移动view
            if (useExp) {
                float v = distance(dpf.x, dpf.y, event.getX(), event.getY());
                long cur = System.currentTimeMillis();
                // A tap is under missValue and at most 600 ms long; it toggles the state that the
                // last open or close call recorded.
                if (v <= missValue && (cur - downTime) <= 600) {
                    if (!isExped) {
                        open();
                        return true;
                    } else {
                        close();
                        return true;
                    }
                }
                // After a drag, the drawer opens when the last layout top lies in the upper half
                // of fatherHeight and closes otherwise.
                if (fatherTop < (fatherHeight / 2)) {
                    open();
                    return true;
                } else {
                    close();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean isOpened() {
        return isOpened;
    }

    Handler mHandler;

    /**
     * Animates layoutParams.height from startValue toward endValue in eight equal integer steps:
     * 100 to 500 gives 150, 200, and so on up to 500.
     */
    class CloseIp {
        private int startValue;
        private int endValue;

        public CloseIp(int start, int end) {
            startValue = start;
            endValue = end;
        }

        public void start() {
            new Thread(new Runnable() {
                int current = 0;

                @Override
                public void run() {
                    // Integer division leaves any remainder unstepped, so with 100 to 507 the last
                    // step is 500, which the handler then snaps to fatherHeight because it is
                    // within 10.
                    int len = endValue - startValue;
                    final int count = 8;
                    current = startValue;
                    for (int i = 0; i < count; i++) {
                        isOnlyShowHeader = false;
                        int spe = len / count;
                        current += spe;
                        Message message = mHandler.obtainMessage(0);
                        message.arg1 = current;
                        message.sendToTarget();
                        try {
                            Thread.sleep(30);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();


        }

    }

    /**
     * Works on the difference of the absolute coordinate values, which equals the ordinary
     * Euclidean distance when all coordinates are non-negative.
     */
    static float distance(double x1, double y1, double x2, double y2) {
        // 计算两点位置的坐标差
        double x = Math.abs(x1) - Math.abs(x2);
        double y = Math.abs(y1) - Math.abs(y2);
        return (float) Math.sqrt(x * x + y * y);
    }

    private static final int CODE_DRAWER = 0;

    /**
     * 开启
     */
    public void open() {
        LayoutParams layoutParams = getLayoutParams();
        int height = layoutParams.height;

        // Starts from the current layout height, so an open that begins mid-drag continues from
        // where the finger left off.
        CloseIp closeIp = new CloseIp(height, fatherHeight);
        closeIp.start();
        isExped = true;

    }

    /**
     * 关闭
     */
    public void close() {
        LayoutParams layoutParams = getLayoutParams();
        int height = layoutParams.height;

        CloseIp closeIp = new CloseIp(height, defaultHeight);
        closeIp.start();
        isExped = false;
    }


    /**
     * Holds the drawer only weakly, so a pending message does not keep it alive, and messages that
     * arrive after it is collected are dropped.
     */
    private static class WRHandler extends Handler {
        WeakReference<UISimpleDrawer> mWeakReference;

        WRHandler(UISimpleDrawer reference) {
            mWeakReference = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            UISimpleDrawer draw = mWeakReference.get();
            if (draw != null) {
                switch (msg.what) {
                    case CODE_DRAWER:
                        final LayoutParams layoutParams = draw.getLayoutParams();
                        // Skips identical heights, which avoids a relayout on every repeated move
                        // event.
                        if (layoutParams.height != msg.arg1) {
                            layoutParams.height = msg.arg1;
                            // Values within 10 px of either limit snap to that limit, and the open
                            // and header-only flags change only when the state actually flips.
                            if (layoutParams.height <= draw.defaultHeight + 10) {
                                layoutParams.height = draw.defaultHeight;
                                if (draw.isOpened) {
                                    draw.isOnlyShowHeader = true;
                                    draw.isOpened = false;
                                }
                            }
                            if (layoutParams.height >= draw.fatherHeight - 10) {
                                layoutParams.height = draw.fatherHeight;
                                if (!draw.isOpened) {
                                    draw.isOnlyShowHeader = false;
                                    draw.isOpened = true;
                                }
                            }
                            // Reassigning the params makes the parent measure and lay out this
                            // view again at the new height.
                            draw.setLayoutParams(layoutParams);
                        }

                        break;
                }
            }
        }
    }
}
