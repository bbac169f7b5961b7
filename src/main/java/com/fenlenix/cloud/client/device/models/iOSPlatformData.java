/*
 * Holds iOS device details as a Gson-mapped object, with each field written under the JSON key
 * named in its SerializedName, which matches the field name throughout. Every setter returns this,
 * so values can be set in one chain, and toString lists all seven fields. PlatformData carries an
 * instance of it under the ios key.
 */
package com.fenlenix.cloud.client.device.models;

import com.google.gson.annotations.SerializedName;

public class iOSPlatformData {
    /**
     * All seven fields are strings and start null; nothing in this class fills them from the
     * device, so they stay null unless a setter or JSON parsing sets them.
     */
    @SerializedName("identifierForVendor")
    private String identifierForVendor;
    @SerializedName("modelDescription")
    private String modelDescription;
    @SerializedName("modelId")
    private String modelId;
    @SerializedName("name")
    private String name;
    @SerializedName("systemName")
    private String systemName;
    @SerializedName("systemVersion")
    private String systemVersion;
    @SerializedName("userInterfaceIdiom")
    private String userInterfaceIdiom;

    public String getIdentifierForVendor() {
        return this.identifierForVendor;
    }

    public String getModelDescription() {
        return this.modelDescription;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getName() {
        return this.name;
    }

    public String getSystemName() {
        return this.systemName;
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public String getUserInterfaceIdiom() {
        return this.userInterfaceIdiom;
    }

    /**
     * Setters do no validation or trimming, so null and empty strings are stored as given.
     */
    public iOSPlatformData setIdentifierForVendor(String identifierForVendor) {
        this.identifierForVendor = identifierForVendor;
        return this;
    }

    public iOSPlatformData setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
        return this;
    }

    public iOSPlatformData setModelId(String modelId) {
        this.modelId = modelId;
        return this;
    }

    public iOSPlatformData setName(String name) {
        this.name = name;
        return this;
    }

    public iOSPlatformData setSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    public iOSPlatformData setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    public iOSPlatformData setUserInterfaceIdiom(String userInterfaceIdiom) {
        this.userInterfaceIdiom = userInterfaceIdiom;
        return this;
    }

    /**
     * The output starts with systemName and systemVersion, so field order here differs from
     * declaration order.
     */
    public String toString() {
        return "iOSPlatformData{systemName='" + this.systemName + '\'' + ", systemVersion='" + this.systemVersion + '\'' + ", modelId='" + this.modelId + '\'' + ", modelDescription='" + this.modelDescription + '\'' + ", userInterfaceIdiom='" + this.userInterfaceIdiom + '\'' + ", identifierForVendor='" + this.identifierForVendor + '\'' + ", name='" + this.name + '\'' + '}';
    }
}
