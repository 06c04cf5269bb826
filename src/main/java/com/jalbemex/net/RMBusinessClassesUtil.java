/*
 * Fetches a building's business classifications from a web API and passes the parsed result to a
 * listener. Each public fetch wraps a callback in an RMAsyncTask and calls run(). The callback's
 * start method makes the HTTP request and parses the JSON into an RMBusinessClasses object. Its
 * finish method hands that object on.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.BuinessClass;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.RMBusinessClasses;
import com.jalbemex.net.ifs.OnBusinessClassesFetchedListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RMBusinessClassesUtil {

	/**
	 * Takes the API key from the XunluMap singleton and sends mapId as the build id.
	 */
	public static void fetch(String mapId, OnBusinessClassesFetchedListener listener) {
		fetch(XunluMap.getInstance().getApiKey(), mapId, listener);
	}

	public static void fetch(String apiKey, String mapId, OnBusinessClassesFetchedListener listener) {
		new RMAsyncTask(new BusinessClassesFetchTask(apiKey, mapId, listener)).run();
	}

	private static class BusinessClassesFetchTask implements RMCallBack {

		private OnBusinessClassesFetchedListener listener;
		private String apiKey;
		private String buildId;

		public BusinessClassesFetchTask(String apiKey, String buildId, OnBusinessClassesFetchedListener listener) {
			this.apiKey = apiKey;
			this.buildId = buildId;
			this.listener = listener;
		}

		@Override
		public void onCallBackFinish(Object result) {
			// With a null listener the result is dropped.
			if(listener != null) {
				listener.onBusinessClassesFetched((RMBusinessClasses) result);
			}
		}

		@Override
		public Object onCallBackStart(Object... prm) {
			RMBusinessClasses rmBusinessClasses = new RMBusinessClasses();
			try {
				String url = RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/build_basicclassification";
				// Parameter names and values pair up by index, so key goes with apiKey and buildid
				// with buildId.
				String response = RMHttpUtil.connInfo(0, url,
                        new String[]{"key", "buildid"},
                        new String[]{apiKey, buildId});
				// On a null or "net_error" response, the object is returned with no code, message
				// or list set.
				if(response != null && !"net_error".equals(response)) {
					JSONObject responseObject = new JSONObject(response);
					JSONObject resultObject = responseObject.getJSONObject("result");
					// error_code arrives as a string. For example, "0" parses to 0, which is the
					// only value that allows list parsing.
					rmBusinessClasses.setError_code(Integer.parseInt(resultObject.getString("error_code")));
					rmBusinessClasses.setError_msg(resultObject.getString("error_msg"));

					if(rmBusinessClasses.getError_code() == 0) {
						ArrayList<BuinessClass> buinessClasses = new ArrayList<BuinessClass>();
						// A missing classification key still yields an empty, non-null list.
						if(responseObject.has("classification")) {
							JSONArray classificationObject = responseObject.getJSONArray("classification");
							for(int i = 0; i < classificationObject.length(); i++) {
								BuinessClass buinessClass = new BuinessClass();
								JSONObject objectClass = classificationObject.getJSONObject(i);
								// The id holds comma-separated ids, so "12,15" becomes
								// {"12","15"}.
								buinessClass.setIds(objectClass.getString("id").split(","));
								buinessClass.setName(objectClass.getString("name"));
								buinessClass.setImage(objectClass.getString("imageUrl"));
								buinessClass.setType(objectClass.getInt("type"));
								buinessClasses.add(buinessClass);
							}
						}
						rmBusinessClasses.setBuinessClasses(buinessClasses);
					}
				}
			} catch (JSONException e) {
				// If a JSON error hits mid-loop, the list is never set, because setBuinessClasses
				// runs only after the loop completes.
				e.printStackTrace();
			}
			return rmBusinessClasses;
		}
	}
}
