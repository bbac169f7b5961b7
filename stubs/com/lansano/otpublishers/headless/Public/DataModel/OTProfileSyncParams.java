// Stand-in for the consent SDK (OneTrust headless): the parameters of a consent profile's sync with the
// consent server (sent as request headers).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTProfileSyncParams {
    private final String syncProfile;
    private final String identifier;
    private final String syncProfileAuth;
    private final String tenantId;
    private final String syncGroupId;

    public OTProfileSyncParams(String syncProfile, String identifier, String syncProfileAuth, String tenantId, String syncGroupId) {
        this.syncProfile = syncProfile;
        this.identifier = identifier;
        this.syncProfileAuth = syncProfileAuth;
        this.tenantId = tenantId;
        this.syncGroupId = syncGroupId;
    }

    public String getSyncProfile() {
        return syncProfile;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSyncGroupId() {
        return syncGroupId;
    }
}
