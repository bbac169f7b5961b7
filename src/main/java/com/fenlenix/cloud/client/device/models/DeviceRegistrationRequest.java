/*
 * Adds a factory that turns a DeviceInfo3 into a registration request for an Android device,
 * filling the inherited fields and attaching Android platform data.
 */
package com.fenlenix.cloud.client.device.models;

import unnamed.DeviceInfo3;

public class DeviceRegistrationRequest extends DeviceRegistration {
    public static DeviceRegistrationRequest fromDeviceInfo(DeviceInfo3 deviceInfo) {
        DeviceRegistrationRequest request = new DeviceRegistrationRequest();
        request.setOs("android");
        request.setOsVersion(deviceInfo.osVersion);
        request.setDeviceModel(deviceInfo.model);
        // Stores a lower-cased copy, so Phone becomes phone; a null deviceType throws
        // NullPointerException here.
        request.setDeviceType(deviceInfo.deviceType.toString().toLowerCase());
        request.setDeviceName(deviceInfo.name);
        // PlatformData must be set before the getPlatformData() call below, otherwise that call
        // returns null and setAndroidPlatformData throws NullPointerException; its iOS part is
        // left null.
        request.setPlatformData(new PlatformData());
        // DeviceInfoUtils keeps the package name, app version and user data in language,
        // resolution and country.
        request.setAppId(deviceInfo.language);
        request.setAppVersion(deviceInfo.resolution);
        request.setUserData(deviceInfo.country);
        AndroidPlatformData data = AndroidPlatformData.from(deviceInfo);
        request.getPlatformData().setAndroidPlatformData(data);
        return request;
    }
}
