/*
 * Copies OkHttp Headers into a name-to-value map. Headers.get returns the last value for a name,
 * so a repeated header keeps only its last value, and null headers give an empty map.
 */
package com.fenlenix.cloud.client.network.internal.utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class HeadersUtils {

    private HeadersUtils() {}

    public static Map<String, String> createHeaderMap(Headers headers) {
        Map<String, String> res = new HashMap<>();

        if(headers != null)
        {
            for(String current : headers.names())
            {
                String header = headers.get(current);

                res.put(current, header);
            }
        }

        return res;
    }
}
