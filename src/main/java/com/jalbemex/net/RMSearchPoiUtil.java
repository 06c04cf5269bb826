/*
 * Searches a building's POIs by keyword and reports an RMPOIExts page to an
 * OnSearchPOIExtListener. Callers chain the setters, each returning this, and then call searchPoi.
 * RMAsyncTask runs a callback whose onCallBackStart queries search_keywords and turns each poilist
 * item into a POIExt, and whose onCallBackFinish passes the result to the listener if one is set.
 * Every field is read when the callback runs, not when searchPoi is called.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.POIExt;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.model.RMPOIExts;
import com.jalbemex.net.ifs.OnSearchPOIExtListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关键字搜索建筑内的 POI。floor 为空时搜索整栋建筑
 */
public class RMSearchPoiUtil {

    private String apiKey;
    private String buildid;
    private String floor;
    private String keywords;
    private int pageindex = 1;
    /**
     * pageindex starts at 1 and pagesize at 10, and both go out as decimal strings.
     */
    private int pagesize = 10;
    private OnSearchPOIExtListener listener;

    public RMSearchPoiUtil(String key) {
        this.apiKey = key;
    }

    public RMSearchPoiUtil setBuildid(String buildid) {
        this.buildid = buildid;
        return this;
    }

    public RMSearchPoiUtil setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public RMSearchPoiUtil setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public RMSearchPoiUtil setPageindex(int pageindex) {
        this.pageindex = pageindex;
        return this;
    }

    public RMSearchPoiUtil setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    public RMSearchPoiUtil setOnSearchPOIExtListener(OnSearchPOIExtListener listener) {
        this.listener = listener;
        return this;
    }

    public void searchPoi() {
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMPOIExts pois = new RMPOIExts();
                pois.setInterfaceName("RMSearchPoiUtil.searchPoi");
                try {
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/search_keywords",
                            new String[]{"key", "buildid", "floor", "keywords", "pageindex", "pagesize"},
                            new String[]{apiKey, buildid, floor, keywords, "" + pageindex, "" + pagesize});
                    // No reply or "net_error" returns the result with only its interface name set,
                    // and no error code or message from this code.
                    if (response == null || "net_error".equals(response)) {
                        return pois;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    // A non-integer error_code throws NumberFormatException, which is caught
                    // below, leaving no error message and no list.
                    pois.setError_code(Integer.parseInt(result.getString("error_code")));
                    pois.setError_msg(result.getString("error_msg"));
                    if (pois.getError_code() == 0) {
                        List<POIExt> list = new ArrayList<POIExt>();
                        JSONArray arr = object.optJSONArray("poilist");
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item = arr.getJSONObject(i);
                                // buildid, floor, poi_no, name, x and y are required, and the
                                // numbers must parse; classid is optional and becomes an empty
                                // string when absent.
                                POIExt poi = new POIExt(item.getString("buildid"), item.getString("floor"),
                                        Integer.parseInt(item.getString("poi_no")), item.getString("name"),
                                        Float.parseFloat(item.getString("x")), Float.parseFloat(item.getString("y")),
                                        0, item.optString("classid"));
                                // The extra descriptive fields are all optional and default to
                                // empty strings, so a missing logo or store_id never drops the
                                // item.
                                poi.setBuildName(item.optString("build_name"));
                                poi.setCategroyName(item.optString("classname"));
                                poi.setName_en(item.optString("name_en"));
                                poi.setDesc(item.optString("desc"));
                                poi.setLogoImage(item.optString("logo"));
                                poi.setStoreId(item.optString("store_id"));
                                list.add(poi);
                            }
                        }
                        pois.setPoilist(list);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                return pois;
            }

            @Override
            public void onCallBackFinish(Object result) {
                if (listener != null) {
                    listener.onSearchPOI((RMPOIExts) result);
                }
            }
        }).run();
    }
}
