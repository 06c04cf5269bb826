/*
 * Searches a building's POIs by category ids and reports an RMPOIs page to an OnSearchPoiListener.
 * A caller configures the request with the chained setters, each of which returns this, and then
 * calls searchPoi. searchPoi joins the category ids and starts an RMAsyncTask whose callback sends
 * the request, parses poilist and passes the result to the listener. No setter is checked, so an
 * unset buildid, floor or tag reaches connInfo as null.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.model.RMPOIs;
import com.jalbemex.net.ifs.OnSearchPoiListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类搜索建筑内的 POI。floor 为空时搜索整栋建筑；tag 为这次搜索的标签（如分类名），随请求发送
 */
public class RMSearchCatePoiUtil {

    private String apiKey;
    private String buildid;
    private String floor;
    /**
     * Starts as an empty list; setClassid may replace it with null, which searchPoi treats like no
     * ids.
     */
    private ArrayList<String> classid = new ArrayList<String>();
    private String tag;
    /**
     * Paging defaults to pageindex 1 with 100 results per page, and both are sent as decimal
     * strings.
     */
    private int pageindex = 1;
    private int pagesize = 100;
    private OnSearchPoiListener listener;

    public RMSearchCatePoiUtil(String key) {
        this.apiKey = key;
    }

    public RMSearchCatePoiUtil setBuildid(String buildid) {
        this.buildid = buildid;
        return this;
    }

    public RMSearchCatePoiUtil setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public RMSearchCatePoiUtil setClassid(ArrayList<String> classid) {
        // The list is kept by reference, so edits the caller makes before calling searchPoi are
        // included in the request.
        this.classid = classid;
        return this;
    }

    public RMSearchCatePoiUtil setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RMSearchCatePoiUtil setPageindex(int pageindex) {
        this.pageindex = pageindex;
        return this;
    }

    public RMSearchCatePoiUtil setPagesize(int pagesize) {
        this.pagesize = pagesize;
        return this;
    }

    public RMSearchCatePoiUtil setOnSearchPoiListener(OnSearchPoiListener listener) {
        this.listener = listener;
        return this;
    }

    public void searchPoi() {
        // Ids are joined with commas when searchPoi is called, e.g. ["12","7"] becomes "12,7"; the
        // other fields are read later, when the callback runs.
        StringBuilder ids = new StringBuilder();
        if (classid != null) {
            for (String id : classid) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(id);
            }
        }
        final String classids = ids.toString();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMPOIs pois = new RMPOIs();
                // The result carries this method's name even when the request fails.
                pois.setInterfaceName("RMSearchCatePoiUtil.searchPoi");
                try {
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/search_classid",
                            new String[]{"key", "buildid", "floor", "classid", "tag", "pageindex", "pagesize"},
                            new String[]{apiKey, buildid, floor, classids, tag, "" + pageindex, "" + pagesize});
                    if (response == null || "net_error".equals(response)) {
                        return pois;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    pois.setError_code(Integer.parseInt(result.getString("error_code")));
                    pois.setError_msg(result.getString("error_msg"));
                    if (pois.getError_code() == 0) {
                        List<POI> list = new ArrayList<POI>();
                        JSONArray arr = object.optJSONArray("poilist");
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item = arr.getJSONObject(i);
                                // Every field is required, and poi_no, x and y must parse as
                                // numbers; one bad item aborts the loop, so the caller sees
                                // error_code 0 and no poilist at all.
                                list.add(new POI(item.getString("buildid"), item.getString("floor"),
                                        Integer.parseInt(item.getString("poi_no")), item.getString("name"),
                                        Float.parseFloat(item.getString("x")), Float.parseFloat(item.getString("y")),
                                        0, item.getString("classid")));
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
                    listener.onSearchPoi((RMPOIs) result);
                }
            }
        }).run();
    }
}
