/*
 * Setup session that extends the id-bearing session with machine and device identifiers, sent as
 * the JSON keys "machine" and "deviceId". It is valid only when the parent check passes and both
 * strings are non-empty. Equality and hashing cover the session id, machine and deviceId together.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoSetupSession extends ServerOobSession {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("machine")
    private String machine;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Hands sessionId to the parent and accepts null or empty values here; only isValid catches
     * them.
     */
    public ServerOobFidoSetupSession(String sessionId, String machine, String deviceId) {
        super(sessionId);
        this.machine = machine;
        this.deviceId = deviceId;
    }

    public ServerOobFidoSetupSession() {
        super();
        // The empty defaults leave a freshly built object invalid until both setters receive
        // non-empty values.
        machine = "";
        deviceId = "";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            ServerOobFidoSetupSession castOther = (ServerOobFidoSetupSession)other;
            // The session id is read through the parent getter because the parent holds it;
            // hashCode uses the same three values, so equal objects hash alike.
            return (new EqualsBuilder()).append(super.getSessionId(), castOther.getSessionId()).append(machine, castOther.machine).append(deviceId, castOther.deviceId).isEquals();
        } else {
            return false;
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMachine() {
        return machine;
    }

    @Override
    public int hashCode() {
        return (new HashCodeBuilder(17, 37)).append(super.getSessionId()).append(machine).append(deviceId).toHashCode();
    }

    @Override
    public boolean isValid() {
        // Example: machine "m1" with deviceId "" fails on the last check and returns false.
        return super.isValid() && !TextUtils.isEmpty(machine) && !TextUtils.isEmpty(deviceId);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }
}
