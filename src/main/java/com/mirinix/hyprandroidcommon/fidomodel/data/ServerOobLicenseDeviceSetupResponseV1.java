/*
 * Setup response carrying relying-party details (app id, URL, display name), a UI config, a list
 * of credential entries, machine identity fields and a schema version. The no-argument constructor
 * sets every string to empty, the list to an empty ArrayList and version to 1; uiConfig starts
 * from its field initializer. getSslPins derives a list of pin strings from the credential
 * entries. isValid checks only the app id and the URL.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobLicenseDeviceSetupResponseV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    /**
     * Default version written by the constructor; setVersion can replace it, and equals and
     * hashCode both include it.
     */
    private static final int SCHEMA_VERSION = 1;
    @Expose
    @SerializedName("uiConfig")
    private ServerOobUiConfigV1 uiConfig = new ServerOobUiConfigV1();
    @Expose
    @SerializedName("rpAppId")
    private String rpAppId;
    @Expose
    @SerializedName("rpUrl")
    private String rpUrl;
    @Expose
    @SerializedName("rpDisplayName")
    private String rpDisplayName;
    @Expose
    @SerializedName("version")
    private int version;
    @Expose
    @SerializedName("rpCredentials")
    private List<ServerRpCredentials> rpCredentials;
    @Expose
    @SerializedName("machineId")
    private String machineId;
    @Expose
    @SerializedName("machineName")
    private String machineName;
    @Expose
    @SerializedName("machineType")
    private String machineType;

    /**
     * Because of the empty defaults, isValid stays false until setRpAppId and setRpUrl store
     * non-empty values.
     */
    public ServerOobLicenseDeviceSetupResponseV1() {
        super();

        this.rpAppId = "";
        this.rpUrl = "";
        this.rpDisplayName = "";
        this.version = SCHEMA_VERSION;
        this.rpCredentials = new ArrayList<>();
        this.machineId = "";
        this.machineName = "";
        this.machineType = "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ServerOobLicenseDeviceSetupResponseV1 castOther = (ServerOobLicenseDeviceSetupResponseV1) other;
            // Compares all nine fields. rpCredentials is compared with List.equals, so the same
            // entries in a different order are not equal.
            return new EqualsBuilder().append(version, castOther.version).append(uiConfig, castOther.uiConfig).append(rpAppId, castOther.rpAppId)
                    .append(rpUrl, castOther.rpUrl).append(rpDisplayName, castOther.rpDisplayName).append(rpCredentials, castOther.rpCredentials)
                    .append(this.machineId, castOther.machineId).append(this.machineName, castOther.machineName).append(this.machineType, castOther.machineType)
                    .isEquals();
        }
    }

    public String getMachineId() {
        return machineId;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getRpAppId() {
        return rpAppId;
    }

    public String getRpDisplayName() {
        return rpDisplayName;
    }

    public String getRpUrl() {
        return rpUrl;
    }

    public ServerOobUiConfigV1 getServerOobUiConfigV1() {
        return uiConfig;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object's
     * equality and hash.
     */
    public List<ServerRpCredentials> getServerRpCredentials() {
        return rpCredentials;
    }

    /**
     * Builds a new list on each call and keeps only non-empty contents. A null list yields an
     * empty result. Example: contents "a", "" and "b" give ["a", "b"].
     */
    public List<String> getSslPins() {
        List<String> sslPins = new ArrayList<>();
        if (rpCredentials != null) {
            for (ServerRpCredentials serverRpCredentials : rpCredentials) {
                if (!TextUtils.isEmpty(serverRpCredentials.getContent())) {
                    sslPins.add(serverRpCredentials.getContent());
                }
            }
        }
        return sslPins;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal responses hash alike.
        return new HashCodeBuilder(17, 37).append(uiConfig).append(rpAppId).append(rpUrl).append(rpDisplayName).append(version).append(rpCredentials).append(machineId).append(machineName).append(machineType).toHashCode();
    }

    /**
     * Machine fields, credentials, uiConfig and version are not checked. Example: rpAppId "x" with
     * rpUrl "" returns false.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(rpAppId)) {
            return false;
        }
        return !TextUtils.isEmpty(rpUrl);
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setRpAppId(String rpAppId) {
        this.rpAppId = rpAppId;
    }

    public void setRpDisplayName(String rpDisplayName) {
        this.rpDisplayName = rpDisplayName;
    }

    public void setRpUrl(String rpUrl) {
        this.rpUrl = rpUrl;
    }

    /**
     * Accepts null, which replaces the default config object.
     */
    public void setServerOobUiConfigV1(ServerOobUiConfigV1 uiConfig) {
        this.uiConfig = uiConfig;
    }

    /**
     * A null list is accepted; getSslPins then returns an empty list.
     */
    public void setServerRpCredentials(List<ServerRpCredentials> rpCredentials) {
        this.rpCredentials = rpCredentials;
    }

    /**
     * No range check is made; any int is stored and then compared in equals.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
