package com.solrotro.libnar.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.jalbemex.core.utils.Utils;

/**
 * 扇形
 */
public class RtmFansPad extends ViewGroup {

    float degrees = 0;
    int perDegrees = 30;
    private float scaler = 0;
    private boolean isLeft = true;
    private int itemSize = 100;

    /**
     * Each tick lays out again, which moves scaler toward 4. It repeats every 120 ms while scaler
     * is below 4.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(scaler < 4) {
                requestLayout();
                mHandler.sendEmptyMessageDelayed(1,120);
            }
        }
    };

    private DecelerateInterpolator mInterpolator;

    public RtmFansPad(Context context,int itemSize) {
        super(context);
        this.itemSize = Utils.dp2px(context,itemSize);
        mInterpolator = new DecelerateInterpolator();
    }

    /**
     *
     * @param rect 此参数表示被操作item的扇出位置
     */
    private Rect position;
    public void setPosition(Rect rect) {
        // Resetting to 0 restarts the fan-out from the item's center. A null rect leaves the
        // children where they are.
        scaler = 0;
        position = rect;
        mHandler.sendEmptyMessage(1);
    }

    public void setItemSize(int itemSize) {
        this.itemSize = Utils.dp2px(getContext(),itemSize);
    }

    /**
     * @param tx 中心点 x
     * @param ty 中心点 y
     * @param distance 子项距离中心点的距离
     * @param degree 子项所在角度
     * @param childSize 子项尺寸
     * @return
     */
    private RectF computeChildFrame(float tx,float ty, int distance, float degree, int childSize) {
        double childCenterX = tx + distance * Math.cos(Math.toRadians(degree));
        double childCenterY = ty + distance * Math.sin(Math.toRadians(degree));
        return new RectF((float)(childCenterX - childSize / 2), (float)(childCenterY - childSize / 2),
                (float)(childCenterX + childSize / 2), (float)(childCenterY + childSize / 2));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(position == null) return;
        // Within two item sizes plus 20 px of the left edge, the fan opens to the right of the
        // item instead.
        if(position.left < itemSize * 2 + 20) {
            isLeft = false;
        } else {
            isLeft = true;
        }
        int count = getChildCount();
        Point point;
        if(isLeft) {
            point = new Point(position.left + Utils.dp2px(getContext(),22),position.centerY());
            // Screen y points down, so angles run clockwise. Two items sit at 150 and 210, three
            // at 135, 180 and 225, and four at 90, 150, 210 and 270.
            if(count == 2) {
                degrees = 150;
                perDegrees = 60;
            } else if(count == 3) {
                degrees = 135;
                perDegrees = 45;
            } else {
                degrees = 90;
                perDegrees = count > 1 ? 180 / (count - 1) : 0;
            }
        } else {
            point = new Point(position.right - Utils.dp2px(getContext(),22),position.centerY());
            if(count == 2) {
                degrees = -30;
                perDegrees = 60;
            } else if(count == 3) {
                degrees = -45;
                perDegrees = 45;
            } else {
                degrees = -90;
                perDegrees = count > 1 ? 180 / (count - 1) : 0;
            }
        }
        // scaler : 0-4
        scaler += (4 - scaler) * mInterpolator.getInterpolation(0.3f);
        if(scaler > 4) {
            scaler = 4;
        }
        for(int i = 0;i < getChildCount();i++){
            View child = getChildAt(i);
            float a = degrees + perDegrees * i;
            // The radius grows up to twice itemSize when scaler reaches 4.
            RectF rect = computeChildFrame(point.x,point.y,(int)(itemSize * 2 / 4.0f * scaler),
                    a,itemSize);
            child.layout((int)rect.left,(int)rect.top,(int)rect.right,(int)rect.bottom);
        }
    }
}
