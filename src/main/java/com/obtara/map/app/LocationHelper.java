/*
 * Runs one high-accuracy location check with the AMap client and reports whether the device is
 * within accuracy metres of a target point. getPosition builds a fresh client and option,
 * registers a listener, and starts updates. The listener measures the straight-line distance from
 * (lat, lon) to each fix, then calls onResult with 0 for inside, 1 for outside or 2 for failure,
 * and destroyLocation releases the client. The client, option and retry counter are instance state
 * shared by getPosition, the listener and destroyLocation. getInstance builds a new object on each
 * call, so separate checks don't share that state.
 */
package com.obtara.map.app;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.obtara.map.core.LocationCheckResult;

public class LocationHelper {
    private static final String TAG = LocationHelper.class.getSimpleName();
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient = null;

    /**
     * Counts successful fixes rejected for lying too far away. It is reset at the start of each
     * getPosition call, so every check gets its own three retries.
     */
    private int badAccuracyTimes = 0;   //不满足当前定位需求的次数


    /**
     * 获取实例
     */
    public static LocationHelper getInstance() {
        return new LocationHelper();
    }


    /**
     * 启动定位
     *
     */
    public synchronized void getPosition(final LocationCheckResult locationCheckResult, final double lat, final double lon, final double accuracy, final Context context) {
        try {
            Log.d(TAG, "开始定位");
            badAccuracyTimes = 0;

            // If the client constructor or any later setup step throws, the catch below releases
            // the client and reports 2.
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置逆地理信息
            mLocationOption.setNeedAddress(true);
            //设置是否自动缓存
            mLocationOption.setLocationCacheEnable(false);
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation amapLocation) {

                    if (null != amapLocation) {
                        // Only a successful fix is compared with the target; any other error code
                        // ends the check at once.
                        if(AMapLocation.LOCATION_SUCCESS == amapLocation.getErrorCode()){//连续尝试模式，尝试三次以内。不满足经纬度精度需求。

                            //校验判断
                            DPoint startPoint = new DPoint(lat, lon);
                            DPoint endPoint = new DPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                            float distance = CoordinateConverter.calculateLineDistance(startPoint, endPoint);
                            Log.d(TAG, "结束定位距离为" + distance);
                            Log.d(TAG, "结束定位" + amapLocation.toStr());
                            // With accuracy 100 and fixes at 250, 180, 150 and 130 m, the first
                            // three raise the counter to 3 and are ignored, and the fourth reaches
                            // the else and reports 1. A fix at 80 m at any point reports 0 at
                            // once. A distance exactly equal to accuracy skips the retry but still
                            // reports 1, because the test for 0 is strict.
                            if(badAccuracyTimes < 3 && distance > accuracy){
                                badAccuracyTimes ++;
                            }else{
                                // 0：在范围内，1：超出范围
                                locationCheckResult.onResult(distance < accuracy ? 0 : 1);
                                //销毁定位
                                destroyLocation();
                            }

                        }else{
                            Log.d(TAG, "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());

                            // Each listed error code shows its own toast and any other code shows
                            // a generic one. Every branch then reports 2 and releases the client.
                            if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_AIRPLANEMODE_WIFIOFF){
                                Toast.makeText(context, "定位失败，请检查手机是否处于‘飞行模式’或者处于‘无网络模式’", Toast.LENGTH_SHORT).show();
                            }else if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_NOCGI_WIFIOFF){
                                Toast.makeText(context, "定定位失败，由于手机没插sim卡且WIFI功能被关闭!", Toast.LENGTH_SHORT).show();
                            }else if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION){
                                Toast.makeText(context, "定位失败，缺少定位权限，请到设置界面开启定位权限！", Toast.LENGTH_SHORT).show();
                            }else if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_CONNECTION){
                                Toast.makeText(context, "定位失败，请检查设备网络是否通畅！", Toast.LENGTH_SHORT).show();
                            }else if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_CELL){
                                Toast.makeText(context, "定位失败，定位时的基站信息错误，请稍候再试！", Toast.LENGTH_SHORT).show();
                            }else if(amapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION){
                                Toast.makeText(context, "定位失败，定位结果被模拟导致定位失败！", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, "定位失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                            }

                            // 2：定位失败
                            locationCheckResult.onResult(2);
                            //销毁定位
                            destroyLocation();

                        }
                    } else {
                        // A null location releases the client without calling onResult, so the
                        // caller gets no result for that check.
                        destroyLocation();
                    }
                }
            });

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);

            // The option takes effect only once set on the client before startLocation. With the
            // 2000 ms interval, each rejected fix is followed by another about two seconds later,
            // so a check ends after at most four successful fixes.
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }catch (Exception e){
            // Any exception is logged, the client is released and locationCheckResult gets 2.
            Log.d(TAG, "getPosition error " + e.getMessage());
            // destroyLocation checks for null, so this also works when the client constructor
            // itself threw.
            destroyLocation();
            // 2：定位失败
            locationCheckResult.onResult(2);
        }
    }



    /**
     * 销毁定位
     */
    private void destroyLocation(){
        // Nulling both fields makes later calls do nothing, for example when an update arrives
        // after the result was already sent.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
            mLocationOption = null;
        }
    }
}
