package com.fenlenix.cloud.client.network.internal.helpers;

import com.google.gson.Gson;

/**
 * The Gson instance shared by the network layer.
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    private GsonHelper() {}

    public static Gson getGson() {
        return GSON;
    }
}
