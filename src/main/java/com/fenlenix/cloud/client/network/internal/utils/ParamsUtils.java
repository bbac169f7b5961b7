package com.fenlenix.cloud.client.network.internal.utils;

import java.util.Map;

import okhttp3.FormBody;

public class ParamsUtils {

    private ParamsUtils() {}

    /**
     * Adds each entry as a form field; entries with a null value are left out.
     */
    public static void addFormParams(FormBody.Builder builder, Map<String, String> params) {
        for (Map.Entry<String, String> current : params.entrySet()) {
            if (current.getValue() != null) {
                builder.add(current.getKey(), current.getValue());
            }
        }
    }
}
