/*
 * Fetches recommended points of interest for one building and floor from a web endpoint and hands
 * the parsed result to a listener. Callers set buildId, floor and the listener through chained
 * setters, then call searchPoi. searchPoi builds the request from those fields plus the API key,
 * parses the JSON reply into an RMPOIs object and passes it to the listener in the finish
 * callback. The callback reads the fields when it runs, so the setters must come before searchPoi.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.POIExt;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.RMPOIs;
import com.jalbemex.net.ifs.OnSearchPoiListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RMRecmdPoiUtil {

    private String buildId;

    private String floor;

    private OnSearchPoiListener searchPoiListener;

    /**
     * Comes from the XunluMap singleton or from the constructor argument, and is sent as the "key"
     * request parameter.
     */
    private String apiKey;

    public RMRecmdPoiUtil() {
        apiKey = XunluMap.getInstance().getApiKey();
    }

    public RMRecmdPoiUtil(String key) {
        apiKey = key;
    }

    public void searchPoi() {

        RMAsyncTask task = new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... args) {

                // Returned unchanged on a null or "net_error" reply, and returned after a
                // JSONException. Those failures therefore yield an object whose error and list
                // fields may be only partly set.
                RMPOIs recommdPoiInfo = new RMPOIs();
                recommdPoiInfo.setInterfaceName("RMRecmdPoiUtil.searchPoi");

                try {
                    // Step1.拼织URL
                    String strUrl = RMHttpUrl.getWEB_URL()
                            + "rtmap_lbs_api/v1/rtmap/get_recommendedstore";

                    // The key and value arrays are parallel, so apiKey, buildId and floor pair by
                    // position with "key", "buildid" and "floor". A setter that was never called
                    // leaves its value null here.
                    String strJsonData = RMHttpUtil.connInfo(0,
                            strUrl, new String[] { "key", "buildid", "floor" },
                            new String[] { apiKey, buildId, floor });
                    if (strJsonData == null
                            || "net_error".equals(strJsonData)) {
                        return recommdPoiInfo;
                    }

                    JSONObject jObject = new JSONObject(strJsonData);
                    JSONObject jResult = jObject.getJSONObject("result");
                    // The reply carries error_code as a string, so it is converted with
                    // Integer.parseInt before being stored.
                    recommdPoiInfo.setError_code(Integer.parseInt(jResult
                            .getString("error_code")));
                    recommdPoiInfo.setError_msg(jResult.getString("error_msg"));

                    // Only a zero code fills the list. Any other code leaves poilist unset, while
                    // a zero code with no "poiinfo" key stores an empty list.
                    if (recommdPoiInfo.getError_code() == 0) {
                        ArrayList<POI> lstDatas = new ArrayList<POI>();
                        if (jObject.has("poiinfo")) {
                            JSONArray itemArray = jObject
                                    .getJSONArray("poiinfo");
                            for (int i = 0; i < itemArray.length(); i++) {
                                // A try for each item means a JSONException on one entry, such as
                                // a missing key, skips only that entry and the rest still load.
                                try {
                                    POI pro = new POIExt();
                                    JSONObject jItem = itemArray.getJSONObject(i);
                                    pro.setBuildId(jItem.getString("buildid"));
                                    pro.setFloor(jItem.getString("floor"));
                                    pro.setPoiNO(Integer.parseInt(jItem
                                            .getString("poi_no")));
                                    pro.setName(jItem.getString("name"));
                                    // Coordinates arrive as strings and are parsed to float. For
                                    // example, "12.5" becomes 12.5f.
                                    pro.setX(Float.parseFloat(jItem.getString("x")));
                                    pro.setY(Float.parseFloat(jItem.getString("y")));
                                    pro.setCategroyId(jItem.getString("classid"));

                                    lstDatas.add(pro);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        recommdPoiInfo.setPoilist(lstDatas);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return recommdPoiInfo;
            }

            @Override
            public void onCallBackFinish(Object res) {
                // The listener is optional. With none set, the parsed result is discarded.
                if (searchPoiListener != null)
                    searchPoiListener.onSearchPoi((RMPOIs) res);
            }
        });

        task.run();
    }

    /**
     * 设置buildId
     * 
     * @param id
     *            建筑ID
     * @return 当前对象
     */
    public RMRecmdPoiUtil setBuildId(String id) {
        // Returning this lets calls chain, for example setBuildId(id).setFloor(fr).searchPoi().
        buildId = id;
        return this;
    }

    /**
     * 设置floor
     * 
     * @param fr
     *            楼层
     * @return 当前对象
     */
    public RMRecmdPoiUtil setFloor(String fr) {
        floor = fr;
        return this;
    }

    public RMRecmdPoiUtil setOnSearchPoiListener(OnSearchPoiListener listener) {
        this.searchPoiListener = listener;
        return this;
    }

}
