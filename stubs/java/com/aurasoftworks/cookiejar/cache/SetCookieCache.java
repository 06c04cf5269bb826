// Stand-in for the app's persistent cookie jar library (not served): cookies in memory, one per name/domain/path.
package com.aurasoftworks.cookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    /** Adds the cookies, replacing any with the same name, domain and path. */
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            cookies.put(key(c), c);
        }
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        List<Cookie> snapshot = new ArrayList<>(cookies.values());
        return new Iterator<Cookie>() {
            private final Iterator<Cookie> it = snapshot.iterator();
            private Cookie current;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Cookie next() {
                current = it.next();
                return current;
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(key(current));
                }
            }
        };
    }
}
