/*
 * Reads JSON text from app assets and pulls string values out of a JSON object. getJson loads an
 * asset file into one string. parseShopDetail takes the detailPageList object from a shop detail
 * JSON, turns it into a key-to-value map with getMapFromJson, and returns the value for the given
 * key. Errors are printed and absorbed, so each method returns what it built so far.
 */
package com.veltara.mapkit.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJsonDataUtil {


    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine drops line terminators, so lines are joined with no separator; a missing
            // asset returns an empty string.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static String parseShopDetail(String shopDetail,String mName){
        String name="";
        try {
            JSONObject jsonObject = new JSONObject(shopDetail);
            // getString returns the nested object as JSON text, which getMapFromJson parses again.
            String detailPageList = jsonObject.getString("detailPageList");
            Map<String, String> mapFromJson = getMapFromJson(detailPageList);
            for (Map.Entry<String,String> entry:mapFromJson.entrySet()){
                // Returns "" when the key is absent, has an empty or "null" value, or the JSON
                // fails to parse; a null mName never matches.
                if(entry.getKey().equals(mName)){
                    name=entry.getValue();
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return name;
    }

    public static Map<String, String> getMapFromJson(String json) {
        // LinkedHashMap keeps keys in the order the JSONObject iterator yields them.
        Map<String, String> map = new LinkedHashMap<>();
        try {
            JSONObject detailPageList = new JSONObject(json);
            Iterator<String> iterator = detailPageList.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = detailPageList.getString(key);
                // skip empty and "null" values
                if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
                    map.put(key, detailPageList.getString(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
