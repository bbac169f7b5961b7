/*
 * Holds Android hardware and OS details as a Gson-mapped object, with each field written under the
 * JSON key named in its SerializedName. The static factory from copies values out of a DeviceInfo3
 * into a fresh instance, and DeviceRegistrationRequest then nests that result inside PlatformData
 * under the android key. Plain getters and setters expose every field, and toString prints all
 * eleven of them.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

import unnamed.DeviceInfo3;

public class AndroidPlatformData {
    @SerializedName("androidId")
    private String androidId;
    /**
     * The JSON key is all lower case, apilevel, unlike the camel-case field name, so payloads must
     * use that spelling for Gson to fill this field.
     */
    @SerializedName("apilevel")
    private String apiLevel;
    @SerializedName("brand")
    private String brand;
    @SerializedName("build")
    private String build;
    @SerializedName("device")
    private String device;
    @SerializedName("hardware")
    private String hardware;
    @SerializedName("manufacturer")
    private String manufacturer;
    /**
     * A primitive, so it reads false when it was never set or when the key is absent from parsed
     * JSON; it is never null.
     */
    @SerializedName("nfcCapable")
    private boolean nfcCapable;
    @SerializedName("product")
    private String product;
    @SerializedName("serial")
    private String serial;
    /**
     * Copied unchanged from deviceInfo.deviceType, whereas the registration request stores a
     * lower-cased copy of the same value as its deviceType.
     */
    @SerializedName("type")
    private String type;

    public String getAndroidId() {
        return this.androidId;
    }

    public String getApiLevel() {
        return this.apiLevel;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getBuild() {
        return this.build;
    }

    public String getDevice() {
        return this.device;
    }

    public String getHardware() {
        return this.hardware;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getProduct() {
        return this.product;
    }

    public String getSerial() {
        return this.serial;
    }

    public String getType() {
        return this.type;
    }

    public boolean isNfcCapable() {
        return this.nfcCapable;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setNfcCapable(boolean nfcCapable) {
        this.nfcCapable = nfcCapable;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String toString() {
        return "AndroidPlatformData{build='" + this.build + '\'' + ", manufacturer='" + this.manufacturer + '\'' + ", apiLevel='" + this.apiLevel + '\'' + ", device='" + this.device + '\'' + ", serial='" + this.serial + '\'' + ", brand='" + this.brand + '\'' + ", androidId='" + this.androidId + '\'' + ", product='" + this.product + '\'' + ", hardware='" + this.hardware + '\'' + ", type='" + this.type + '\'' + ", nfcCapable=" + this.nfcCapable + '}';
    }

    /**
     * Builds a new instance field by field with no null checks on the values being copied; a null
     * deviceInfo argument throws NullPointerException at the first field read.
     */
    public static AndroidPlatformData from(DeviceInfo3 deviceInfo) {
        AndroidPlatformData d = new AndroidPlatformData();
        d.setBuild(deviceInfo.build);
        d.setManufacturer(deviceInfo.manufacturer);
        d.setApiLevel(deviceInfo.apiLevel);
        d.setDevice(deviceInfo.device);
        // Always the literal UNKNOWN, whatever the device info holds; no serial value is read from
        // deviceInfo.
        d.setSerial("UNKNOWN");
        d.setBrand(deviceInfo.brand);
        d.setAndroidId(deviceInfo.androidId);
        d.setProduct(deviceInfo.product);
        d.setHardware(deviceInfo.hardware);
        d.setType(deviceInfo.deviceType);
        d.setNfcCapable(deviceInfo.nfcCapable);
        return d;
    }
}
