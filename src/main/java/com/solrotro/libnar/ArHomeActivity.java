/*
 * Runs a full-screen AR view over an indoor map. Once all four runtime permissions are granted,
 * init reads the building, floor, optional start, end and tour points from the launching intent,
 * loads the map and wires the map, route and AR-layout callbacks. Location fixes then drive the
 * screen: they place the user on the map, reload it on a floor change, start a pending or tour
 * route, refresh the remaining-time text and trigger nearby-POI searches. Accelerometer and
 * magnetometer readings are smoothed into a target heading, and a handler loop eases the displayed
 * heading toward it every 20 ms. Routes start through planPath and are undone by clearPath, and
 * exit returns building, floor, start and end to the caller.
 */
package com.solrotro.libnar;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.jalbemex.common.model.BuildingInfo;
import com.jalbemex.common.model.Floor;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.common.utils.RMConfig;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.model.RMBuildDetail;
import com.jalbemex.core.model.RMPOIs;
import com.jalbemex.core.utils.Handlerlist;
import com.jalbemex.core.utils.RMathUtils;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.frm.nmap.MapView;
import com.jalbemex.frm.nmap.RouteLayer;
import com.jalbemex.frm.nmap.entry.RouteNode;
import com.jalbemex.frm.nmap.ifs.OnMapLoadCallBack;
import com.jalbemex.frm.nmap.ifs.OnMapStatusChangedCallBack;
import com.jalbemex.frm.nmap.ifs.OnNavigateChangeCallBack;
import com.jalbemex.frm.nmap.utils.AngleFilter;
import com.jalbemex.location.LocationApp;
import com.jalbemex.location.utils.RMLocationListener;
import com.jalbemex.net.RMBuildDetailUtil;
import com.jalbemex.net.RMRecmdPoiUtil;
import com.jalbemex.net.ifs.OnSearchPoiListener;
import com.jalbemex.net.statistics.RMStatistics;
import com.solrotro.libnar.entity.StcsArOpenEntity;
import com.solrotro.libnar.entity.TourPOI;
import com.solrotro.libnar.widget.RtmActionView;
import com.solrotro.libnar.widget.RtmArLayout;
import com.solrotro.libnar.widget.RtmHTouchBar;
import com.solrotro.libnar.widget.RtmRotateView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ArHomeActivity extends AppCompatActivity implements RMLocationListener {

	/**
	 * When true, which is the default, the AR layer is fed the first turn node on the current
	 * floor; when false, it follows the route's current node. The arrow button flips it.
	 */
	private boolean arrowTransfer = true;
	private String defBuildId = "860100010040500017";
	private BuildingInfo buildInfo;
	private String currentFloor;
	private int festival = 6;
	private boolean isToursMode = false;

	private static final int F_INDEX_NONE = 0;
	private static final int F_INDEX_NEWYEAR = 1;
	private static final int F_INDEX_VALENTINE = 2;
	private static final int F_INDEX_CHILDREN = 3;
	private static final int F_INDEX_MOON = 4;
	private static final int F_INDEX_NATIONAL = 5;
	private static final int F_INDEX_CHRISTMAS = 6;

	/**
	 * Static, so the tour list outlives a single activity instance. getRemoteData replaces it only
	 * with a non-empty list, and arriving at the last stop clears it.
	 */
	private static List<TourPOI> tourPoints = new ArrayList<>();

	private String appKey;
	/**
	 * Outer radius of the nearby-POI search, which covers the ring from endRadius - 30 to
	 * endRadius, so the default 30 searches from 0 to 30. Moving the distance bar overwrites it.
	 */
	private int endRadius = 30;
	/**
	 * Index into tourPoints of the stop currently routed to; only onArrived advances it.
	 */
	private int currTourPOIIndex = 0;
	private RMRecmdPoiUtil rmRecmdPoiUtil;

	private RelativeLayout layFestival;
	private Handler mHandler;
	private View layoutLoading;
	private TextView viewLoading;
	private TextView viewFloor;
	private TextView viewTitle;
	private TextView viewTime;
	private ImageView vtrbtn;
	private ImageView vbkbtn;
	private ImageView varrbtn;
	private RtmArLayout layoutAr;
	private RelativeLayout tourEndLay;
	private TextView vIknow;

	private View layoutCompass;
	private RtmRotateView viewDirection;
	private RtmRotateView viewCompass;

	private MapView viewMapView;
	private RtmHTouchBar viewDistanceBar;

	private Sensor mMagnetic;
	private Sensor mAccelerometer;
	/**
	 * mDirection is the heading currently drawn and mTargetDirection the filtered sensor heading,
	 * both in degrees within [0, 360). The updater loop moves the first toward the second.
	 */
	private float mDirection;
	private float mTargetDirection;
	private SensorManager mSensorManager;
	/**
	 * from is rebuilt from the latest fix on each planPath call and to is the active destination;
	 * defTo holds the intent's end point until the first usable fix plans a route to a clone of
	 * it. clearPath and a failed plan set from and to to null.
	 */
	private POI from;
	private POI to;
	private POI defTo;
	private RouteLayer layerRoute;
	private AnimationDrawable animDirection;
	private View viewMapOverlap;
	private FrameLayout layoutCam;
	private RMLocation rmLocation;
	private List<Floor> floorList = new ArrayList<>();
	private String floorAlias;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window flags are added before super.onCreate and setContentView, so the first layout
		// is already full screen with the screen kept on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.a_ar_home_lay);

		// Sensors are set up before permissions are checked, which also starts the compass loop.
		// Its views stay null until init finds them, which is why the loop null-checks each one.
		initSensor();

		// Both callbacks recheck all four permissions, so init runs only when every one is
		// granted; a partial grant leaves the screen without map or location.
		PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.CAMERA
		}, new PermissionsResultAction() {
			@Override
			public void onGranted() {
				if (PermissionsManager.hasAllPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA})) {
					init();
				}
			}

			@Override
			public void onDenied(String permission) {
				if (PermissionsManager.hasAllPermissions(ArHomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA})) {
					init();
				}
			}
		});
		// The Bluetooth check runs whatever the permission outcome and only offers a dialog that
		// leads to system settings.
		if (!Utils.isBluetoothEnable()) {
			showBluetoothDialog();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A reused instance rereads its extras here. A new intent without buildId or floor
		// finishes the activity, as at startup.
		getRemoteData(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwarding the result is what lets PermissionsManager fire the onGranted or onDenied
		// callback registered in onCreate.
		PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The compass loop reposts itself indefinitely, so it must be removed here. Clearing
		// mHandler also drops the delayed clearPath posted by onArrived.
		mSensorHandler.removeCallbacks(mCompassViewUpdater);
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			Handlerlist.getInstance().remove(mHandler);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onStop, so sensor and location updates stop while the screen is not visible.
		if (mSensorManager != null) {
// 为系统的方向传感器注册监听器
			mSensorManager.registerListener(mOrientationSensorEventListener, mAccelerometer,
					SensorManager.SENSOR_DELAY_NORMAL);
			mSensorManager.registerListener(mOrientationSensorEventListener, mMagnetic, SensorManager.SENSOR_DELAY_NORMAL);
		}
		LocationApp.getInstance().registerLocationListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(mOrientationSensorEventListener, mAccelerometer);
			mSensorManager.unregisterListener(mOrientationSensorEventListener, mMagnetic);
		}
		LocationApp.getInstance().unRegisterLocationListener(this);
	}

	/**
	 * 从intent获取传递的参数
	 */
	private void getRemoteData(Intent intent) {
		// buildId and floor are both required; without either the activity finishes with
		// RESULT_CANCELED. The festival, tour, start and end extras are optional, and floorAlias
		// is read only when both required extras exist.
		if (intent.hasExtra("buildId")) {
			defBuildId = intent.getStringExtra("buildId");

			if (intent.hasExtra("floor")) {
				currentFloor = intent.getStringExtra("floor");
				festival = intent.getIntExtra("festival", F_INDEX_NONE);

				if (intent.hasExtra("tourPois")) {
					List<TourPOI> tmpLst = intent.getParcelableArrayListExtra("tourPois");
					// A missing or empty tour list leaves the previous static list and the current
					// mode untouched.
					if (tmpLst != null && tmpLst.size() > 0) {
						tourPoints.clear();

						tourPoints.addAll(tmpLst);
						isToursMode = true;
					}
				}
				if (intent.hasExtra("start")) {
					from = (POI) intent.getSerializableExtra("start");
				}
				if (intent.hasExtra("end")) {
					defTo = (POI) intent.getSerializableExtra("end");
				}
			} else {
				setResult(RESULT_CANCELED);
				finish();
				return;
			}
			if (intent.hasExtra("floorAlias")) {
				floorList = (List<Floor>) intent.getSerializableExtra("floorAlias");
			}
		} else {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
	}

	/**
	 * 初始化
	 */
	private void init() {

		// getRemoteData must run first because the statistics record, the map load and the
		// building request all use the defBuildId and currentFloor it sets.
		getRemoteData(getIntent());
		appKey = RMConfig.getMetaData(mContext, "RTMAP_KEY");
		RMStatistics.statistics(new StcsArOpenEntity(XunluMap.getInstance().getUserId(), appKey, defBuildId, currentFloor, "-1", "-1"));

		rmRecmdPoiUtil = new RMRecmdPoiUtil(appKey);

		LocationApp.getInstance().init(mContext);
		LocationApp.getInstance().start();

		RelativeLayout notchSpacer = (RelativeLayout) findViewById(R.id.rl_null);
		// A system-feature flag decides whether the spacer view is shown.
		if (hasNotchAtOPPO(this)) {
			notchSpacer.setVisibility(View.VISIBLE);
		} else {
			notchSpacer.setVisibility(View.GONE);
		}
		viewDistanceBar = (RtmHTouchBar) findViewById(R.id.touchbar);
		viewDistanceBar.setOnPorgessChangedListener(new RtmHTouchBar.OnPorgessChangedListener() {
			@Override
			public void onProgressChanged(int progress) {
				// Moving the bar also resets findTime, which postpones the next automatic nearby
				// search by more than 10 seconds (see onReceiveLocation).
				endRadius = progress;
				if (layoutAr != null) {
					layoutAr.setEndRadius(endRadius);
				}
				findTime = System.currentTimeMillis();
			}
		});

		layFestival = findViewById(R.id.lay_festival);

		layoutAr = (RtmArLayout) findViewById(R.id.lay_ar);

		layoutLoading = findViewById(R.id.lay_loading);

		viewLoading = (TextView) findViewById(R.id.v_loading);

		viewFloor = (TextView) findViewById(R.id.v_tltex);

		viewTitle = (TextView) findViewById(R.id.v_title);

		viewTime = (TextView) findViewById(R.id.v_time);

		vtrbtn = (ImageView) findViewById(R.id.v_trbtn);

		vbkbtn = (ImageView) findViewById(R.id.v_back);

		varrbtn = (ImageView) findViewById(R.id.v_arrbtn);

		varrbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the icon changes here; the new value takes effect at the next
				// onRouteBookChanged callback.
				arrowTransfer = !arrowTransfer;
				if (arrowTransfer) {
					varrbtn.setImageResource(R.drawable.rtm_ar_ic_tb_arrow);
				} else {
					varrbtn.setImageResource(R.drawable.rtm_ar_ic_tb_end);
				}
			}
		});
		vtrbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In tour mode, dropping the route also ends the screen through exit; otherwise
				// only the route is cleared.
				clearPath();

				if (isToursMode) {
					exit();
				}
			}
		});
		vbkbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exit();
				finish();
			}
		});

		tourEndLay = (RelativeLayout) findViewById(R.id.lay_tourend);

		tourEndLay.setEnabled(false);
		vIknow = (TextView) findViewById(R.id.v_iknow);
		vIknow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tourEndLay != null) {
					tourEndLay.setVisibility(View.GONE);
				}
			}
		});

		layoutCompass = findViewById(R.id.lay_comps);

		viewDirection = (RtmRotateView) findViewById(R.id.v_footer);

		viewCompass = (RtmRotateView) findViewById(R.id.v_compass);

		viewMapView = (MapView) findViewById(R.id.v_map);

		viewMapOverlap = findViewById(R.id.v_map_over);
		// The empty listener makes the overlay consume taps so they do not reach the map beneath
		// it.
		viewMapOverlap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {}
		});

		animDirection = (AnimationDrawable) viewDirection.getDrawable();

		mMapYaw = 0;
		mDirection = 0f;
		mTargetDirection = 0f;

		// mHandler must exist before initMap registers it with Handlerlist, and initMap must run
		// before loadMap so the load callbacks are in place.
		mHandler = new WRHandler(this);
		initMap();
		initArLay();

		viewMapView.loadMap(getApplicationContext(), defBuildId, currentFloor);
		loadBuildingInfo();
	}

	/**
	 * Holds the activity weakly so the handler does not keep it from being collected; messages
	 * that arrive after collection are ignored.
	 */
	static class WRHandler extends Handler {

		WeakReference<ArHomeActivity> mWeakReference;

		WRHandler(ArHomeActivity activity) {
			mWeakReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			ArHomeActivity activity = mWeakReference.get();
			if (activity != null) {

				final int handMsgType = msg.what;
				switch (handMsgType) {
					// 地图加载进度消息
					case Handlerlist.MSG_SDK_STATE:
						// Each recognized progress code in arg1 only writes a log line; nothing on
						// screen reacts to these messages.
						final int mapLoadPro = msg.arg1;
						Log.e("rtmap", "SDK进度码" + mapLoadPro);
						if (mapLoadPro == 1) {
							Log.e("rtmap", "开始加载");

						} else if (mapLoadPro == 903) {
							String buildID = (String) msg.obj;
							Log.e("rtmap", "校验结果：" + buildID);
						} else if (mapLoadPro == 904) {
							Log.e("rtmap", "地图下载成功");
						} else if (mapLoadPro == 905) {
							Log.e("rtmap", "地图下载失败");

						} else if (mapLoadPro == 906) {
							Log.e("rtmap", "地图更新成功");
						} else if (mapLoadPro == 907) {
							Log.e("rtmap", "地图更新失败");
						} else if (mapLoadPro == 301) {
							String licInfo = (String) msg.obj;
							Log.e("rtmap", "License 校验 " + (String) msg.obj);
						} else if (mapLoadPro == 2) {
							Log.e("rtmap", "地图加载完成");
						}
						break;

				}
			}
		}
	}

	private float mMapYaw = 0f;

	private Context mContext;

	/**
	 * 退出
	 */
	private void exit() {
		// The result carries clones of from and to, so the clearPath call below, which nulls both
		// fields, does not empty them. A failed clone is only logged and that extra is left out.
		Intent intent = new Intent();
		intent.putExtra("buildId", defBuildId);
		intent.putExtra("floor", currentFloor);
		try {
			if (from != null) {
				intent.putExtra("start", from.clone());
			}
			if (to != null) {
				intent.putExtra("end", to.clone());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (layerRoute != null) {
			if (layerRoute.hasData()) {
				clearPath();
			}
		}
		setResult(RESULT_OK, intent);
		finish();
	}

	private void tourPlusPlus() {
		currTourPOIIndex++;
	}

	private TourPOI getCurrentTourPoi() {
		return tourPoints.get(currTourPOIIndex);
	}

	/**
	 * True when the current index is at the last stop or beyond: with 3 stops, index 2 ends the
	 * tour. An empty list also yields true, since 0 >= -1.
	 */
	private boolean isTourEnd() {
		if (currTourPOIIndex >= tourPoints.size() - 1) {
			return true;
		} else {
			return false;
		}
	}

	private void touring() {
		// The size check makes this a no-op once the index passes the end or the list has been
		// cleared.
		if (tourPoints.size() > currTourPOIIndex) {
			TourPOI tourPOI = tourPoints.get(currTourPOIIndex);
			planPath(tourPOI);
			to = tourPOI;
		}
	}

	/**
	 * Only an error_code of 0 with a non-null building stores buildInfo, which clearPath later
	 * uses to restore the title.
	 */
	private void loadBuildingInfo() {
		RMBuildDetailUtil.requestBuildDetail(defBuildId, new RMBuildDetailUtil.OnGetBuildDetailListener() {
			@Override
			public void onFinished(RMBuildDetail data) {
				if (data.getError_code() == 0) {
					BuildingInfo build = data.getBuild();
					if (build == null) {
						return;
					}
					buildInfo = build;
					// The building name is shown only while no route is displayed, so a late
					// response does not overwrite the navigation title.
					if (layerRoute == null || !layerRoute.hasData()) {//当没有路径数据显示时才显示地址名称
						if (viewTitle != null) {
							viewTitle.setText(build.getBuildName());
						}
					}
				}
			}
		});
	}

	private void initArLay() {
		layoutAr.setOnActionClickCallBack(new RtmArLayout.OnActionClickCallBack() {
			@Override
			public void onActionClick(POI poi, String action) {
				// "navi" plans a route from the last fix and so needs one. Every other action is
				// sent as an implicit activity intent whose action name ends with appKey; if no
				// activity handles it, the exception is only logged.
				if (action.equals("navi")) {
					if (rmLocation != null) {
						if (poi != null) {
							planPath(poi);
							to = poi;
						}
					} else {
						Toast.makeText(mContext, R.string.ar_string_location_err, Toast.LENGTH_SHORT).show();
						TipsToast.showTips(mContext, R.drawable.rtm_ar_ic_tips_error, R.string.ar_string_location_err);
					}
				} else {
					try {
						Intent intent = new Intent("com.solrotro.AR_ACTION_" + appKey);
						intent.putExtra("action", action);
						intent.putExtra("poi", poi.toString());
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		});
		// The action names given here are the strings onActionClick compares against.
		RtmActionView viewNavi = new RtmActionView(this, "navi");
		viewNavi.setImageResource(R.drawable.rtm_ar_ic_action_nav);
		layoutAr.addActionView(viewNavi);

		RtmActionView viewDetl = new RtmActionView(this, "detl");
		viewDetl.setImageResource(R.drawable.rtm_ar_ic_action_shop);
		layoutAr.addActionView(viewDetl);

		layoutAr.setOnTermAngleChangedCallBack(new RtmArLayout.OnTermAngleChangedCallBack() {
			@Override
			public void onTermAngleChanged(float yaw) {
				// This yaw is what the direction arrow in the compass panel is rotated by in the
				// updater loop.
				mMapYaw = yaw;
			}
		});
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		Handlerlist.getInstance().register(mHandler);
		XunluMap.getInstance().init(mContext);

		viewMapView.setShowLogo(false);
		viewMapView.setShowScale(false);
		viewMapView.setShowCompass(false);
		viewMapView.setShowLocMarker(false);
		viewMapView.setScaleLevel(9.5f);
		viewMapView.setDiySkin("legend_solidcolorMode.json");
		viewMapView.setLocationMode(3);
		viewMapView.setOpaque(false);

		viewMapView.setOnMapStatusChangedCallBack(new OnMapStatusChangedCallBack() {

			private float lastRoll;

			@Override
			public void onMapStatusChanged(float scaleEvel, float roll, float yaw) {
				// lastRoll follows roll only in steps larger than 5.
				if (Math.abs(roll - lastRoll) > 5.f) {
					lastRoll = roll;
				}
			}
		});

		viewMapView.setOnMapLoadCallBack(new OnMapLoadCallBack() {

			@Override
			public void onMapLoadBegin() {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.VISIBLE);
				}
				if (viewLoading != null) {
					viewLoading.setText("加载中... 0%");
				}
			}

			@Override
			public void onMapLoaded(float loadPro) {
				viewLoading.setText("加载中... " + Math.round(loadPro) + "%");
			}

			@Override
			public void onMapLoadOver() {
				// The minimum zoom of 9.5 is reapplied after every load, because a loaded map may
				// come up zoomed further out.
				if (viewMapView.getScaleLevel() < 9.5f) {
					viewMapView.setScaleLevel(9.5f);
				}
				// currentFloor follows the map actually loaded, which can differ from the intent's
				// floor after a location fix has switched floors.
				currentFloor = viewMapView.getCurrentFloor();

				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}

				if (viewFloor != null) {
					if (floorList.size() > 0) {
						for (int i = 0; i < floorList.size(); i++) {
							if (floorList.get(i).getFloor().equals(currentFloor)) {
								floorAlias = floorList.get(i).getFloor();
							}
						}
						viewFloor.setText(floorAlias);
					} else {
						viewFloor.setText(viewMapView.getCurrentFloor());
					}
				}

				// The bar's maximum is the rounded larger of building length and width, so the
				// search radius can span the whole building.
				if (viewDistanceBar != null) {
					viewDistanceBar
							.setMax(Math.round(viewMapView.getBuildLength() > viewMapView.getBuildWidth() ? viewMapView
									.getBuildLength() : viewMapView.getBuildWidth()));
				}

				// Recommended stores are fetched per floor, so every load, including a floor
				// change, refreshes them.
				getRecmdStore();

				layoutAr.setMapAngle(viewMapView.getMapAngle());
			}

			@Override
			public void onMapLoadError(String errCode) {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}
			}
		});

		layerRoute = viewMapView.getRouterLayer();
		layerRoute.setLineWidth(8);
		layerRoute.setPathConstraint(true);
		layerRoute.setOnNavigateChangeCallBack(new OnNavigateChangeCallBack() {

			@Override
			public void onNavigationBegin() {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.VISIBLE);
				}
				if (viewLoading != null) {
					viewLoading.setText(R.string.ar_string_path_planning);
				}
			}

			@Override
			public void onNavigationFailed(String errMsg) {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}
				// A failed plan forgets both ends, so exit then reports no start or end.
				from = null;
				to = null;

				TipsToast.showTips(mContext, R.drawable.rtm_ar_ic_tips_error, R.string.ar_string_path_planning_err);
			}

			@Override
			public void onNavigationStarted(float distance, List<NavigatePoint> pointList, boolean isAlt) {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}
				if (vtrbtn != null) {
					vtrbtn.setVisibility(View.VISIBLE);
				}
				if (varrbtn != null) {
					varrbtn.setVisibility(View.VISIBLE);
				}

				if (viewTitle != null) {
					if (to != null) {
						if (floorList.size() > 0) {
							for (int i = 0; i < floorList.size(); i++) {
								if (floorList.get(i).getFloor().equals(to.getFloor())) {
									floorAlias = floorList.get(i).getFloor();
								}
							}
							viewTitle.setText(getString(R.string.ar_string_navigate_to_level, floorAlias, to.getName()));
						} else {
							viewTitle.setText(getString(R.string.ar_string_navigate_to_level, to.getFloor(), to.getName()));
						}
					}
				}

				// updateTime fills the time text, and setSinanVisibility swaps the distance bar
				// for the compass panel.
				updateTime(distance);
				setSinanVisibility(true);

				layoutAr.enterNavi();
			}

			@Override
			public void onRouteBookChanged(List<RouteNode> routeBooks, RouteNode routeNode) {
				// Without transfer arrows, a node closer than 5 with an action below 4 is skipped
				// in favour of the next route node, if there is one; otherwise the current node is
				// shown.
				if (!arrowTransfer) {
					if (routeNode.getDistance() < 5 && routeNode.getAction() < 4) {
						if (routeBooks.size() > 1) {
							layoutAr.setRouteNode(routeBooks.get(1));
						}
					} else {
						layoutAr.setRouteNode(routeNode);
					}
				} else {
					// With transfer arrows, the first turn node on the current floor is shown;
					// when none exists, the AR layer keeps its previous node.
					RouteNode tLstNode = getTransferRouteNode(routeBooks);

					if (tLstNode != null) {
						layoutAr.setRouteNode(tLstNode);
					}
				}
			}

			@Override
			public void onPathReplaned(float distance, List<NavigatePoint> pointList) {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}
				updateTime(distance);
			}

			// The overlay raised on deviation stays until a replan or another navigation callback
			// hides it.
			@Override
			public void onMyLocationObliqued() {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.VISIBLE);
				}
				if (viewLoading != null) {
					viewLoading.setText(R.string.ar_string_deviate);
				}
			}

			@Override
			public void onArrived() {
				// Outside tours, arrival shows a notice and clears the route 3 seconds later
				// through mHandler.
				if (!isToursMode) {

					TipsToast.showTips(mContext, R.drawable.rtm_ar_ic_tips_warning, R.string.ar_string_arrived);
					if (viewTime != null) {
						viewTime.setText(R.string.ar_string_arrived);
					}
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							clearPath();
						}
					}, 3000l);
				} else {
					// In tours, the tip names the stop just reached, then the index moves on and
					// the next stop is planned. Arriving at the last stop shows the end panel and
					// empties the static list.
					if (isTourEnd()) {
						if (tourEndLay != null) {
							tourEndLay.setVisibility(View.VISIBLE);
						}
						tourPoints.clear();
					} else {
						TipsToast.showTips(mContext, R.drawable.rtm_ar_ic_tips_warning,
								getString(R.string.ar_string_approaching, getCurrentTourPoi().getName()));
						tourPlusPlus();
						touring();
					}
				}
			}

			@Override
			public void onNavigationFinished() {
				if (layoutLoading != null) {
					layoutLoading.setVisibility(View.GONE);
				}
				if (!isToursMode) {
					TipsToast.showTips(mContext, R.drawable.rtm_ar_ic_tips_success, R.string.ar_string_navigation_end);
				}
			}
		});
	}

	/**
	 * 获取到当前楼层的转向点
	 */
	private RouteNode getTransferRouteNode(List<RouteNode> routeBooks) {
		// Returns the first node on the displayed floor with an action above 3, or null when none
		// qualifies.
		for (RouteNode routeNode : routeBooks) {
			if (routeNode.getFloor().equals(viewMapView.getCurrentFloor())) {
				if (routeNode.getAction() > 3) {
					return routeNode;
				}
			}
		}
		return null;
	}

	/**
	 * 规划路径
	 * 
	 * @param toPOI
	 *            到达的POI
	 */
	private void planPath(POI toPOI) {
		// Requires rmLocation to be set. The start uses the absolute y of the fix, matching how
		// onReceiveLocation measures to route points.
		from = new POI(rmLocation.getBuildID(), rmLocation.getFloor(), getString(R.string.ar_string_my_location),
				rmLocation.getX(), Math.abs(rmLocation.getY()));
		layerRoute.planNavigation(toPOI);
	}

	private void updateTime(float distance) {
		if (viewTime != null) {
			viewTime.setVisibility(View.VISIBLE);
			// The pattern has a trailing space and uses Locale.US, so format yields text such as
			// "12.3 " with a dot; parseDouble ignores the surrounding space.
			NumberFormat oneDecimalFormat = new DecimalFormat("0.0 ", DecimalFormatSymbols.getInstance(Locale.US));
			double distFmt = Double.parseDouble(oneDecimalFormat.format(distance));

			// Assumes 1.2 distance units per second. For 50: 41.7 s is 0.694 min, which rounds to
			// 0.7 and, being under 1, is shown as (int)(0.7*60) = 42 seconds. For 150: 2.083 min
			// rounds to 2.1 and is shown as 2 minutes.
			double MINUTES = distance / 1.2 / 60;
			double ministFmt = Double.parseDouble(oneDecimalFormat.format(MINUTES));

			String rstTime;
			if (ministFmt < 1) {
				rstTime = getString(R.string.ar_string_time_sceonds, (int) (ministFmt * 60));
			} else {
				rstTime = getString(R.string.ar_string_time_minutes, (int) ministFmt);
			}
			String txt = getString(R.string.ar_string_time_and_distance_limit, distFmt + "", rstTime);

			viewTime.setText(txt);
		}
	}

	/**
	 * The compass panel and the distance bar are shown alternately: the compass during navigation
	 * and the bar otherwise. The direction animation runs only while the compass is shown.
	 */
	private void setSinanVisibility(boolean isVisible) {
		if (isVisible) {
			if (layoutCompass != null) {
				layoutCompass.setVisibility(View.VISIBLE);
			}
			if (viewDistanceBar != null) {
				viewDistanceBar.setVisibility(View.GONE);
			}
			animDirection.start();
		} else {
			if (layoutCompass != null) {
				layoutCompass.setVisibility(View.GONE);
			}
			if (viewDistanceBar != null) {
				viewDistanceBar.setVisibility(View.VISIBLE);
			}
			animDirection.stop();
		}
	}

	private void clearPath() {
		if (layerRoute != null) {
			layerRoute.stopNavigation();
			layerRoute.clearLayer();
		}
		if (layoutAr != null) {
			layoutAr.exitNavi();
		}

		if (vtrbtn != null) {
			vtrbtn.setVisibility(View.GONE);
		}
		if (varrbtn != null) {
			varrbtn.setVisibility(View.GONE);
		}
		setSinanVisibility(false);
		if (animDirection != null) {
			animDirection.stop();
		}

		if (viewTitle != null) {
			if (buildInfo != null) {
				viewTitle.setText(buildInfo.getBuildName());
			}
		}

		if (viewTime != null) {
			viewTime.setVisibility(View.GONE);
		}
		// Resetting the yaw and both ends makes the next route start from a fresh fix.
		mMapYaw = 0;
		from = null;
		to = null;
	}

	/**
	 * 提取推荐商铺
	 */
	private void getRecmdStore() {
		// Uses the building and floor currently loaded; results are applied only when error_code
		// is 0.
		rmRecmdPoiUtil.setBuildId(defBuildId).setFloor(currentFloor).setOnSearchPoiListener(new OnSearchPoiListener() {
			@Override
			public void onSearchPoi(RMPOIs rmPOIs) {
				if (rmPOIs.getError_code() == 0) {
					if (layoutAr != null) {
						layoutAr.setRecmdPois(rmPOIs.getPoilist());
					}
				}
			}
		}).searchPoi();
	}

	@Override
	public void onBackPressed() {
		// Back always returns RESULT_OK with the current building and floor through exit.
		exit();
	}

	/**
	 * 初始化传感器
	 */
	private void initSensor() {
		// 初始化传感器
		mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

		// getDefaultSensor returns null when the device lacks that sensor.
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

		// First run of the compass loop, which then reposts itself every 20 ms.
		mSensorHandler.postDelayed(mCompassViewUpdater, 50);
	}

	private final SensorEventListener mOrientationSensorEventListener = new SensorEventListener() {

		float[] accelVals = new float[3];
		float[] magVals = new float[3];
		float[] oriVals = new float[3];

		float[] rotationMatrix = new float[16];

		AngleFilter filter = new AngleFilter();
		float alpha = 0.97f;

		@Override
		public void onSensorChanged(SensorEvent event) {
			final int sensorType = event.sensor.getType();

			// 这里直接将数据赋值给成员数组
			switch (sensorType) {
				case Sensor.TYPE_MAGNETIC_FIELD:
					// Exponential smoothing with alpha 0.97 moves the stored value 3% of the way
					// toward each sample. Starting from 0 toward a steady 9.8, it passes half of
					// that after about 23 samples (0.97^23 ≈ 0.496).
					magVals[0] = alpha * magVals[0] + (1 - alpha) * event.values[0];
					magVals[1] = alpha * magVals[1] + (1 - alpha) * event.values[1];
					magVals[2] = alpha * magVals[2] + (1 - alpha) * event.values[2];
					break;
				case Sensor.TYPE_ACCELEROMETER:
					accelVals[0] = alpha * accelVals[0] + (1 - alpha) * event.values[0];
					accelVals[1] = alpha * accelVals[1] + (1 - alpha) * event.values[1];
					accelVals[2] = alpha * accelVals[2] + (1 - alpha) * event.values[2];
					break;
			}

			// Both vectors start at zero. While getRotationMatrix cannot produce a matrix it
			// returns false, and the target heading stays where it was.
			if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelVals, magVals)) {
				return;
			}

			SensorManager.getOrientation(rotationMatrix, oriVals);
			filter.add(oriVals[0]);
			// The azimuth in radians is averaged by AngleFilter, converted to degrees, negated and
			// normalized. For example, an average of 0.5 rad gives -28.6, stored as 331.4.
			mTargetDirection = normalizeDegree(-(float) Math.toDegrees(filter.average()));

		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * 转向
	 */
	private final Handler mSensorHandler = new Handler();

	/**
	 * 插补器
	 */
	AccelerateInterpolator mInterpolator = new AccelerateInterpolator();
	private Runnable mCompassViewUpdater = new Runnable() {
		@Override
		public void run() {
			if (mDirection != mTargetDirection) {

				float to = mTargetDirection;
				// Unwrapping takes the short way round: at 10 with a target of 350, to becomes
				// -10, so the step is -20 rather than +340.
				if (to - mDirection > 180) {
					to -= 360;
				} else if (to - mDirection < -180) {
					to += 360;
				}

				float dir = to - mDirection;
				if (Math.abs(dir) > 1.f) {
					float sens = dir > 0.f ? 1f : -1f;
					// AccelerateInterpolator with its default factor returns the square of its
					// input. Since sens is ±1, the 0.4 branch gives 0.16, so each tick covers 16%
					// of the gap: from 10 toward -10 the next value is 6.8. Gaps of 1 degree or
					// less are left as they are.
					mDirection = normalizeDegree(mDirection + ((to - mDirection) * mInterpolator.getInterpolation(Math.abs(sens) > 1 ? 0.5f
							: 0.4f))); // interpolate.

					if (layoutAr != null) {
						// The AR layer gets the negated heading. The compass dial turns by the
						// heading and the direction arrow by mMapYaw, both only while the compass
						// panel is visible.
						layoutAr.updateSeneorDegree(mDirection * -1);
					}
					if (layoutCompass != null && layoutCompass.getVisibility() == View.VISIBLE && viewCompass != null) {
						viewCompass.updateDirection(mDirection);
					}
					if (layoutCompass != null && layoutCompass.getVisibility() == View.VISIBLE && viewDirection != null) {
						viewDirection.updateDirection(mMapYaw);
					}
				}
			}

			// Reposting on every run, whether or not anything changed, keeps the loop alive until
			// onDestroy removes it.
			mSensorHandler.postDelayed(mCompassViewUpdater, 20);
		}
	};

	/**
	 * Adding 720 keeps the result non-negative for inputs above -720: -30 maps to 330 and 370 to
	 * 10.
	 */
	private float normalizeDegree(float degree) {
		return (degree + 720) % 360;
	}

	public void showBluetoothDialog() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert_Self);

		alertBuilder.setTitle(R.string.ar_string_tips);
		alertBuilder.setMessage(R.string.ar_string_message);
		alertBuilder.setPositiveButton(R.string.ar_string_open, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A failure to open the settings screen is only logged, and the dialog closes
				// either way.
				Intent intent = new Intent();
				intent.setAction("android.settings.BLUETOOTH_SETTINGS");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				dialog.dismiss();
			}
		});
		alertBuilder.setNegativeButton(R.string.ar_string_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertBuilder.create().show();
	}

	@Override
	public void onReceiveLocation(RMLocation info) {
		// Fixes are ignored until a map has finished loading. A failed fix shows the detecting
		// overlay and sets locing, so the next good fix hides the overlay once.
		if (viewMapView != null && viewMapView.isLoadOver()) {
			if (info.getError() == 0) {
				if (locing) {
					layoutLoading.setVisibility(View.GONE);
					locing = false;
				}
				info.setAccuracy(0);
				//定位所在建筑与当前地图建筑不同时忽略此次定位
				if (!info.getBuildID().equals(viewMapView.getCurrentBuildId())) {
					// A fix in another building is dropped before it can move the marker or
					// replace rmLocation.
					return;
				}
				rmLocation = info;
				//返回synchronize同步定位到地图上
				viewMapView.setLocationMode(3);
				viewMapView.setMyCurrentLocation(info);

				// A fix on another floor reloads the map at that floor; currentFloor follows in
				// onMapLoadOver.
				if (!viewMapView.getCurrentFloor().equals(info.getFloor())) {
					defBuildId = info.getBuildID();
					viewMapView.loadMap(getApplicationContext(), info.getBuildID(), info.getFloor());
				}
				// The intent's destination is planned once, on the first usable fix, because
				// planPath needs rmLocation; defTo is then cleared.
				if (defTo != null && layerRoute != null) {
					try {
						to = defTo.clone();
						planPath(to);
						defTo = null;
					} catch (CloneNotSupportedException e) {
						e.printStackTrace();
					}
				}
				if (!isToursMode) {
					// findTime starts at 0, so the first fix with no route searches immediately.
					// Later searches wait more than 10 s after the last non-empty result or bar
					// move.
					if (layerRoute != null && this.layerRoute.isEmpty() && (System.currentTimeMillis() - findTime > 10000l)) {
						findNearbyPoi(info.getX(), info.getY());
					}
					if (layerRoute != null && this.layerRoute.isNavigating()) {
						List<NavigatePoint> navigatePoints = layerRoute.getNavigateRoutePoints();
						if (navigatePoints == null || navigatePoints.isEmpty()) {
							return;
						}
						float totalDistance = 0;
						// The remaining distance adds the route's segment lengths to the gap from
						// the fix to the first route point: segments of 10 and 20 with the fix 3
						// away give 33.
						for (int i = 0; i < navigatePoints.size() - 1; i++) {
							NavigatePoint startPoint = navigatePoints.get(i);
							NavigatePoint endPoint = navigatePoints.get(i + 1);
							totalDistance += RMathUtils.distance(startPoint.getX(), startPoint.getY(), endPoint.getX(),
									endPoint.getY());
						}
						float distance = RMathUtils.distance(info.getX(), Math.abs(info.getY()), navigatePoints.get(0)
								.getX(), navigatePoints.get(0).getY());

						totalDistance += distance;
						updateTime(totalDistance);
					}
				}else{
					// In tours, any fix while no navigation runs replans to the current stop.
					// After the last stop empties the list, touring does nothing.
					if (layerRoute != null && !layerRoute.isNavigating()){
						touring();
					}
				}
				layoutAr.updateLocation(info);
			} else {
				if (viewMapView.isLoadOver()) {
					locing = true;
					layoutLoading.setVisibility(View.VISIBLE);
					viewLoading.setText(R.string.ar_string_detecting_position);
				}
			}
		}
	}

	private boolean locing = true;
	private long findTime;

	/**
	 * Searches the ring between endRadius - 30 and endRadius around the given point, passing the
	 * coordinates through RMAsyncTask's argument array. Only a non-empty result updates the AR
	 * layer and findTime.
	 */
	private void findNearbyPoi(float locX, float locY) {
		new RMAsyncTask(new RMCallBack() {
			@Override
			public List<POI> onCallBackStart(Object... obj) {
				if (viewMapView == null) {
					return null;
				}
				return viewMapView.findPOIsInScope(endRadius - 30, endRadius, new Location((float) obj[0], (float) obj[1]));
			}

			@Override
			public void onCallBackFinish(Object obj) {
				List<POI> pois = (List<POI>) obj;
				if (pois != null && !pois.isEmpty()) {
					layoutAr.setAroundPois(pois);
					findTime = System.currentTimeMillis();
				}
			}
		}).run(locX, locY);
	}

	/**
	 * Returns PackageManager.hasSystemFeature for a fixed feature name; init uses the result to
	 * show or hide the spacer view.
	 */
	public static boolean hasNotchAtOPPO(Context context) {
		return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
	}

}
