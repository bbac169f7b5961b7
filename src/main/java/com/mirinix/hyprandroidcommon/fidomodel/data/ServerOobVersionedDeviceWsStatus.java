/*
 * Holds a versioned status query that pairs a device id with a relying-party app id, mapped to
 * JSON keys through Gson's Expose and SerializedName annotations. Neither constructor sets
 * version, so it changes only through setVersion or a "version" key in parsed JSON. Equality and
 * hash codes cover all three fields, but isValid checks only the two strings.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsStatus extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    /**
     * Initial value for version; an instance built through the no-arg constructor keeps 1 when the
     * JSON has no "version" key.
     */
    private static final int DEFAULT_VERSION = 1;

    @Expose
    @SerializedName("version")
    private int version = DEFAULT_VERSION;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("rpAppId")
    private String rpAppId;

    public ServerOobVersionedDeviceWsStatus() {
        this.deviceId = "";
        this.rpAppId = "";
    }

    /**
     * Stores the arguments as given, so a null id is kept and later fails isValid.
     */
    public ServerOobVersionedDeviceWsStatus(String deviceId, String rpAppId) {
        this.deviceId = deviceId;
        this.rpAppId = rpAppId;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals this type, even with
        // matching fields.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ServerOobVersionedDeviceWsStatus rhs = (ServerOobVersionedDeviceWsStatus) obj;
        return new EqualsBuilder()
                .append(version, rhs.version)
                .append(deviceId, rhs.deviceId)
                .append(rpAppId, rhs.rpAppId)
                .isEquals();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRpAppId() {
        return rpAppId;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(version)
                .append(deviceId)
                .append(rpAppId)
                .toHashCode();
    }

    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so either id being null or empty makes the
        // status invalid.
        return !TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(rpAppId);
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRpAppId(final String rpAppId) {
        this.rpAppId = rpAppId;
    }

    public void setVersion(final int version) {
        this.version = version;
    }
}
