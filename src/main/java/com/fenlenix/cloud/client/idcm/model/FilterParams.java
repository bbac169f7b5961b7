/*
 * Abstract base for query filters, held as a mutable string-to-string map; adding an existing key
 * again replaces its value.
 */
package com.fenlenix.cloud.client.idcm.model;

import java.util.HashMap;
import java.util.Map;

public abstract class FilterParams {

    private Map<String, String> params = new HashMap<>();

    public void addValue(String key, String value) {
        this.params.put(key, value);
    }

    public void addValues(Map<String, String> params) {
        this.params.putAll(params);
    }

    /**
     * Returns the live internal map, not a copy.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public void addValue(String key, int value) {
        params.put(key, String.valueOf(value));
    }
}
