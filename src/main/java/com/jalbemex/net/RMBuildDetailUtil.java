/*
 * Fetches a building's name, address, angle and floor list from the build_detail service. The
 * request and the JSON parsing run in RMAsyncTask's start step, which always returns an
 * RMBuildDetail, and the finish step passes it to the listener. The listener therefore sees
 * network failures, server errors and parse errors only through the detail's error fields and
 * whether a building was set.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.BuildingInfo;
import com.jalbemex.common.model.Floor;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.RMBuildDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 建筑物详情（名称、方向角、楼层列表）请求
 */
public class RMBuildDetailUtil {

    /**
     * onFinished always receives a non-null detail.
     */
    public interface OnGetBuildDetailListener {
        void onFinished(RMBuildDetail build);
    }

    public static void requestBuildDetail(final String buildId, final OnGetBuildDetailListener listener) {
        // The key is read when the request is made, not when it runs.
        final String apiKey = XunluMap.getInstance().getApiKey();
        new RMAsyncTask(new RMCallBack() {
            @Override
            public Object onCallBackStart(Object... params) {
                RMBuildDetail detail = new RMBuildDetail();
                try {
                    String response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/build_detail",
                            new String[]{"key", "buildid"}, new String[]{apiKey, buildId});
                    // 网络失败时只返回默认的错误码 -1
                    if (response == null || "net_error".equals(response)) {
                        return detail;
                    }
                    JSONObject object = new JSONObject(response);
                    JSONObject result = object.getJSONObject("result");
                    // A non-numeric error_code throws NumberFormatException and leaves the default
                    // error code and an unset message.
                    detail.setError_code(Integer.parseInt(result.getString("error_code")));
                    detail.setError_msg(result.getString("error_msg"));
                    // The building is parsed only for error code 0; if a required field is missing
                    // after that, the detail is returned with code 0 but no building, because
                    // setBuild is the last step.
                    if (detail.getError_code() == 0) {
                        JSONObject info = object.getJSONObject("build_detail");
                        BuildingInfo build = new BuildingInfo();
                        build.setBuildId(info.getString("buildid"));
                        build.setBuildName(info.getString("build_name"));
                        // Optional fields become empty strings when absent, and the angle becomes
                        // 0.
                        build.setBuildNameEn(info.optString("build_name_en"));
                        build.setAddress(info.optString("address"));
                        build.setAngle((float) info.optDouble("angle", 0));
                        List<Floor> floors = new ArrayList<Floor>();
                        // A missing floorinfo array gives an empty floor list, not null.
                        JSONArray floorArr = info.optJSONArray("floorinfo");
                        if (floorArr != null) {
                            for (int i = 0; i < floorArr.length(); i++) {
                                JSONObject f = floorArr.getJSONObject(i);
                                Floor floor = new Floor();
                                // Each floor takes the building id from the parsed building.
                                floor.setBuildid(build.getBuildId());
                                floor.setFloor(f.getString("floor"));
                                floor.setDescription(f.optString("description"));
                                floors.add(floor);
                            }
                        }
                        build.setFloorlist(floors);
                        detail.setBuild(build);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
                return detail;
            }

            @Override
            public void onCallBackFinish(Object result) {
                // A null listener is allowed; the result is then discarded.
                if (listener != null) {
                    listener.onFinished((RMBuildDetail) result);
                }
            }
        }).run();
    }
}
