/*
 * Container for per-platform details, with one slot for Android under the JSON key android and one
 * for iOS under ios. The request factory fills only the Android slot.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

public class PlatformData {
    @SerializedName("android")
    private AndroidPlatformData androidPlatformData;
    @SerializedName("ios")
    private iOSPlatformData iOSPlatformData;

    public AndroidPlatformData getAndroidPlatformData() {
        return this.androidPlatformData;
    }

    public iOSPlatformData getiOSPlatformData() {
        return this.iOSPlatformData;
    }

    public void setAndroidPlatformData(AndroidPlatformData androidPlatformData) {
        this.androidPlatformData = androidPlatformData;
    }

    /**
     * Unlike the Android setter, this one returns this for chaining.
     */
    public PlatformData setiOSPlatformData(iOSPlatformData iOSPlatformData) {
        this.iOSPlatformData = iOSPlatformData;
        return this;
    }
}
