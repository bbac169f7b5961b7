package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

/**
 * What the FIDO client reports of itself in a discovery: its vendor and version, the UAF versions
 * it speaks and the authenticators it can use.
 */
public class DiscoveryData extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("supportedUAFVersions")
    private List<Version> supportedUafVersions;
    @Expose
    @SerializedName("clientVendor")
    private String clientVendor;
    @Expose
    @SerializedName("clientVersion")
    private Version clientVersion;
    @Expose
    @SerializedName("availableAuthenticators")
    private List<Authenticator> availableAuthenticators;

    public DiscoveryData() {
    }

    public List<Version> getSupportedUafVersions() {
        return supportedUafVersions;
    }

    public void setSupportedUafVersions(List<Version> supportedUafVersions) {
        this.supportedUafVersions = supportedUafVersions;
    }

    public String getClientVendor() {
        return clientVendor;
    }

    public void setClientVendor(String clientVendor) {
        this.clientVendor = clientVendor;
    }

    public Version getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(Version clientVersion) {
        this.clientVersion = clientVersion;
    }

    public List<Authenticator> getAvailableAuthenticators() {
        return availableAuthenticators;
    }

    public void setAvailableAuthenticators(List<Authenticator> availableAuthenticators) {
        this.availableAuthenticators = availableAuthenticators;
    }
}
