/*
 * Fetches a building's geo-fence list from a web API and hands it to a listener. Both
 * requestGeoFences overloads wrap a GeoFenceFetchTask in RMAsyncTask and call run(). The task's
 * onCallBackStart does the HTTP request and parses the JSON into an RMGeoFences object.
 * onCallBackFinish then passes that object to the listener.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.Fence;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.Location;
import com.jalbemex.core.model.RMGeoFences;
import com.jalbemex.net.ifs.OnGeoFencesFetchedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <p>文件描述：电子围栏工具类<p>
 */
public class RMGeoFenceUtil {

	/**
	 * 
	 * <p>描述：电子围栏请求方法<p> 
	 * @param buildId
	 * @param listener
	 */
	public static void requestGeoFences(String buildId, OnGeoFencesFetchedListener listener) {
		//获取开发者的API KEY
		String apiKey = XunluMap.getInstance().getApiKey();
		// The key is read from the XunluMap singleton, so whatever key it holds at call time is
		// the one sent.
		new RMAsyncTask(new GeoFenceFetchTask(apiKey, buildId, listener)).run();
	}
	
	/**
	 * 电子围栏请求方法
	 * @param apiKey
	 * @param buildId
	 * @param listener
	 */
	public static void requestGeoFences(String apiKey, String buildId, OnGeoFencesFetchedListener listener) {
		// Same flow as the other overload, except the caller supplies the key instead of it being
		// read from XunluMap.
		new RMAsyncTask(new GeoFenceFetchTask(apiKey, buildId, listener)).run();
	}
	
	private static class GeoFenceFetchTask implements RMCallBack {
		
		String apiKey;
		String buildId;
		OnGeoFencesFetchedListener listener;
		
		public GeoFenceFetchTask(String apiKey, String buildId, OnGeoFencesFetchedListener listener) {
			this.apiKey = apiKey;
			this.buildId = buildId;
			this.listener = listener;
		}
		
		@Override
		public void onCallBackFinish(Object result) {
			// With a null listener the fetched result is simply dropped; the cast relies on result
			// being the RMGeoFences returned by onCallBackStart.
			if(listener != null){
				listener.onGeoFencesFetched((RMGeoFences)result);
			}
		}

		@Override
		public Object onCallBackStart(Object... params) {
			// Created before the request so every path, including network and parse failures,
			// returns a non-null object carrying at least the interface name.
			RMGeoFences geoFences = new RMGeoFences();
			geoFences.setInterfaceName("build_geo_fence");
			String response;
			try {
				response = RMHttpUtil.connInfo(0, RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/build_geo_fence",
						new String[]{"key", "buildid"}, new String[]{apiKey, buildId});
				// A null response or the "net_error" marker returns early without setting any
				// error code, message or fence list.
				if(response == null || "net_error".equals(response)){
					return geoFences;
				}
				JSONObject obj = new JSONObject(response);
				JSONObject info = obj.getJSONObject("result");
				// error_code arrives as a string; a non-numeric value throws
				// NumberFormatException, which the JSONException handler below does not catch.
				geoFences.setError_code(Integer.parseInt(info.getString("error_code")));
				geoFences.setError_msg(info.getString("error_msg"));
				if(geoFences.getError_code() == 0){
					JSONArray fenceArr = obj.getJSONArray("build_geofence");
					List<Fence> fenceList = new ArrayList<Fence>();
					for(int i = 0; i < fenceArr.length(); i++){
						Fence fence = new Fence();
						//封装围栏信息
						JSONObject fenceInfo = fenceArr.getJSONObject(i);
						// Entries lacking floor or radius are skipped without raising an error.
						if(!fenceInfo.has("floor") || !fenceInfo.has("radius")){
							continue;
						}
						// id and buildid are required, so a missing one throws JSONException,
						// which ends parsing of all remaining entries.
						fence.setId(fenceInfo.getInt("id"));
						fence.setBuildid(fenceInfo.getString("buildid"));
						fence.setFloor(fenceInfo.getString("floor"));
						fence.setRadius((float)fenceInfo.getDouble("radius"));
						if(fenceInfo.has("title")){
							fence.setTitle(fenceInfo.getString("title"));
						}
						if(fenceInfo.has("content")){
							fence.setContent(fenceInfo.getString("content"));
						}
						if(fenceInfo.has("link_url")){
							fence.setLinkUrl(fenceInfo.getString("link_url"));
						}						
						if(fenceInfo.has("enable")){
							fence.setEnable(fenceInfo.getString("enable"));
						}
						if(fenceInfo.has("create_time")){
							fence.setCreateTime(fenceInfo.getString("create_time"));
						}
						if(fenceInfo.has("validity_time")){
							fence.setValidityTime(fenceInfo.getString("validity_time"));
						}
						
						List<Location> pointList = new ArrayList<Location>();
						//封装地址信息
						if(fenceInfo.has("points")){
							JSONArray pointArr = fenceInfo.getJSONArray("points");
							for(int j = 0; j < pointArr.length(); j++){
								JSONObject poiInfo = pointArr.getJSONObject(j);
								Location point = new Location((float)poiInfo.getDouble("x"), (float)poiInfo.getDouble("y"));
								pointList.add(point);
							}
						}
						
						// Fences with no points are dropped. For example, with three entries where
						// one lacks radius and one has an empty points array, the list holds one
						// fence.
						if(pointList.size() != 0){
							fence.setPoints(pointList);
							fenceList.add(fence);
						}
					}
					geoFences.setFences(fenceList);
				}
			} catch (JSONException e) {
				// Fences parsed before the failure are lost, because setFences is only reached
				// after the loop finishes.
				e.printStackTrace();
			}

			return geoFences;
		}
		
	}
}
