/*
 * Searches for places near the device for PublishChooseFragment through AMap, PAGE_SIZE results at
 * a time. doSearch first gets one location fix, then attaches a TextWatcher so that every edit
 * calls search. search lets LocationTextWatcher.flatMap record the word and reset locationPage
 * when the word changed. It then runs a bound search around the fix when the text is empty, or a
 * keyword search in the fix's city otherwise. POI results become Tip lists, which reach the
 * watcher's onNext only while they still match the fragment's last search word; onNext fills or
 * extends the adapter and advances locationPage. The fragment's mLocation, locationPage and last
 * search word are the state the three classes share, each reaching the fragment through a weak
 * reference.
 */
package com.obtara.deji.ui.publish.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtara.common_ui.base.BaseFragment;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.deji.base.utils.NetWorkHelper;
import com.obtara.deji.ui.publish.adapter.ChooseLocationAdapter;
import com.obtara.deji.ui.publish.fragment.PublishChooseActivity;
import com.obtara.deji.ui.publish.fragment.PublishChooseFragment;
import com.obtara.map.app.MapManager;
import com.obtara.map.core.bean.Location;
import com.obtara.network.observer.BaseResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseLocationExtensions {
    private static final String TAG = "ChooseLocationExtensions";
    /**
     * Results asked of each POI query; a page shorter than this turns on the adapter's no-more
     * marker.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Refresh resets locationPage to 1. Load-more keeps it, because onNext already advanced it
     * past the last loaded page.
     */
    public static class LocationSmartRefreshListener implements PublishChooseFragment.ChooseSmartRefreshListener {
        private WeakReference<PublishChooseFragment> reference;

        public LocationSmartRefreshListener(PublishChooseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment != null) {
                // The text is trimmed here, while edits reach search untrimmed through the
                // TextWatcher.
                String editStr = chooseFragment.editText.getText().toString().trim();
                // The search runs inside the network watchdog callback, whatever Boolean that
                // callback receives.
                NetWorkHelper.getInstance().init(chooseFragment.getContext()).initNetWatchdog(aBoolean -> {
                    ((LocationSearchController) chooseFragment.searchController).search(editStr);
                });
            }
            // Runs even when the fragment is gone or the search has not yet run, so the load-more
            // indicator always stops after 500 ms.
            refreshLayout.finishLoadMore(500);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            BaseFragment baseFragment = reference.get();
            if (baseFragment == null) {
                return;
            }
            PublishChooseFragment chooseFragment = (PublishChooseFragment) baseFragment;
            // Without this reset, flatMap would keep the current page when the text is unchanged,
            // and refresh would fetch the next page instead of page 1.
            chooseFragment.locationPage = 1;
            String editStr = chooseFragment.editText.getText().toString().trim();
            NetWorkHelper.getInstance().init(baseFragment.getContext()).initNetWatchdog(aBoolean -> {
                ((LocationSearchController) chooseFragment.searchController)
                        .search(editStr);
            });
        }
    }

    public static class LocationSearchController implements PublishChooseFragment.SearchController {

        private WeakReference<PublishChooseFragment> reference;
        /**
         * Raw type, so responses of Tip lists can be passed to onNext without a cast.
         */
        private PublishChooseActivity.ChooseTextWatcher watcher;

        public LocationSearchController(PublishChooseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
            watcher = new LocationTextWatcher(chooseFragment);
        }

        @Override
        public void preInput() {

        }

        @Override
        public void doSearch(EditText editText, boolean loadMore) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            chooseFragment.editText = editText;
            // The map runs once per fix. Removing the listener before adding it means repeated
            // doSearch calls leave a single textWatcher on the field. The current text is then
            // searched right away.
            initLocation().map(s -> {
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
                return editText.getText().toString();
            }).subscribe(this::search, Throwable::printStackTrace, () -> {

            });
        }

        /**
         * Every edit, even a single character, starts a full search with no debounce. Replies that
         * arrive out of date are dropped later by the last-search-word checks.
         */
        private TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        };

        /**
         * flatMap is called only for what it records, since it returns null: the keyword, and a
         * page reset when the word changed. Empty text gives a nearby search, anything else a
         * keyword search. A null mLocation makes either query get a new fix first.
         */
        public void search(String s) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            watcher.flatMap(s);
            if (TextUtils.isEmpty(s)) {
                queryLocationWithoutKeyword(chooseFragment.mLocation, watcher);
            } else {
                queryLocationWithKeyword(chooseFragment.mLocation, s, watcher);
            }
        }


        /**
         * Returns null when the fragment is gone. Otherwise it emits the fix converted into a
         * Location and stores it in the fragment's mLocation, or stores null when AMap reports an
         * error code.
         */
        private Observable<Location> initLocation() {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return null;
            }
            MapManager.getInstance().init(chooseFragment.getContext());
            return MapManager.getInstance().createAMapLocation(aMapLocationClient -> {
                try {
                    // Asks for one battery-saving fix, the latest one, with address fields (the
                    // Location copies them), mock locations allowed and the location cache off.
                    AMapLocationClientOption clientOption = new AMapLocationClientOption();
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                            .setOnceLocation(true)
                            .setOnceLocationLatest(true)
                            .setNeedAddress(true)
                            .setMockEnable(true)
                            .setLocationCacheEnable(false);
                    aMapLocationClient.setLocationOption(clientOption);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).map(aMapLocation -> {
                Location location = null;

                if (aMapLocation != null) {
                    try {
                        // Only error code 0 builds a Location; any other code is logged and leaves
                        // location null.
                        if (aMapLocation.getErrorCode() == 0) {
                            location = new Location();
                            location.setLatitude(aMapLocation.getLatitude());
                            location.setLongitude(aMapLocation.getLongitude());
                            location.setAddress(aMapLocation.getAddress());
                            location.setCountry(aMapLocation.getCountry());
                            location.setProvince(aMapLocation.getProvince());
                            location.setCity(aMapLocation.getCity());
                            location.setDistrict(aMapLocation.getDistrict());
                            location.setStreet(aMapLocation.getStreet());
                            location.setStreetNum(aMapLocation.getStreetNum());
                            location.setCityCode(aMapLocation.getCityCode());
                            location.setAdCode(aMapLocation.getAdCode());
                            location.setBuildingId(aMapLocation.getBuildingId());
                        } else {
                            LogUtils.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // mLocation is cleared, but whatever location was built before the
                        // exception, or null, is still returned.
                        chooseFragment.mLocation = null;
                        return location;
                    }
                }
                // Caching the fix lets later searches use Observable.just instead of locating
                // again.
                chooseFragment.mLocation = location;
                return location;
            });
        }

        /**
         * Nearby search: empty keyword and type, the fix's city code, a bound around the fix, and
         * page locationPage.
         */
        private void queryLocationWithoutKeyword(Location location, PublishChooseActivity.ChooseTextWatcher watcher) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            Observable<Location> locationObservable = null;
            if (location == null) {
                locationObservable = initLocation();
            } else {
                locationObservable = Observable.just(location);
            }
            locationObservable
                    .subscribe(location1 -> {

                        PoiSearch.Query query = new PoiSearch.Query("", "", location1.getCityCode());
                        query.setPageSize(PAGE_SIZE);

                        LogUtils.d(PublishChooseFragment.TAG, "搜索的页码：" + chooseFragment.locationPage);
                        // After page 1 returned 10 items, onNext has set locationPage to 2, so a
                        // load-more asks for page 2.
                        query.setPageNum(chooseFragment.locationPage);
                        LatLonPoint latLonPoint =
                                new LatLonPoint(location1.getLatitude(), location1.getLongitude());
                        MapManager.getInstance().poiBoundSearch(500, latLonPoint, query)
                                .map(poiResultEntity -> {
                                    // Each PoiItem becomes a Tip. The ad name goes to address and
                                    // the snippet to district, which onNext joins. A null result
                                    // yields an empty list, which onNext shows as no data on page
                                    // 1.
                                    ArrayList<Tip> tips = new ArrayList<>();
                                    if (poiResultEntity != null && poiResultEntity.getPoiResult() != null &&
                                            poiResultEntity.getPoiResult().getPois() != null) {
                                        List<PoiItem> poiItemList = poiResultEntity.getPoiResult().getPois();
                                        for (PoiItem item : poiItemList) {
                                            Tip tip = new Tip();
                                            tip.setID(item.getPoiId());
                                            tip.setAdcode(item.getAdCode());
                                            tip.setAddress(item.getAdName());
                                            tip.setDistrict(item.getSnippet());
                                            tip.setName(item.getTitle());
                                            tip.setPostion(item.getLatLonPoint());
                                            tip.setTypeCode(item.getTypeCode());
                                            tips.add(tip);
                                        }
                                    }
                                    return tips;
                                }).subscribe(tips -> {
                            BaseResponse<ArrayList<Tip>> response = new BaseResponse<>();
                            response.setData(tips);
                            // Delivered only while the last search word is empty, so a nearby
                            // reply that lands after the user has typed is dropped.
                            if (TextUtils.isEmpty(chooseFragment.getLastSearchWord())) {
                                watcher.onNext(response);
                            }
                            // The location client is stopped only after the results arrive (they reach
                            // the watcher while no keyword was typed since). On error it is left running.
                            MapManager.getInstance().stopLocation();
                        }, throwable -> onQueryError(chooseFragment, throwable));
                    }, throwable -> onQueryError(chooseFragment, throwable));

        }


        /**
         * A failed fix or search ends both indicators, as a finished page does.
         */
        private void onQueryError(PublishChooseFragment chooseFragment, Throwable throwable) {
            throwable.printStackTrace();
            chooseFragment.mViewBinding.publishChooseRefresh.finishRefresh(500);
            chooseFragment.mViewBinding.publishChooseRefresh.finishLoadMore(500);
        }

        /**
         * Keyword search within the fix's city code, with paging as in the nearby search; unlike
         * that search, it is not bounded around the point.
         */
        private void queryLocationWithKeyword(Location location, String query, PublishChooseActivity.ChooseTextWatcher watcher) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            Observable<Location> locationObservable = null;
            if (location == null) {
                locationObservable = initLocation();
            } else {
                locationObservable = Observable.just(location);
            }
            locationObservable
                    .subscribe(location1 -> {
                        PoiSearch.Query query1 = new PoiSearch.Query(query, "", location1.getCityCode());
                        query1.setPageSize(PAGE_SIZE);

                        LogUtils.d(PublishChooseFragment.TAG, "搜索的页码：" + chooseFragment.locationPage);
                        query1.setPageNum(chooseFragment.locationPage);

                        LatLonPoint latLonPoint =
                                new LatLonPoint(location1.getLatitude(), location1.getLongitude());
                        MapManager.getInstance().poiSearch(query1)
                                .map(poiResultEntity -> {
                                    ArrayList<Tip> tips = new ArrayList<>();
                                    if (poiResultEntity != null && poiResultEntity.getPoiResult() != null &&
                                            poiResultEntity.getPoiResult().getPois() != null) {
                                        List<PoiItem> poiItemList = poiResultEntity.getPoiResult().getPois();
                                        for (PoiItem item : poiItemList) {
                                            Tip tip = new Tip();
                                            tip.setID(item.getPoiId());
                                            tip.setAdcode(item.getAdCode());
                                            tip.setAddress(item.getAdName());
                                            // Java string concatenation writes a null part as
                                            // "null", so the snippet is used only when all three
                                            // parts are empty strings.
                                            String district = item.getProvinceName() + item.getCityName() + item.getDirection();
                                            if (TextUtils.isEmpty(district)) {
                                                district = item.getSnippet();
                                            }
                                            tip.setDistrict(district);
                                            tip.setName(item.getTitle());
                                            tip.setPostion(item.getLatLonPoint());
                                            tip.setTypeCode(item.getTypeCode());
                                            tips.add(tip);
                                        }
                                    }
                                    return tips;
                                }).subscribe(tips -> {
                            BaseResponse<ArrayList<Tip>> response = new BaseResponse<>();
                            response.setData(tips);
                            // Only a reply for the word last searched is shown. Example: typing
                            // "ca" then "caf" quickly, a late "ca" reply fails this check and is
                            // dropped.
                            if (TextUtils.equals(chooseFragment.getLastSearchWord(), query)) {
                                watcher.onNext(response);
                            }
                            // The location client is stopped once results arrive, whether or not
                            // they were delivered.
                            MapManager.getInstance().stopLocation();
                        }, throwable -> onQueryError(chooseFragment, throwable));
                    }, throwable -> onQueryError(chooseFragment, throwable));
        }


    }

    public static class LocationTextWatcher implements PublishChooseActivity.ChooseTextWatcher<Tip> {

        private WeakReference<PublishChooseFragment> reference;
        /**
         * The word of the latest request, given to the adapter with page-1 results.
         */
        private String keyword;

        public LocationTextWatcher(PublishChooseFragment chooseFragment) {
            reference = new WeakReference<>(chooseFragment);
        }

        @Override
        public ObservableSource<BaseResponse<ArrayList<Tip>>> flatMap(CharSequence s) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return null;
            }
            LogUtils.d(PublishChooseFragment.TAG, "当前页码: " + chooseFragment.locationPage);
            // TextUtils.equals compares text content. A new word restarts at page 1, while refresh
            // and load-more with the same word keep the current page.
            if (!TextUtils.equals(chooseFragment.getLastSearchWord(), s)) {
                chooseFragment.locationPage = 1;
                LogUtils.d(PublishChooseFragment.TAG, "重置页码: " + chooseFragment.locationPage);
            }
            keyword = s.toString();
            chooseFragment.setLastSearchWord(keyword);
            // Always null; the query itself is run by LocationSearchController, so nothing should
            // subscribe to this value.
            return null;
        }

        @Override
        public void onNext(BaseResponse<ArrayList<Tip>> circleBaseResponse) {
            PublishChooseFragment chooseFragment = reference.get();
            if (chooseFragment == null) {
                return;
            }
            ArrayList<Tip> tips = circleBaseResponse.getData();
            ChooseLocationAdapter adapter = (ChooseLocationAdapter) chooseFragment.mViewBinding.publishChooseRecycler.getAdapter();
            // Cleared first so the marker reflects only this page.
            adapter.setShowNoMore(false);
            // Example: 7 tips on page 1 replace the list, and 7 < PAGE_SIZE shows the no-more
            // marker; locationPage becomes 2. No tips on page 1 shows the empty-state views and
            // keeps the page at 1.
            if (chooseFragment.locationPage == 1) {
                if (tips != null && tips.size() > 0) {
                    chooseFragment.mViewBinding.publishChooseNoData.setVisibility(View.GONE);
                    chooseFragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.GONE);
                    chooseFragment.mViewBinding.publishChooseRefresh.setVisibility(View.VISIBLE);
                    ArrayList<Location> locations = new ArrayList<>();
                    for (Tip item : tips) {
                        Location location = new Location();
                        location.setBuildingName(item.getName());
                        // Joins the district and address that the queries filled in for each Tip.
                        location.setAddress(item.getDistrict() + item.getAddress());
                        location.setLatitude(item.getPoint().getLatitude());
                        location.setLongitude(item.getPoint().getLongitude());
                        locations.add(location);
                    }
                    if (tips.size() < PAGE_SIZE) {
                        adapter.setShowNoMore(true);
                    }
                    adapter.setDataList(keyword, locations);
                    adapter.notifyDataSetChanged();
                    chooseFragment.locationPage++;
                    LogUtils.d(PublishChooseFragment.TAG, "if结果处理完成，页码+1=" + chooseFragment.locationPage);
                } else {
                    chooseFragment.mViewBinding.publishChooseNoData.setVisibility(View.VISIBLE);
                    chooseFragment.mViewBinding.publishChooseNoDataDesc.setVisibility(View.VISIBLE);
                    chooseFragment.mViewBinding.publishChooseRefresh.setVisibility(View.GONE);
                }
            } else {
                // Later pages: 10 tips on page 2 are appended and move locationPage to 3. 0 tips
                // on page 3 show the no-more marker and leave locationPage at 3, so the next
                // load-more asks for page 3 again.
                if (tips != null) {
                    if (tips.size() < PAGE_SIZE) {
                        adapter.setShowNoMore(true);
                    }
                    if (tips.size() > 0) {
                        ArrayList<Location> locations = new ArrayList<>();
                        for (Tip item : tips) {
                            Location location = new Location();
                            location.setBuildingName(item.getName());
                            location.setAddress(item.getDistrict() + item.getAddress());
                            location.setLatitude(item.getPoint().getLatitude());
                            location.setLongitude(item.getPoint().getLongitude());
                            locations.add(location);
                        }
                        adapter.addAll(locations);
                        chooseFragment.locationPage++;
                        LogUtils.d(PublishChooseFragment.TAG, "else结果处理完成，页码+1=" + chooseFragment.locationPage);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            // Finishes whichever indicator is running, 500 ms later, in every branch.
            chooseFragment.mViewBinding.publishChooseRefresh.finishRefresh(500);
            chooseFragment.mViewBinding.publishChooseRefresh.finishLoadMore(500);
        }
    }
}
