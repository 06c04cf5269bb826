/*
 * Posts a guided-tour query for a building to a remote service and turns the JSON reply into a
 * ToursData for a caller's ToursCallBack. fetchTours reads the API key from XunluMap, packs it
 * with the building, optional floor and optional location into a ToursCall, and runs it through
 * RMAsyncTask. ToursCall.onCallBackStart sends the request, parses the reply and returns the
 * result, which onCallBackFinish casts back and delivers.
 */
package com.veltara.mapkit.api;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.Location;
import com.solrotro.libnar.entity.TourPOI;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api {
    /**
     * Built once at class load from RMHttpUrl's base web URL plus the tours path, so a later
     * change to that base is not seen here.
     */
    private static final String AHOST = RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/guided_tours";

    public static void fetchTours(String buildId, String floor, Location nowLocation, ToursCallBack toursCallBack) {
        String apikey = XunluMap.getInstance().getApiKey();
        new RMAsyncTask(new ToursCall(apikey, buildId, floor, nowLocation, toursCallBack)).run();
    }

    /**
     * Carries the query parameters from fetchTours to the task; a null callback means the parsed
     * result is dropped.
     */
    private static class ToursCall implements RMCallBack {
        private ToursCallBack callBack;
        private String appkey;
        private String buildId;
        private String floor;
        private Location location;

        public ToursCall(String appkey, String buildId, String floor, Location location, ToursCallBack callBack) {
            this.appkey = appkey;
            this.buildId = buildId;
            this.floor = floor;
            this.location = location;
            this.callBack = callBack;
        }

        @Override
        public Object onCallBackStart(Object... objects) {
            String resultStr;
            ToursData toursData = new ToursData();
            // Preset so that a reply that is null or "net_error" still yields a ToursData whose
            // message is "error".
            toursData.setError_msg("error");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("key", appkey);
                jsonObject.put("buildid", buildId);
                // floor and x/y are sent only when given, so a null floor or location leaves those
                // keys out of the request body.
                if (floor != null) {
                    jsonObject.put("floor", floor);
                }
                if (location != null) {
                    jsonObject.put("x", location.getX());
                    jsonObject.put("y", location.getY());
                }

                resultStr = RMHttpUtil.postConnection(AHOST, jsonObject.toString());
                if (resultStr != null && !"net_error".equals(resultStr)) {
                    JSONObject object = new JSONObject(resultStr);
                    JSONObject result = object.getJSONObject("result");
                    // error_code arrives as text and is parsed, e.g. "0" becomes 0; only code 0
                    // goes on to read points and holiday, so for other codes the point list stays
                    // unset.
                    toursData.setError_code(Integer.parseInt(result.getString("error_code")));
                    toursData.setError_msg(result.getString("error_msg"));
                    if (toursData.getError_code() == 0) {
                        ArrayList<TourPOI> list = new ArrayList<>();
                        // A success reply without pointlist still gets an empty list, not null.
                        if (object.has("pointlist")) {
                            JSONArray jsonArray = object.getJSONArray("pointlist");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                TourPOI tour = new TourPOI();
                                JSONObject obj = jsonArray.getJSONObject(i);
                                tour.setPoiNO(obj.getInt("poi_no"));
                                tour.setBuildId(obj.getString("build_id"));
                                tour.setFloor(obj.getString("floor"));
                                // poi_name is optional; a missing required field throws
                                // JSONException, which skips setPointlist, so the result keeps the
                                // server code and message but carries no points.
                                if(obj.has("poi_name")){
                                    tour.setName(obj.getString("poi_name"));
                                }
                                // Coordinates are read as text and parsed, e.g. "12.5" gives
                                // 12.5f; org.json's getString also returns a numeric value as its
                                // text.
                                tour.setX(Float.parseFloat(obj.getString("x")));
                                tour.setY(Float.parseFloat(obj.getString("y")));
                                tour.setOrder(obj.getString("order"));
                                list.add(tour);
                            }
                        }
                        if (object.has("holiday")) {
                            toursData.setHoliday(object.getString("holiday"));
                        }
                        toursData.setPointlist(list);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return toursData;
        }

        @Override
        public void onCallBackFinish(Object o) {
            if (callBack != null) {
                callBack.onFetched((ToursData) o);
            }
        }
    }
}
