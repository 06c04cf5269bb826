/*
 * Shows an indoor map floor inside an Android ViewGroup and adds a scale bar, a compass, a logo
 * and pop-up AirViews that are pinned to POIs. The RTMapView renderer reports load progress,
 * status changes and picks through a bridge callback. Those reports become message codes on a
 * ViewHandler, which hands them to the callbacks kept in a CallbackHolder that is created on first
 * use. Location fixes from setMyCurrentLocation go to regionLayer and routeLayer; the routeLayer
 * callback stores currentLocation and keeps a single location label, and region enter and exit
 * swap that label's icon. Smoothed accelerometer and magnetometer readings give a heading, and a
 * 50 ms loop eases toward it and turns the map or the label according to locationMode. The POI
 * queries read the renderer's models only after a load has finished, and the sensors and the
 * heading loop run only while the view is attached.
 */
package com.jalbemex.frm.nmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.jalbemex.common.model.BuildingInfo;
import com.jalbemex.common.model.Fence;
import com.jalbemex.common.model.Floor;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.POIExt;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.common.utils.RMStringUtils;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.CateInfo;
import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.RMBuildDetail;
import com.jalbemex.core.model.RMCateList;
import com.jalbemex.core.model.RMFloorDetail;
import com.jalbemex.core.model.RMGeoFences;
import com.jalbemex.core.model.RMPOIExts;
import com.jalbemex.core.model.RMPOIs;
import com.jalbemex.core.utils.BitmapUtils;
import com.jalbemex.core.utils.RMathUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.core.view.AirView;
import com.jalbemex.frm.nmap.entity.event.AppCloseEntity;
import com.jalbemex.frm.nmap.entity.event.AppOpenEntity;
import com.jalbemex.frm.nmap.entry.Marker;
import com.jalbemex.frm.nmap.entry.Path;
import com.jalbemex.frm.nmap.entry.Region;
import com.jalbemex.frm.nmap.ifs.OnInfoFetchedCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapLoadCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapModeChangedCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapStatusChangedCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapTouchCallBack;
import com.jalbemex.frm.nmap.ifs.OnPoiSelectedCallBack;
import com.jalbemex.frm.nmap.listener.LocationCallback;
import com.jalbemex.frm.nmap.listener.OnCompassClickListener;
import com.jalbemex.frm.nmap.listener.PositionListener;
import com.jalbemex.frm.nmap.listener.RegionListener;
import com.jalbemex.frm.nmap.view.CompassView2;
import com.jalbemex.frm.nmap.view.LayoutPosition;
import com.jalbemex.frm.nmap.view.LogoView;
import com.jalbemex.frm.nmap.view.ScaleView;
import com.jalbemex.net.RMBuildDetailUtil;
import com.jalbemex.net.RMBuildPoiCateUtil;
import com.jalbemex.net.RMFloorDetailUtil;
import com.jalbemex.net.RMGeoFenceUtil;
import com.jalbemex.net.RMSearchCatePoiUtil;
import com.jalbemex.net.RMSearchPoiUtil;
import com.jalbemex.net.ifs.OnGeoFencesFetchedListener;
import com.jalbemex.net.ifs.OnSearchPOIExtListener;
import com.jalbemex.net.ifs.OnSearchPoiListener;
import com.jalbemex.net.statistics.RMStatistics;
import com.solrotro.core.RTMapView;
import com.solrotro.core.bridge.OnBrigdeCallBack;
import com.solrotro.core.bridge.OnScreenShotCallBack;
import com.solrotro.core.callback.RTMapScreenShotCallBack;
import com.solrotro.core.define.RTMapLabel;
import com.solrotro.core.define.RTMapModel;
import com.solrotro.core.define.RTMapPointF;
import com.solrotro.core.define.RTMapRectF;
import com.solrotro.core.define.RTMapState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * 地图显示控件
 */
public class MapView extends ViewGroup {
    /**
     * Building id and floor name of the map currently shown. loadMap compares its arguments with
     * them, toPoi writes them onto every POI, and location fixes from another building or floor
     * are dropped or hidden by comparing against them.
     */
    String buildId, floor;
    /**
     * Static, so every MapView instance shares this one monitor; loadMap, setLoadOver and
     * removeOnFloorChangedListener synchronize on it.
     */
    private static final Object lock = new Object();
    /**
     * Created during construction, so it runs rotationRunnable on the looper of the constructing
     * thread; unlike handler it is never set to null.
     */
    private final Handler mainHandler = new Handler();

    /**
     * Turns the message codes sent by the send* helpers into notify* calls on the looper the
     * handler was created on. The weak reference lets a MapView be collected while messages are
     * still queued; such messages then find null and are dropped.
     */
    private static class ViewHandler extends Handler {
        WeakReference<MapView> viewRef;

        ViewHandler(MapView mapView) {
            viewRef = new WeakReference<MapView>(mapView);
        }

        @Override
        public void handleMessage(Message msg) {
            MapView view = viewRef.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case -5: // load error
                    // A missing or empty message is reported as the literal "error", so
                    // onMapLoadError never receives an empty string.
                    String errMsg = msg.getData().getString("emsg");
                    view.notifyLoadError(TextUtils.isEmpty(errMsg) ? "error" : errMsg);
                    break;
                case -4: // load progress
                    // Progress is the raw float put by sendProgress; a message without the key
                    // reports 0.
                    view.notifyMapLoaded(msg.getData()
                            .getFloat("progress", 0));
                    break;
                case -2: // load begin
                    view.notifyLoadBegin();
                    break;
                case -3: // load over
                    view.notifyLoadOver();
                    break;
                case -1: // relayout air views
                    view.requestLayout();
                    break;
                case -6: // scale, roll and pitch changed
                    // Each of the three values falls back to 0 when absent, and a NaN scale is
                    // also turned into 0 later in notifyMapStatusChanged.
                    view.notifyMapStatusChanged(msg.getData().getFloat("scale",
                            0), msg.getData().getFloat("roll", 0), msg.getData().getFloat("pitch",
                            0));
                    break;
            }
        }
    }

    private ScaleView scaleView;
    private CompassView2 compassView;
    private LogoView logoView;
    /**
     * The renderer that draws the floor. It is added as the first child, so the logo, scale and
     * compass views added after it draw on top of it.
     */
    RTMapView mapView;
    /**
     * Receives error-free fixes for the shown building from setMyCurrentLocation and reports
     * locations back through the LocationCallback set in initView; its hasData also decides
     * whether a compass click rotates the map.
     */
    private RouteLayer routeLayer;
    /**
     * Receives every non-null fix; its enter and exit events swap the icon of the location label.
     */
    private RegionLayer regionLayer;
    private MapLoader mapLoader;
    /**
     * Null between onDetachedFromWindow and the next onAttachedToWindow; every send helper checks
     * for null, so no message is queued in that window.
     */
    private Handler handler;
    /**
     * Assigned only by the routeLayer callback in initView; cleared there when a fix belongs to
     * another building, and in setMyCurrentLocation on a null or failed fix.
     */
    private Location currentLocation;
    /**
     * Custom icon for the location label; a null or recycled bitmap makes the callbacks fall back
     * to the bundled normal icon asset.
     */
    private Bitmap locationIcon;
    private Bitmap regionIcon;

    // sensor data
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Smoothed azimuth from the sensors, in degrees within [0, 360).
     */
    private float sensorAngle;
    /**
     * Heading actually applied to the map or label, eased toward sensorAngle by rotationRunnable.
     */
    private float displayAngle;
    /**
     * Angle whose negation turns the location label; set to 0 in mode 3, where the map itself
     * turns instead.
     */
    private float labelAngle;
    // interact data
    // 2: the map does not follow the location, 3: the map follows the location and the heading
    private int locationMode;
    /**
     * Renderer rotation plus building orientation, refreshed on every status change; the compass
     * and the heading math in rotationRunnable read it.
     */
    private float mapAngle;

    private boolean moveable;
    private boolean pitchable;
    private boolean rotateable;
    private boolean zoomable;
    private boolean showLabel;
    private boolean showCompass;
    private boolean showLogo;
    private boolean showScale;
    private boolean showLocMarker;
    /**
     * Becomes true on the first status change after the renderer reports 100% progress. The POI
     * queries, isInMapBound and showLocationLabel all return early while it is false.
     */
    private boolean loadOver;

    /**
     * Created lazily by getCallBackInfo, so it stays null until a callback or listener is
     * registered; every notify method tests for that.
     */
    private CallbackHolder callbackHolder;
    /**
     * Low-pass filters both sensors and recomputes the azimuth after each event from either one.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {

        float[] accelValues = new float[3];
        float[] magnetValues = new float[3];
        float[] orientation = new float[3];
        float[] rotationMatrix = new float[16];
        float smoothing = 0.97f;

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Each sample moves the running value 3% toward the reading: previous 0 and
                    // reading 10 give 0 * 0.97 + 10 * 0.03 = 0.3, so jitter is damped and a steady
                    // reading is reached gradually.
                    accelValues[0] = accelValues[0] * smoothing + event.values[0]
                            * (1 - smoothing);
                    accelValues[1] = accelValues[1] * smoothing + event.values[1]
                            * (1 - smoothing);
                    accelValues[2] = accelValues[2] * smoothing + event.values[2]
                            * (1 - smoothing);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magnetValues[0] = magnetValues[0] * smoothing + event.values[0]
                            * (1 - smoothing);
                    magnetValues[1] = magnetValues[1] * smoothing + event.values[1]
                            * (1 - smoothing);
                    magnetValues[2] = magnetValues[2] * smoothing + event.values[2]
                            * (1 - smoothing);
                    break;
            }
            // getRotationMatrix returns false when the gravity vector is too weak, as at the start
            // when the filtered values are still zero; sensorAngle then keeps its last value.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, accelValues,
                    magnetValues)) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                float fAzimuth = (float) Math.toDegrees(orientation[0]);
                // getOrientation gives the azimuth in radians within [-π, π]. After conversion to
                // degrees, adding 720 and taking % 360 maps it into [0, 360), so -90 becomes 630 %
                // 360 = 270.
                sensorAngle = (720 + fAzimuth) % 360;
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    private SensorManager sensorManager = null;

    /**
     * constructor
     *
     * @param context
     */
    public MapView(Context context) {
        // Uses the renderer without a surface view.
        this(context, false);
    }

    /**
     * constructor
     *
     * @param context
     * @param useSurface
     *            a surface view to show map,true if use surface view
     */
    public MapView(Context context, boolean useSurface) {
        super(context);
        moveable = true;
        pitchable = true;
        rotateable = true;
        zoomable = true;
        showLabel = true;
        showCompass = true;
        showLogo = true;
        showScale = true;
        showLocMarker = true;
        updateMap = true;
        loadOver = false;
        // Starts in mode 2, where the map does not follow the location.
        locationMode = 2;
        labelAngle = 0;
        initView(useSurface);
    }

    /**
     * 公布方法
     *
     * @param context
     * @param attrs
     */
    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 公布方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        moveable = true;
        pitchable = true;
        rotateable = true;
        zoomable = true;
        showLabel = true;
        showCompass = true;
        showLogo = true;
        showScale = true;
        showLocMarker = true;
        updateMap = true;
        loadOver = false;
        locationMode = 2;
        labelAngle = 0;
        boolean useSurface = false;
        if (attrs != null) {
            // The use_surface boolean attribute picks the surface-based renderer; without
            // attributes it stays false, as in the one-argument constructor.
            useSurface = attrs.getAttributeBooleanValue(
                    "http://schemas.indoormap.example/sdk/res-auto", "use_surface", false);
        }
        initView(useSurface);
    }

    /**
     * 设置标注是否优先显示图标
     *
     * @param isHight
     */
    public void setLabelPriorityHigh(boolean isHight) {
        // Passed straight to the renderer; both constructor paths create mapView in initView
        // before any caller can reach this.
        mapView.showLabelsIconFirst(isHight);
    }

    /**
     * Only stored and returned in this class; both constructors start it as true.
     */
    public boolean isUpdateMap() {
        return updateMap;
    }

    public void setUpdateMap(boolean updateMap) {
        this.updateMap = updateMap;
    }

    private boolean updateMap;

    /**
     * 将地图模型转换为POI
     *
     * @param can
     *            地图模型
     */
    private POI toPoi(RTMapModel can) {
        // Builds a POI for the shown building and floor from the model's id, name, center and
        // style. The category is prefixed with an empty string, so a null category becomes the
        // text "null", and the wall height becomes zTop.
        POI poi = new POI(this.buildId, this.floor, can.getPoiID(),
                can.mName, can.mCenter.getX(),
                can.mCenter.getY(), can.getStyle(),
                "" + can.mCategory);
        poi.setzTop(can.getWallHeight());
        return poi;
    }

    /**
     * 监听事件
     *
     * @param can
     */

    private void notifyPoiSelected(RTMapModel can) {
        // Reports the model the renderer picked together with the intersection point of the tap. A
        // model with an empty name or with the fixed name tested below is reported as a null POI
        // but still with that location, so the callback still learns where the tap landed.
        if (callbackHolder == null
                || callbackHolder.poiSelectedCallBack == null) {
            return;
        } else {
            Location lo = new Location(can.getInterSection().x, can
                    .getInterSection().y);
            if (TextUtils.isEmpty(can.getName())
                    || can.getName().equals("地面")) {
                callbackHolder.poiSelectedCallBack.onPoiSelected(null, lo);
                return;
            }
            POI poi = toPoi(can);
            callbackHolder.poiSelectedCallBack.onPoiSelected(poi, lo);
        }
    }

    /**
     * 地图模式改变监听
     */

    private void notifyModeChanged() {
        if (callbackHolder == null
                || callbackHolder.modeChangedCallBack == null) {
            return;
        } else {
            callbackHolder.modeChangedCallBack.onMapModeChanged();
        }
    }

    /**
     * 地图状态改变监听
     *
     * @param scale
     * @param roll
     * @param pitch
     */

    private void notifyMapStatusChanged(float scale, float roll, float pitch) {
        // Only the scale is checked; a NaN scale is passed on as 0, while roll and pitch go
        // through unchanged.
        if (Float.isNaN(scale)) {
            scale = 0;
        }

        if (callbackHolder == null
                || callbackHolder.statusChangedCallBack == null) {
            return;
        } else {

            callbackHolder.statusChangedCallBack.onMapStatusChanged(scale, roll,
                    pitch);
        }
    }

    /**
     * 地图加载进度监听
     *
     * @param progress
     */
    private void notifyMapLoaded(float progress) {
        // Reached through handler code -4; when no load callback is set it logs instead of
        // calling.
        if (callbackHolder == null
                || callbackHolder.mapLoadCallBack == null) {
            Utils.Log.e("the callback is null");
            return;
        } else {
            callbackHolder.mapLoadCallBack.onMapLoaded(progress);
        }
    }

    /**
     * 楼层改变监听
     */

    private void notifyFloorChanged() {
        // Every registered PositionListener receives the event; null entries, which
        // addOnFloorChangedListener does not filter out, are skipped.
        if (callbackHolder != null
                && callbackHolder.floorChangedListeners != null) {
            for (PositionListener li : callbackHolder.floorChangedListeners) {
                if (li != null) {
                    li.onFloorChanged();
                }
            }
        }
    }

    /**
     * 位置改变监听
     */

    private void notifyLocationChanged(Location lo) {
        // Uses the same listener list as floor changes, so one PositionListener receives building,
        // floor and location events alike.
        if (callbackHolder != null
                && callbackHolder.floorChangedListeners != null) {
            for (PositionListener li : callbackHolder.floorChangedListeners) {
                if (li != null) {
                    li.onLocationChanged(lo);
                }
            }
        }
    }

    /**
     * 楼栋改变监听
     */

    private void notifyBuildChanged() {
        // Called from loadMap only when one loaded building is replaced by a different one.
        if (callbackHolder != null
                && callbackHolder.floorChangedListeners != null) {
            for (PositionListener li : callbackHolder.floorChangedListeners) {
                if (li != null) {
                    li.onBuildChanged();
                }
            }
        }
    }

    /**
     * 加载完成的回调
     */

    private void notifyLoadOver() {
        // Reached through handler code -3, which onMapStatusChanged sends once per load.
        if (callbackHolder == null
                || callbackHolder.mapLoadCallBack == null) {
            Utils.Log.e("the callback is null");
            return;
        } else {
            callbackHolder.mapLoadCallBack.onMapLoadOver();
        }

    }

    /**
     * 开始加载的回调
     */

    private void notifyLoadBegin() {
        // Reached through handler code -2, which loadMap sends before the loader starts.
        if (callbackHolder == null
                || callbackHolder.mapLoadCallBack == null) {
            Utils.Log.e("the callback is null");
            return;
        } else {
            callbackHolder.mapLoadCallBack.onMapLoadBegin();
        }

    }

    /**
     * 加载失败的回调
     */

    private void notifyLoadError(String error) {
        // Reached through handler code -5 with the message text taken from the bundle.
        if (callbackHolder == null
                || callbackHolder.mapLoadCallBack == null) {
            Utils.Log.e("the callback is null");
            return;
        } else {
            callbackHolder.mapLoadCallBack.onMapLoadError(error);
        }

    }

    /**
     * touch事件
     */
    private void notifyMapTouch(MotionEvent motionEvent) {
        // Called for every touch event before dispatch, so the callback sees events even when a
        // child consumes them.
        if (callbackHolder != null
                && callbackHolder.mapTouchCallBack != null) {
            callbackHolder.mapTouchCallBack.OnMapTouch(motionEvent);
        }
    }

    /**
     * Maps an angle in degrees into [0, 360) for inputs down to -720: -30 gives 690 % 360 = 330,
     * and 370 gives 1090 % 360 = 10.
     */
    private float normalizeAngle(float originalAngle) {
        return (720 + originalAngle) % 360;
    }

    /**
     * Looks up both sensors once, and getDefaultSensor returns null on devices without them; the
     * listener itself is registered later, on attach, in registerSensors.
     */
    private void initSensors(Context context) {
        sensorAngle = 0;
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
    }

    private void initView(boolean useSurface) {
        // The handler has to exist before mapLoader.init receives it at the end of this method.
        handler = new ViewHandler(this);
        mapLoader = new MapLoader();
        scaleView = new ScaleView(this.getContext());

        // Layout params of 480 by 60 for the scale bar; onLayout still spreads every non-AirView
        // child over the whole view.
        scaleView.setLayoutParams(new ViewGroup.LayoutParams(480, 60));
        compassView = new CompassView2(this.getContext());
        compassView.setOnCompassClickListener(new OnCompassClickListener() {
            @Override
            public void execute() {
                // A click turns the map back by mapAngle, but only while a route layer exists and
                // holds no data; with a route shown the click does nothing.
                if (routeLayer != null && !routeLayer.hasData()) {
                    mapView.rotate(-mapAngle, 120);
                }

            }
        });
        logoView = new LogoView(this.getContext());

        mapView = new RTMapView(getContext(), useSurface);
        // The overridden removeAllViews removes only AirView children, so this call leaves every
        // other child in place.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }
        // Internal views go through super.addView because the overridden addView accepts only
        // AirView instances.
        super.addView(mapView);
        mapView.setOnMapStatusChange(new OnBrigdeCallBack() {
            // Last zoom, rotation and pitch that were reported, so a status message is sent only
            // when one of them changes.
            private float zoomScale = 0;
            private float rotateAngle = 0;
            private float pitchAngle = 0;

            @Override
            public void onMapLoaded(float progress) {
                // Progress is compared as an integer: 45.2 and then 45.8 both truncate to 45, so
                // only the first is sent, and 46.0 sends again. loadProgress is static and
                // therefore shared by every MapView.
                int progressInt = (int) progress;
                if (progressInt != loadProgress.get()) {
                    loadProgress.set(progressInt);
                    sendProgress(progress);
                }
            }

            @Override
            public void onMapStatusChanged(RTMapState mapState) {
                // A load finishes on the first status change after progress reached 100.
                // setLoadOver resets loadProgress to 0, so this block runs once per load. Floor
                // listeners are called directly after loadOver is set, so their queries already
                // work, while onMapLoadOver arrives later through the handler.
                if (loadProgress.get() == 100 && !loadOver) {
                    setLoadOver(true);
                    sendLoadOverMessage();
                    notifyFloorChanged();

                }
                if (mapState.mZoomScale != zoomScale
                        || mapState.mRotatAngle != rotateAngle || mapState.mPitchAngle != pitchAngle) {
                    zoomScale = mapState.mZoomScale;
                    rotateAngle = mapState.mRotatAngle;
                    pitchAngle = mapState.mPitchAngle;
                    sendScaleRollPitch(zoomScale, rotateAngle, pitchAngle);

                }

                // Adds the building's own orientation to the renderer's rotation; the compass and
                // rotationRunnable both use this sum.
                mapAngle = mapState.mRotatAngle + getMapAngle();
                if (isShowScale() && scaleView != null) {
                    scaleView.setScale(mapState.mZoomScale);
                }
                if (compassView != null) {
                    compassView.setAngle(mapAngle);
                }
                // onLayout places pop-up views from map coordinates, so any status change that
                // moves the map needs a relayout, requested through handler code -1.
                if (getAirViewCount() > 0) {
                    sendLayoutMessage();
                }
            }

            @Override
            public void onPickUp(RTMapModel can) {
                notifyPoiSelected(can);
            }
        });
        super.addView(logoView);
        super.addView(scaleView);
        super.addView(compassView);
        routeLayer = new RouteLayer(this);
        routeLayer.setOnLocationDealtListener(new LocationCallback() {
            @Override
            public void onLocation(Location location) {
                // A fix from another building clears currentLocation and is not forwarded to
                // position listeners.
                if (!location.getBuildId().equals(buildId)) {
                    currentLocation = null;
                    return;
                }
                notifyLocationChanged(location);
                currentLocation = location;
                // A fix on another floor is still stored and reported, but the label is removed
                // while the shown floor differs.
                if (!currentLocation.getFloor().equals(floor)) {
                    if (locationLabel != null) {
                        mapView.removeOverlayLabel(locationLabel);
                        locationLabel = null;
                    }
                    return;
                }
                // An existing label is moved to the fix with a duration of 300; otherwise a label
                // is created, with the custom icon if it is usable or else with the bundled asset.
                if (locationLabel != null) {
                    mapView.setOverlayLabelPosition(locationLabel,
                            new RTMapPointF(location.getX(), location.getY()), 300);
                } else {
                    if (locationIcon != null && !locationIcon.isRecycled()) {
                        // setLocationIcon stores the icon again and calls showLocationLabel, which
                        // creates no label until loading is over.
                        setLocationIcon(locationIcon);
                    } else {
                        showLocationLabel(BitmapUtils.loadBitmapFromAsset(
                                getContext(), "rtm_nmap_image_icon_loc_normal.png"),
                                "rtm_nmap_image_icon_loc_normal.png");
                    }
                }
            }
        });
        regionLayer = new RegionLayer(this);
        // Entering a fence shows the region icon, or the bundled red asset when none is set;
        // leaving restores the custom location icon or the bundled normal asset.
        regionLayer.setRegionListener(new RegionListener() {
            @Override
            public void onEnterRegion(Fence fence) {
                if (regionIcon != null && !regionIcon.isRecycled()) {
                    showLocationLabel(regionIcon, "inregion");
                } else {
                    showLocationLabel(BitmapUtils.loadBitmapFromAsset(
                            getContext(), "rtm_nmap_image_icon_loc_red.png"),
                            "rtm_nmap_image_icon_loc_red.png");
                }
            }

            @Override
            public void onExitRegion() {
                if (locationIcon != null && !locationIcon.isRecycled()) {
                    showLocationLabel(locationIcon, "diy");
                } else {
                    showLocationLabel(BitmapUtils.loadBitmapFromAsset(
                            getContext(), "rtm_nmap_image_icon_loc_normal.png"),
                            "rtm_nmap_image_icon_loc_normal.png");
                }
            }
        });
        // Sensors are only looked up here; the listener is registered on attach.
        initSensors(getContext());
        mapLoader.init(this, handler);
    }

    /**
     * Goes through the overridden addView; onLayout then places the view above its POI's screen
     * point.
     */
    public void addPopView(AirView view) {
        this.addView(view);
    }

    @Override
    public void addView(View child) {
        // Any child that is not an AirView is ignored without error, so the renderer and the
        // overlay views remain the only other children.
        if (child instanceof AirView) {
            super.addView(child);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        notifyMapTouch(event);
        // dragging the map leaves the follow-and-face mode
        if (event.getAction() == MotionEvent.ACTION_MOVE && locationMode == 3) {
            setLocationMode(2);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void removeView(View view) {
        // Only AirView children can be removed; the renderer, logo, scale and compass views stay
        // attached.
        if (view instanceof AirView) {
            super.removeView(view);
        }
    }

    @Override
    public void removeViewInLayout(View view) {
        if (view instanceof AirView) {
            super.removeViewInLayout(view);
        }
    }

    /**
     * Removal by range does nothing, so the internal children cannot be removed by index range.
     */
    @Override
    public void removeViews(int start, int count) {
    }

    /**
     * Does nothing, like removeViews.
     */
    @Override
    public void removeViewsInLayout(int start, int count) {
    }

    @Override
    public void removeViewAt(int index) {
        // An index past the last child gives no AirView and is ignored; only an AirView found at
        // the index is removed.
        if (index < 0 || index > super.getChildCount()) {
            return;
        }
        if (getChildAt(index) instanceof AirView) {
            super.removeViewAt(index);
        }
    }

    @Override
    public void removeAllViews() {
        // iterate backwards so that removing a child does not shift the unvisited ones
        for (int i = super.getChildCount() - 1; i >= 0; i--) {
            View view = super.getChildAt(i);
            if (view instanceof AirView) {
                super.removeViewAt(i);
            }
        }
    }

    @Override
    public void removeAllViewsInLayout() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow sets handler to null, so a reattached view needs a new one before
        // renderer callbacks can send messages again.
        if (handler == null) {
            handler = new ViewHandler(this);
        }
        // Each attach registers the sensor listener again and restarts the heading loop; detach
        // undoes both.
        registerSensors();
    }

    private void registerSensors() {
        if (sensorManager != null) {
            sensorManager.registerListener(sensorListener, accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(sensorListener, magnetometer,
                    SensorManager.SENSOR_DELAY_UI);
        }
        if (mainHandler != null) {
            // The heading loop starts 20 ms after attach and then reposts itself every 50 ms.
            mainHandler.postDelayed(rotationRunnable, 20);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Records the close event, stops the sensors and the heading loop, and drops queued
        // handler messages. With handler null until the next attach, the sends are skipped.
        super.onDetachedFromWindow();
        RMStatistics.statistics(new AppCloseEntity(XunluMap.getInstance()
                .getUserId(), XunluMap.getInstance().getApiKey(), buildId,
                floor));
        unregisterSensors();
        mainHandler.removeCallbacks(rotationRunnable);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, accelerometer);
            sensorManager.unregisterListener(sensorListener, magnetometer);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Non-AirView children fill the whole view. Each AirView is centered horizontally on its
        // POI's screen point, with its bottom edge on that point and its top 20 pixels above its
        // own height: a 100 by 60 view at screen point (300, 500) gets left 250, top 420, right
        // 350, bottom 500.
        final int count = super.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = super.getChildAt(i);
            if (!(child instanceof AirView)) {
                child.layout(0, 0, getWidth(), getHeight());
                continue;
            }
            AirView airView = (AirView) child;
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // Uses the renderer's current transform, which is why every map status change leads to
            // this layout running again.
            PointF screenPoint = toScreenCoordinate(airView.getPoi()
                    .getX(), airView.getPoi().getY());

            // childW / 2 is integer division done before the float conversion, so an odd width of
            // 101 gives 50.
            float halfW = childW / 2;
            int left = (int) (screenPoint.x - halfW);
            int t1 = (int) (screenPoint.y - childH - 20);
            int right = (int) (screenPoint.x + halfW);
            int b1 = (int) (screenPoint.y);
            child.layout(left, t1, right, b1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED are treated as EXACTLY below, so with wrap_content the view
        // still takes the whole offered width and height.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthmode = MeasureSpec.getMode(widthMeasureSpec);
        int heightmode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightmode == MeasureSpec.AT_MOST
                || heightmode == MeasureSpec.UNSPECIFIED) {
            heightmode = MeasureSpec.EXACTLY;
        }
        if (widthmode == MeasureSpec.AT_MOST
                || widthmode == MeasureSpec.UNSPECIFIED) {
            widthmode = MeasureSpec.EXACTLY;
        }

        final int childCount = super.getChildCount();
        int measuredWidth = 0;
        int measuredHeight = 0;

        int subLineHeight = 0;
        int subLineWidth = 0;

        for (int i = 0; i < childCount; i++) {
            final View childView = super.getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            // Gives every visible child its measured size, which onLayout reads for the AirViews.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int childW = childView.getMeasuredWidth();
            int childH = childView.getMeasuredHeight();
            // Children are packed left to right into rows, and a child that would pass the padded
            // width starts a new row.
            if (subLineWidth + childW > widthSize - getPaddingLeft()
                    - getPaddingRight()) {
                measuredWidth = Math.max(measuredWidth, subLineWidth);
                measuredHeight += subLineHeight;
                subLineHeight = childH;
                subLineWidth = childW;
            } else {
                subLineHeight = Math.max(subLineHeight, childH);
                subLineWidth += childW;
            }
            if (i == childCount - 1) {
                measuredWidth = Math.max(subLineWidth, measuredWidth);
                measuredHeight += subLineHeight;
            }
        }

        if (widthmode != MeasureSpec.EXACTLY) {
            widthSize = measuredWidth + getPaddingLeft() + getPaddingRight();
        }
        if (heightmode != MeasureSpec.EXACTLY) {
            measuredHeight = measuredHeight + getPaddingTop()
                    + getPaddingBottom();
        } else {
            measuredHeight = heightSize;
        }
        // With both modes forced to EXACTLY above, this sets the width and height from the specs.
        this.setMeasuredDimension(widthSize, measuredHeight);
    }

    /**
     * Code -1 makes the handler call requestLayout, which places the AirViews again.
     */
    private void sendLayoutMessage() {
        if (handler != null) {
            handler.sendEmptyMessage(-1);
        }
    }

    /**
     * Code -2 reaches onMapLoadBegin.
     */
    private void sendLoadBeginMessage() {
        if (handler != null) {
            handler.sendEmptyMessage(-2);
        }
    }

    /**
     * 获取空气图标的数量
     *
     * @return the count of air view in the MapView
     */
    public int getAirViewCount() {
        // Counts only AirView children, not the renderer or the overlay views.
        int count = 0;
        for (int i = 0; i < super.getChildCount(); i++) {
            View view = super.getChildAt(i);
            if (view instanceof AirView) {
                count++;
            }
        }
        return count;
    }

    /**
     * 将地图坐标转成屏幕坐标
     *
     * @param mapX
     * @param mapY
     * @return
     */
    public PointF toScreenCoordinate(float mapX, float mapY) {
        if (mapView == null)
            return null;

        // Goes through the renderer's current transform, so the result changes whenever the map
        // moves, zooms, rotates or pitches.
        RTMapPointF rPonit = mapView.convertMapToScreen(new RTMapPointF(mapX,
                mapY));
        return new PointF(rPonit.x, rPonit.y);
    }

    /**
     * 将屏幕坐标转成地图坐标
     *
     * @param screenX
     * @param screenY
     * @return
     */
    public Location toLocationCoordinate(float screenX, float screenY) {
        if (mapView == null)
            return null;

        // Inverse of toScreenCoordinate with the same current transform.
        RTMapPointF rPonit = mapView.convertScreenToMap(screenX, screenY);
        return new Location(rPonit.x, rPonit.y);
    }

    /**
     * get the sceneversion
     *
     * @return
     */
    int getSceneVersion(String folderPath) {
        // Asks the renderer for the data version stored under the given folder.
        return mapView.getSceneDataVersion(folderPath);
    }

    /**
     * Code -3 reaches onMapLoadOver.
     */
    private void sendLoadOverMessage() {
        if (handler != null) {
            handler.sendEmptyMessage(-3);
        }
    }

    /**
     * Code -4 carries the raw float progress, while onMapLoaded used only its integer part to skip
     * repeats.
     */
    private void sendProgress(float progress) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(-4);
        Bundle data = new Bundle();
        data.putFloat("progress", progress);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * Code -6 bundles zoom, rotation and pitch for notifyMapStatusChanged.
     */
    private void sendScaleRollPitch(float scaleLevel, float roll, float pitch) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(-6);
        Bundle data = new Bundle();
        data.putFloat("scale", scaleLevel);
        data.putFloat("roll", roll);
        data.putFloat("pitch", pitch);
        msg.setData(data);
        msg.sendToTarget();
    }

    /**
     * 加载地图 :通过请求网络获取获取地图、楼层等数据 传入Appkey 用于统计
     *
     * @param context
     * @param buildID
     * @param floorName
     */
    public void loadMap(Context context, String buildID, String floorName) {
        // The whole switch runs under the shared lock. Pop-up views are cleared first, even when
        // the request is then rejected for an empty argument or because it names the building and
        // floor already shown.
        synchronized (lock) {
            removeAllViews();
            if (TextUtils.isEmpty(buildID)
                    || TextUtils.isEmpty(floorName)) {
                return;
            }
            if (buildID.equals(this.buildId) && floorName.equals(this.floor)) {
                return;
            }

            // Resets loadOver and the progress counter before loading, so the next 100% report
            // completes this load; until then the queries return empty results.
            setLoadOver(false);
            sendLoadBeginMessage();

            // Building listeners are told only when a different building replaces one that was
            // loaded; the first load does not call onBuildChanged.
            if (!TextUtils.isEmpty(this.buildId)
                    && !buildID.equals(this.buildId)) {
                notifyBuildChanged();
            }
            // An open event is recorded on every building change, the first load included, but not
            // on a floor change inside the same building.
            if (!buildID.equals(this.buildId)) {
                RMStatistics.statistics(new AppOpenEntity(XunluMap
                        .getInstance().getUserId(), XunluMap.getInstance()
                        .getApiKey(), buildID, floorName));
            }
            // The location label belongs to the old map and is removed; the next fix recreates it
            // once the new load is over.
            if (locationLabel != null) {
                mapView.removeOverlayLabel(locationLabel);
                locationLabel = null;
            }
            // The loader does the fetch; buildId and floor are not assigned in this method.
            mapLoader.load(context, buildID, floorName);
        }
    }

    /**
     * 获取建筑物x方向长度
     *
     * @return
     */
    public float getBuildLength() {
        // Length along x is the absolute difference between the floor bound's corners; it is 0
        // when the bound or a corner is missing.
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.leftTop != null && rect.rightBottom != null) {
            return Math.abs(rect.rightBottom.x - rect.leftTop.x);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物y方向宽度
     *
     * @return
     */
    public float getBuildWidth() {
        // Same as getBuildLength, using the y coordinates of the corners.
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.leftTop != null && rect.rightBottom != null) {
            return Math.abs(rect.rightBottom.y - rect.leftTop.y);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物区域左上角x坐标
     *
     * @return 返回区域左上角x坐标
     */
    public float getBuildingMinX() {
        // Returns the absolute value of the corner coordinate, so a corner at -12.5 is reported as
        // 12.5; a missing bound or corner gives 0.
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.leftTop != null) {
            return Math.abs(rect.leftTop.x);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物区域左上角y坐标
     *
     * @return 返回区域左上角y坐标
     */
    public float getBuildingMinY() {
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.leftTop != null) {
            return Math.abs(rect.leftTop.y);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物区域右下角x坐标
     *
     * @return 返回区域右下角x坐标
     */
    public float getBuildingMaxX() {
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.rightBottom != null) {
            return Math.abs(rect.rightBottom.x);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物区域右下角y坐标
     *
     * @return 返回区域右下角y坐标
     */
    public float getBuildingMaxY() {
        RTMapRectF rect = mapView.floorBound();
        if (rect != null && rect.rightBottom != null) {
            return Math.abs(rect.rightBottom.y);
        } else {
            return 0;
        }
    }

    /**
     * 获取建筑物详情
     *
     * @param listener
     *            返回Build类型
     */

    public void getBuildingInfo(
            final OnInfoFetchedCallBack<BuildingInfo> listener) {
        // Requests the detail of the shown building; a nonzero error code reaches the listener as
        // null.
        RMBuildDetailUtil.requestBuildDetail(this.buildId,
                new RMBuildDetailUtil.OnGetBuildDetailListener() {
                    @Override
                    public void onFinished(RMBuildDetail build) {
                        if (build.getError_code() == 0) {
                            listener.onInfoFetch(build.getBuild());
                        } else {
                            listener.onInfoFetch(null);
                        }
                    }
                });
    }

    /**
     * 获取楼层详情
     *
     * @param listener
     *            返回Floor
     */

    public void getFloorInfo(final OnInfoFetchedCallBack<Floor> listener) {
        // Uses the shown building and floor; the callback's parameter named floor hides the field
        // inside it, and a nonzero error code reaches the listener as null.
        RMFloorDetailUtil.requestFloorDetail(this.buildId, this.floor,
                new RMFloorDetailUtil.OnGetFloorDetailListener() {
                    @Override
                    public void onFinished(RMFloorDetail floor) {
                        if (floor.getError_code() == 0) {
                            listener.onInfoFetch(floor.getFloor());
                        } else {
                            listener.onInfoFetch(null);
                        }
                    }
                });

    }

    /**
     * 获取地理围栏详情
     *
     * @param listener
     *            返回List＜Fence＞值的集合
     */

    public void getGeoFencesInfo(final OnInfoFetchedCallBack<List<Fence>> listener) {
        // Requests the fences of the shown building; a nonzero error code reaches the listener as
        // null.
        RMGeoFenceUtil.requestGeoFences(this.buildId,
                new OnGeoFencesFetchedListener() {
                    @Override
                    public void onGeoFencesFetched(RMGeoFences fences) {
                        if (fences.getError_code() == 0) {
                            listener.onInfoFetch(fences.getFences());
                        } else {
                            listener.onInfoFetch(null);
                        }
                    }
                });
    }

    /**
     * 获取POI分类信息
     *
     * @param listener
     */

    public void getPOICategroy(final OnInfoFetchedCallBack<List<CateInfo>> listener) {
        // Requests the POI categories of the shown building; a nonzero error code reaches the
        // listener as null.
        RMBuildPoiCateUtil.requestBuildPoiCate(this.buildId,
                new RMBuildPoiCateUtil.OnGetBuildPoiCateListener() {

                    @Override
                    public void onFinished(RMCateList cateList) {
                        if (cateList.getError_code() == 0) {
                            listener.onInfoFetch(cateList.getCatelist());
                        } else {
                            listener.onInfoFetch(null);
                        }
                    }
                });

    }

    /**
     * 本楼内通过名称搜索POI
     *
     * @param floor
     *            楼层
     * @param keywords
     *            搜索关键词
     * @param pageindex
     *            分页页码
     * @param pagesize
     *            最少返回10条数据
     * @param listener
     *            返回搜索结果的监听
     */

    public void getPOIsFromThisBuilding(String floor, String keywords,
                                        int pageindex, int pagesize, final OnInfoFetchedCallBack<List<POIExt>> listener) {
        // The page size is raised to at least 10: a request for 5 asks for 10, while 20 is sent
        // unchanged. A nonzero error code reaches the listener as null.
        RMSearchPoiUtil request = new RMSearchPoiUtil(XunluMap.getInstance()
                .getApiKey());
        request.setBuildid(this.buildId).setFloor(floor)
                .setKeywords(keywords).setPageindex(pageindex)
                .setPagesize(pagesize < 10 ? 10 : pagesize)
                .setOnSearchPOIExtListener(new OnSearchPOIExtListener() {

                    @Override
                    public void onSearchPOI(RMPOIExts response) {
                        if (response.getError_code() == 0) {
                            listener.onInfoFetch(response.getPoilist());
                        } else {
                            listener.onInfoFetch(null);
                        }

                    }
                }).searchPoi();
    }

    /**
     * 本楼内通过分类搜索POI
     *
     * @param floor
     *            楼层
     * @param classid
     *            搜索分类
     * @param pageindex
     *            分页页码
     * @param pagesize
     *            分页大小
     * @param listener
     *            返回搜索结果的监听
     */

    public void getPOIsFromThisBuilding(String floor, String[] classid,
                                        int pageindex, int pagesize, final OnInfoFetchedCallBack<List<POI>> listener) {
        // The class id array is copied into a list for the request, and the page size is sent as
        // given, without the minimum used by the keyword search.
        ArrayList<String> classids = new ArrayList<String>();
        for (String id : classid) {
            classids.add(id);
        }
        RMSearchCatePoiUtil request = new RMSearchCatePoiUtil(
                XunluMap.getInstance().getApiKey());
        request.setBuildid(this.buildId).setFloor(floor)
                .setClassid(classids).setPageindex(pageindex)
                .setPagesize(pagesize)
                .setOnSearchPoiListener(new OnSearchPoiListener() {

                    @Override
                    public void onSearchPoi(RMPOIs response) {
                        if (response.getError_code() == 0) {
                            listener.onInfoFetch(response
                                    .getPoilist());
                        } else {
                            listener.onInfoFetch(null);
                        }
                    }

                }).searchPoi();

    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        // The flag is stored and also applied to the renderer's label display.
        this.showLabel = showLabel;
        if (mapView != null) {
            mapView.showLabelsAllow(showLabel);
        }
    }

    public void setCompassPosition(LayoutPosition position) {
        if (compassView != null) {
            compassView.setPosition(position);
        }
    }

    public void setCompassIcon(Bitmap icon) {
        if (compassView != null) {
            compassView.setIcon(icon);
        }
    }

    public boolean isShowCompass() {
        return showCompass;
    }

    public void setShowCompass(boolean showCompass) {
        this.showCompass = showCompass;
        if (compassView != null) {
            compassView.setShow(showCompass);
        }
    }

    public boolean isShowScale() {
        return showScale;
    }

    public void setShowScale(boolean showScale) {
        this.showScale = showScale;
        if (scaleView != null) {
            scaleView.setShowScale(showScale);
        }

    }

    public void setScalePosition(LayoutPosition position) {
        if (scaleView != null) {
            scaleView.setPosition(position);
        }
    }

    public void setScaleColor(int color) {
        if (scaleView != null) {
            scaleView.setScaleColor(color);
        }
    }

    public boolean isShowLocMarker() {
        return showLocMarker;
    }

    public void setShowLocMarker(boolean showLocMarker) {
        // Acts only on a real change. Turning the marker off removes the current label, and
        // turning it on waits for the next fix, whose callback creates a label when none exists.
        if (this.showLocMarker != showLocMarker) {
            this.showLocMarker = showLocMarker;
            if (locationLabel != null) {
                mapView.removeOverlayLabel(locationLabel);
                locationLabel = null;
            }
        }
    }

    /**
     * 区域图标更改
     *
     * @param icon
     */
    public void setLocationInRegionIcon(Bitmap icon) {
        // Used at the next region entry; the label currently shown is not changed.
        this.regionIcon = icon;
    }

    /**
     * 重置区域图标
     */
    public void restLocationInRegionIcon() {
        // With no region icon set, a region entry falls back to the bundled red asset.
        this.regionIcon = null;
    }

    /**
     * 设置locationIcon
     *
     * @param icon
     */
    public void setLocationIcon(Bitmap icon) {
        // Stored for later labels and applied at once; showLocationLabel still creates no label
        // when there is no fix on the shown floor or loading is not over.
        this.locationIcon = icon;
        showLocationLabel(icon, null);
    }

    /**
     * The single location overlay; each replacement first removes the previous one from the
     * renderer.
     */
    private RTMapLabel locationLabel;

    private void showLocationLabel(Bitmap locationIcon, String type) {
        // An unusable bitmap leaves any existing label in place. Every later check runs after the
        // old label has been removed, so a hidden marker, a missing fix, another floor or an
        // unfinished load all leave no label at all.
        if (locationIcon == null || locationIcon.isRecycled()) {
            return;
        }
        if (this.locationLabel != null) {
            mapView.removeOverlayLabel(this.locationLabel);
            this.locationLabel = null;
        }
        if (!showLocMarker) {
            return;
        }
        if (currentLocation == null) {
            return;
        }
        if (!currentLocation.getFloor().equals(floor)) {
            return;
        }
        if (!isLoadOver()) {
            return;
        }
        // The label id joins the current time in milliseconds with the type, or "diy" when the
        // type is empty, and is then reduced to the decimal text of that string's hashCode.
        String locId = System.currentTimeMillis() + "";
        locId += TextUtils.isEmpty(type) ? "diy" : type;
        locId = locId.hashCode() + "";
        RTMapLabel label = new RTMapLabel(locationIcon,
                locId,
                new RTMapPointF(currentLocation.getX(), currentLocation.getY()),
                new RTMapPointF(0.5f, 0.5f));
        this.locationLabel = label;
        mapView.addOverlayLabel(locationLabel);
    }

    /**
     * 恢复默认图标
     */
    public void resetLocationIcon() {
        // Clears the custom icon and shows the bundled normal asset, using the asset's name as the
        // type.
        this.locationIcon = null;
        showLocationLabel(
                BitmapUtils.loadBitmapFromAsset(
                        getContext(), "rtm_nmap_image_icon_loc_normal.png"),
                "rtm_nmap_image_icon_loc_normal.png");
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
        if (logoView != null) {
            logoView.setShowLogo(showLogo);
        }
    }

    public boolean isMoveable() {
        return moveable;
    }

    /**
     * Each interaction flag is stored here and also passed to the renderer; the pitch, rotate and
     * zoom flags also gate pitchTo, setPitch, rotateTo, setRoll and setScaleLevel below.
     */
    public void setMoveable(boolean moveable) {
        this.moveable = moveable;
        if (mapView != null) {
            mapView.setMoveEnable(moveable);
        }

    }

    public boolean isPitchable() {
        return pitchable;
    }

    public void setPitchable(boolean pitchable) {
        this.pitchable = pitchable;
        if (mapView != null) {
            mapView.setPitchEnable(pitchable);
        }

    }

    public boolean isRotateable() {
        return rotateable;
    }

    public void setRotateable(boolean rotateable) {
        this.rotateable = rotateable;
        if (mapView != null) {
            mapView.setRotateEnable(rotateable);
        }
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (mapView != null) {
            mapView.setZoomEnable(zoomable);
        }

    }

    /**
     * 设置自定义样式文件
     *
     * @param filePath
     */
    public void setDiySkin(String filePath) {
        // Passes the path of the style file to the renderer.
        mapView.setStyleConfigFile(filePath);
    }

    /**
     * 地图移动到屏幕中心点位置
     *
     * @param x
     *            x坐标
     * @param y
     *            y坐标
     */
    public void moveToCenter(float x, float y) {
        if (mapView != null) {
            // Absolute values are used, so (10, -20) centers on (10, 20); the Location overload
            // passes its coordinates unchanged.
            mapView.moveTo(Math.abs(x), Math.abs(y), 80);
        }
    }

    public void moveToCenter(Location lo) {

        if (mapView != null) {
            mapView.moveTo(lo.getX(), lo.getY(), 80);
        }
    }


    /**
     * Add a listener that is called when the building, the floor or the
     * location has changed.
     *
     * @param listener
     */
    public void addOnFloorChangedListener(PositionListener listener) {
        // Creates the holder on first use. The same listener can be added more than once and then
        // receives each event once per entry.
        getCallBackInfo().floorChangedListeners.add(listener);
    }

    /**
     * Remove a listener added by addOnFloorChangedListener.
     *
     * @param listener
     *            to remove
     */
    public void removeOnFloorChangedListener(PositionListener listener) {
        // Removes only the first entry identical to the argument; the break right after remove
        // ends the loop before the iterator steps over the changed list.
        synchronized (lock) {
            if (callbackHolder != null) {
                if (callbackHolder.floorChangedListeners != null) {
                    for (PositionListener listern : callbackHolder.floorChangedListeners) {
                        if (listern == listener) {
                            callbackHolder.floorChangedListeners.remove(listern);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置地图加载回调
     *
     * @param listener
     */
    public void setOnMapLoadCallBack(OnMapLoadCallBack listener) {
        // Replaces any earlier load callback; only one can be set, as with the other single
        // callbacks below.
        getCallBackInfo().mapLoadCallBack = listener;
    }

    /**
     * 设置地图触摸回调
     *
     * @param listener
     */
    public void setOnMapTouchCallBack(OnMapTouchCallBack listener) {
        getCallBackInfo().mapTouchCallBack = listener;
    }

    /**
     * 设置定位模式改变回调
     *
     * @param listener
     */
    public void setOnMapModeChangedCallBack(OnMapModeChangedCallBack listener) {
        getCallBackInfo().modeChangedCallBack = listener;
    }

    /**
     * 设置地图缩放、旋转、俯仰改变回调
     */
    public void setOnMapStatusChangedCallBack(OnMapStatusChangedCallBack listener) {
        getCallBackInfo().statusChangedCallBack = listener;
    }

    /**
     * get the current floor
     *
     * @return current floor,returns null means you haven't loaded a
     *         building yet
     */
    public String getCurrentFloor() {
        // Null until a floor has been loaded.
        return floor == null ? null : floor;
    }

    /**
     * @param listener
     */
    public void setOnPoiSelectedCallBack(
            OnPoiSelectedCallBack listener) {
        getCallBackInfo().poiSelectedCallBack = listener;
    }

    public boolean isLoadOver() {
        return loadOver;
    }

    /**
     * Resetting loadProgress to 0 together with the flag makes the load-over check in
     * onMapStatusChanged wait for a new 100.
     */
    private void setLoadOver(boolean isOver) {
        synchronized (lock) {
            loadProgress.set(0);
            this.loadOver = isOver;
        }

    }

    /**
     * get the currentBuildId
     *
     * @return current building id,returns null means you haven't loaded a
     *         building yet
     */
    public String getCurrentBuildId() {
        return buildId == null ? null : buildId;
    }

    /**
     * get the map's reference angle
     *
     * @return
     */
    public float getMapAngle() {
        // Building orientation reported by the renderer; added to the rotation to form mapAngle.
        return mapView.buildingTowardsAngle();
    }

    /**
     * 获取当前地图缩放等级
     *
     * @return
     */
    public float getScaleLevel() {
        return mapView.zoomLevel();
    }

    /**
     * 判断传入x,y坐标是否在地图范围内
     *
     * @param x
     * @param y
     *
     * @return
     */
    public boolean isInMapBound(float x, float y) {
        // Tests only against the first model of style 8. The result is false when loading is
        // unfinished or no such model exists.
        if (!isLoadOver()) {
            return false;
        }
        RTMapModel[] models = mapView.getModels();
        for (RTMapModel temp : models) {
            // the model of style 8 outlines the map area
            if (temp.mStyle == 8) {
                android.graphics.Path path = new android.graphics.Path();
                // The model's coordinates form one closed polygon: moveTo for the first point and
                // lineTo for the rest.
                for (int i = 0; i < temp.getCoords().length; i++) {
                    RTMapPointF pointF = temp.getCoords()[i];
                    if (path.isEmpty()) {
                        path.moveTo(pointF.getX(), pointF
                                .getY());
                    } else {
                        path.lineTo(pointF.getX(), pointF
                                .getY());
                    }
                }
                path.close();
                // 创建Region（区域）对象，指定区域大小
                RectF r = new RectF();
                // 此方法是计算Path对象的边界，边界值存储在参数区域对象
                path.computeBounds(r, true);
                // Region needs a clip, and the polygon's own bounds keep all of it. The bounds and
                // the tested point are truncated to int, so 10.9 is tested as 10, and both point
                // coordinates are made absolute.
                android.graphics.Region re = new android.graphics.Region();
                // 设置Region区域的边界
                re.setPath(path, new android.graphics.Region((int) r.left, (int) r.top,
                        (int) r.right, (int) r.bottom));
                // 判断某点是否在Path对象的边界内部
                return re.contains((int) (Math.abs(x)), (int) (Math.abs(y)));
            }
        }
        return false;
    }

    /**
     * 判断传入的Location是否在当前地图范围内
     *
     * @param lo
     * @return
     */
    public boolean isInMapBound(Location lo) {
        // Delegates with the raw coordinates; the float overload takes their absolute values.
        return isInMapBound(lo.getX(), lo.getY());

    }

    /**
     * 设置地图是否置于窗口最上层
     *
     * @param displayOverview
     */
    public void setZOrderOnTop(boolean displayOverview) {
        mapView.setZOrderOnTop(displayOverview);
    }

    /**
     * 设置地图是否置于媒体层之上
     *
     * @param displayMap
     */
    public void setZOrderMediaOverlay(boolean displayMap) {
        mapView.setZOrderMediaOverlay(displayMap);
    }

    /**
     * 透明度调节
     */
    @Override
    public void setAlpha(float alpha) {
        // Overrides View.setAlpha without calling super, so only the renderer's alpha changes and
        // this view's own alpha is left as it is.
        mapView.setAlpha(alpha);
    }

    /**
     * 设置地图是否不透明
     *
     * @param isOverlapOp
     */
    public void setOpaque(boolean isOverlapOp) {
        mapView.setOpaque(isOverlapOp);
    }

    /**
     * 注册输入源
     *
     * @param locationSourceListener
     */

    public void setMyCurrentLocation(RMLocation locationSourceListener) {
        // A null fix clears the current location and removes the label.
        if(locationSourceListener == null){
            if(currentLocation != null){
                currentLocation = null;
            }
            if (locationLabel != null) {
                mapView.removeOverlayLabel(locationLabel);
                locationLabel = null;
            }
            return;
        }
        // The region layer receives every non-null fix, failed ones and those from other buildings
        // included.
        if (regionLayer != null) {
            regionLayer.updateLocation(locationSourceListener);
        }
        // Only error-free fixes in the shown building reach routeLayer; any other fix clears
        // currentLocation and removes the label.
        if (locationSourceListener.getError() == 0
                && locationSourceListener.getBuildID().equals(buildId)) {
            Location loc = new Location(locationSourceListener.getX(),
                    locationSourceListener.getY(),
                    locationSourceListener.getFloor(),
                    locationSourceListener.getBuildID());
            if (routeLayer != null) {
                routeLayer.updateLocation(loc);
            }
        } else {
            currentLocation = null;
            if (locationLabel != null) {
                mapView.removeOverlayLabel(locationLabel);
                locationLabel = null;
            }
        }

    }

    /**
     * Static, so the integer progress is shared by all MapView instances; onMapLoaded writes it
     * and setLoadOver resets it.
     */
    private static AtomicInteger loadProgress = new AtomicInteger(0);

    /**
     * Holds the registered callbacks: single callbacks are replaced when set again, while position
     * listeners add up in a list.
     */
    static class CallbackHolder {
        public List<PositionListener> floorChangedListeners = new LinkedList<PositionListener>();
        public OnMapLoadCallBack mapLoadCallBack;
        public OnMapTouchCallBack mapTouchCallBack;
        public OnMapModeChangedCallBack modeChangedCallBack;
        public OnMapStatusChangedCallBack statusChangedCallBack;
        public OnPoiSelectedCallBack poiSelectedCallBack;

    }

    /**
     * Creates the holder on the first call and returns that same instance afterwards.
     */
    CallbackHolder getCallBackInfo() {
        if (callbackHolder != null)
            return callbackHolder;

        callbackHolder = new CallbackHolder();
        return callbackHolder;
    }

    public int getLocationMode() {
        return locationMode;
    }

    /**
     * Ignored while there is no current location, and a real change notifies the mode callback.
     * rotationRunnable reads the mode: 3 turns the map with the heading, any mode other than 2
     * keeps the map centered on the location, and a move gesture drops mode 3 back to 2.
     */
    public void setLocationMode(int locationMode) {
        if (currentLocation == null) {
            return;
        }
        if (this.locationMode != locationMode) {
            this.locationMode = locationMode;
            notifyModeChanged();
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public float getCurrentMapAngle() {
        // Last mapAngle computed in onMapStatusChanged.
        return mapAngle;
    }

    public RegionLayer getRegionLayer() {
        return regionLayer;
    }

    public RouteLayer getRouterLayer() {
        return routeLayer;
    }

    /**
     * 在地图上绘制标注
     *
     * @param marker
     */
    public void drawMarker(Marker marker) {
        // Markers, paths and regions only add or remove the renderer objects they wrap; entries
        // without such an object are ignored.
        if (marker != null && marker.getRtMapLabel() != null) {
            mapView.addOverlayLabel(marker.getRtMapLabel());
        }
    }

    /**
     * 移除地图上的标注
     *
     * @param marker
     */
    public void removeMarker(Marker marker) {
        if (marker != null && marker.getRtMapLabel() != null) {
            mapView.removeOverlayLabel(marker.getRtMapLabel());
        }
    }

    /**
     * 在地图上绘制路线
     *
     * @param path
     */
    public void drawPath(Path path) {
        if (path != null && path.getInnerLine() != null) {
            mapView.addOverlayLine(path.getInnerLine());
        }
    }

    /**
     * 移除地图上的路线
     *
     * @param path
     */
    public void removePath(Path path) {
        if (path != null && path.getInnerLine() != null) {
            mapView.removeOverlayLine(path.getInnerLine());
        }
    }

    /**
     * 在地图上绘制区域
     *
     * @param region
     */
    public void drawRegion(Region region) {
        if (region != null && region.getEnclosure() != null) {
            mapView.addOverlayEnclosure(region.getEnclosure());
        }
    }

    /**
     * 移除地图上的区域
     *
     * @param region
     */
    public void removeRegion(Region region) {
        if (region != null && region.getEnclosure() != null) {
            mapView.removeOverlayEnclosure(region.getEnclosure());
        }
    }

    /**
     * 设置标注位置
     *
     * @param marker
     * @param location
     * @param duration
     */
    public void setMarkerPosition(Marker marker, Location location, int duration) {
        // Needs a non-null location; the duration is passed to the renderer's animated move of the
        // label.
        if (marker != null && marker.getRtMapLabel() != null && location != null) {
            mapView.setOverlayLabelPosition(marker.getRtMapLabel(),
                    new RTMapPointF(location.getX(), location.getY()), duration);
        }
    }

    /**
     * 设置标注旋转角度
     *
     * @param marker
     * @param angle
     * @param duration
     */
    public void setMarkerRotate(Marker marker, float angle, int duration) {
        if (marker != null && marker.getRtMapLabel() != null) {
            // The angle and duration go straight to the renderer for this marker's label.
            mapView.setOverlayLabelRotate(marker.getRtMapLabel(), angle, duration);
        }
    }

    /**
     * 判断位置是否在区域内
     *
     * @param location
     * @param region
     * @return
     */
    public boolean isLocationInRegion(Location location, Region region) {
        // A null region or enclosure gives false; the location's y is made absolute before the
        // renderer tests the point.
        return region != null && region.getEnclosure() != null
                && mapView.isPointInEnclosure(new RTMapPointF(location.getX(),
                Math.abs(location.getY())), region.getEnclosure());
    }

    /**
     * 重置地图为全览
     */
    public void resetMap() {
        if (mapView != null) {
            // Returns the renderer to its overall view.
            mapView.overallView();
        }
    }

    public void pitchTo(float angle) {
        // Does nothing while pitching is disabled; pitchTo passes the angle to the renderer's
        // pitchTo and setPitch to its pitch.
        if (pitchable) {
            if (mapView != null) {
                mapView.pitchTo(angle);
            }
        }
    }

    public void setPitch(float angle) {
        if (pitchable) {
            if (mapView != null) {
                mapView.pitch(angle);
            }
        }
    }

    public void rotateTo(float angle) {
        // Does nothing while rotation is disabled; rotateTo passes the angle to the renderer's
        // rotateTo and setRoll to its rotate.
        if (rotateable) {
            if (mapView != null) {
                mapView.rotateTo(angle);
            }
        }
    }

    public void setRoll(float angle) {
        if (rotateable) {
            if (mapView != null) {
                mapView.rotate(angle);
            }
        }
    }

    /**
     * 设置地图缩放等级（0到10）
     *
     * @param level
     */
    public void setScaleLevel(float level) {
        if (zoomable) {
            // Clamps into [0, 10], so -1 becomes 0 and 12 becomes 10; nothing happens while
            // zooming is disabled.
            if (level < 0) {
                level = 0;
            }
            float clamped = level > 10 ? 10 : level;
            mapView.setZoomLevel(clamped, 800);
        }
    }

    /**
     * 截取地图图片
     *
     * @param listener
     */
    public void setMapScreenShot(final OnInfoFetchedCallBack<Bitmap> listener) {
        // The renderer's result arrives through the callback registered on
        // RTMapScreenShotCallBack, which passes the bitmap on to the listener.
        mapView.screenShot();
        RTMapScreenShotCallBack.setRTMapScreenShotCallBack(new OnScreenShotCallBack() {
            @Override
            public void onScreenShot(Bitmap bitmap) {
                listener.onInfoFetch(bitmap);
            }
        });
    }

    /**
     * 在整个地图控件内全览显示路线点
     *
     * @param locations
     */
    public void showPathOverview(List<Location> locations) {
        // A null or empty list does nothing; otherwise every location is fitted into the
        // renderer's full width and height.
        if (locations != null && locations.size() != 0) {
            RTMapPointF[] points = new RTMapPointF[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                Location lo = locations.get(i);
                points[i] = new RTMapPointF(lo.getX(), lo.getY());
            }
            RTMapRectF screenRect = new RTMapRectF(0, 0, mapView.getWidth(), mapView.getHeight());
            mapView.overallViewMapPointsInScreenRect(points, screenRect, 300);
        }
    }

    /**
     * 在指定屏幕区域内全览显示路线点
     *
     * @param locations
     * @param rect
     */
    public void showPathOverview(List<Location> locations, Rect rect) {
        // Same as the overload above, but fits the points into the given screen rectangle.
        if (locations != null && locations.size() != 0) {
            RTMapPointF[] points = new RTMapPointF[locations.size()];
            for (int i = 0; i < locations.size(); i++) {
                Location lo = locations.get(i);
                points[i] = new RTMapPointF(lo.getX(), lo.getY());
            }
            RTMapRectF screenRect = new RTMapRectF(rect.left, rect.top, rect.right, rect.bottom);
            mapView.overallViewMapPointsInScreenRect(points, screenRect, 300);
        }
    }

    /**
     * 获取当前楼层所有POI
     *
     * @return
     */
    public List<POI> getAllPOIs() {
        // Converts every model, named or not, once loading is over; before that the list is empty.
        List<POI> pois = new ArrayList<POI>();
        if (!isLoadOver()) {
            return pois;
        }
        RTMapModel[] models = mapView.getModels();
        if (models != null && models.length != 0) {
            for (RTMapModel model : models) {
                pois.add(toPoi(model));
            }
        }
        return pois;
    }

    /**
     * 查找距离位置一定范围内的POI
     *
     * @param distance
     * @param location
     * @return
     */
    public List<POI> findAroundPOI(float distance, Location location) {
        // Same as findPOIsInScope with a minimum distance of 0.
        return findPOIsInScope(0, distance, location);
    }

    /**
     * 查找距离位置在最小与最大距离之间的POI
     *
     * @param minDistance
     * @param maxDistance
     * @param location
     * @return
     */
    public List<POI> findPOIsInScope(float minDistance, float maxDistance, Location location) {
        // Returns named models whose center lies within [minDistance, maxDistance], both ends
        // included, with the center's y made absolute before measuring. A null location or an
        // unfinished load gives an empty list.
        List<POI> pois = new ArrayList<POI>();
        if (location != null && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!TextUtils.isEmpty(model.mName)) {
                        float dist = RMathUtils.distance(location.getX(), location.getY(),
                                model.mCenter.x, Math.abs(model.mCenter.y));
                        if (dist >= minDistance && dist <= maxDistance) {
                            pois.add(toPoi(model));
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 按分类查找位置周边的POI，分类可用%作为首尾通配符
     *
     * @param category
     * @param distance
     * @param location
     * @return
     */
    public List<POI> findAroundPOIByCategory(String category, float distance, Location location) {
        // With a category, a model needs a non-empty category, a center within distance and a
        // match for the pattern; with an empty category, every model within distance is returned,
        // even one without a name or category.
        List<POI> pois = new ArrayList<POI>();
        if (location != null && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!TextUtils.isEmpty(category)) {
                        if (!TextUtils.isEmpty(model.mCategory)) {
                            if (RMathUtils.distance(location.getX(), location.getY(),
                                    model.mCenter.x, Math.abs(model.mCenter.y)) <= distance) {
                                if (matchesPattern(model.mCategory, category)) {
                                    pois.add(toPoi(model));
                                }
                            }
                        }
                    } else {
                        if (RMathUtils.distance(location.getX(), location.getY(),
                                model.mCenter.x, Math.abs(model.mCenter.y)) <= distance) {
                            pois.add(toPoi(model));
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 按名称关键字查找位置周边的POI，关键字可用%作为首尾通配符
     *
     * @param keyword
     * @param distance
     * @param location
     * @return
     */
    public List<POI> findAroundPOIByKeyWord(String keyword, float distance, Location location) {
        // With a keyword, a model needs a non-empty name, a center within distance and a name
        // matching the pattern; with an empty keyword, every model within distance is returned,
        // named or not.
        List<POI> pois = new ArrayList<POI>();
        if (location != null && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!TextUtils.isEmpty(keyword)) {
                        if (!TextUtils.isEmpty(model.mName)) {
                            if (RMathUtils.distance(location.getX(), location.getY(),
                                    model.mCenter.x, Math.abs(model.mCenter.y)) <= distance) {
                                if (matchesPattern(model.mName, keyword)) {
                                    pois.add(toPoi(model));
                                }
                            }
                        }
                    } else {
                        if (RMathUtils.distance(location.getX(), location.getY(),
                                model.mCenter.x, Math.abs(model.mCenter.y)) <= distance) {
                            pois.add(toPoi(model));
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 按分类查找POI，分类可用%作为首尾通配符
     *
     * @param categories
     * @return
     */
    public List<POI> findPoisByCategory(String... categories) {
        // A model is added once for each pattern it matches, so the categories "%a%" and "a%" both
        // matching "ab" add it twice.
        List<POI> pois = new ArrayList<POI>();
        if (categories != null && categories.length != 0 && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!RMStringUtils.isEmpty(model.mCategory)) {
                        for (String category : categories) {
                            if (matchesPattern(model.mCategory, category)) {
                                pois.add(toPoi(model));
                            }
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 按名称关键字查找POI，关键字可用%作为首尾通配符
     *
     * @param keywords
     * @return
     */
    public List<POI> findPoisByKeyWords(String... keywords) {
        // As in findPoisByCategory, a name matching several keywords is added once per matching
        // keyword.
        List<POI> pois = new ArrayList<POI>();
        if (keywords != null && keywords.length != 0 && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!RMStringUtils.isEmpty(model.mName)) {
                        for (String keyword : keywords) {
                            if (matchesPattern(model.mName, keyword)) {
                                pois.add(toPoi(model));
                            }
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 按名称查找POI
     *
     * @param name
     * @param exact
     *            true为完全匹配，false为包含匹配
     * @return
     */
    public List<POI> findPoisByName(String name, boolean exact) {
        // exact compares whole names; otherwise the name only has to contain the text, so "cafe"
        // finds "cafe 2" only when exact is false.
        List<POI> pois = new ArrayList<POI>();
        if (!TextUtils.isEmpty(name) && isLoadOver()) {
            RTMapModel[] models = mapView.getModels();
            if (models != null && models.length != 0) {
                for (RTMapModel model : models) {
                    if (!RMStringUtils.isEmpty(model.mName)) {
                        if (exact) {
                            if (model.mName.equals(name)) {
                                pois.add(toPoi(model));
                            }
                        } else if (model.mName.contains(name)) {
                            pois.add(toPoi(model));
                        }
                    }
                }
            }
        }
        return pois;
    }

    /**
     * 查找距离坐标最近的POI
     *
     * @param x
     * @param y
     * @return
     */
    public POI findNestestPoi(float x, float y) {
        // Compares squared distances, which keep the same order as real distances, with y made
        // absolute on both sides. Only named models with a center take part; when none qualifies,
        // nearestIndex stays 0 and the first model is converted.
        if (!isLoadOver()) {
            return null;
        }
        double minDistance = Float.MAX_VALUE;
        RTMapModel[] models = mapView.getModels();
        int nearestIndex = 0;
        for (int i = 0; i < models.length; i++) {
            if (!RMStringUtils.isEmpty(models[i].mName) && models[i].mCenter != null) {
                double dist = Math.pow(models[i].mCenter.getX() - x, 2)
                        + Math.pow(Math.abs(models[i].mCenter.getY()) - Math.abs(y), 2);
                if (dist < minDistance) {
                    nearestIndex = i;
                    minDistance = dist;
                }
            }
        }
        return toPoi(models[nearestIndex]);
    }

    /**
     * 按名称查找距离坐标最近的POI
     *
     * @param x
     * @param y
     * @param name
     * @param exact
     *            true为完全匹配，false为包含匹配
     * @return
     */
    public POI findNestestPoi(float x, float y, String name, boolean exact) {
        // An empty name lets every named model take part, as in the two-argument overload.
        if (!isLoadOver()) {
            return null;
        }
        double minDistance = Float.MAX_VALUE;
        RTMapModel[] models = mapView.getModels();
        int nearestIndex = 0;
        for (int i = 0; i < models.length; i++) {
            if (!RMStringUtils.isEmpty(models[i].mName) && models[i].mCenter != null
                    && (TextUtils.isEmpty(name)
                    || (exact ? models[i].mName.equals(name) : models[i].mName.contains(name)))) {
                double dist = Math.pow(models[i].mCenter.getX() - x, 2)
                        + Math.pow(Math.abs(models[i].mCenter.getY()) - Math.abs(y), 2);
                if (dist < minDistance) {
                    nearestIndex = i;
                    minDistance = dist;
                }
            }
        }
        return toPoi(models[nearestIndex]);
    }

    /**
     * "%" at the start or end of the pattern matches any text there
     */
    private static boolean matchesPattern(String value, String pattern) {
        // Every '%' is removed before matching, not only the ends. "%cafe%" tests contains,
        // "%cafe" endsWith and "cafe%" startsWith, anything else tests equality, and "%" alone
        // becomes contains("") and matches every value.
        if (pattern.startsWith("%") && pattern.endsWith("%")) {
            return value.contains(pattern.replace("%", ""));
        } else if (pattern.startsWith("%")) {
            return value.endsWith(pattern.replace("%", ""));
        } else if (pattern.endsWith("%")) {
            return value.startsWith(pattern.replace("%", ""));
        }
        return value.equals(pattern);
    }

    /**
     * Eases displayAngle toward sensorAngle, applies it according to locationMode and reposts
     * itself every 50 ms until onDetachedFromWindow removes it.
     */
    private Runnable rotationRunnable = new Runnable() {
        AccelerateInterpolator interpolator = new AccelerateInterpolator();

        @Override
        public void run() {
            if (displayAngle != sensorAngle) {
                float tar = sensorAngle;
                // The target is shifted by 360 so the turn takes the short way: displayAngle 350
                // and sensorAngle 10 give tar 370, a 20 degree step forward instead of 340 back.
                if ((tar - displayAngle) > 180) {
                    tar -= 360;
                } else if ((tar - displayAngle) < -180) {
                    tar += 360;
                }
                float x = tar - displayAngle;
                // Differences of 1 degree or less are left alone, so they cause no rotation, no
                // recentring and no label update.
                if (Math.abs(x) > 1) {
                    float sign = x > 0 ? 1 : -1;
                    // sign is 1 or -1, so the interpolation input is 0.3, which the default
                    // AccelerateInterpolator squares to 0.09; each tick covers 9% of the remaining
                    // gap, and from 350 toward 370 the next value is 350 + 20 * 0.09 = 351.8.
                    displayAngle = displayAngle + (tar - displayAngle)
                            * interpolator
                            .getInterpolation(Math.abs(sign) > 1 ? 0.4f
                                    : 0.3f);
                    // Brings a step past 360 back into range: 359.5 + 1.8 = 361.3 becomes 1.3.
                    displayAngle = normalizeAngle(displayAngle);

                    if (locationMode == 3) {
                        // In mode 3 the map turns by -(displayAngle + mapAngle) and the label
                        // angle is 0; in other modes the map stays and the label takes that sum
                        // instead. Java's % keeps the sign, so the value lies in (-360, 360).
                        float rotAngle = (-1 * displayAngle - mapAngle) % 360;
                        mapView.rotate(rotAngle, 50);
                        labelAngle = 0;
                    } else {
                        labelAngle = displayAngle + mapAngle;
                    }
                    // Any mode other than 2 also recentres the map on the current fix, with y made
                    // absolute.
                    if (locationMode != 2
                            && currentLocation != null) {
                        mapView.moveTo(currentLocation.getX(),
                                Math.abs(
                                        currentLocation.getY()),
                                150);
                    }

                    if (locationLabel != null) {
                        // The label turns by the negated labelAngle, so in mode 3 it is set back
                        // to 0.
                        mapView.setOverlayLabelRotate(locationLabel,
                                -labelAngle, 100);
                    }
                }
            }
            // Reposted on every run, also when the angle did not change.
            mainHandler.postDelayed(rotationRunnable, 50);

        }
    };

}
