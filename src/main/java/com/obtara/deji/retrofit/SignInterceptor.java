/*
 * Signs every outgoing OkHttp request. intercept appends a fixed set of common query parameters:
 * token, seconds timestamp, session, channel, app key, version, build, device id and OS. It adds
 * userId if the query lacks it, then passes the query through getUrlParams, sortMapByKey and
 * getUrlParamsByMap to get a key-sorted "k=v&k=v" string. For POST and PUT the raw body text joins
 * that string under the key "body". One of ANDROID_KEYS, picked by the timestamp's last digit, is
 * appended, and the result is SHA-hashed, lowercased and added as the "sign" parameter.
 */
package com.obtara.deji.retrofit;

import android.os.Build;
import android.text.TextUtils;

import com.obtara.basemodule.BaseApplication;
import com.obtara.common_ui.util.ChannelInfoHelper;
import com.obtara.common_ui.util.LogUtils;
import com.obtara.common_ui.util.SystemUtil;
import com.obtara.deji.globledata.AppContext;
import com.obtara.deji.helper.SenSorsHelper;
import com.obtara.network.interceptor.MapKeyComparator;
import com.obtara.network.utils.SHA;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

    private static final String TAG = "SignInterceptor requestUrl";

    /**
     * 签名用的key，按请求时间戳的个位选取其中一个
     */
    private static final String[] ANDROID_KEYS = {
            "ANDROID_KEY_PLACEHOLDER_0",
            "ANDROID_KEY_PLACEHOLDER_1",
            "ANDROID_KEY_PLACEHOLDER_2",
            "ANDROID_KEY_PLACEHOLDER_3",
            "ANDROID_KEY_PLACEHOLDER_4",
            "ANDROID_KEY_PLACEHOLDER_5",
            "ANDROID_KEY_PLACEHOLDER_6",
            "ANDROID_KEY_PLACEHOLDER_7",
            "ANDROID_KEY_PLACEHOLDER_8",
            "ANDROID_KEY_PLACEHOLDER_9"
    };

    public SignInterceptor() {
    }


    /**
     * Splits a query string on "&" and each piece on "=", keeping only pieces with exactly one "="
     * and a non-empty value; for "a=1&b=&c&d=x=y" only a=1 survives. A repeated key keeps its last
     * value, and null or empty input gives an empty map.
     */
    public static Map<String, String> getUrlParams(String param, String tm) {


        Map<String, String> map = new HashMap<>(0);
        if (param == null || param.equals("")) {
            return map;
        }
        String[] params = param.split("&");
        for (int i = 0; i < params.length; i++) {
            try {
                String[] p = params[i].split("=");
                if (p.length == 2) {
                    if (!TextUtils.isEmpty(p[1])) {
                        map.put(p[0], p[1]);
                    }
                }
            } catch (Exception e) {
                LogUtils.d("SignInterceptor", "getUrlParams error " + e.getMessage());
                SenSorsHelper.throwableEvent(TAG, "getUrlParams", e);
            }

        }
        return map;
    }

    /**
     * 拼接url的参数
     *
     * @param params url参数
     * @return url后面的参数
     */
    public static String getUrlParamsByMap(Map<String, String> params) {
        // A null map, which sortMapByKey returns for an empty one, yields an empty string.
        if (params == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = null;
            try {
                // Entries with a non-null key and a null or empty value are dropped, matching what
                // getUrlParams already filters out.
                if(entry.getKey() != null && TextUtils.isEmpty(entry.getValue())) {
                    continue;
                }
                // Every value except "body" is URL-decoded, so "a%20b" is hashed as "a b"; the
                // body text goes into the string verbatim.
                if (entry.getKey() != null && entry.getValue() != null && !entry.getKey().equals("body")) {
                    value = URLDecoder.decode(entry.getValue(), "UTF-8");
                } else {
                    value = entry.getValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            sb.append(entry.getKey() + "=" + value);
            sb.append("&");
        }
        String s = sb.toString();
        // Removes the separator left after the last entry, so {a=1, b=2} becomes "a=1&b=2".
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Copies the map into a TreeMap ordered by MapKeyComparator so the joined string has a stable
     * key order; null or empty input returns null.
     */
    public static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();

        RequestBody oldBody = originRequest.body();

        String keyValue = "";
        // Seconds, not milliseconds; the same value is sent as "tm" and selects the signing key
        // below.
        long timestamp = System.currentTimeMillis() / 1000;

        String djPlazaChannelValue = ChannelInfoHelper.getDJPlazaChannelValue(BaseApplication.getApp());
        String appVersionName = AppContext.getVersionName();
        int VersionCode = AppContext.getVersionCode(BaseApplication.getApp());
        String buildCode = String.valueOf(VersionCode);

        HttpUrl newHttpUrl = originRequest.url().newBuilder()
                .addQueryParameter("access_token", AppContext.getAccessToken())
                .addQueryParameter("tm", String.valueOf(timestamp))
                .addQueryParameter("sid", AppContext.getSidId())
                .addQueryParameter("cId", djPlazaChannelValue)
                .addQueryParameter("appkey", "APP_KEY_PLACEHOLDER")
                .addQueryParameter("signtype", "sha")
                .addQueryParameter("app_ver", appVersionName)
                .addQueryParameter("build", buildCode)
                .addQueryParameter("udid", SystemUtil.getUdid(BaseApplication.getApp()))
                .addQueryParameter("os_v", "android" + Build.VERSION.RELEASE)
                .build();

        // This is a substring test on the whole query string, so any occurrence of the text
        // "userId" suppresses the added parameter.
        if (!newHttpUrl.query().contains("userId")) {//如果url的参数已经有userId 就不动,否则添加
            newHttpUrl = newHttpUrl.newBuilder().addQueryParameter("userId", AppContext.getMemberId()).build();
        }

        // The map is built from the URL after all common parameters are added, so every one of
        // them is part of the signed string.
        Map<String, String> oldParamsMap = getUrlParams(newHttpUrl.query(), String.valueOf(timestamp));

        // The last decimal digit of the timestamp indexes ANDROID_KEYS, e.g. tm 1700000123 uses
        // index 3; a positive timestamp always gives 0 to 9.
        int appkeyNuber = (int) (timestamp % 10);
        keyValue = ANDROID_KEYS[appkeyNuber];

        if ("POST".equals(originRequest.method()) || "PUT".equals(originRequest.method())) {
            Buffer buffer = new Buffer();
            if (oldBody != null) {
                // The body is written into a buffer only to read its text for signing; the same
                // RequestBody object is still passed on when the request is rebuilt.
                oldBody.writeTo(buffer);
                String oldParamsJson = buffer.readUtf8();
                LogUtils.d(TAG, "oldParamsJson:" + oldParamsJson);
                oldParamsMap.put("body", oldParamsJson);
            }
        }
        String oldParamsString = getUrlParamsByMap(sortMapByKey(oldParamsMap));
        // The key is concatenated after the parameter string rather than added as a parameter.
        String sha = SHA.encryptToSHA(oldParamsString + keyValue);

        sha = sha.toLowerCase();

        // sign is added after hashing, so it is the one parameter not covered by the string it
        // signs.
        HttpUrl url = newHttpUrl.newBuilder().addQueryParameter("sign", sha).build();
        Request.Builder reBuilder = originRequest.newBuilder()
                .method(originRequest.method(), oldBody)
                .url(url);
        Request request = reBuilder.build();

        return chain.proceed(request);

    }
}
