/*
 * Fetches the details of one point of interest from a web API and hands the parsed result to a
 * listener. Both fetch overloads build a StoreDetailCallback holding the key, building id, floor
 * and POI number, wrap it in an RMAsyncTask and call run. onCallBackStart sends the HTTP request
 * and parses the reply into an RMStoreDetail. onCallBackFinish casts its argument to RMStoreDetail
 * and passes it on. The first overload reads the API key from the XunluMap singleton; the second
 * takes it from the caller.
 */
package com.jalbemex.net;

import com.jalbemex.common.http.RMHttpUrl;
import com.jalbemex.common.http.RMHttpUtil;
import com.jalbemex.common.model.POI;
import com.jalbemex.common.model.Store;
import com.jalbemex.common.utils.RMAsyncTask;
import com.jalbemex.common.utils.RMCallBack;
import com.jalbemex.core.XunluMap;
import com.jalbemex.core.model.RMStoreDetail;
import com.jalbemex.net.ifs.OnStoreDetailsFetchedListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RMStoreDetailUtil
{
  public static void fetch(POI poi, OnStoreDetailsFetchedListener listener)
  {
    String apiKey = XunluMap.getInstance().getApiKey();
    // The int POI number is turned into its decimal string, so 105 becomes "105", because every
    // request parameter is sent as a string.
    new RMAsyncTask(new StoreDetailCallback(listener, apiKey, poi.getBuildId(), poi.getFloor(), "" + poi.getPoiNO())).run();
  }
  
  /**
   * Works like the other overload, but the caller supplies the key instead of taking the one
   * XunluMap holds.
   */
  public static void fetch(String apiKey, POI poi, OnStoreDetailsFetchedListener listener)
  {
    new RMAsyncTask(new StoreDetailCallback(listener, apiKey, poi.getBuildId(), poi.getFloor(), "" + poi.getPoiNO())).run();
  }
  
  private static class StoreDetailCallback
    implements RMCallBack
  {
    /**
     * These fields carry the request parameters from the constructor into onCallBackStart.
     */
    String apiKey;
    String buildId;
    String floor;
    OnStoreDetailsFetchedListener listener;
    String poiNo;
    
    public StoreDetailCallback(OnStoreDetailsFetchedListener listener, String apiKey, String buildId, String floor, String poiNo)
    {
      this.listener = listener;
      this.apiKey = apiKey;
      this.buildId = buildId;
      this.floor = floor;
      this.poiNo = poiNo;
    }
    
    @Override
    public void onCallBackFinish(Object result)
    {
      // A null listener is allowed; the result is then dropped.
      if (this.listener != null) {
        this.listener.onFetched((RMStoreDetail)result);
      }
    }
    
    @Override
    public Object onCallBackStart(Object... params)
    {
      RMStoreDetail detail = new RMStoreDetail();
      try
      {
        String url = RMHttpUrl.getWEB_URL() + "rtmap_lbs_api/v1/rtmap/get_poi_attr";
        // The name and value arrays are paired by index, so their orders must match.
        String response = RMHttpUtil.connInfo(0, url, new String[] { "key", "buildid", "floor", "poi_no" }, new String[] { this.apiKey, this.buildId, this.floor, this.poiNo });
        // A null response or the "net_error" marker skips parsing, and the detail keeps its
        // defaults.
        if ((response != null) && (!"net_error".equals(response)))
        {
          JSONObject responseJson = new JSONObject(response);
          JSONObject resultJson = responseJson.getJSONObject("result");
          // The error code arrives as a string and is parsed to an int; only a code of 0 leads on
          // to reading the store.
          detail.setError_code(Integer.parseInt(resultJson.getString("error_code")));
          detail.setError_msg(resultJson.getString("error_msg"));
          if (detail.getError_code() == 0)
          {
            // "poiinfo" sits at the top level of the response, beside "result", not inside it.
            JSONObject poiInfo = responseJson.getJSONObject("poiinfo");
            Store store = new Store();
            store.setBuildId(poiInfo.getString("buildid"));
            store.setFloor(poiInfo.getString("poi_floor"));
            store.setPoiNO(Integer.parseInt(poiInfo.getString("poi_no")));
            store.setName(poiInfo.getString("poi_name"));
            store.setDesc(poiInfo.getString("poi_descript"));
            store.setX(Float.parseFloat(poiInfo.getString("coord_x")));
            store.setY(Float.parseFloat(poiInfo.getString("coord_y")));
            // A value of "CNY,USD" splits into two currency entries.
            store.setSupportedCurrecy(poiInfo.getString("support_currecy").split(","));
            store.setBusinessId(poiInfo.getString("store_id"));
            store.setBusinessAddress(poiInfo.getString("poi_address"));
            store.setBusinessHours(poiInfo.getString("business_time"));
            store.setBusinessPhone(poiInfo.getString("phone_number"));
            store.setBusinessArea(poiInfo.getString("poi_area"));
            store.setBusinessType(poiInfo.getString("business_type"));
            store.setLogoImage(poiInfo.getString("poi_logo"));
            // Image names are separated by semicolons, so "a.jpg;b.jpg" gives two entries.
            store.setFocusPictures(poiInfo.getString("poi_image").split(";"));
            detail.setStore(store);
          }
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
        // A fresh detail drops any error code or message that was set before the parse failed.
        detail = new RMStoreDetail();
      }
      // Always returns a detail, even after a network or JSON failure, so the listener is still
      // called; after either failure the detail is left at its defaults.
      return detail;
    }
  }
}
