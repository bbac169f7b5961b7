/*
 * One push token record with a scope, a status and the token string, mapped to JSON by Gson, with
 * chaining setters for all three fields.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

public class PushToken {
    @SerializedName("scope")
    private String scope;
    /**
     * Starts as active for every new instance, and Gson keeps that value when parsed JSON has no
     * status key.
     */
    @SerializedName("status")
    private String status = "active";
    @SerializedName("token")
    private String token;

    public String getScope() {
        return this.scope;
    }

    public String getStatus() {
        return this.status;
    }

    public String getToken() {
        return this.token;
    }

    public PushToken setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public PushToken setStatus(String status) {
        this.status = status;
        return this;
    }

    public PushToken setToken(String token) {
        this.token = token;
        return this;
    }
}
