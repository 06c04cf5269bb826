/*
 * Singleton that drives indoor positioning from a main-thread loop. start brings up SensorFacade,
 * BLE scanning and locateTask. Each tick collects the latest wifi scan and, when listeners exist
 * and no request is open, calls locate. locate reads the gathered wifi and beacon records, builds
 * the request with buildRequest and sends it through RMAsyncTask; parse turns the reply into an
 * RMLocation that dispatch hands to every listener. The BLE callback feeds BeaconEntity between
 * ticks. init must come first, and stop ends the loop, the sensors and the scan.
 */
package com.jalbemex.location;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.RMLocation;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.utils.Utils;
import com.jalbemex.location.entity.BeaconEntity;
import com.jalbemex.location.entity.BeaconInfo;
import com.jalbemex.location.entity.MacRssEntity;
import com.jalbemex.location.entity.PressureEntity;
import com.jalbemex.location.entity.SpecialBeacon;
import com.jalbemex.location.entity.Type;
import com.jalbemex.location.entity.WifiEntity;
import com.jalbemex.location.logic.SensorFacade;
import com.jalbemex.location.utils.RMLocationListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 室内定位入口。start 后每秒汇总一次采集到的 wifi 热点和蓝牙 beacon（以及气压），
 * 交给定位服务解算位置，结果在主线程回调给已注册的 {@link RMLocationListener}；
 * 这一秒没有采集到任何信号时回调 error 为 {@link RMLocation#ERROR_NO_SIGNAL} 的结果
 */
public class LocationApp {

    private static final long INTERVAL = 1000;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile LocationApp instance;

    /**
     * Copy-on-write so listeners can register or unregister while dispatch is iterating without
     * breaking the loop.
     */
    private final List<RMLocationListener> listeners = new CopyOnWriteArrayList<RMLocationListener>();
    /**
     * Bound to the main looper, so locateTask and the no-signal dispatch run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Context context;
    private boolean started;
    /**
     * Read by init; only setPersistentMotionDisable changes it, and only to false.
     */
    private boolean motionEnabled = true;
    /** 上一次解算请求还没返回时不发新请求 */
    private boolean locating;
    /**
     * Null while stopped, or when scanning could not start.
     */
    private BluetoothLeScanner bleScanner;

    private final ScanCallback bleCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Every advertisement is stored at once; merging and averaging happen in BeaconEntity.
            putBeacon(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                putBeacon(result);
            }
        }
    };

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            // stop clears started, so a tick that is already queued ends here without reposting.
            if (!started) {
                return;
            }
            collectWifi();
            // Ticks without listeners, or with a request still open, only collect wifi.
            if (!listeners.isEmpty() && !locating) {
                locate();
            }
            // The next tick is scheduled 1000 ms after this one finishes, so slow work stretches
            // the period.
            handler.postDelayed(this, INTERVAL);
        }
    };

    private LocationApp() {
    }

    public static LocationApp getInstance() {
        if (instance == null) {
            synchronized (LocationApp.class) {
                if (instance == null) {
                    instance = new LocationApp();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept so the singleton does not hold the caller's activity.
        this.context = context.getApplicationContext();
        SensorFacade.getInstance().init(this.context, motionEnabled, true, true);
    }

    /**
     * 定位时不持续采集加速度（运动）数据，在 init 前后调用都生效
     */
    public void setPersistentMotionDisable() {
        motionEnabled = false;
        // Before init only the flag changes, and init then passes it on; after init the facade is
        // set up again with motion off, and restarted if positioning was running.
        if (context != null) {
            boolean wasStarted = started;
            if (wasStarted) {
                SensorFacade.getInstance().stop();
            }
            SensorFacade.getInstance().init(context, false, true, true);
            if (wasStarted) {
                SensorFacade.getInstance().start();
            }
        }
    }

    /**
     * 开始采集与定位，需先调用 init；重复调用无效
     */
    public void start() {
        if (started || context == null) {
            return;
        }
        started = true;
        SensorFacade.getInstance().start();
        startBleScan();
        // post rather than postDelayed, so the first tick runs right away.
        handler.post(locateTask);
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        handler.removeCallbacks(locateTask);
        SensorFacade.getInstance().stop();
        if (bleScanner != null) {
            // Stopping can throw if the permission was revoked or Bluetooth was switched off; the
            // error is only logged.
            try {
                bleScanner.stopScan(bleCallback);
            } catch (SecurityException | IllegalStateException e) {
                Utils.Log.e("stop ble scan: " + e);
            }
            // Cleared so that the next start fetches a new scanner.
            bleScanner = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void registerLocationListener(RMLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(RMLocationListener listener) {
        listeners.remove(listener);
    }

    private void startBleScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // If Bluetooth is off at start, no beacons arrive until stop and start are called again.
        if (adapter == null || !adapter.isEnabled()) {
            return;
        }
        try {
            bleScanner = adapter.getBluetoothLeScanner();
            if (bleScanner != null) {
                bleScanner.startScan(bleCallback);
            }
        } catch (SecurityException | IllegalStateException e) {
            Utils.Log.e("start ble scan: " + e);
            bleScanner = null;
        }
    }

    private void putBeacon(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getBytes();
        // Advertisements that SpecialBeacon can decode as X-Beacon keep that result; anything else
        // becomes a plain BLE record.
        BeaconInfo beacon = data == null ? null : SpecialBeacon.decodeXbeacon(result.getDevice(), result.getRssi(), data);
        if (beacon == null) {
            beacon = new BeaconInfo();
            // Colons are stripped and letters upper-cased, e.g. 12:34:56:ab:cd:ef becomes
            // 123456ABCDEF.
            beacon.mac = result.getDevice().getAddress().replace(":", "").toUpperCase();
            beacon.rssi = result.getRssi();
            beacon.chennal = Type.BLE;
        }
        BeaconEntity.getInstance().put(beacon);
    }

    private void collectWifi() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        try {
            // The stored results are those of the previous scan; the scan started next is picked
            // up on the following tick.
            WifiEntity.getInstance().put(wifi.getScanResults());
            wifi.startScan();
        } catch (SecurityException e) {
            Utils.Log.e("wifi scan: " + e);
        }
    }

    private void locate() {
        final List<MacRssEntity> aps = WifiEntity.getInstance().get();
        final List<BeaconInfo> beacons = BeaconEntity.getInstance().get();
        // With no wifi and no beacons, the listeners get a no-signal result without any network
        // call.
        if (aps.isEmpty() && beacons.isEmpty()) {
            RMLocation location = new RMLocation();
            location.setError(RMLocation.ERROR_NO_SIGNAL);
            location.setTimestamp(System.currentTimeMillis());
            dispatch(location);
            return;
        }
        final String[] values = buildRequest(aps, beacons);
        // Set only when a request is actually sent, and cleared in onCallBackFinish.
        locating = true;
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                return parse(RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/lbs_locate",
                        new String[]{"key", "user_id", "wifi", "beacons", "pressure", "ts"}, values));
            }

            @Override
            public void onCallBackFinish(Object result) {
                // Cleared even after stop so a later start is not blocked, but the result is
                // delivered only while still started.
                locating = false;
                if (started) {
                    dispatch((RMLocation) result);
                }
            }
        }).run();
    }

    /**
     * 请求参数：wifi 与 beacons 为 "MAC:RSSI" 以逗号连接，pressure 为这一秒气压的平均值（没有时为空）
     */
    private String[] buildRequest(List<MacRssEntity> aps, List<BeaconInfo> beacons) {
        // For example, access points AABB at -60 and CCDD at -72 give AABB:-60,CCDD:-72; an empty
        // list gives an empty string.
        StringBuilder wifi = new StringBuilder();
        for (MacRssEntity ap : aps) {
            if (wifi.length() > 0) {
                wifi.append(',');
            }
            wifi.append(ap.mac).append(':').append(ap.rss);
        }
        StringBuilder ble = new StringBuilder();
        for (BeaconInfo beacon : beacons) {
            if (ble.length() > 0) {
                ble.append(',');
            }
            ble.append(beacon.mac).append(':').append(beacon.rssi);
        }
        String pressure = "";
        List<Float> pressures = PressureEntity.getInstance().get();
        if (!pressures.isEmpty()) {
            float sum = 0;
            for (Float p : pressures) {
                sum += p;
            }
            // For example, readings 1010.0 and 1012.0 give 1011.0.
            pressure = "" + sum / pressures.size();
        }
        // Order must match the key array in locate: key, user_id, wifi, beacons, pressure, ts.
        return new String[]{XunluMap.getInstance().getApiKey(), XunluMap.getInstance().getUserId(),
                wifi.toString(), ble.toString(), pressure, "" + System.currentTimeMillis()};
    }

    private RMLocation parse(String response) {
        RMLocation location = new RMLocation();
        location.setTimestamp(System.currentTimeMillis());
        location.setUserID(XunluMap.getInstance().getUserId());
        // Every outcome returns a location with the timestamp and user id set; only the error code
        // tells failures apart.
        if (response == null || "net_error".equals(response)) {
            location.setError(RMLocation.ERROR_NETWORK);
            return location;
        }
        try {
            JSONObject object = new JSONObject(response);
            JSONObject result = object.getJSONObject("result");
            // A non-zero error_code and a reply without lbsinfo are both treated as server errors.
            if (Integer.parseInt(result.getString("error_code")) != 0 || !object.has("lbsinfo")) {
                location.setError(RMLocation.ERROR_SERVER);
                return location;
            }
            JSONObject info = object.getJSONObject("lbsinfo");
            location.setBuildID(info.getString("buildid"));
            location.setFloor(info.getString("floor"));
            // x and y come as strings and must parse as floats; otherwise the catch below marks a
            // server error, possibly after buildID and floor were already set.
            location.setX(Float.parseFloat(info.getString("x")));
            location.setY(Float.parseFloat(info.getString("y")));
            // A missing accuracy defaults to 0.
            location.setAccuracy(info.optInt("accuracy", 0));
            location.setError(RMLocation.ERROR_NONE);
        } catch (JSONException | NumberFormatException e) {
            Utils.Log.e("locate response: " + e);
            location.setError(RMLocation.ERROR_SERVER);
        }
        return location;
    }

    private void dispatch(RMLocation location) {
        for (RMLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
