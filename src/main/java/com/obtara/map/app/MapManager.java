/*
 * Process-wide entry point to AMap location, POI search and input-tip services, mostly exposed as
 * RxJava Observables. A lazily created holder singleton keeps the application context and one
 * location client, both set by init. updatePrivacy has to run before the SDK is used, and the
 * search methods depend on the mContext that init stores. The search methods wrap a new PoiSearch
 * or Inputtips in observables from the core package, and the shorter overloads fill in defaults.
 * searchPoi instead runs a paged keyword search that delivers results through a callback.
 */
package com.obtara.map.app;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtara.map.core.InputTipsObservable;
import com.obtara.map.core.InputTipsWithEditTextObservable;
import com.obtara.map.core.LocationObservable;
import com.obtara.map.core.PoiBoundSearchObservable;
import com.obtara.map.core.PoiSearchObservable;
import com.obtara.map.core.bean.PoiEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class MapManager {

    private Context mContext;

    private AMapLocationClient mLocationClient = null;

    /**
     * 向高德SDK标记隐私协议已展示并已同意
     */
    public static void updatePrivacy(Context context){
        //使用sdk首次启动地图前应该调用updatePrivacyShow、updatePrivacyAgree
        ServiceSettings.updatePrivacyShow(context, true, true);
        // The search services and the location client each record consent separately, so each gets
        // both a show call and an agree call.
        ServiceSettings.updatePrivacyAgree(context, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    /**
     * The JVM creates instance once, on the first call to getInstance that touches this holder
     * class.
     */
    private static final class MapManagerHolder {
        private static MapManager instance = new MapManager();
    }

    private MapManager() {
    }

    public static MapManager getInstance() {
        return MapManagerHolder.instance;
    }

    public void init(Context context){
        // Only the application context is kept, so this process-wide object never holds an
        // Activity.
        this.mContext = context.getApplicationContext();
        // If the client constructor throws, the trace is printed and mLocationClient stays null.
        try{
            mLocationClient = new AMapLocationClient(mContext);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 高德地图定位
     */
    public Observable<AMapLocation> createAMapLocation(final LocationSettingListener listener) {
        // Observable.just rejects null in RxJava 2, so calling this without a successful init
        // throws NullPointerException. The flatMap body runs once per subscription: the listener
        // may configure the shared client before LocationObservable wraps it.
        return Observable.just(mLocationClient)
                .flatMap(new Function<AMapLocationClient, ObservableSource<AMapLocation>>() {
                    @Override
                    public ObservableSource<AMapLocation> apply(AMapLocationClient aMapLocationClient) throws Exception {
                        if(listener != null){
                            listener.locationOptions(aMapLocationClient);
                        }
                        return new LocationObservable(aMapLocationClient);
                    }
                });

    }

    /**
     * Stops the shared client but does not destroy it, and does nothing if init never created one.
     */
    public void stopLocation() {
        if (mLocationClient != null){
            mLocationClient.stopLocation();
        }
    }

    /**
     * 高德poi搜索，周边检索
     * @param searchRadius 搜索半径（米）
     * @param queryLatLonPoint 搜索中心点。
     * @param  query poi 搜索信息
     */
    public Observable<PoiEntity> poiBoundSearch(final int searchRadius, final LatLonPoint queryLatLonPoint,
                                                PoiSearch.Query query, boolean lastPageAutoSearch) throws AMapException {
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        return new PoiBoundSearchObservable(searchRadius, queryLatLonPoint, poiSearch, lastPageAutoSearch);
    }

    /**
     * Same bound search with lastPageAutoSearch set to true.
     */
    public Observable<PoiEntity> poiBoundSearch(final int searchRadius, final LatLonPoint queryLatLonPoint,
                                                PoiSearch.Query query) throws AMapException {
        return poiBoundSearch(searchRadius, queryLatLonPoint, query, true);
    }

    /**
     * 高德poi搜索。
     */
    public Observable<PoiEntity> poiSearch(PoiSearch.Query query, String city, boolean lastPageAutoSearch) throws AMapException {
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        return new PoiSearchObservable(city, poiSearch, lastPageAutoSearch);
    }

    /**
     * Same keyword search with lastPageAutoSearch set to true.
     */
    public Observable<PoiEntity> poiSearch(PoiSearch.Query query, String city) throws AMapException {
        return poiSearch(query, city, true);
    }

    /**
     * No city is passed (null) and lastPageAutoSearch is true.
     */
    public Observable<PoiEntity> poiSearch(PoiSearch.Query query) throws AMapException {
        return poiSearch(query, null, true);
    }

    /**
     * 地图地址补全搜索
     * @param query 地址搜索关键字。
     */
    public Observable<List<Tip>> inputTipsSearch(InputtipsQuery query, boolean showChooseCity){
        Inputtips inputTips = new Inputtips(mContext, query);
        return new InputTipsObservable(inputTips, showChooseCity);
    }

    /**
     * Same input-tip search with showChooseCity set to true.
     */
    public Observable<List<Tip>> inputTipsSearch(InputtipsQuery query){
        return inputTipsSearch(query, true);
    }

    /**
     * 智能提示输入地点，通过EditText输文字自动检索。
     */
    public Observable<List<Tip>> inputTipsWithEditText(TextView editText, final String city,
                                                       boolean aMapLocationEnable,
                                                       Consumer<String> aMapLocationSuccess,
                                                       Consumer<Boolean> aMapLocationStart){
        return new InputTipsWithEditTextObservable(city, mContext, aMapLocationEnable, editText, aMapLocationSuccess, aMapLocationStart);
    }

    public Observable<List<Tip>> inputTipsWithEditText(TextView editText, final String city,
                                                       boolean aMapLocationEnable){
        // Passes null for both location callbacks.
        return new InputTipsWithEditTextObservable(city, mContext, aMapLocationEnable, editText, null, null);
    }

    public Observable<List<Tip>> inputTipsWithEditText(TextView editText, final String city){
        // Location lookup is enabled and both callbacks are null.
        return new InputTipsWithEditTextObservable(city, mContext, true, editText, null, null);
    }


    public void searchPoi(String key, String city, int pageNum, PoiSearch.OnPoiSearchListener onPoiSearchListener) throws AMapException {
        // An empty category string leaves the query filtered only by keyword and city.
        PoiSearch.Query query = new PoiSearch.Query(key,"", city);
        // 设置每页最多返回多少条poiItem
        query.setPageSize(10);
        // With page size 10, pageNum chooses which block of ten results comes back.
        query.setPageNum(pageNum);

        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        // The search runs asynchronously on a new PoiSearch for each call. Results arrive only
        // through onPoiSearchListener, never as a return value.
        poiSearch.searchPOIAsyn();
    }


    public interface LocationSettingListener{
        void locationOptions(AMapLocationClient mlocationClient);
    }
}
