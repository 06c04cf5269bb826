package com.obtara.common_ui.util.url;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Names mapped to all the values given for them, in order (e.g. a query's a=1&a=2).
 */
public class MultiMap<V> {
    private final Map<String, List<V>> map = new LinkedHashMap<>();

    /** Adds value to the values of name. */
    public void add(String name, V value) {
        List<V> values = map.get(name);
        if (values == null) {
            values = new ArrayList<>();
            map.put(name, values);
        }
        values.add(value);
    }

    /** All values of name, or null. */
    public List<V> getValues(String name) {
        return map.get(name);
    }

    /** The first value of name, or null. */
    public V getValue(String name) {
        List<V> values = map.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The number of names. */
    public int size() {
        return map.size();
    }
}
