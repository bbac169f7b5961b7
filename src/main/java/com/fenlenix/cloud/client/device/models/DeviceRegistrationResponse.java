/*
 * Holds a device registration together with an app instance identifier, two timestamps and a list
 * of push tokens, all mapped to JSON by Gson. Some setters return this for chaining and others
 * return nothing.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceRegistrationResponse {
    /**
     * Stored under the JSON key deviceInfo, not deviceRegistration, and parsed as a plain
     * DeviceRegistration rather than as the request subclass.
     */
    @SerializedName("deviceInfo")
    private DeviceRegistration deviceRegistration;
    @SerializedName("appInstanceId")
    private String appInstanceId;
    /**
     * Both timestamps are kept as the raw strings from JSON; no date parsing or format check
     * happens in this class.
     */
    @SerializedName("creationDate")
    private String creationDate;
    @SerializedName("lastUpdate")
    private String lastUpdate;
    /**
     * The getter returns this list itself, not a copy, so edits to it change this object; it is
     * null when the key is absent.
     */
    @SerializedName("pushTokens")
    private List<PushToken> pushTokens;

    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    public String getCreationDate() {
        return this.creationDate;
    }

    public DeviceRegistration getDeviceRegistration() {
        return this.deviceRegistration;
    }

    public String getLastUpdate() {
        return this.lastUpdate;
    }

    public List<PushToken> getPushTokens() {
        return this.pushTokens;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public DeviceRegistrationResponse setCreationDate(String creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public void setDeviceRegistration(DeviceRegistration deviceRegistration) {
        this.deviceRegistration = deviceRegistration;
    }

    public DeviceRegistrationResponse setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public DeviceRegistrationResponse setPushTokens(List<PushToken> pushTokens) {
        this.pushTokens = pushTokens;
        return this;
    }

    public String toString() {
        return "DeviceRegistrationResponse{deviceRegistration=" + this.deviceRegistration + ", appInstanceId='" + this.appInstanceId + '\'' + ", creationDate='" + this.creationDate + '\'' + ", lastUpdate='" + this.lastUpdate + '\'' + ", pushTokens=" + this.pushTokens + '}';
    }
}
