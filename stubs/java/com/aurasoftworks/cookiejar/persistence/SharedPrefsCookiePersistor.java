// Stand-in for the app's persistent cookie jar library (not served): cookies kept in SharedPreferences.
package com.aurasoftworks.cookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences sp;

    public SharedPrefsCookiePersistor(Context context) {
        sp = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            String k = e.getKey();
            String url = k.substring(0, k.indexOf('|'));
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null || !(e.getValue() instanceof String)) continue;
            Cookie c = Cookie.parse(httpUrl, (String) e.getValue());
            if (c != null) out.add(c);
        }
        return out;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie c : cookies) {
            editor.putString(key(c), c.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie c : cookies) {
            editor.remove(key(c));
        }
        editor.apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
