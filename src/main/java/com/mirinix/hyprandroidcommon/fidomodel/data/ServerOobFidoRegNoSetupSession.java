/*
 * Session variant that adds a single device identifier under the JSON key "deviceId". It is valid
 * only when the base session check passes and the identifier is non-empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoRegNoSetupSession extends ServerOobSessionBase {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    public ServerOobFidoRegNoSetupSession() {
        super();
        // The empty default keeps isValid false until a real identifier is set.
        this.deviceId = "";
    }

    public ServerOobFidoRegNoSetupSession(String deviceId) {
        super();
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ServerOobFidoRegNoSetupSession castOther = (ServerOobFidoRegNoSetupSession) other;
            // Compares only deviceId and ignores any state held by the base session; hashCode uses
            // the same single field.
            return new EqualsBuilder().append(deviceId, castOther.deviceId).isEquals();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(deviceId).toHashCode();
    }

    @Override
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so either one makes the session invalid.
        return super.isValid() && !TextUtils.isEmpty(deviceId);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
