/*
 * Fetches the details of one floor of a building and delivers them as an RMFloorDetail. The
 * request and JSON parsing run in onCallBackStart of the RMCallBack given to RMAsyncTask, and
 * onCallBackFinish passes the returned object to the listener if one is set. Every path returns
 * the detail object, so a network or parse failure arrives as a detail without a floor.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.Floor;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.RMFloorDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 楼层详情请求
 */
public class RMFloorDetailUtil {

    public interface OnGetFloorDetailListener {
        void onFinished(RMFloorDetail floor);
    }

    public static void requestFloorDetail(final String buildId, final String floor, final OnGetFloorDetailListener listener) {
        final String apiKey = XunluMap.getInstance().getApiKey();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMFloorDetail detail = new RMFloorDetail();
                try {
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/floor_detail",
                            new String[]{"key", "buildid", "floor"}, new String[]{apiKey, buildId, floor});
                    if (response == null || "net_error".equals(response)) {
                        return detail;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    detail.setError_code(Integer.parseInt(result.getString("error_code")));
                    detail.setError_msg(result.getString("error_msg"));
                    if (detail.getError_code() == 0) {
                        // On error_code 0, floorinfo and its floor value are required; if either
                        // is missing, the exception is caught and the detail keeps code 0 but gets
                        // no floor.
                        JSONObject info = object.getJSONObject("floorinfo");
                        Floor f = new Floor();
                        // buildid falls back to the requested building when the reply omits it,
                        // and description becomes an empty string when absent.
                        f.setBuildid(info.optString("buildid", buildId));
                        f.setFloor(info.getString("floor"));
                        f.setDescription(info.optString("description"));
                        detail.setFloor(f);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                return detail;
            }

            @Override
            public void onCallBackFinish(Object result) {
                if (listener != null) {
                    listener.onFinished((RMFloorDetail) result);
                }
            }
        }).run();
    }
}
