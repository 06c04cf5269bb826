/*
 * Lets the user pick a route endpoint inside one building by keyword search or by one of two
 * shortcut rows, then finishes with a result for the caller. Each text change calls search, which
 * either clears the list or starts an asynchronous POI query whose callback fills the adapter. A
 * sequence counter drops callbacks from superseded queries. Tapping a list item, a shortcut row or
 * cancel each sets the result and finishes at once.
 */
package com.veltara.mapkit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.POIExt;
import com.jalbemex.common.utils.RMConfig;
import com.jalbemex.core.model.RMPOIExts;
import com.jalbemex.net.RMSearchPoiUtil;
import com.jalbemex.net.ifs.OnSearchPOIExtListener;
import com.veltara.mapkit.adapter.SelectPoiAdapter;
import com.veltara.mapkit.utils.TipsToast;
import com.veltara.mapkit.view.ClearEditText;
import com.veltara.mapkit.view.OnClearTextListener;
import com.veltara.mapkit.view.OnSelectPoiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择路线的起点或终点（selectmode 300 为起点，301 为终点）。返回 RESULT_OK 时带以下之一：
 * 搜索结果中选中的 POI（"selectpoi"），使用我的位置（"mypoi" 为 302），或到地图上点选（"action" 为 "show_map"）
 */
public class RTMapSelectPoiActivity extends AppCompatActivity implements View.OnClickListener {

    private String buildId;
    private int mode;
    private String key;
    private ClearEditText esearch;
    private RelativeLayout rlLoading;
    private TextView tvLoading;
    private SelectPoiAdapter adapter;
    /** 每次输入递增，只显示最后一次搜索的结果 */
    private int searchSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapkit_a_select_poi_lay);
        buildId = getIntent().getStringExtra("buildId");
        // A missing selectmode is treated as 300, which also selects the start-point hint below.
        mode = getIntent().getIntExtra("selectmode", 300);
        // Without a building ID no search can be scoped, so the activity returns cancelled before
        // any listener is set.
        if (TextUtils.isEmpty(buildId)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Every search below uses this key, read through RMConfig from the RTMAP_KEY entry.
        key = RMConfig.getMetaData(this, "RTMAP_KEY");

        esearch = findViewById(R.id.esearch);
        esearch.setHint(getString(mode == 300 ? R.string.lib_mapkit_search_start_hint : R.string.lib_mapkit_search_end_hint));
        rlLoading = findViewById(R.id.rl_loading);
        tvLoading = findViewById(R.id.v_loading);
        findViewById(R.id.tv_cencle).setOnClickListener(this);
        findViewById(R.id.ll_my_location).setOnClickListener(this);
        findViewById(R.id.ll_pick_on_map).setOnClickListener(this);

        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectPoiAdapter(this);
        adapter.setPoiSelect(new OnSelectPoiListener() {
            @Override
            public void onclick(POI poi) {
                // Returns the tapped POI as the result and closes the screen.
                Intent intent = new Intent();
                intent.putExtra("selectpoi", poi);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        list.setAdapter(adapter);

        esearch.setEtListener(new OnClearTextListener() {
            @Override
            public void onTextChanged(String key, int start, int before) {
                // Whitespace-only input trims to empty, which clears the list instead of
                // searching.
                search(key.trim());
            }

            @Override
            public void before(String key, int start, int before, int count) {
            }

            @Override
            public void after(Editable editable) {
            }
        });
    }

    private void search(final String keyword) {
        // The counter is incremented before the empty check, so clearing the box also invalidates
        // any query still in flight. For example, typing "a", then "ab", then clearing gives seq
        // 1, 2 and 3, and late callbacks carrying 1 or 2 are ignored.
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(keyword)) {
            dismissLoading();
            // Resets the adapter to an empty keyword and an empty list.
            adapter.setData("", mode, new ArrayList<POI>());
            return;
        }
        showLoading(getString(R.string.lib_mapkit_search));
        new RMSearchPoiUtil(key).setBuildid(buildId).setKeywords(keyword).setOnSearchPOIExtListener(new OnSearchPOIExtListener() {
            @Override
            public void onSearchPOI(RMPOIExts response) {
                // Stale results, and results that arrive after finish, are dropped without
                // touching the loading view. The newer search owns that view.
                if (seq != searchSeq || isFinishing()) {
                    return;
                }
                dismissLoading();
                // Any non-zero error code shows an error toast and leaves the previous list on
                // screen unchanged.
                if (response.getError_code() != 0) {
                    TipsToast.showTips(RTMapSelectPoiActivity.this, R.drawable.mapkit_ic_tips_error, R.string.lib_mapkit_fetch_error);
                    return;
                }
                List<POI> pois = new ArrayList<POI>();
                // A null poilist yields an empty list, so the adapter is still refreshed with the
                // new keyword.
                if (response.getPoilist() != null) {
                    // Copies each POIExt into a new List<POI> for setData.
                    for (POIExt poi : response.getPoilist()) {
                        pois.add(poi);
                    }
                }
                adapter.setData(keyword, mode, pois);
            }
        }).searchPoi();
    }

    private void showLoading(String message) {
        rlLoading.setVisibility(View.VISIBLE);
        tvLoading.setText(message);
    }

    private void dismissLoading() {
        rlLoading.setVisibility(View.GONE);
        tvLoading.setText("");
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in onCreate reach this method; any other ID does
        // nothing.
        int id = v.getId();
        if (id == R.id.tv_cencle) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.ll_my_location) {
            Intent intent = new Intent();
            // My-location is signalled by the mypoi extra alone, with no POI attached.
            intent.putExtra("mypoi", 302);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.ll_pick_on_map) {
            Intent intent = new Intent();
            intent.putExtra("action", "show_map");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
