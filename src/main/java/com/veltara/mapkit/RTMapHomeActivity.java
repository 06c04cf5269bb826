/*
 * Runs the indoor map screen: it loads a building floor into a MapView, shows the user's position,
 * and lets the user pick start and end points and plan a route. Start, end and the selected POI
 * live in the fields from, to and selected. Every way of choosing them ends in a NAV message to
 * WRHandler, which redraws the start and end markers and calls startNav once both points exist.
 * startNav may first load the start's floor; onMapLoadOver then runs the deferred planGuide.
 * RouteLayer callbacks switch the UI between the plain map, guide mode with a route book, and
 * turn-by-turn navigation. Location fixes feed the start point, the remaining-time label and, when
 * simulated navigation is on, points taken in turn from the planned path.
 */
package com.veltara.mapkit;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.veltara.mapkit.adapter.RouterBookAdapter;
import com.veltara.mapkit.api.Api;
import com.veltara.mapkit.api.ToursCallBack;
import com.veltara.mapkit.api.ToursData;
import com.veltara.mapkit.model.BaseRouteNode;
import com.veltara.mapkit.model.DiyRouteGuide;
import com.veltara.mapkit.model.DiyRouteNode;
import com.veltara.mapkit.model.PoiArray;
import com.veltara.mapkit.utils.DIYMath;
import com.veltara.mapkit.utils.TipsToast;
import com.veltara.mapkit.view.BottomWheelFragment;
import com.veltara.mapkit.view.CompassView;
import com.veltara.mapkit.view.MyScrollerView;
import com.veltara.mapkit.view.UISimpleDrawer;
import com.veltara.mapkit.view.loopview.OnBottomDialogClickListner;
import com.veltara.mapkit.view.loopview.OnStringItemListener;
import com.jalbemex.common.model.BuildingInfo;
import com.jalbemex.common.model.Floor;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.model.RMBuildDetail;
import com.jalbemex.core.utils.BitmapUtils;
import com.jalbemex.core.utils.Handlerlist;
import com.jalbemex.core.utils.RMathUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.MapView;
import com.jalbemex.frm.nmap.MarkerLayer;
import com.jalbemex.frm.nmap.RouteLayer;
import com.jalbemex.frm.nmap.entry.Marker;
import com.jalbemex.frm.nmap.entry.RouteNode;
import com.jalbemex.frm.nmap.ifs.OnGuidePathPlanCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapLoadCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapModeChangedCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapStatusChangedCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapTouchCallBack;
import com.jalbemex.frm.nmap.ifs.OnNavigateChangeCallBack;
import com.jalbemex.frm.nmap.ifs.OnPoiSelectedCallBack;
import com.jalbemex.location.LocationApp;
import com.jalbemex.location.utils.RMLocationListener;
import com.jalbemex.net.RMBuildDetailUtil;
import com.solrotro.libnar.ArHomeActivity;
import com.solrotro.libnar.entity.TourPOI;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 描述：地图主页面
 */
public class RTMapHomeActivity extends AppCompatActivity implements RMLocationListener, View.OnClickListener {
    /**
     * Created in init as a WRHandler. It receives NAV messages, SDK state messages through
     * Handlerlist, and the delayed runnables for simulation and arrival. It stays null when init
     * never runs, which is why senders check it first.
     */
    private Handler mHandler;
    private MapView mvMap;//地图视图
    /**
     * Building and floor that loadMaps loads. Intent extras, location fixes, search and AR
     * results, and the floor wheel all overwrite them, and onMapLoadOver copies them back from the
     * map after each load.
     */
    private String buildId = "";//建筑Id
    private String floor = "";//楼层
    /**
     * When not empty, every finished map load searches POIs by this name, and the first match is
     * marked, centered and selected.
     */
    private String shopName;//终点简称
    /**
     * End point of the route. It may come from the "endpoi" intent extra, and stopPlan resets it
     * to null.
     */
    private POI to;//终点

    /**
     * Rebuilt from each accepted location fix as a POI labeled with the my-location string.
     * stopPlan and the "mypoi" search result use it as the default start.
     */
    private POI here;

    /**
     * Start point of the route. While isStart is false, each accepted location fix replaces it
     * with here.
     */
    private POI from;//起点
    /**
     * Last POI tapped on the map or returned by search. The ll_navi_go and ll_navi_on buttons copy
     * it into from or to, and startNav clears it.
     */
    private POI selected;//地图上选中的点


    /**
     * Kept so addStartPoi and addEndPoi can remove the previous marker before adding a new one,
     * leaving at most one start and one end marker on mFTMarkerLayer.
     */
    private Marker mFromMarker;//起点标注物
    private Marker mToMarker;//终点标注物
    private MarkerLayer mFTMarkerLayer;

    //POI点标
    private MarkerLayer mPOIsLayer;
    /**
     * Normal and pressed icons for search-result and shop markers on mPOIsLayer.
     */
    private Bitmap mPoiBitmap;
    private Bitmap mPoiPressBitmap;

    //路线连线图层
    private StraightLineLayer mLineLayer;

    private RouteLayer mRouterLayer;//路线规划图层


    /**
     * Last fix that had error 0 and matched buildId, and null otherwise. Navigate, AR, tour and
     * locate actions refuse to run while it is null.
     */
    private RMLocation mRMLocation;

    private Bitmap mToBitmap;//终点图标
    private Bitmap mFromBitmap;//起点图标
    private Bitmap mLocBitmap;//定位图标

    private TextView tvTitle;//标题

    private TextView tvFloor;
    private TextView locInfo;
    private ImageView ivGoback;


    /**
     * REQ_CODE_SEARCH serves both the search screen and the start/end picker. onActivityResult
     * tells them apart by the extras returned and by mode.
     */
    private static final int REQ_CODE_SEARCH = 101;
    private static final int REQ_CODE_AR = 102;

    private CompassView cvCompass;
    private ImageView ivSwitch;
    private ImageView ivLoc;
    private TextView tvNaviStart;
    private TextView tvNaviEnd;
    private ImageView ivFloorSel;


    private UISimpleDrawer sdRoutebookDrawer;

    private TextView tvLookFullPath;
    private TextView tvNaviGoOn;
    private RelativeLayout rlCloseBottom;

    private RelativeLayout rlNaviTips;
    private ImageView ivNaviRb;
    private TextView tvNaviRBEnd;
    private TextView tvNaviRBTips;
    private TextView tvNaviRBTime;
    private ImageView ivNaviRbClose;
    private RecyclerView lstRouteBook;
    private RouterBookAdapter routerBookAdapter;


    private LinearLayout llNaviGo;
    private LinearLayout llNaviOnGo;
    private LinearLayout llGoBtn;
    private LinearLayout llStartEnd;


    /**
     * Set to 300 when the start picker opens and to 301 for the end picker. onPoiSelected and
     * onActivityResult treat 300 as choosing the start and any other value as choosing the end.
     */
    private int mode;

    private TextView tvSearch;
    private TextView tvNaviCancel;

    private MyScrollerView slNavi;

    /**
     * Filled with a time-based value in the static block and then replaced in init with the result
     * of Utils.getMac.
     */
    private static String userId;

    private RelativeLayout rlRoutbookLay;
    private RelativeLayout rlLoading;
    private TextView tvLoading;
    private ImageView ivAr;
    private ImageView ivTour;

    private TextView tvWallk;
    private TextView tvNaviGo;
    private TextView tvNaviAr;


    /**
     * True once the start was chosen explicitly, through the picker, the selected POI, a map pick
     * or the swap button. While false, location fixes keep rewriting from to the current position.
     * stopNav sets it back to false.
     */
    private boolean isStart = false;


    /**
     * Message code that makes WRHandler refresh the start and end markers and plan when both
     * exist.
     */
    private static final int NAV = 201;

    /**
     * Floors of the building, filled by getFloorList and handed to the floor wheel.
     */
    private List<Floor> mFloorlist = new ArrayList<>();
    private float currMapLevel = 0;

    private View stubView;
    /**
     * When true, onReceiveLocation replaces each fix with the next point of simulationPath,
     * removing it from the list. simulationPath is a copy of the last planned path made in
     * onGuidePathPlanSuccess. stopNav turns simulation off.
     */
    private boolean useSimulationNavigation = false;
    private List<NavigatePoint> simulationPath;


    /**
     * One-decimal formatter with US symbols, so the output always uses '.' as the decimal
     * separator whatever the device locale, and Double.parseDouble can read the result back.
     */
    NumberFormat nf = new DecimalFormat("0.0 ", new DecimalFormatSymbols(Locale.US));

    /**
     * Tour POIs fetched by loadToursData and passed to the AR screen as a parcelable list.
     */
    private ArrayList<TourPOI> tourPOIS = new ArrayList<>();
    /**
     * Stays -1 until a successful tours response sets it from getHoliday. loadTourPaths treats any
     * value of 0 or more as already fetched.
     */
    private int festival = -1;

    static {
        userId = "" + System.currentTimeMillis();
    }

    /**
     * Floor wheel that spinner adds hidden. showDialog and missDialog toggle it, and clickOk
     * switches the floor.
     */
    private BottomWheelFragment mWheelFragment; //底部楼层切换的

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        // Paired with the unregister in onStop, so fixes arrive only while the activity is
        // started.
        super.onStart();
        LocationApp.getInstance().registerLocationListener(this);//这里注册获取定位
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationApp.getInstance().unRegisterLocationListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is set on the window before super.onCreate and setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持常亮
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapkit_a_home_lay);

        // Both callbacks check the same four permissions. init runs only when all of them are
        // granted; otherwise no view is bound and the map is never set up.
        PermissionsManager.getInstance().requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                if (PermissionsManager.hasAllPermissions(RTMapHomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                    init();
                }
            }

            @Override
            public void onDenied(String s) {
                if (PermissionsManager.hasAllPermissions(RTMapHomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                    init();
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to the permission library so its PermissionsResultAction
        // callbacks fire.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Reads the intent, binds the views, builds the map layers and callbacks, and starts the
     * floor, tour and location requests. Its order matters: mHandler must exist before initMap
     * registers it, and the bitmaps must be loaded before initMap uses mLocBitmap.
     */
    private void init() {
        getIntentData();
        // Without a building id there is nothing to load, so the activity shows an error tip and
        // closes.
        if (TextUtils.isEmpty(buildId)) {
            TipsToast.showTips(this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_bulid_id_empty);
            finish();
            return;
        }
        mHandler = new WRHandler(this);
        userId = Utils.getMac(this);

        mvMap = (MapView) findViewById(R.id.mv_map);

        tvFloor = (TextView) findViewById(R.id.tv_floor);
        tvPoiName = (TextView) findViewById(R.id.tv_poi_name);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLoading = (TextView) findViewById(R.id.v_loading);
        cvCompass = (CompassView) findViewById(R.id.cv_compass);

        cvCompass.setOnClickListener(this);

        slNavi = (MyScrollerView) findViewById(R.id.sv_navi);



        llStartEnd = (LinearLayout) findViewById(R.id.ll_start_end);
        llGoBtn = (LinearLayout) findViewById(R.id.ll_gobtn);
        rlNaviTips = (RelativeLayout) findViewById(R.id.rl_navi_tips);
        tvLookFullPath = (TextView) findViewById(R.id.tv_look_full_path);
        tvLookFullPath.setOnClickListener(this);
        tvNaviGoOn = (TextView) findViewById(R.id.tv_navi_go_on);
        tvNaviGoOn.setOnClickListener(this);
        llNaviGo = (LinearLayout) findViewById(R.id.ll_navi_go);
        llNaviGo.setOnClickListener(this);
        llNaviOnGo = (LinearLayout) findViewById(R.id.ll_navi_on);
        llNaviOnGo.setOnClickListener(this);


        rlCloseBottom = (RelativeLayout) findViewById(R.id.rl_close_bottom);
        rlCloseBottom.setOnClickListener(this);

        ivNaviRb = (ImageView) findViewById(R.id.iv_navi_rb);
        tvNaviRBEnd = (TextView) findViewById(R.id.tv_navi_rbend);
        tvNaviRBTips = (TextView) findViewById(R.id.tv_navi_rbtips);
        tvNaviRBTime = (TextView) findViewById(R.id.tv_navi_rbtime);
        ivNaviRbClose = (ImageView) findViewById(R.id.iv_navi_rb_close);
        ivNaviRbClose.setOnClickListener(this);

        tvNaviStart = (TextView) findViewById(R.id.tv_nav_start);
        tvNaviStart.setOnClickListener(this);
        tvNaviCancel = (TextView) findViewById(R.id.tv_navi_cancel);
        tvNaviCancel.setOnClickListener(this);
        tvNaviEnd = (TextView) findViewById(R.id.tv_nav_end);
        tvNaviEnd.setOnClickListener(this);

        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);

        ivGoback = (ImageView) findViewById(R.id.iv_goback);
        ivGoback.setOnClickListener(this);


        ivSwitch = (ImageView) findViewById(R.id.iv_switch);
        ivSwitch.setOnClickListener(this);

        ivLoc = (ImageView) findViewById(R.id.iv_loc);
        ivLoc.setOnClickListener(this);

        ivFloorSel = (ImageView) findViewById(R.id.tv_floor_sel);
        ivFloorSel.setOnClickListener(this);



        ivAr = (ImageView) findViewById(R.id.iv_ar);
        ivAr.setOnClickListener(this);
        tvNaviGo = (TextView) findViewById(R.id.tv_navi_go);
        tvNaviGo.setOnClickListener(this);


        ivTour = (ImageView) findViewById(R.id.iv_tour);
        ivTour.setOnClickListener(this);

        tvNaviAr = (TextView) findViewById(R.id.tv_navi_ar);
        tvNaviAr.setOnClickListener(this);

        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        rlLoading.setOnClickListener(this);
        tvWallk = (TextView) findViewById(R.id.tv_wallk);


        lstRouteBook = (RecyclerView) findViewById(R.id.lst_routebook);
        rlRoutbookLay = (RelativeLayout) findViewById(R.id.rl_routbook_lay);
        sdRoutebookDrawer = (UISimpleDrawer) findViewById(R.id.sd_routebook_drawer);

        routerBookAdapter = new RouterBookAdapter(this);
        routerBookAdapter.setOnItemClickCallBack(new RouterBookAdapter.OnItemClickCallBack() {
            @Override
            public void onItemClick(final BaseRouteNode node) {
                if (!(node instanceof DiyRouteNode) && node instanceof DiyRouteGuide) {
                    //从路线书开始模拟导航
                    useSimulationNavigation = true;
                    showLoading(getString(R.string.lib_mapkit_loading_simulation));
                    // After a 2000 ms delay the route layer switches to navigation mode and the
                    // navigation layout is shown. onDestroy removes the pending runnable through
                    // removeCallbacksAndMessages.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRouterLayer.changeToNavigation();
                            showNaviLay();
                        }
                    }, 2000);
                }
            }
        });
        lstRouteBook.setLayoutManager(new LinearLayoutManager(this));
        lstRouteBook.setAdapter(routerBookAdapter);
        stubView = findViewById(R.id.stub);
        locInfo = (TextView) findViewById(R.id.locinfo);

        cvCompass.setIcon(BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_compass.png"));

        // initBitmap must run before initMap, which sets mLocBitmap as the location icon.
        initBitmap();
        initMap();

        // spinner adds the floor wheel now so the floor button can show it later. getFloorList may
        // load the first floor when no floor came with the intent.
        spinner();        //创建bottomfragment
        loadToursData();
        getFloorList();


        //检查是否打开了蓝牙
        if (!Utils.isBluetoothEnable()) {
            showBluetoothDialog();
        }
    }

    private void getIntentData() {
        // Each extra is null when absent. The TextUtils.isEmpty checks in init, getFloorList and
        // loadMaps handle a null buildId or floor.
        buildId = getIntent().getStringExtra("buildingId");
        floor = getIntent().getStringExtra("floor");
        shopName = getIntent().getStringExtra("shopName");
        to = (POI) getIntent().getSerializableExtra("endpoi");
    }


    /**
     * 初始化 常用的位图资源
     */
    private void initBitmap() {
        mToBitmap = BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_zhongdian.png");
        mFromBitmap = BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_qidian.png");
        mPoiBitmap = BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_normal_l.png");
        mPoiPressBitmap = BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_press_l.png");
        mLocBitmap = BitmapUtils.loadBitmapFromAsset(this, "mapkit_ic_my_loc.png");

    }


    /**
     * 获取地图的建筑图层详情
     */
    private void getFloorList() {
        // Runs asynchronously. On success it sets the title and the floor list, and when no floor
        // is known yet it picks the first floor and loads it. A null building only shows an error
        // tip and leaves mFloorlist as it was.
        RMBuildDetailUtil.requestBuildDetail(buildId, new RMBuildDetailUtil.OnGetBuildDetailListener() {
            @Override
            public void onFinished(RMBuildDetail rmBuildDetail) {
                BuildingInfo build = rmBuildDetail.getBuild();
                if (build != null) {
                    //设置标题
                    tvTitle.setText(build.getBuildName());
                    //楼层列表
                    mFloorlist = build.getFloorlist();
                    if (TextUtils.isEmpty(floor) && mFloorlist != null && mFloorlist.size() > 0) {
                        floor = mFloorlist.get(0).getFloor();
                        loadMaps();
                    }


                } else {
                    TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_bulid_info_empty);
                }
            }
        });

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Registered before the SDK init so that SDK state messages reach WRHandler from the
        // start.
        Handlerlist.getInstance().register(mHandler);//MapSDK状态监测

        XunluMap.getInstance().init(this);

        // Starts in location mode 2. Other parts of the screen switch to 1 for simulation and
        // route preview and to 3 for following during navigation.
        mvMap.setLocationMode(2);
        mvMap.setShowCompass(false);
        mvMap.setShowLogo(false);
        mvMap.setLocationIcon(mLocBitmap);

        // Three marker/line layers over the map: search and selected POIs, the start and end
        // markers, and a red 2-pixel line drawn along each planned or replanned path.
        mPOIsLayer = new MarkerLayer(mvMap);//点标注物
        mFTMarkerLayer = new MarkerLayer(mvMap);//路线的起点、终点标注物
        mLineLayer = new StraightLineLayer(mvMap);
        mLineLayer.setLineColor(Color.RED);
        mLineLayer.setLineWidth(2);

        mRouterLayer = mvMap.getRouterLayer();
        // DISTANCE_END is static, so this value applies to every RouteLayer in the process.
        RouteLayer.DISTANCE_END = 12;
        mRouterLayer.setReplanWhenDeviated(true);//偏航重新规划

        mRouterLayer.setOnGuidePathPlanCallBack(new OnGuidePathPlanCallBack() {
            @Override
            public void onGuidePathPlanBegin() {
                showLoading(getString(R.string.lib_mapkit_planning_path));
            }

            @Override
            public void onGuidePathPlanSuccess(float distance, List<NavigatePoint> path, List<RouteNode> rb, boolean simulated) {
                dismissLoading();
                // Search markers are cleared once a route exists so only the route, start and end
                // stay on the map.
                if (mPOIsLayer != null && !mPOIsLayer.isEmpty()) {
                    mPOIsLayer.clearLayer();
                }
                if (mLineLayer != null) {
                    mLineLayer.setPath(path);
                }


                // replanBook swaps the search bar for the go/AR buttons. It is skipped for
                // simulated plans.
                if (!simulated) {
                    replanBook();
                }

                //展示路线书
                if (lstRouteBook != null) {
                    // The route book starts with the start point as a node with action 0 and
                    // distance 0, then one node per RouteNode. It ends with a DiyRouteGuide
                    // holding the whole path, which the item click handler uses to start
                    // simulation.
                    List<BaseRouteNode> nodes = new ArrayList<>();
                    nodes.add(new DiyRouteNode(0, 0, from.getName(), from.getFloor()));
                    for (RouteNode n : rb) {
                        nodes.add(new DiyRouteNode(n.getAction(), n.getDistance(), n.getNearPoiName(), n.getFloor()));
                    }
                    nodes.add(new DiyRouteGuide(path));
                    routerBookAdapter.update(nodes);
                    sdRoutebookDrawer.setOnlyShowHeader(true);
                    // A copy is kept so that onReceiveLocation can remove points from the front
                    // without changing the list the route layer delivered.
                    simulationPath = new ArrayList<>();
                    simulationPath.addAll(path);
                    if (tvWallk != null) {
                        // Distance is rounded for display. getWalkTime turns it into minutes; for
                        // example, 72 becomes 72/1.2/60 = 1.0, so "1.0" is shown.
                        tvWallk.setText(getString(R.string.lib_mapkit_walk_time, Math.round(distance), getWalkTime(distance)));
                    }
                    if (rlRoutbookLay != null) {
                        rlRoutbookLay.setVisibility(View.VISIBLE);
                    }
                    if (stubView != null)
                        stubView.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onGuidePathPlanError(String errorInfo) {
                dismissLoading();
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_planned_error);
            }

            @Override
            public void onGuidePathReplan() {
                showLoading(getString(R.string.lib_mapkit_planned_again));
            }
        });

        mRouterLayer.setOnNavigateChangeCallBack(new OnNavigateChangeCallBack() {
            @Override
            public void onNavigationBegin() {

            }

            @Override
            public void onNavigationStarted(float distance, List<NavigatePoint> path, boolean simulated) {
                // In simulation the loading tip shown by the route-book click is dismissed, and
                // the map is set to location mode 1.
                if (useSimulationNavigation) {
                    dismissLoading();
                    mvMap.setLocationMode(1);
                }
                if (mvMap != null)
                    mvMap.setScaleLevel(7);
                if (tvLookFullPath != null) {
                    tvLookFullPath.setVisibility(View.VISIBLE);
                }
                if (tvNaviGoOn != null) {
                    tvNaviGoOn.setVisibility(View.GONE);
                }
                if (tvNaviRBEnd != null) {
                    // Uses to's floor and name, so to must be set whenever navigation starts.
                    tvNaviRBEnd.setText(getString(R.string.lib_mapkit_navigating_to, to.getFloor(), to.getName()));
                }
                if (mLineLayer != null) {
                    mLineLayer.setPath(path);
                }
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_success, R.string.lib_mapkit_navigationg_started);
                // The first remaining-time label comes from the full planned distance.
                // onReceiveLocation later recomputes it from the remaining points.
                updateTime(distance);

            }


            @Override
            public void onMyLocationObliqued() {
            }

            @Override
            public void onRouteBookChanged(List<RouteNode> bookList, RouteNode currRouteNode) {
                // In location mode 3 each new route-book step resets the zoom to level 7.
                if (mvMap.getLocationMode() == 3) {
                    mvMap.setScaleLevel(7);
                }
                String info = "";
                int icon = R.drawable.mapkit_ic_rb_go_alone;
                // The value is clamped to at least 1, so a step whose distance converts to 0 still
                // shows 1.
                int distance = DIYMath.ceil(currRouteNode.getDistance());
                if (distance < 1) {
                    distance = 1;
                }
                // Each action code picks an instruction text and icon by resource name. Cases 1 to
                // 3 share the go-ahead text and differ only in icon, and unknown codes keep the
                // go-alone icon with empty text.
                switch (currRouteNode.getAction()) {
                    case 1:
                        info = getString(R.string.lib_mapkit_route_goalone, distance, currRouteNode.getNearPoiName());
                        icon = R.drawable.mapkit_ic_rb_go_alone;
                        break;
                    case 2:
                        info = getString(R.string.lib_mapkit_route_goalone, distance, currRouteNode.getNearPoiName());
                        icon = R.drawable.mapkit_ic_rb_trun_right;
                        break;
                    case 3:
                        info = getString(R.string.lib_mapkit_route_goalone, distance, currRouteNode.getNearPoiName());
                        icon = R.drawable.mapkit_ic_rb_trun_left;
                        break;
                    case 4:
                        info = getString(R.string.lib_mapkit_route_elevator_up, distance);
                        icon = R.drawable.mapkit_ic_rb_elevator_up;
                        break;
                    case 5:
                        info = getString(R.string.lib_mapkit_route_elevator_down, distance);
                        icon = R.drawable.mapkit_ic_rb_elevator_down;
                        break;
                    case 6:
                        info = getString(R.string.lib_mapkit_route_escalator_up, distance);
                        icon = R.drawable.mapkit_ic_rb_escalator_up;
                        break;
                    case 7:
                        info = getString(R.string.lib_mapkit_route_escalator_down, distance);
                        icon = R.drawable.mapkit_ic_rb_escalator_down;
                        break;
                    case 8:
                        // Case 8 with distance 8 or less shows the near-end text. For example, 5
                        // gives that text, while 20 gives the go-ahead text with 20 and the nearby
                        // POI name.
                        if (distance <= 8) {
                            info = getString(R.string.lib_mapkit_route_nearby_end);
                        } else {
                            info = getString(R.string.lib_mapkit_route_goalone, distance, currRouteNode.getNearPoiName());
                        }
                        icon = R.drawable.mapkit_ic_rb_endpoint;
                        break;
                    default:
                        break;
                }
                if (ivNaviRb != null) {
                    ivNaviRb.setImageResource(icon);
                }
                if (tvNaviRBTips != null) {
                    tvNaviRBTips.setText(info);
                }
            }

            @Override
            public void onPathReplaned(float distance, List<NavigatePoint> path) {
                if (mLineLayer != null) {
                    mLineLayer.setPath(path);
                }
                // A replan follows onGuidePathReplan's loading tip, so the tip is dismissed here
                // and the line and time are redrawn for the new path.
                dismissLoading();
                updateTime(distance);
            }

            @Override
            public void onNavigationFailed(String s) {
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_navigationg_error);
            }

            @Override
            public void onNavigationFinished() {
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_navigationg_end);
            }

            @Override
            public void onArrived() {
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_nearby_watch);
                if (tvNaviRBTips != null) {

                    tvNaviRBTips.setText(R.string.lib_mapkit_route_nearby_end);
                }
                // After 3000 ms the guide layout is shown and then stopNav runs. Because stopNav
                // calls stopPlan afterwards, the views stopPlan hides end up hidden.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuideLay();
                        stopNav();
                    }
                }, 3000);

            }
        });

        //加载地图
        mvMap.setOnMapLoadCallBack(new OnMapLoadCallBack() {
            @Override
            public void onMapLoadBegin() {
                // Progress from onMapLoaded arrives as a float and is rounded into the same
                // loading text.
                showLoading(getString(R.string.lib_mapkit_loading, 0));
            }

            @Override
            public void onMapLoaded(float progress) {
                updateTips(getString(R.string.lib_mapkit_loading, Math.round(progress)));
            }

            @Override
            public void onMapLoadOver() {
                dismissLoading();
                if (mvMap == null)
                    return;

                // After loading, the zoom is raised to at least level 8.
                if (mvMap.getScaleLevel() < 8) {
                    mvMap.setScaleLevel(8F);
                }
                // Syncs buildId and floor with what the map actually loaded, since several callers
                // change them before calling loadMaps.
                buildId = mvMap.getCurrentBuildId();
                floor = mvMap.getCurrentFloor();
                updateFloor();
                if (!TextUtils.isEmpty(shopName)) {
                    List<POI> pois = mvMap.findPoisByName(shopName, true);
                    if (pois.size() > 0) {
                        POI arriveShop = pois.get(0);
                        mPOIsLayer.clearLayer();
                        mPOIsLayer.addMarker(new Marker(arriveShop, mPoiBitmap, mPoiPressBitmap));
                        mvMap.moveToCenter(arriveShop.getX(), arriveShop.getY());
                        selected = arriveShop;
                        tvPoiName.setText(arriveShop.getName() == null ? "" : arriveShop.getName());
                        slNavi.showNavi();
                    }
                }
                // selected is centered first. Then from, or else to, when on this floor, may move
                // the center again, so the start wins over the end.
                if (selected != null && selected.getFloor().equals(floor)) {
                    mvMap.moveToCenter(selected.getX(), selected.getY());
                }
                //居中起点
                if (from != null && from.getFloor().equals(floor)) {
                    mvMap.moveToCenter(from.getX(), from.getY());
                }
                //居中终点
                else if (to != null && to.getFloor().equals(floor)) {
                    mvMap.moveToCenter(to.getX(), to.getY());
                }
                //这里再次检测是否需要进行路径规划
                if (doPlanGuideWhenLoadOver) {
                    doPlanGuideWhenLoadOver = false;
                    planGuide();
                }

            }

            @Override
            public void onMapLoadError(String errorInfo) {
                dismissLoading();
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_loading_error);
            }
        });

        //地图触摸监听
        mvMap.setOnMapTouchCallBack(new OnMapTouchCallBack() {
            // Remembers where the current touch began, so a move can be measured from that point.
            private PointF down = new PointF();

            @Override
            public void OnMapTouch(MotionEvent event) {
                // Only during navigation: a vertical drag of more than 15 pixels from the down
                // point swaps the full-path button for the continue button. For example, a drag
                // from y=100 to y=120 swaps them, while a drag to y=110 does not.
                if (mRouterLayer != null && mRouterLayer.isNavigating()) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN://按下
                            down.set(event.getX(), event.getY());
                            break;
                        case MotionEvent.ACTION_MOVE://移动
                            if (Math.abs(event.getY() - down.y) > 15) {
                                if (tvLookFullPath != null) {
                                    tvLookFullPath.setVisibility(View.GONE);
                                }
                                if (tvNaviGoOn != null) {
                                    tvNaviGoOn.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        mvMap.setOnMapModeChangedCallBack(new OnMapModeChangedCallBack() {
            @Override
            public void onMapModeChanged() {
                // During navigation the locate button shows a compass icon in mode 3, a follow
                // icon in mode 1 and the plain icon otherwise. Outside navigation it is always the
                // plain icon.
                int mode = mvMap.getLocationMode();
                if (mRouterLayer != null && mRouterLayer.isNavigating()) {
                    if (mode == 3) {
                        ivLoc.setImageResource(R.drawable.mapkit_ic_compass);
                    } else if (mode == 1) {
                        ivLoc.setImageResource(R.drawable.mapkit_ic_follow);
                    } else {
                        ivLoc.setImageResource(R.drawable.mapkit_ic_loc);
                    }
                } else {
                    ivLoc.setImageResource(R.drawable.mapkit_ic_loc);
                }
            }
        });
        mvMap.setOnMapStatusChangedCallBack(new OnMapStatusChangedCallBack() {
            @Override
            public void onMapStatusChanged(float scaleLevel, float mapAngle, float pitchAngle) {
                if (cvCompass != null) {
                    cvCompass.setAngle(mapAngle);
                }
            }
        });
        //点标选择监听
        mvMap.setOnPoiSelectedCallBack(new OnPoiSelectedCallBack() {
            @Override
            public void onPoiSelected(POI poi, Location location) {
                // pickPoi is set when a search returns "show_map". One tap then becomes the start
                // in mode 300 or the end otherwise, picking is switched off, and NAV plans the
                // route.
                if (poi != null && pickPoi) {
                    selected = poi;
                    if (mode == 300) {
                        from = selected;
                        isStart = true;
                    } else {
                        to = selected;
                    }

                    pickPoi = false;
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(NAV);
                    return;
                }
                // Once the route layer holds a route, ordinary taps are ignored, so the POI panel
                // cannot open over the route.
                if (mRouterLayer != null && mRouterLayer.hasData()) {
                    return;
                }

                if (poi != null) {
                    selected = poi;
                    tvPoiName.setText(poi.getName() == null ? "" : poi.getName());
                    slNavi.showNavi();
                } else {
                    slNavi.closeNavi();
                    llStartEnd.setVisibility(View.GONE);
                    tvNaviCancel.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });


        // The first load uses the intent's building and floor. Positioning starts right after.
        loadMaps();

        LocationApp.getInstance().init(this);
        LocationApp.getInstance().start();
        LocationApp.getInstance().setPersistentMotionDisable();

        // When an end POI came with the intent, its floor is loaded if it differs from the map's
        // current floor. The map centers on it and NAV draws the end marker; planning waits until
        // a start exists.
        if (to != null) {
            if (!to.getFloor().equals(mvMap.getCurrentFloor())) {
                buildId = to.getBuildId();
                floor = to.getFloor();
                loadMaps();//加载
            }

            mvMap.moveToCenter(new Location(to.getX(), to.getY()));
            if (mHandler != null)
                mHandler.sendEmptyMessage(NAV);
        }
    }


    private void loadToursData() {
        Api.fetchTours(buildId, null, null, new ToursCallBack() {
            @Override
            public void onFetched(ToursData toursData) {
                // The list is cleared on every response, so a failed response (error code not 0)
                // leaves it empty while festival keeps its last value.
                tourPOIS.clear();
                if (toursData.getError_code() == 0) {
                    festival = Integer.parseInt(toursData.getHoliday());
                    if (toursData.getPointlist() != null && toursData.getPointlist().size() > 0) {
                        tourPOIS.addAll(toursData.getPointlist());
                    }
                }
            }
        });
    }

    /**
     * Minutes at 1.2 units per second, rounded to one decimal. For example, 150 gives 150/1.2/60 ≈
     * 2.08, formatted "2.1"; 36 gives 0.5, returned as "<1".
     */
    private String getWalkTime(float distance) {
        double dt = Double.parseDouble(nf.format((distance / 1.2 / 60)));
        return dt < 1 ? "<1" : ("" + dt);
    }

    /**
     * Returns the time with a one-letter prefix: "s" and whole seconds below one minute, otherwise
     * "m" and minutes. For example, 36 gives 0.5 and then "s30", while 150 gives "m2.1".
     */
    private String getWalkTimeSeconds(float distance) {
        double dt = Double.parseDouble(nf.format((distance / 1.2 / 60)));
        String dateInfo;
        if (dt < 1) {
            dateInfo = "s" + (int) (dt * 60);
        } else {
            dateInfo = "m" + dt;
        }
        return dateInfo;
    }

    private TextView tvPoiName;


    /**
     * The prefix from getWalkTimeSeconds picks the seconds or minutes template, and substring(1)
     * strips it. The distance is shown with one decimal through nf.
     */
    private void updateTime(float distance) {
        if (tvNaviRBTime != null) {
            String time = getWalkTimeSeconds(distance);
            String timeValue = time.substring(1);
            if (time.startsWith("s")) {
                tvNaviRBTime.setText(getString(R.string.lib_mapkit_title_walk_time_seconds, "" + Double.parseDouble(nf.format(distance)), timeValue));
            } else {
                tvNaviRBTime.setText(getString(R.string.lib_mapkit_title_walk_time, "" + Double.parseDouble(nf.format(distance)), timeValue));
            }
        }
    }

    private void showLoading(String message) {
        if (rlLoading != null) {
            rlLoading.setVisibility(View.VISIBLE);
        }
        if (tvLoading != null) {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to setText.
            tvLoading.setText("" + message);
        }
    }

    private void updateTips(String message) {
        if (tvLoading != null) {
            tvLoading.setText("" + message);
        }
    }

    private void dismissLoading() {
        if (rlLoading != null) {
            rlLoading.setVisibility(View.GONE);
        }
        if (tvLoading != null) {
            tvLoading.setText("");
        }
    }

    /**
     * Nothing loads until both a building and a floor are known. Map load callbacks then drive the
     * loading UI and recentering.
     */
    private void loadMaps() {
        if (!TextUtils.isEmpty(buildId) && !TextUtils.isEmpty(floor)) {
            mvMap.loadMap(getApplicationContext(), buildId, floor);//加载地图
        }
    }

    private void updateFloor() {
        // The floor label is updated only while it is visible.
        if (tvFloor != null && tvFloor.getVisibility() == View.VISIBLE) {
            tvFloor.setText(floor);
        }

    }

    /**
     * isFirstLoc gates the one-time centering on the first usable fix. isFirst gates the one-time
     * NAV that plans from the current position. doPlanGuideWhenLoadOver defers planning until a
     * floor load finishes.
     */
    private boolean isFirstLoc = true;
    private boolean isFirst = true;
    private boolean doPlanGuideWhenLoadOver = false;


    /**
     * Opens the AR screen. toTouring also asks for the tour POI list. A location is required
     * first. Cached tour POIs are used directly; if festival is already known, AR opens without a
     * tour list. Otherwise tours are fetched for this floor and location before opening AR.
     */
    private void loadTourPaths(final boolean toTouring) {
        if (mRMLocation == null) {
            TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_no_location);
            return;
        }
        if (toTouring) {
            // With tour POIs already loaded by loadToursData, AR opens at once with them, and
            // festival is sent as 0 while still unknown.
            if (!tourPOIS.isEmpty()) {
                try {
                    Intent arIntent = new Intent(RTMapHomeActivity.this, ArHomeActivity.class);
                    arIntent.putExtra("buildId", buildId);
                    arIntent.putExtra("floor", floor);
                    arIntent.putParcelableArrayListExtra("tourPois", tourPOIS);
                    arIntent.putExtra("festival", festival >= 0 ? festival : 0);
                    RTMapHomeActivity.this.startActivity(arIntent);

                } catch (ActivityNotFoundException e) {
                    TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_not_find_the_page);
                    e.printStackTrace();
                }
                return;

            } else {
                showLoading("获取观光路线...");
            }
        }

        // Once festival is known, AR opens without the tour list. This includes the toTouring case
        // whose list was empty, which dismisses the loading tip shown just above.
        if (festival >= 0) {
            dismissLoading();
            try {
                Intent arIntent = new Intent(RTMapHomeActivity.this, ArHomeActivity.class);
                arIntent.putExtra("buildId", buildId);
                arIntent.putExtra("floor", floor);

                arIntent.putExtra("festival", festival >= 0 ? festival : 0);
                RTMapHomeActivity.this.startActivity(arIntent);

            } catch (ActivityNotFoundException e) {
                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_not_find_the_page);
                e.printStackTrace();
            }
            return;
        }
        // Floor and position are passed here, unlike the building-wide request in loadToursData.
        Api.fetchTours(buildId, floor, new com.jalbemex.core.model.Location(mRMLocation.getX(), mRMLocation.getY()), new ToursCallBack() {
            @Override
            public void onFetched(ToursData toursData) {
                dismissLoading();
                if (toursData.getError_code() == 0) {
                    try {
                        festival = Integer.parseInt(toursData.getHoliday());

                        Intent arIntent = new Intent(RTMapHomeActivity.this, ArHomeActivity.class);
                        arIntent.putExtra("buildId", buildId);
                        arIntent.putExtra("floor", floor);
                        // For tours, an empty point list shows a fetch error and AR does not open.
                        // Otherwise the list is added to tourPOIS and sent along.
                        if (toTouring) {
                            if (toursData.getPointlist() != null && toursData.getPointlist().size() > 0) {
                                tourPOIS.addAll(toursData.getPointlist());
                                arIntent.putParcelableArrayListExtra("tourPois", toursData.getPointlist());

                            } else {
                                TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_error);
                                return;
                            }
                        }
                        arIntent.putExtra("festival", festival);
                        RTMapHomeActivity.this.startActivity(arIntent);
                    } catch (ActivityNotFoundException e) {
                        TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_not_find_the_page);
                        e.printStackTrace();
                    }
                } else if (!toTouring) {
                    try {
                        Intent arIntent = new Intent(RTMapHomeActivity.this, ArHomeActivity.class);
                        arIntent.putExtra("buildId", buildId);
                        arIntent.putExtra("floor", floor);
                        RTMapHomeActivity.this.startActivity(arIntent);
                    } catch (ActivityNotFoundException e) {
                        TipsToast.showTips(RTMapHomeActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_not_find_the_page);
                        e.printStackTrace();
                    }
                }


            }
        });

    }


    @Override
    public void onReceiveLocation(RMLocation location) {
        // The debug label is hidden but still receives each fix's text.
        if (locInfo != null) {
            locInfo.setVisibility(View.GONE);
            locInfo.setText(location.toString());
        }

        //模拟导航时按规划路线逐点替换定位结果
        if (useSimulationNavigation && simulationPath != null && simulationPath.size() > 0) {
            location.error = 0;
            location.setBuildID(buildId);
            location.setFloor(floor);
            location.setX(simulationPath.get(0).getX());
            location.setY(simulationPath.get(0).getY());
            location.setFloor(simulationPath.get(0).getFloor());
            location.setBuildID(simulationPath.get(0).getBuildId());
            simulationPath.remove(0);
        }
        if (location.error == 0) {

            // A fix in another building clears mRMLocation and is otherwise ignored.
            if (!location.getBuildID().equals(buildId)) {
                mRMLocation = null;
                return;
            }

            // The first-fix handling waits until the map has loaded, leaving isFirstLoc true so a
            // later fix retries. It recenters or changes floor only when no shop name or end point
            // came with the intent.
            if (isFirstLoc && !useSimulationNavigation) {
                if (!mvMap.isLoadOver()) return;
                isFirstLoc = false;
                if (TextUtils.isEmpty(shopName) && to == null) {
                    //首次定位成功并且是当前楼层 则居中当前位置
                    if (location.getFloor().equals(floor)) {
                        mvMap.moveToCenter(location.getX(), Math.abs(location.getY()));
                    }
                    //如果楼层不同，则直接更换楼层
                    else {
                        floor = location.getFloor();
                        loadMaps();
                    }
                }

            }
            if (mvMap != null) {
                // here is rebuilt on each accepted fix, and mRMLocation is set only when the map
                // view exists.
                here = new POI(location.getBuildID(), location.getFloor(), 0, getString(R.string.lib_mapkit_my_location), location.getX(), location.getY());
                mRMLocation = location;
                mvMap.setMyCurrentLocation(mRMLocation);

                // While the start was not chosen explicitly, it follows the user. The label is
                // rewritten only when the text changes.
                if (!isStart) {
                    from = here;
                    if (tvNaviStart != null)
                        if (!from.getName().equals(tvNaviStart.getText().toString())) {
                            tvNaviStart.setText(from.getName());
                            tvNaviStart.setTextColor(Color.BLACK);
                        }

                    // The first such fix sends NAV if an end point is already known, which plans
                    // from the current position.
                    if (isFirst) {
                        mvMap.setLocationIcon(mLocBitmap);
                        if (mHandler != null && to != null) mHandler.sendEmptyMessage(NAV);
                        isFirst = false;
                    }
                }

                // During navigation, a fix on another floor reloads the map at that floor. On the
                // same floor, the remaining time is recomputed from the route points.
                if (mRouterLayer != null && mRouterLayer.isNavigating()) {
                    if (!location.getFloor().equals(mvMap.getCurrentFloor())) {
                        mvMap.loadMap(getApplicationContext(), mvMap.getCurrentBuildId(), location.getFloor());//加载地图
                    } else {
                        List<NavigatePoint> points = mRouterLayer.getNavigateRoutePoints();
                        if (points == null || points.isEmpty()) return;
                        float total = 0;
                        //计算总距离
                        for (int i = 0; i < points.size() - 1; i++) {
                            NavigatePoint p0 = points.get(i);
                            NavigatePoint p1 = points.get(i + 1);
                            total += RMathUtils.distance(p0.getX(), p0.getY(), p1.getX(), p1.getY());
                        }
                        //加上当前位置到第一个点的距离
                        total += RMathUtils.distance(location.getX(), Math.abs(location.getY()), points.get(0).getX(), points.get(0).getY());
                        //更新时间
                        updateTime(total);
                    }

                }


            }

        } else {
            mRMLocation = null;
        }


    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each branch works on the shared from, to, selected, isStart and
        // mode fields and mostly hands planning to NAV.
        int i = v.getId();
        if (i == R.id.cv_compass) {
            if (mvMap != null) {
                mvMap.resetMap();
            }

        } else if (i == R.id.rl_loading) {
        } else if (i == R.id.tv_floor_sel) {
            // The floor cannot change while navigating. With no floor list yet, the list is
            // fetched again and the user has to tap once more.
            if (mRouterLayer != null && mRouterLayer.isNavigating()) {
                TipsToast.showTips(this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_navigating);
                return;
            }
            if (mFloorlist == null || mFloorlist.isEmpty()) {
                getFloorList();
                return;
            }
            if (slNavi.getVisibility() == View.VISIBLE) {
                slNavi.closeNavi();
            }

            showDialog();
            // The item listener does nothing. The wheel's clickOk, set up in spinner, performs the
            // floor change.
            mWheelFragment.setData(mFloorlist, new OnStringItemListener() {
                @Override
                public void onClick(String s) {
                    //楼层切换在 clickOk 中处理
                }
            });


            if (mvMap != null) {
                mWheelFragment.scrollToPosition(mvMap.getCurrentFloor());
            }
        } else if (i == R.id.sv_navi) {

            if (slNavi.getVisibility() == View.VISIBLE) {
                slNavi.closeNavi();
            }

        } else if (i == R.id.iv_tour) {

            loadTourPaths(true);

        } else if (i == R.id.iv_ar) {
            loadTourPaths(false);

        } else if (i == R.id.iv_navi_rb_close) {

            // Closing the navigation banner returns the route layer to guide mode and shows the
            // guide layout; the route itself is kept.
            mRouterLayer.changeToGuide();
            if (rlNaviTips != null) {
                rlNaviTips.setVisibility(View.GONE);
            }
            showGuideLay();


        } else if (i == R.id.tv_navi_go) {
            // Real navigation needs a current fix. Simulation skips this check because it feeds
            // its own fixes.
            if (mRMLocation == null) {
                TipsToast.showTips(this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_no_location);
                return;
            }
            mRouterLayer.changeToNavigation();
            showNaviLay();


        } else if (i == R.id.tv_look_full_path) {
            if (tvNaviGo != null) {
                tvNaviGo.setVisibility(View.GONE);
            }
            if (tvNaviAr != null) {
                tvNaviAr.setVisibility(View.GONE);
            }
            if (tvLookFullPath != null) {
                tvLookFullPath.setVisibility(View.GONE);
            }
            if (tvNaviGoOn != null) {
                tvNaviGoOn.setVisibility(View.VISIBLE);
            }
            mvMap.setLocationMode(2);
            // Only route points on the displayed floor are framed. The rectangle keeps 90 dp clear
            // at the top and 50 dp at the bottom of the map view.
            List<Location> points = new ArrayList<>();
            List<NavigatePoint> ps = mRouterLayer.getNavigateRoutePoints();
            for (NavigatePoint p : ps) {
                if (p.getFloor().equals(mvMap.getCurrentFloor()))
                    points.add(new Location(p.getX(), p.getY()));
            }
            mvMap.showPathOverview(points, new Rect(0, Utils.dp2px(this, 90), mvMap.getWidth(), mvMap.getHeight() - Utils.dp2px(this, 50)));

        } else if (i == R.id.tv_navi_go_on) {
            if (tvNaviGo != null) {
                tvNaviGo.setVisibility(View.GONE);
            }
            if (tvNaviAr != null) {
                tvNaviAr.setVisibility(View.GONE);
            }
            if (tvLookFullPath != null) {
                tvLookFullPath.setVisibility(View.VISIBLE);
            }
            if (tvNaviGoOn != null) {
                tvNaviGoOn.setVisibility(View.GONE);
            }

            // Resuming centers on the last fix, if there is one, then switches to location mode 3
            // at zoom level 7.
            if (mRMLocation != null) {
                mvMap.moveToCenter(mRMLocation.getX(), mRMLocation.getY());
            }
            mvMap.setLocationMode(3);
            if (mvMap != null) {
                mvMap.setScaleLevel(7);
            }

        } else if (i == R.id.tv_navi_ar) {
            // AR navigation starts from the user's own position, so it is refused once a start was
            // chosen explicitly. The tip differs depending on whether a fix exists.
            if (isStart) {
                if (mRMLocation != null)
                    TipsToast.showTips(this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_set_my_location_for_start);
                else
                    TipsToast.showTips(this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_no_location);
                return;
            }
            Intent arIntent = new Intent(this, ArHomeActivity.class);
            arIntent.putExtra("buildId", buildId);
            arIntent.putExtra("floor", floor);
            if (to != null)
                arIntent.putExtra("end", to);
            // The AR screen may return start, end, building and floor, which onActivityResult
            // handles.
            startActivityForResult(arIntent, REQ_CODE_AR);


        } else if (i == R.id.ll_navi_go) {
            if (!mPOIsLayer.isEmpty()) {
                mPOIsLayer.clearLayer();
            }
            // The tapped POI becomes the start, and isStart stops location fixes from replacing
            // it.
            from = selected;
            isStart = true;

            if (mHandler != null) {
                mHandler.sendEmptyMessage(NAV);
            }

        } else if (i == R.id.ll_navi_on) {
            if (!mPOIsLayer.isEmpty()) {
                mPOIsLayer.clearLayer();
            }
            // The tapped POI becomes the end; isStart is left unchanged.
            to = selected;

            if (mHandler != null) {
                mHandler.sendEmptyMessage(NAV);
            }

        } else if (i == R.id.iv_goback) {
            finish();

        } else if (i == R.id.tv_nav_start) {
            // The mode set here tells the result handlers whether the returned POI is the start
            // (300) or the end (301).
            mode = 300;
            if (slNavi != null) {
                slNavi.closeNavi();
            }
            Intent intenNavi = new Intent(this, RTMapSelectPoiActivity.class);
            intenNavi.putExtra("buildId", buildId);
            intenNavi.putExtra("selectmode", 300);
            startActivityForResult(intenNavi, REQ_CODE_SEARCH);

        } else if (i == R.id.tv_nav_end) {
            mode = 301;
            if (slNavi != null) {
                slNavi.closeNavi();
            }
            Intent intenNavi = new Intent(this, RTMapSelectPoiActivity.class);
            intenNavi.putExtra("buildId", buildId);
            intenNavi.putExtra("selectmode", 301);
            startActivityForResult(intenNavi, REQ_CODE_SEARCH);


        } else if (i == R.id.iv_switch) {
            // isStart is set even when the swap does not happen, so from stops following location
            // either way.
            isStart = true;
            if (from != null && to != null) {
                POI poi = from;
                from = to;
                to = poi;
            } else {
                if (from == null)
                    Toast.makeText(this, R.string.lib_mapkit_pick_end, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, R.string.lib_mapkit_pick_start, Toast.LENGTH_SHORT).show();
            }

            if (mHandler != null) {
                mHandler.sendEmptyMessage(NAV);
            }


        } else if (i == R.id.rl_close_bottom) {

            if (slNavi.getVisibility() == View.VISIBLE) {
                slNavi.closeNavi();
            }

        } else if (i == R.id.iv_loc) {
            // Priority: Bluetooth must be on. During navigation the button switches to mode 3;
            // with a planned route it switches to mode 1. Otherwise it centers on the fix or
            // switches the map to the fix's building and floor.
            if (!Utils.isBluetoothEnable()) {
                showBluetoothDialog();
                return;
            }
            if (mRouterLayer != null && mRouterLayer.isNavigating()) {
                if (mvMap.getLocationMode() != 3) {
                    mvMap.setLocationMode(3);
                }
                return;
            }
            if (mRouterLayer != null && mRouterLayer.hasData()) {
                if (mvMap.getLocationMode() != 1) {
                    mvMap.setLocationMode(1);
                }
                return;
            }


            if (mRMLocation == null) {
                TipsToast.showTips(this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_no_location);
                return;
            }

            if (mvMap != null) {

                if (mvMap.getScaleLevel() < 7) {
                    mvMap.setScaleLevel(7);
                }
                // The y value is made positive before centering, as with the first-fix centering.
                if (mRMLocation.getBuildID().equals(mvMap.getCurrentBuildId()) && mRMLocation.getFloor().equals(mvMap.getCurrentFloor())) {
                    mvMap.moveToCenter(mRMLocation.getX(), Math.abs(mRMLocation.getY()));
                } else {
                    // Moving to another building or floor drops the current plan, reloads the map
                    // and refreshes the floor list.
                    stopPlan();
                    buildId = mRMLocation.getBuildID();
                    floor = mRMLocation.getFloor();
                    loadMaps();//加载
                    tvFloor.setText(floor);
                    getFloorList();

                }
            }

        } else if (i == R.id.tv_search) {
            // Search needs a known building and floor.
            if (TextUtils.isEmpty(buildId) || TextUtils.isEmpty(floor)) {
                return;
            }

            Intent intenSearch = new Intent(this, RTMapASearchActivity.class);
            intenSearch.putExtra("buildId", buildId);
            intenSearch.putExtra("floor", floor);
            startActivityForResult(intenSearch, REQ_CODE_SEARCH);

        } else if (i == R.id.tv_navi_cancel) {
            // stopNav already ends with stopPlan. stopPlan is called again so the layout resets
            // even when no route exists.
            if (mRouterLayer != null && mRouterLayer.hasData()) {
                stopNav();
            }
            stopPlan();

        }
    }


    /**
     * Navigation layout: hides the go buttons, start/end bar, route book and stub, and shows the
     * turn banner.
     */
    private void showNaviLay() {
        if (llGoBtn != null) {
            llGoBtn.setVisibility(View.GONE);
        }
        if (llStartEnd != null) {
            llStartEnd.setVisibility(View.GONE);
        }
        if (rlNaviTips != null) {
            rlNaviTips.setVisibility(View.VISIBLE);
        }
        if (rlRoutbookLay != null) {
            rlRoutbookLay.setVisibility(View.GONE);
        }
        if (stubView != null) {
            stubView.setVisibility(View.GONE);
        }
    }

    /**
     * Guide layout: the start/end bar and route book return only when both points are set. The
     * navigation-only buttons are hidden and the go and AR buttons are shown.
     */
    private void showGuideLay() {
        if (llGoBtn != null) {
            llGoBtn.setVisibility(View.VISIBLE);
        }
        if (from != null && to != null) {
            if (llStartEnd != null) {
                llStartEnd.setVisibility(View.VISIBLE);
            }
            if (rlRoutbookLay != null) {
                rlRoutbookLay.setVisibility(View.VISIBLE);
            }
            if (stubView != null) {
                stubView.setVisibility(View.INVISIBLE);
            }
        }
        if (rlNaviTips != null) {
            rlNaviTips.setVisibility(View.GONE);
        }

        if (tvLookFullPath != null) {
            tvLookFullPath.setVisibility(View.GONE);
        }
        if (tvNaviGoOn != null) {
            tvNaviGoOn.setVisibility(View.GONE);
        }

        if (tvNaviGo != null) {
            tvNaviGo.setVisibility(View.VISIBLE);
        }
        if (tvNaviAr != null) {
            tvNaviAr.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing without a start. Otherwise it replaces the old start marker, updates the label
     * and reveals the start/end bar and cancel button.
     */
    private void addStartPoi() {

        if (from == null)
            return;
        if (mFromMarker != null) {
            mFTMarkerLayer.removeMarker(mFromMarker);
        }
        mFromMarker = new Marker(from, mFromBitmap);
        mFTMarkerLayer.addMarker(mFromMarker);
        if (tvNaviStart != null) {
            tvNaviStart.setText(from.getName());
            tvNaviStart.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        }
        if (llStartEnd.getVisibility() == View.GONE) {
            llStartEnd.setVisibility(View.VISIBLE);
        }
        if (tvNaviCancel.getVisibility() == View.GONE) {
            tvNaviCancel.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Same as addStartPoi for the end point. tvNaviEnd is used without a null check, so it must be
     * bound by init first.
     */
    private void addEndPoi() {
        if (to == null)
            return;
        if (mToMarker != null) {
            mFTMarkerLayer.removeMarker(mToMarker);
        }
        mToMarker = new Marker(to, mToBitmap);
        mFTMarkerLayer.addMarker(mToMarker);
        tvNaviEnd.setText(to.getName());
        tvNaviEnd.setTextColor(Color.BLACK);
        if (llStartEnd.getVisibility() == View.GONE) {
            llStartEnd.setVisibility(View.VISIBLE);
        }
        if (tvNaviCancel.getVisibility() == View.GONE) {
            tvNaviCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the UI to plain map browsing and clears the start and end markers. The start falls
     * back to the current position (here) or null, and the end becomes null. The route layer
     * itself is not cleared here; stopNav does that.
     */
    public void stopPlan() {
        if (llGoBtn != null) {
            llGoBtn.setVisibility(View.GONE);
        }
        if (tvNaviCancel != null) {
            tvNaviCancel.setVisibility(View.GONE);
        }
        if (llStartEnd != null) {
            llStartEnd.setVisibility(View.GONE);
        }
        if (tvLookFullPath != null) {
            tvLookFullPath.setVisibility(View.GONE);
        }
        if (tvNaviGoOn != null) {
            tvNaviGoOn.setVisibility(View.GONE);
        }
        if (rlNaviTips != null) {
            rlNaviTips.setVisibility(View.GONE);
        }
        if (tvNaviGo != null) {
            tvNaviGo.setVisibility(View.GONE);
        }

        if (tvNaviAr != null) {
            tvNaviAr.setVisibility(View.GONE);
        }
        if (tvSearch != null) {
            tvSearch.setVisibility(View.VISIBLE);
        }
        if (stubView != null) {
            stubView.setVisibility(View.GONE);
        }

        if (rlRoutbookLay != null) {
            rlRoutbookLay.setVisibility(View.GONE);
        }

        if (sdRoutebookDrawer != null) {
            sdRoutebookDrawer.close();
        }
        slNavi.closeNavi();

        from = null;
        if (here != null) {
            from = here;
        }
        to = null;


        mFromMarker = null;
        mToMarker = null;
        if (mFTMarkerLayer != null) {
            mFTMarkerLayer.clearLayer();
        }
        tvNaviStart.setText(R.string.lib_mapkit_pick_start);
        tvNaviEnd.setText(R.string.lib_mapkit_pick_end);
        tvNaviStart.setTextColor(ContextCompat.getColor(this, R.color.hint_color));
        tvNaviEnd.setTextColor(ContextCompat.getColor(this, R.color.hint_color));
    }

    /**
     * Ends simulation, clearing the simulated fix, and stops navigation. It then resets the plan,
     * the isStart flag, the route layer, the markers and the drawn line.
     */
    private void stopNav() {
        if (useSimulationNavigation) {
            mRMLocation = null;
            useSimulationNavigation = false;
            if (mvMap != null) {
                mvMap.setMyCurrentLocation((RMLocation) null);

            }
        }
        if (mRouterLayer.isNavigating()) {
            mRouterLayer.stopNavigation();
        }
        stopPlan();
        isStart = false;
        mFromMarker = null;
        mToMarker = null;
        if (mRouterLayer != null) {
            mRouterLayer.clearLayer();//清空路径规划资源
        }
        if (mFTMarkerLayer != null) {
            mFTMarkerLayer.clearLayer();
        }

        if (mLineLayer != null) {
            mLineLayer.clearLayer();
        }
    }

    /**
     * Set by a "show_map" search result so that the next map tap picks a start or end instead of
     * opening the POI panel.
     */
    private boolean pickPoi = false;

    /**
     * Needs both points. When the start is on another floor, that floor is loaded and planning
     * waits for onMapLoadOver through doPlanGuideWhenLoadOver.
     */
    private void startNav() {

        if (from == null || to == null)
            return;

        selected = null;

        if (mvMap != null && !mvMap.getCurrentFloor().equals(from.getFloor())) {
            buildId = from.getBuildId();
            floor = from.getFloor();
            loadMaps();//加载
            mvMap.moveToCenter(from.getX(), from.getY());
            doPlanGuideWhenLoadOver = true;
            return;
        }
        planGuide();
    }

    private void planGuide() {
        // Results come back through the OnGuidePathPlanCallBack set in initMap.
        mRouterLayer.planGuide(from, to, true);
    }


    /**
     * Shows the go and AR buttons and hides search. It runs after every non-simulated plan.
     */
    private void replanBook() {
        tvSearch.setVisibility(View.GONE);
        slNavi.closeNavi();
        llGoBtn.setVisibility(View.VISIBLE);
        tvNaviGo.setVisibility(View.VISIBLE);
        tvNaviAr.setVisibility(View.VISIBLE);
    }


    static class WRHandler extends Handler {

        /**
         * A weak reference lets the activity be collected while messages are still queued.
         * handleMessage then drops them.
         */
        private WeakReference<RTMapHomeActivity> reference;

        public WRHandler(RTMapHomeActivity mainActivity) {
            reference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            RTMapHomeActivity mainActivity = reference.get();
            if (mainActivity == null) {
                return;
            }
            switch (msg.what) {
                // SDK state codes are only logged and change no state.
                case Handlerlist.MSG_SDK_STATE://SDK加载状态
                    int code = msg.arg1;
                    Log.e("prtmap", "SDK进度码" + code);
                    if (code == 1) {
                        Log.e("prtmap", "开始加载");
                    } else if (code == 903) {
                        Log.e("prtmap", "校验结果：" + ((String) msg.obj));
                    } else if (code == 904) {
                        Log.e("prtmap", "地图下载成功");

                    } else if (code == 905) {

                        Log.e("prtmap", "地图下载失败");
                    } else if (code == 906) {
                        Log.e("prtmap", "地图更新成功");

                    } else if (code == 907) {
                        Log.e("prtmap", "地图更新失败");
                    } else if (code == 2) {
                        Log.e("prtmap", "地图加载完成");

                    } else if (code == 902) {

                        Log.e("prtmap", "网络问题");
                    }
                    break;
                // Refreshes both markers, then plans only when both points exist. One entry point
                // thus serves picks of the start, the end or both.
                case NAV:
                    mainActivity.addStartPoi();//刷新已经确定的起终点
                    mainActivity.addEndPoi();
                    if (mainActivity.from != null && mainActivity.to != null)
                        mainActivity.startNav();
                    break;
            }

        }
    }


    /**
     * 创建底部楼层选择Fragment
     */
    public void spinner() {
        // The wheel is added hidden into fl_contanier. A failed commit is ignored, and showDialog
        // then finds it not added and does nothing.
        mWheelFragment = new BottomWheelFragment();
        mWheelFragment.setActivity(this, new OnBottomDialogClickListner() {
            @Override
            public void clickMiss() {
                missDialog();
            }

            @Override
            public void clickOk(String s) {
                // The chosen floor is stored even when it equals the current floor. The map
                // reloads only when it differs, using the map's current building.
                RTMapHomeActivity.this.floor = s;
                if (mvMap != null && !s.equals(mvMap.getCurrentFloor())) {
                    RTMapHomeActivity.this.buildId = mvMap.getCurrentBuildId();
                    loadMaps();
                }

                missDialog();
            }
        });
        try {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_contanier, mWheelFragment, "bottom_wheel")
                    .hide(mWheelFragment)
                    .commit();
        } catch (Exception e) {
            //提交失败时忽略
        }

    }


    /**
     * 显示地图楼层选择api
     */
    public void showDialog() {
        // Show and hide run only when the fragment is added or visible, so extra calls do nothing.
        if (mWheelFragment.isAdded())

            getSupportFragmentManager().beginTransaction()
                    .show(mWheelFragment)
                    .commit();
    }

    /**
     * 隐藏地图楼层选择api
     */
    public void missDialog() {
        if (mWheelFragment.isVisible())
            getSupportFragmentManager().beginTransaction().hide(mWheelFragment).commit();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; cancelled screens change nothing.
        if (resultCode == RESULT_OK) {
            //AR
            if (requestCode == REQ_CODE_AR) {
                final String buildingId;
                String floor;
                POI start, end;

                if (data != null) {

                    buildingId = data.getStringExtra("buildId");
                    floor = data.getStringExtra("floor");
                    start = (data.hasExtra("start") ? (POI) data.getSerializableExtra("start") : null);
                    end = (data.hasExtra("end") ? (POI) data.getSerializableExtra("end") : null);


                    if (!TextUtils.isEmpty(buildingId) && !TextUtils.isEmpty(floor)) {
                        // The map reloads only when the AR screen reports a different building or
                        // floor.
                        if (!buildingId.equals(mvMap.getCurrentBuildId()) || !floor.equals(mvMap.getCurrentFloor())) {
                            buildId = buildingId;
                            this.floor = floor;
                            loadMaps();
                        }
                    }
                    // With both points from AR, any old route is cleared and NAV plans the new
                    // one. Any other AR result ends navigation and resets the plan.
                    if (start != null && end != null) {

                        if (mRouterLayer != null && mRouterLayer.hasData()) {
                            mRouterLayer.clearLayer();
                        }
                        from = start;
                        to = end;
                        if (mHandler != null)
                            mHandler.sendEmptyMessage(NAV);
                    } else {
                        stopNav();
                    }

                }
            } else if (requestCode == REQ_CODE_SEARCH) {

                if (slNavi != null && slNavi.getVisibility() == View.VISIBLE) {
                    slNavi.closeNavi();
                }

                // A "show_map" action switches to picking on the map and returns before the POI
                // extras are read.
                if (data == null) return;
                String type = data.getStringExtra("action");

                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("show_map")) {
                        pickPoi = true;
                        return;
                    }
                }


                // Extras are checked in order: a searched POI, then a picked start/end POI, an end
                // POI, the "use my location" flag and a list of POIs. Only the first present one
                // is handled.
                POI poi = (POI) data.getSerializableExtra("poi");

                int mypoi = data.getIntExtra("mypoi", 0);
                POI selPoi = (POI) data.getSerializableExtra("selectpoi");
                POI endPoi = (POI) data.getSerializableExtra("endpoi");

                PoiArray pois = (PoiArray) data.getSerializableExtra("pois");
                mPOIsLayer.clearLayer();
                if (poi != null) {
                    mPOIsLayer.addMarker(new Marker(poi, mPoiBitmap, mPoiPressBitmap));
                    // A POI on another floor loads that floor, and onMapLoadOver centers on it
                    // through selected. On the same floor it is centered directly.
                    if (!poi.getFloor().equals(mvMap.getCurrentFloor())) {
                        buildId = poi.getBuildId();
                        floor = poi.getFloor();
                        loadMaps();//楼层不一致先加载地图
                    } else {
                        mvMap.moveToCenter(poi.getX(), poi.getY());//楼层一致，不加载地图
                    }
                    selected = poi;
                } else if (selPoi != null) {
                    // Mode 300 makes the pick the start and sets isStart; any other mode makes it
                    // the end.
                    if (mode == 300) {
                        from = selPoi;
                        isStart = true;
                    } else {
                        to = selPoi;
                    }
                    selected = selPoi;

                    if (mHandler != null)
                        mHandler.sendEmptyMessage(NAV);

                } else if (endPoi != null) {
                    to = endPoi;
                    selected = endPoi;
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(NAV);

                } else if (302 == mypoi) {//用户当前位置作为起点或终点
                    // Without a fix there is no here to use, so a tip is shown.
                    if (here == null) {
                        TipsToast.showTips(this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_no_location);
                        return;
                    }
                    if (mode != 300) {
                        to = here;
                    } else {
                        from = here;
                        // Choosing the current position as start keeps isStart false, so later
                        // fixes keep moving the start with the user.
                        isStart = false;
                    }
                    if (mHandler != null)
                        mHandler.sendEmptyMessage(NAV);

                } else if (pois != null) {

                    // maxCount counts the markers added, and the first POI becomes the one
                    // centered. A POI with an empty category id ends the method: markers added
                    // before it stay and no centering happens.
                    int maxCount = 0;
                    POI selectPoi = null;
                    for (POI p : pois.getPois()) {
                        if (maxCount == 0) {
                            selectPoi = p;
                        }

                        String newTag = p.getCategroyId();
                        if (newTag == null || TextUtils.isEmpty(newTag)) {
                            return;
                        }
                        mPOIsLayer.addMarker(new Marker(p, mPoiBitmap, mPoiPressBitmap, "poibitmap"));
                        maxCount++;
                    }
                    if (selectPoi != null)
                        mvMap.moveToCenter(selectPoi.getX(), selectPoi.getY());
                }
            }
        }
    }




    /**
     * 显示蓝牙开启页面
     */
    public void showBluetoothDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setTitle(R.string.lib_mapkit_tips);
        dialog.setMessage(R.string.lib_mapkit_open_bth);
        dialog.setPositiveButton(R.string.lib_mapkit_open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                //根据 intent 信息，跳转到系统蓝牙设置页
                intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                // The settings screen is started as a new task. Failures to start it are only
                // logged.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    RTMapHomeActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(R.string.lib_mapkit_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removes queued NAV messages and the delayed simulation and arrival runnables, then
            // unregisters the handler from SDK state messages.
            mHandler.removeCallbacksAndMessages(null);
        }
        Handlerlist.getInstance().remove(mHandler);

    }


}
