/*
 * Fetches the category list of one building from the map web service and hands it to a listener.
 * requestBuildPoiCate reads the API key on the calling thread, then gives RMAsyncTask an
 * RMCallBack whose onCallBackStart sends the request and parses the JSON into an RMCateList, and
 * whose onCallBackFinish passes that object to the listener if one is set. Every path through
 * onCallBackStart returns a non-null RMCateList, failures included.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.CateInfo;
import com.jalbemex.core.model.RMCateList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑物 POI 分类请求
 */
public class RMBuildPoiCateUtil {

    public interface OnGetBuildPoiCateListener {
        void onFinished(RMCateList cateList);
    }

    public static void requestBuildPoiCate(final String buildId, final OnGetBuildPoiCateListener listener) {
        final String apiKey = XunluMap.getInstance().getApiKey();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMCateList cateList = new RMCateList();
                try {
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/build_poi_cate",
                            new String[]{"key", "buildid"}, new String[]{apiKey, buildId});
                    // No reply or the "net_error" marker returns a fresh RMCateList on which this
                    // code has set neither an error code nor a message.
                    if (response == null || "net_error".equals(response)) {
                        return cateList;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    // error_code is read as a string and parsed; a value that is not an integer
                    // throws NumberFormatException, which the catch below swallows, leaving no
                    // message and no list.
                    cateList.setError_code(Integer.parseInt(result.getString("error_code")));
                    cateList.setError_msg(result.getString("error_msg"));
                    if (cateList.getError_code() == 0) {
                        List<CateInfo> list = new ArrayList<CateInfo>();
                        // A missing catelist counts as empty: with error_code 0 the caller gets an
                        // empty list, not null, while a nonzero code never sets the list at all.
                        JSONArray arr = object.optJSONArray("catelist");
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item = arr.getJSONObject(i);
                                CateInfo info = new CateInfo();
                                info.setClassId(item.getString("classid"));
                                info.setClassName(item.getString("classname"));
                                // count is optional and becomes 0 when absent, but a missing
                                // classid or classname throws and abandons the whole list.
                                info.setCount(item.optInt("count"));
                                list.add(info);
                            }
                        }
                        cateList.setCatelist(list);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                return cateList;
            }

            @Override
            public void onCallBackFinish(Object result) {
                if (listener != null) {
                    listener.onFinished((RMCateList) result);
                }
            }
        }).run();
    }
}
