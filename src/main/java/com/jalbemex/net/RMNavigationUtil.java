/*
 * Requests a route between two points in a building, optionally through via points, and parses the
 * reply into an RMRoute of NavigatePoint entries. requestNavigation builds the via string on the
 * calling thread; then an RMCallBack run by RMAsyncTask sends the request and parses the JSON in
 * onCallBackStart, and onCallBackFinish hands the route to the listener. Unlike the other requests
 * here, a failed route records why: "net_error" as its message when there is no reply, or code -1
 * with "response error" when the reply cannot be read.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.NavigatePoint;
import com.jalbemex.core.model.RMRoute;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 路径规划请求
 */
public class RMNavigationUtil {

    public interface OnNavigationListener {
        void onFinished(RMRoute route);
    }

    /**
     * @param buildId   建筑 ID
     * @param start     起点
     * @param end       终点
     * @param points    途经点，可为 null
     * @param detail    true 返回每个关键点附近的 POI 名称和说明
     * @param isLift    true 跨楼层优先乘直梯，否则优先扶梯
     * @param keyPoint  true 标出路线上的关键点（转弯、换层、终点）
     * @param listener  结果回调
     */
    public static void requestNavigation(final String buildId, final POI start, final POI end, final List<POI> points,
                                         final boolean detail, final boolean isLift, final boolean keyPoint,
                                         final OnNavigationListener listener) {
        final String apiKey = XunluMap.getInstance().getApiKey();
        // Via points are flattened into floor,x,y triples joined by semicolons, e.g. two points
        // give "f1,x1,y1;f2,x2,y2"; null or empty points send an empty string.
        StringBuilder via = new StringBuilder();
        if (points != null) {
            for (POI p : points) {
                if (via.length() > 0) {
                    via.append(';');
                }
                via.append(p.getFloor()).append(',').append(p.getX()).append(',').append(p.getY());
            }
        }
        // The string is fixed here, so changes to points after this call do not reach the request.
        final String viaPoints = via.toString();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMRoute route = new RMRoute();
                try {
                    // start and end must be non-null: their getters run inside the task, and a
                    // NullPointerException is not among the caught exceptions. The three flags go
                    // out as "1" or "0".
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/navigation",
                            new String[]{"key", "buildid", "start_buildid", "start_floor", "start_x", "start_y",
                                    "end_buildid", "end_floor", "end_x", "end_y", "points", "detail", "lift", "keypoint"},
                            new String[]{apiKey, buildId, start.getBuildId(), start.getFloor(), "" + start.getX(), "" + start.getY(),
                                    end.getBuildId(), end.getFloor(), "" + end.getX(), "" + end.getY(), viaPoints,
                                    detail ? "1" : "0", isLift ? "1" : "0", keyPoint ? "1" : "0"});
                    if (response == null || "net_error".equals(response)) {
                        // Only the message is set here; error_code keeps whatever value a new
                        // RMRoute starts with.
                        route.setError_msg("net_error");
                        return route;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    route.setError_code(Integer.parseInt(result.getString("error_code")));
                    route.setError_msg(result.getString("error_msg"));
                    if (route.getError_code() == 0) {
                        // distance is required on success and parsed as a float; if it is missing
                        // or not numeric, the catch below marks the whole route as a response
                        // error.
                        route.setDistance(Float.parseFloat(object.getString("distance")));
                        ArrayList<NavigatePoint> list = new ArrayList<NavigatePoint>();
                        JSONArray arr = object.optJSONArray("pointlist");
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject item = arr.getJSONObject(i);
                                NavigatePoint point = new NavigatePoint();
                                point.setX(Float.parseFloat(item.getString("x")));
                                point.setY(Float.parseFloat(item.getString("y")));
                                point.setFloor(item.getString("floor"));
                                point.setBuildId(item.optString("buildid", buildId));
                                // important is true only for the exact string "1"; any other value
                                // or a missing key gives false.
                                point.setImportant("1".equals(item.optString("important")));
                                // A missing action defaults to 1, and a missing distance to 0.
                                point.setAction(item.optInt("action", 1));
                                point.setDistance(item.optInt("distance"));
                                point.setAroundPoiName(item.optString("around_poi_name"));
                                // Nearby POI coordinates default to 0 when absent, so a nearby POI
                                // at 0,0 looks the same as none.
                                point.setAroundPoiX((float) item.optDouble("around_poi_x", 0));
                                point.setAroundPoiY((float) item.optDouble("around_poi_y", 0));
                                point.setDesc(item.optString("desc"));
                                list.add(point);
                            }
                        }
                        route.setPointlist(list);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    // Overwrites any code already parsed, so a success code of 0 followed by a bad
                    // point still ends as -1, with no pointlist set.
                    route.setError_code(-1);
                    route.setError_msg("response error");
                }
                return route;
            }

            @Override
            public void onCallBackFinish(Object result) {
                if (listener != null) {
                    listener.onFinished((RMRoute) result);
                }
            }
        }).run();
    }
}
