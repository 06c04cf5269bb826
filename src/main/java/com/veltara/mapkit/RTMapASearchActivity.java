/*
 * Lets the user find points of interest in one building and hands the choice back to the caller
 * through setResult. onCreate requires buildId and floor extras, fills two category grids from a
 * cached string, then refreshes them over the network. Typing runs a keyword search shown in the
 * list. A tap in the first grid searches that category on the floor and returns every hit as
 * "pois". A tap in the hot grid locks the search box and lists hits in place. Picking a listed POI
 * stores its name in a per-building history shown as chips, then returns it.
 */
package com.veltara.mapkit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.mapkit.adapter.SearchAdapter;
import com.veltara.mapkit.adapter.SearchPoiAdapter;
import com.veltara.mapkit.model.IconBean;
import com.veltara.mapkit.model.PoiArray;
import com.veltara.mapkit.model.PoiBean;
import com.veltara.mapkit.utils.FloorUtil;
import com.veltara.mapkit.utils.SPUtil;
import com.veltara.mapkit.utils.ScreenUtil;
import com.veltara.mapkit.utils.TipsToast;
import com.veltara.mapkit.view.ClearEditText;
import com.veltara.mapkit.view.FluidLayout;
import com.veltara.mapkit.view.OnClearTextListener;
import com.veltara.mapkit.view.OnSearchPoiListener;
import com.veltara.mapkit.view.OnSelPoiListener;
import com.veltara.mapkit.view.OnSelectPoiListener;
import com.veltara.mapkit.view.OnTextClearListener;
import com.jalbemex.common.model.BuinessClass;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.POIExt;
import com.jalbemex.common.utils.RMConfig;
import com.jalbemex.core.model.RMBusinessClasses;
import com.jalbemex.core.model.RMPOIExts;
import com.jalbemex.core.model.RMPOIs;
import com.jalbemex.net.RMBusinessClassesUtil;
import com.jalbemex.net.RMSearchCatePoiUtil;
import com.jalbemex.net.RMSearchPoiUtil;
import com.jalbemex.net.ifs.OnBusinessClassesFetchedListener;
import com.jalbemex.net.ifs.OnSearchPOIExtListener;

import java.util.ArrayList;
import java.util.List;

public class RTMapASearchActivity extends AppCompatActivity implements View.OnClickListener, OnSelectPoiListener, OnSelPoiListener {

    private TextView tvNoHistory;
    private LinearLayout llHaveHistory;
    private FluidLayout flHistory;
    private TextView tvHistroryClear;
    private ClearEditText esearch;
    private TextView tvCencle;


    private String buildId;
    private String floor;
    private RecyclerView listView;
    private SearchAdapter adapter;
    private List<PoiBean> pois;
    private String key;
    private SearchPoiAdapter mSearchAdapter;
    private SearchPoiAdapter mHotSearchPoiAdapter;
    private RecyclerView rvAll;
    private RecyclerView rvHot;
    private RelativeLayout rlLoading;
    private TextView tvLoading;
    /**
     * Padding in pixels for history chips, converted from 8 dp in onCreate.
     */
    private int mPadd;
    /**
     * History string last read from SPUtil; savaHistory appends to it, so it is re-read there
     * first.
     */
    private String mSp;
    /**
     * Name of the last tapped hot category, passed to adapter.update with its results.
     */
    private String hotKey = "";
    private View hotcat;
    /**
     * False while a hot category is shown: text changes then skip keyword search, and
     * searchByCategoryNoF lists results instead of finishing. The clear button sets it back to
     * true.
     */
    private boolean isSearch = true;
    /**
     * Type-0 categories for the rvAll grid; mHotList holds every other type for rvHot.
     */
    private List<IconBean> mGongList = new ArrayList<>();
    private List<IconBean> mHotList = new ArrayList<>();
    private List<PoiBean> mPoiBeanList;
    private String hotdata = "";

    private void readHistory() {
        // History is one comma-joined string per building, keyed by buildId.
        mSp = (String) SPUtil.get(this, buildId, "");
        if (TextUtils.isEmpty(mSp)) {
            history(View.VISIBLE, View.GONE);
        } else {
            // Stored text always ends with a comma, and split drops the trailing empty piece:
            // "Cafe,Gate 3," gives two chips.
            String[] split = mSp.split(",");
            // Needed because onResume and the clear action call this again; without it chips would
            // pile up.
            flHistory.removeAllViews();
            for (int i = 0; i < split.length; i++) {
                final String poi = split[i];
                TextView view = new TextView(this);
                view.setBackgroundResource(R.drawable.mapkit_shape_rect_history);
                view.setGravity(Gravity.CENTER);
                view.setPadding(mPadd, mPadd, mPadd, mPadd);
                view.setText(poi);
                view.setTextColor(getResources().getColor(R.color.text_color));
                // Tapping a chip only fills the search box; it neither saves history nor returns a
                // result.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != esearch) {
                            esearch.setText(poi);
                        }
                    }
                });

                FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, unlike mPadd.
                params.setMargins(12, 8, 12, 8);
                flHistory.addView(view, params);

            }
            history(View.GONE, View.VISIBLE);
        }
    }

    private void savaHistory(String name) {
        // Appends the name only if no stored entry equals it exactly: history "Cafe," plus "Gate
        // 3" becomes "Cafe,Gate 3,", while saving "Cafe" again leaves it unchanged.
        boolean had = false;
        mSp = (String) SPUtil.get(this, buildId, "");
        if (!TextUtils.isEmpty(mSp)) {
            String[] split = mSp.split(",");
            for (int i = 0; i < split.length; i++) {
                if (name.equals(split[i])) {
                    had = true;
                }
            }
        }
        if (!had) {
            SPUtil.put(this, buildId, mSp + name + ",");
        }
    }

    /**
     * The first argument sets the no-history text and the second the chip container; callers pass
     * opposite values.
     */
    private void history(int nohis, int haveg) {
        if (null != tvNoHistory) {
            tvNoHistory.setVisibility(nohis);
        }
        if (null != llHaveHistory) {
            llHaveHistory.setVisibility(haveg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapkit_a_search_lay);
        buildId = getIntent().getStringExtra("buildId");
        floor = getIntent().getStringExtra("floor");
        // Without both extras the screen cannot search, so it returns RESULT_CANCELED; the return
        // skips all setup.
        if (TextUtils.isEmpty(buildId) || TextUtils.isEmpty(floor)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mPadd = ScreenUtil.dp2px(this, 8F);
        pois = new ArrayList<>();
        // API key read from manifest meta-data; every network call below uses it.
        key = RMConfig.getMetaData(this, "RTMAP_KEY");
        // Must run before the cache fill, which calls setData on adapters created here.
        initView();
        // 先用缓存的分类数据填充，再从网络刷新
        String cached = (String) SPUtil.get(this, "hot-data", "");
        if (!TextUtils.isEmpty(cached)) {
            mGongList.clear();
            mHotList.clear();
            // Cache entries are joined by "┇", and each is parsed with BuinessClass.fromJson from
            // the toString text that fetchData stores.
            String[] split = cached.split("┇");
            for (int i = 0; i < split.length; i++) {
                BuinessClass buinessClass = BuinessClass.fromJson(split[i]);
                // Type 0 goes to the rvAll grid, any other type to the hot grid.
                if (buinessClass.getType() == 0) {
                    mGongList.add(new IconBean(buinessClass.getImage(), buinessClass.getName(), buinessClass.getIds()));
                } else {
                    mHotList.add(new IconBean(buinessClass.getImage(), buinessClass.getName(), buinessClass.getIds()));
                }
            }
            mSearchAdapter.setData(mGongList);
            mHotSearchPoiAdapter.setData(mHotList);
        }

        // Runs even after a cache hit, so the grids may be redrawn when the response arrives.
        fetchData();

    }

    private void showLoading(String loadingTips) {
        if (null != rlLoading) {
            rlLoading.setVisibility(View.VISIBLE);
        }
        if (null != tvLoading) {
            // Concatenating with "" shows a null tip as the text "null" rather than failing.
            tvLoading.setText("" + loadingTips);
        }
    }

    private void updateTips(String loadingTips) {
        if (null != tvLoading) {
            tvLoading.setText("" + loadingTips);
        }
    }

    private void dismissLoading() {
        if (null != rlLoading) {
            rlLoading.setVisibility(View.GONE);
        }
        if (null != tvLoading) {
            tvLoading.setText("");
        }
    }


    private void fetchData() {
        // Asynchronous; on a non-zero error code or a null list the callback changes nothing, so
        // the cached grids stay.
        RMBusinessClassesUtil.fetch(key, buildId, new OnBusinessClassesFetchedListener() {
            @Override
            public void onBusinessClassesFetched(RMBusinessClasses rmBusinessClasses) {
                if (rmBusinessClasses.getError_code() == 0) {
                    List<BuinessClass> buinessClasses = rmBusinessClasses.getBuinessClasses();
                    if (buinessClasses != null) {
                        mGongList.clear();
                        mHotList.clear();
                        String data = "";
                        for (int i = 0; i < buinessClasses.size(); i++) {
                            BuinessClass buinessClass = buinessClasses.get(i);
                            // The separator goes only between entries, so three classes give
                            // "a┇b┇c" with no trailing mark.
                            data += buinessClass.toString() + (i < (buinessClasses.size() - 1) ? "┇" : "");
                            if (buinessClass.getType() == 0) {
                                mGongList.add(new IconBean(buinessClass.getImage(), buinessClass.getName(), buinessClass.getIds()));
                            } else {
                                mHotList.add(new IconBean(buinessClass.getImage(), buinessClass.getName(), buinessClass.getIds()));
                            }
                        }
                        // Saved so the next onCreate can show the grids before the network
                        // answers.
                        SPUtil.put(RTMapASearchActivity.this, "hot-data", data);
                        mSearchAdapter.setData(mGongList);
                        mHotSearchPoiAdapter.setData(mHotList);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the chips each time the screen returns to the foreground.
        readHistory();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initView() {
        rvAll = findViewById(R.id.rv_all);
        rvHot = findViewById(R.id.rv_hot);
        tvNoHistory = findViewById(R.id.tv_no_history);
        llHaveHistory = findViewById(R.id.ll_have_history);
        flHistory = findViewById(R.id.fl_history);
        tvHistroryClear = findViewById(R.id.tv_histrory_clear);
        hotcat = findViewById(R.id.hotcat);
        esearch = findViewById(R.id.esearch);
        tvCencle = findViewById(R.id.tv_cencle);
        rlLoading = findViewById(R.id.rl_loading);
        tvLoading = findViewById(R.id.v_loading);

        tvCencle.setOnClickListener(this);
        tvHistroryClear.setOnClickListener(this);
        esearch.setHint(getString(R.string.lib_mapkit_search_hint));

        esearch.setEtListener(new OnClearTextListener() {

            @Override
            public void onTextChanged(String key, int start, int before) {
                // Emptying the box brings back the category panel; otherwise each change starts a
                // new keyword request unless a hot category has locked the box.
                if (TextUtils.isEmpty(key)) {
                    showHot();
                } else {
                    if (isSearch) {
                        searchByWordNoF(key);
                    }
                }
            }

            @Override
            public void before(String key, int start, int before, int count) {

            }

            @Override
            public void after(Editable editable) {

            }
        });

        esearch.setClearListener(new OnTextClearListener() {
            @Override
            public void clear() {
                // Leaves hot-category mode so that typing searches again.
                isSearch = true;
                esearch.setEnable(true);
            }
        });


        listView = findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this);
        // The activity serves as both item-selection listeners, whose callbacks are onclick and
        // onItemSelected below.
        adapter.setListener(this, this);
        listView.setAdapter(adapter);

        mSearchAdapter = new SearchPoiAdapter(this);
        // Five icons per row; the hot grid uses the same.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvAll.setLayoutManager(gridLayoutManager);
        rvAll.setAdapter(mSearchAdapter);
        mSearchAdapter.setPoiSearch(new OnSearchPoiListener() {
            @Override
            public void onclick(IconBean iconBean) {
                // Searches on the current floor and finishes with the results.
                searchByCategory(iconBean);
            }
        });
        mHotSearchPoiAdapter = new SearchPoiAdapter(this);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 5);
        rvHot.setLayoutManager(gridLayoutManager2);
        rvHot.setAdapter(mHotSearchPoiAdapter);
        mHotSearchPoiAdapter.setPoiSearch(new OnSearchPoiListener() {
            @Override
            public void onclick(IconBean iconBean) {
                hotKey = iconBean.getName();
                // Cleared before setText so that, if the box reports the new text through
                // onTextChanged, no keyword search starts.
                isSearch = false;
                if (null != esearch) {
                    esearch.setText(hotKey);
                    esearch.setEnable(false);
                }
                searchByCategoryNoF(iconBean);
            }
        });


    }

    private void showHot() {
        // Empties the list the adapter was given and shows the category panel again.
        pois.clear();
        adapter.update("", pois);
        if (null != hotcat) {
            hotcat.setVisibility(View.VISIBLE);
        }

    }

    public void searchByCategory(IconBean iconBean) {
        if (iconBean == null) {
            return;
        }
        showLoading(getString(R.string.lib_mapkit_search));
        // Copies the category ids into a list for setClassid; an icon with no ids sends an empty
        // list.
        ArrayList<String> classList = new ArrayList<>();
        String[] categorys = iconBean.getCategory();
        for (int i = 0; i < iconBean.getCategory().length; i++) {
            classList.add(categorys[i]);
        }
        // Limited to buildId and floor; on success every hit goes back as a PoiArray under "pois"
        // and the screen closes.
        new RMSearchCatePoiUtil(key).setBuildid(buildId).setFloor(floor).setClassid(classList).setOnSearchPoiListener(new com.jalbemex.net.ifs.OnSearchPoiListener() {
            @Override
            public void onSearchPoi(RMPOIs rmPOIs) {
                dismissLoading();
                if (rmPOIs.getError_code() == 0) {
                    List<POI> pois = rmPOIs.getPoilist();
                    if ((pois != null && pois.size() > 0)) {
                        Intent intent = new Intent();
                        intent.putExtra("pois", new PoiArray(pois));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // With no hits the screen stays open with the categories and an
                        // empty-result tip; a non-zero error code shows the error tip instead.
                        showHot();
                        TipsToast.showTips(RTMapASearchActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_empty);
                    }
                } else {
                    showHot();
                    TipsToast.showTips(RTMapASearchActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_error);
                }
            }
        }).searchPoi();
    }

    public void searchByCategoryNoF(final IconBean iconBean) {
        if (iconBean == null) {
            return;
        }
        showLoading(getString(R.string.lib_mapkit_search));
        ArrayList<String> classList = new ArrayList<>();
        String[] categorys = iconBean.getCategory();
        for (int i = 0; i < iconBean.getCategory().length; i++) {
            classList.add(categorys[i]);
        }
        // Unlike searchByCategory, no floor is set, so the whole building is searched, and the
        // category name is passed as the tag.
        new RMSearchCatePoiUtil(key).setBuildid(buildId).setClassid(classList).setTag(iconBean.getName()).setOnSearchPoiListener(new com.jalbemex.net.ifs.OnSearchPoiListener() {
            @Override
            public void onSearchPoi(RMPOIs rmPOIs) {
                dismissLoading();
                if (rmPOIs.getError_code() == 0) {
                    List<POI> pois = rmPOIs.getPoilist();
                    if ((pois != null && pois.size() > 0)) {
                        // The hot grid sets isSearch false before calling, so results normally
                        // list in place; if the user pressed clear before the reply, isSearch is
                        // true again and the hits are returned as in searchByCategory.
                        if (isSearch) {
                            Intent intent = new Intent();
                            intent.putExtra("pois", new PoiArray(pois));
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (null != hotcat) {
                                hotcat.setVisibility(View.GONE);
                            }
                            List<PoiBean> data = new ArrayList<>();
                            for (int i = 0; i < pois.size(); i++) {
                                data.add(new PoiBean(pois.get(i), 1));
                            }
                            // Hits are wrapped as PoiBean type 1 and passed through
                            // FloorUtil.getHotList; the result is kept in mPoiBeanList.
                            mPoiBeanList = FloorUtil.getHotList(data);
                            adapter.update(hotKey, mPoiBeanList);
                        }
                    } else {
                        showHot();
                        // Empty results use the warning icon here, not the error icon used by
                        // searchByCategory.
                        TipsToast.showTips(RTMapASearchActivity.this, R.drawable.mapkit_ic_tips_warning, R.string.lib_mapkit_fetch_empty);
                    }
                } else {
                    showHot();
                    TipsToast.showTips(RTMapASearchActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_error);
                }
            }
        }).searchPoi();
    }


    private void searchByWordNoF(final String key) {
        showLoading(getString(R.string.lib_mapkit_search));
        // The parameter key is the typed text and shadows the field; this.key is the API key.
        RMSearchPoiUtil rmSearchPoiUtil = new RMSearchPoiUtil(this.key);
        rmSearchPoiUtil.setBuildid(buildId).setKeywords(key).setOnSearchPOIExtListener(new OnSearchPOIExtListener() {
            @Override
            public void onSearchPOI(RMPOIExts rmpoiExts) {
                dismissLoading();
                // A null response only hides the loading view.
                if (rmpoiExts != null) {
                    if (rmpoiExts.getError_code() == 0) {
                        List<POIExt> pois = rmpoiExts.getPoilist();
                        if ((pois != null && pois.size() > 0)) {
                            if (null != hotcat) {
                                hotcat.setVisibility(View.GONE);
                            }
                            // Refills the field list in place rather than replacing it, since
                            // showHot also clears and passes this same list.
                            RTMapASearchActivity.this.pois.clear();
                            for (int i = 0; i < pois.size(); i++) {
                                // Keyword hits are wrapped as type 3.
                                RTMapASearchActivity.this.pois.add(new PoiBean(pois.get(i), 3));
                            }
                            adapter.update(key, RTMapASearchActivity.this.pois);
                        } else {
                            // No hits shows the categories again, without a tip.
                            showHot();
                        }
                    } else {
                        showHot();
                        TipsToast.showTips(RTMapASearchActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_error);
                    }
                }
            }
        }).searchPoi();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cencle) {//取消
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.tv_histrory_clear) {//清除历史
            // Writes an empty string for this building, which readHistory then shows as no
            // history.
            SPUtil.put(this, buildId, "");
            readHistory();
        }
    }

    @Override
    public void onclick(POI poi) {
        // Any exception, such as one from a null poi, is swallowed and the screen stays open.
        try {
            // History is saved before the result is set, so the name appears next time for this
            // building.
            savaHistory(poi.getName());
            readHistory();
            Intent intent = new Intent();
            // Returned under "endpoi"; onItemSelected returns the same kind of object under "poi",
            // so the caller can tell the two paths apart.
            intent.putExtra("endpoi", poi);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void onItemSelected(POI poi) {
        try {
            savaHistory(poi.getName());
            readHistory();
            Intent intent = new Intent();
            intent.putExtra("poi", poi);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {

        }
    }

}
