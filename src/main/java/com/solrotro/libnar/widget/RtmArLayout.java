package com.solrotro.libnar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.core.utils.RMathUtils;
import com.jalbemex.frm.nmap.entry.RouteNode;
import com.solrotro.libnar.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmArLayout extends ViewGroup {

    /**
     * Static and mutable, so a change affects every layout. It is only read when a route action
     * above 3 chooses between the arrived view and the station view.
     */
    public static float LIMIT_DISTANCE = 8;

    public interface OnActionClickCallBack{
        /**
         * 按钮回调事件
         */
        void onActionClick(POI poi,String key);
    }

    public interface OnTermAngleChangedCallBack{
        /**
         * dash 旋转
         * @param angle {0~360}
         */
        void onTermAngleChanged(float angle);
    }

    /**
     * 画布行列
     */
    private int wper,hper;

    private static final int MSG_UPDATE_DRAW = 1;

    /**
     * Only POIs whose distance falls in [endRadius - 30, endRadius] are drawn. With the default
     * this is 0..30.
     */
    private int endRadius = 30;

    /**
     * 画布高度,宽度
     */
    private int height,width;

    /**
     * 上下留白
     */
    private int pTop = 0,pBottom = 0;

    /**
     * 是否导航模式
     */
    private boolean isInNaviMode = false;

    /**
     * 推荐的POI
     */
    private List<POI> recmdPois = new CopyOnWriteArrayList<>();

    /**
     * 选中 item 时为 true，{@link #unselect()} 后解除，期间不刷新周边POI
     */
    private boolean doLock = false;

    /**
     * 设置周边的POI
     * @param pois
     */
    public synchronized void setAroundPois(List<POI> pois) {
        // Ignored while an item is selected, so the items under the open fan stay as they are.
        if(isDrawing || doLock) return;
        mAroundPois.clear();
        mAroundPois.addAll(pois);
        drawAroundPois();
    }

    /**
     * 选中的item
     */
    private RtmArItemView selected = null;

    /**
     * 商铺信息view集合
     */
    private List<RtmArItemView> items = new CopyOnWriteArrayList<>();

    /**
     * 周边的POI
     */
    private List<POI> mAroundPois = new CopyOnWriteArrayList<>();

    /**
     * 整体区域旋转角度
     */
    private double mMapDegree;
    private int mSensorDegree;

    public RtmArLayout(Context context) {
        this(context,null);
    }

    public RtmArLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * 拦截 - 没有操作事件
     */
    private RtmFansPad rtmFansPad;
    public RtmArLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray b = context.obtainStyledAttributes(attrs,R.styleable.RtmArLayout);
        pTop = b.getDimensionPixelSize(R.styleable.RtmArLayout_paddingTop,0);
        pBottom = b.getDimensionPixelSize(R.styleable.RtmArLayout_paddingBottom,0);
        b.recycle();
        /**
         * 仅仅拦截临时性的弹出视图
         */
        rtmFansPad = new RtmFansPad(getContext(),42);
        rtmFansPad.setBackgroundColor(Color.parseColor("#66222222"));
        rtmFansPad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background closes the fan and releases the selection lock.
                rtmFansPad.setPosition(null);
                unselect();
            }
        });
        // The handler holds the layout only weakly, so pending delayed redraws do not keep it
        // alive.
        mRenderingHandler = new WRHandler(this);
    }

    public int getMPaddingTop() {
        return pTop;
    }

    public int getMPaddingBottom() {
        return pBottom;
    }

    private OnTermAngleChangedCallBack onAngleChange;

    public void setOnTermAngleChangedCallBack(OnTermAngleChangedCallBack onAngleChange) {
        this.onAngleChange = onAngleChange;
    }

    private OnActionClickCallBack callBack;
    public void setOnActionClickCallBack(OnActionClickCallBack callBack) {
        this.callBack = callBack;
    }

    public void setEndRadius(int endRadius) {
        this.endRadius = endRadius;
    }

    public void addActionView(RtmActionView actionView) {
        if(actionView != null) {
            actionView.setOnClickCallBack(new RtmActionView.OnClickCallBack() {
                @Override
                public void onClick(String tag) {
                    rtmFansPad.setPosition(null);
                    removeView(rtmFansPad);
                    doLock = false;
                    if(selected == null) {
                        return;
                    }
                    selected.setChecked(false);
                    if(callBack != null) {
                        callBack.onActionClick(selected.getPoi(),tag);
                    }
                }
            });
            rtmFansPad.addView(actionView);
        }
    }

    /**
     * 刷新dash角度
     * @param d
     */
    public synchronized void setMapAngle(float d) {
        this.mMapDegree = d;
    }

    public synchronized void updateSeneorDegree(float degree) {
        // Only whole-degree changes trigger a redraw, e.g. 12.2 to 12.8 does nothing.
        if(mSensorDegree == (int)degree) return;
        this.mSensorDegree = (int)degree;
        if (!doLock) {
            // No redraw is scheduled while an item is selected.
            mRenderingHandler.sendEmptyMessageDelayed(MSG_UPDATE_DRAW,10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Example: 1080x1920 with no padding gives wper 18 and hper 64.
        wper = width / 60;
        hper = (height - getMPaddingTop() - getMPaddingBottom()) / 30;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = super.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RtmArItemView) {
                RtmArItemView view = (RtmArItemView) getChildAt(i);
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                // The stored position is the child's center. rbPosition is its bottom-right
                // corner, which selected() later reads.
                view.setRbPosition(view.getPosition().x + childWidth / 2, view.getPosition().y + childHeight / 2);

                view.layout(view.getPosition().x - childWidth / 2, view.getPosition().y - childHeight / 2,
                        view.getRbPosition().x, view.getRbPosition().y);
            } else if(child instanceof RtmArrivedView) {
                RtmArrivedView view = (RtmArrivedView) getChildAt(i);
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                /**
                 * 位于屏幕水平方向中部
                 */
                int y = getMPaddingTop() + (height - getMPaddingTop() - getMPaddingBottom()) / 2;
                int x = getWidth() / 2;
                view.layout(x - childWidth /2 , y - childHeight / 2,
                        getWidth() / 2 + childWidth /2 , y + childHeight / 2);
            } else if(child instanceof RtmStationView) {
                RtmStationView view = (RtmStationView) getChildAt(i);
                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();
                view.layout(view.getPosition().x - childWidth / 2,
                        view.getPosition().y - childHeight / 2,
                        view.getPosition().x + childWidth / 2,
                        view.getPosition().y + childHeight / 2);
            } else {
                // 其他view - 布满全屏
                child.layout(0,0,getWidth(),getHeight());
            }
        }
    }

    public void enterNavi() {
        isInNaviMode = true;
        mRenderingHandler.sendEmptyMessageDelayed(MSG_UPDATE_DRAW, 4);
    }

    public void exitNavi() {
        removeAllViews();
        items.clear();
        arrivedView = null;
        isInNaviMode = false;
        Transiting = null;
    }

    public synchronized void setRecmdPois(List<POI> recmdPois) {
        this.recmdPois.clear();
        this.recmdPois.addAll(recmdPois);
    }

    private RMLocation rmLocation;
    public void updateLocation(RMLocation location) {
        this.rmLocation = location;
    }

    private void drawArrived() {
        // removeAllViews also drops the station view, the arrived view and the fan pad.
        if(!items.isEmpty()) {
            removeAllViews();
            items.clear();
        }
        if(Transiting != null) {
            removeView(Transiting);
            Transiting = null;
        }
        if(onAngleChange != null) {
            onAngleChange.onTermAngleChanged(0);
        }
        // Created once. Needs a non-null routeNode.
        if(arrivedView == null) {
            arrivedView = new RtmArrivedView(getContext(),
                    new POI(routeNode.getBuildingId(),routeNode.getFloor(),routeNode.getNearPoiName(),
                            routeNode.getX(),routeNode.getY()));
            addView(arrivedView);
        }
    }

    /**
     * 到达点
     */
    private RtmArrivedView arrivedView = null;

    /**
     * 导航路线返回值
     */
    private RouteNode routeNode;

    public void setRouteNode(RouteNode routeNode) {
        this.routeNode = routeNode;
    }

    private RtmStationView Transiting;

    public void drawTransiting() {
        if(!items.isEmpty()) {
            removeAllViews();
            items.clear();
        }
        if(arrivedView != null) {
            removeView(arrivedView);
            arrivedView = null;
        }
        // Needs both rmLocation and routeNode to be non-null. drawTerminusPoi checks both.
        float a = getLocAndPoiIncludedAngle(mSensorDegree, mMapDegree, rmLocation.x, rmLocation.y, routeNode.getX(), routeNode.getY());
        if(onAngleChange != null) {
            // This equals (360 - a) % 360. a = 10 gives 350, and a = -20 gives 20. Because a stays
            // within (-310, 310), the value is never negative.
            onAngleChange.onTermAngleChanged( (-a + 30 + 330) % 360 );
        }
        // Maps the angle onto screen x: a = 30 gives x 0, a = 0 gives the center, a = -30 gives 60
        // * wper.
        int r = (int)((-a + 30) * wper);
        float d = RMathUtils.distance(rmLocation.x,rmLocation.y,routeNode.getX(),routeNode.getY());
        int h = getMPaddingTop() + (height - getMPaddingTop() - getMPaddingBottom()) / 2;
        if(Transiting != null) {
            Transiting.setRouteNode(routeNode);
            Transiting.setPosition(new Point(r,h));
            Transiting.setDistance(d);
            requestLayout();
        } else {
            Transiting = new RtmStationView(getContext(),routeNode,new Point(r,h));
            addView(Transiting);
        }
    }

    public void drawTerminusPoi() {

        if(routeNode == null || rmLocation == null) return;

        if(routeNode.getAction() > 3) {
            /**
             * 距离目的地非常近时,可以直接列出终点
             *
             * 列出终点
             */
            if(RMathUtils.distance(rmLocation.x, rmLocation.y, routeNode.getX(), routeNode.getY()) < LIMIT_DISTANCE) {
                drawArrived();
            } else {
                drawTransiting();
            }
        } else {
            drawTransiting();
        }
    }


    /**
     * 是否正在刷新
     */
    private boolean isDrawing = false;
    private synchronized void drawAroundPois() {
        if(doLock) return;
        if(rmLocation == null) return;
        isDrawing = true;
        // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is allowed.
        for (RtmArItemView r : items) {
            float a = getLocAndPoiIncludedAngle(mSensorDegree, mMapDegree, rmLocation.x, rmLocation.y, r.getPoi().getX(), r.getPoi().getY());
            int dis = (int) RMathUtils.distance(rmLocation.x, rmLocation.y, r.getPoi().getX(), r.getPoi().getY());
            // Keeps items strictly within ±30° and inside the distance ring, with the distance
            // bounds inclusive. All others are dropped.
            if(!(a < 30 && a > -30 && dis <= endRadius && dis >= endRadius - 30)) {
                removeView(r);
                items.remove(r);
            }
        }

        for (POI poi : mAroundPois) {
            float a = getLocAndPoiIncludedAngle(mSensorDegree, mMapDegree, rmLocation.x, rmLocation.y, poi.getX(), poi.getY());
            int distance = (int) RMathUtils.distance(rmLocation.x, rmLocation.y, poi.getX(), poi.getY());
            if( (a < 30 && a > -30) && (distance <= endRadius && distance >= endRadius - 30)) {
                int x = (int) (wper * (-a + 30));
                int dis = distance;
                // 距离越远，位置越靠上
                int y = height - pBottom - hper * (distance - (endRadius - 30)) - hper;
                /**
                 * 绘制 -- add
                 * 推荐商铺用 橙色背景
                 * 普通商铺用 黑色背景
                 */
                boolean isRmd = false;
                for (POI r : recmdPois) {
                    // Matches through POI.equals.
                    if(r.equals(poi)) {
                        isRmd = true;
                        break;
                    }
                }
                /**
                 * 更新各布局
                 */
                boolean update = false;
                // A view that already exists for this POI is reused. Only its style, position and
                // distance are refreshed.
                for (RtmArItemView r : items) {
                    if(r.getPoi().equals(poi)) {
                        if(isRmd) {
                            r.setIcon(R.drawable.rtm_ar_ic_poi_recmd);
                            r.setBackgroundResource(R.drawable.rtm_ar_item_orange_selector);
                        } else {
                            r.setIcon(R.drawable.rtm_ar_ic_poi_shangpu);
                            r.setBackgroundResource(R.drawable.rtm_ar_item_black_selector);
                        }
                        r.setPosition(new Point(x, y));
                        r.updateDistance(dis);
                        update = true;
                        break;
                    }
                }
                if(update) {
                    // New positions take effect only in onLayout.
                    requestLayout();
                    continue;
                }else {
                    final RtmArItemView arv = new RtmArItemView(getContext(),poi,dis,new Point(x,y));
                    if(isRmd) {
                        arv.setIcon(R.drawable.rtm_ar_ic_poi_recmd);
                        arv.setBackgroundResource(R.drawable.rtm_ar_item_orange_selector);
                    } else {
                        arv.setIcon(R.drawable.rtm_ar_ic_poi_shangpu);
                        arv.setBackgroundResource(R.drawable.rtm_ar_item_black_selector);
                    }
                    arv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Repeated taps on an already selected item are ignored.
                            if(arv.isChecked()) return;
                            arv.setChecked(true);
                            selected = arv;
                            /**
                             * 选中
                             */
                            selected();
                        }
                    });
                    addView(arv);
                    items.add(arv);
                }
            }
        }
        isDrawing = false;
    }

    private void selected() {
        // The lock stops sensor redraws and setAroundPois while the fan is open.
        doLock = true;
        // 把选中项移到扇形面板之上
        removeView(selected);
        addView(rtmFansPad);
        addView(selected);
        // Uses the size and rbPosition from the last layout pass.
        Rect r = new Rect(selected.getPosition().x - selected.getWidth()/2,selected.getPosition().y - selected.getHeight()/2,
                selected.getRbPosition().x,selected.getRbPosition().y);
        rtmFansPad.setPosition(r);
    }

    private void unselect() {
        removeView(rtmFansPad);
        selected.setChecked(false);
        selected = null;
        doLock = false;
    }

    /**
     * 计算目标在屏幕视角角度
     */
    public static float getLocAndPoiIncludedAngle(double angle, double degree
            , float a, float b, float c, float d) {
        a = Math.abs(a);
        b = Math.abs(b);
        c = Math.abs(c);
        d = Math.abs(d);
        // When the x or y values are equal, none of the branches below match and the bearing p
        // falls to 0.
        double tan = Math.abs((b - d)) / Math.abs((a - c));
        double radAngle = Math.atan(tan);
        double p;
        if (a > c && b > d) {
            p = 270 + 180 / 3.14 * radAngle;
        } else if (a < c && b < d) {
            p = 90 + 180 / 3.14 * radAngle;
        } else if (a < c && b > d) {
            p = 90 - 180 / 3.14 * radAngle;
        } else if (a > c && b < d) {
            p = 270 - 180 / 3.14 * radAngle;
        } else {
            p = 0;
        }
        // Wraps only beyond ±310, e.g. angle 350, degree 0, p 10 gives 340, which becomes -20.
        // Values within ±30 are on screen.
        double i = angle + degree - p;
        if(i <= -310) {
            i = 360 + i;
        } else if(i >= 310) {
            i = i - 360;
        }
        return (float) i;
    }

    private Handler mRenderingHandler;
    /**
     * Runs on the looper of the thread that built the layout.
     */
    static class WRHandler extends Handler {
        WeakReference<RtmArLayout> mWeakReference;
        WRHandler(RtmArLayout instance) {
            mWeakReference = new WeakReference<>(instance);
        }
        @Override
        public void handleMessage(Message msg) {
            RtmArLayout instance = mWeakReference.get();
            if(instance != null && instance.getContext() != null) {
                // Navigation mode draws the route target. Otherwise the nearby POIs are drawn.
                if(instance.isInNaviMode) {
                    instance.drawTerminusPoi();
                } else {
                    instance.drawAroundPois();
                }
            }
        }
    }
}
