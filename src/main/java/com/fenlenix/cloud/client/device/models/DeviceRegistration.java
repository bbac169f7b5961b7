/*
 * Describes one app installation on a device as a Gson-mapped object, with each field stored under
 * the JSON key in its SerializedName. DeviceRegistrationRequest fills it from device info, and
 * DeviceRegistrationResponse reads it back under the deviceInfo key. Three setters (appId,
 * appVersion, userData) return this for chaining while the rest return nothing, so a chain must
 * end at the first void setter.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistration {
    /**
     * Fields are protected rather than private, so subclasses can read and write them without
     * going through the accessors.
     */
    @SerializedName("appId")
    protected String appId;
    @SerializedName("appVersion")
    protected String appVersion;
    @SerializedName("deviceModel")
    protected String deviceModel;
    @SerializedName("deviceName")
    protected String deviceName;
    @SerializedName("deviceType")
    protected String deviceType;
    @SerializedName("os")
    protected String os;
    @SerializedName("osVersion")
    protected String osVersion;
    /**
     * Nested per-platform details. It stays null until setPlatformData is called, and
     * getPlatformData returns that same reference, so changes made through it show up here.
     */
    @SerializedName("platformData")
    protected PlatformData platformData;
    @SerializedName("userData")
    protected String userData;

    public String getAppId() {
        return this.appId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getOs() {
        return this.os;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public PlatformData getPlatformData() {
        return this.platformData;
    }

    public String getUserData() {
        return this.userData;
    }

    public DeviceRegistration setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public DeviceRegistration setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPlatformData(PlatformData platformData) {
        this.platformData = platformData;
    }

    public DeviceRegistration setUserData(String userData) {
        this.userData = userData;
        return this;
    }

    public String toString() {
        return "DeviceRegistration{os='" + this.os + '\'' + ", osVersion='" + this.osVersion + '\'' + ", deviceType='" + this.deviceType + '\'' + ", deviceModel='" + this.deviceModel + '\'' + ", deviceName='" + this.deviceName + '\'' + ", platformData=" + this.platformData + ", appVersion='" + this.appVersion + '\'' + ", appId='" + this.appId + '\'' + ", userData='" + this.userData + '\'' + '}';
    }
}
