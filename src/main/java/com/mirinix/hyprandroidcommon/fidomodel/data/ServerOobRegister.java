/*
 * Pairs a session object and a device object under the JSON keys session and device, with getters,
 * setters and value-based equals and hashCode over both. The no-arg constructor creates empty
 * ServerOobSession and ServerOobDevice instances, while the two-argument one stores whatever it is
 * given, nulls included. isValid passes only when both parts are present and each part's own
 * isValid returns true.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobRegister extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("session")
    private ServerOobSession session;
    @Expose
    @SerializedName("device")
    private ServerOobDevice device;

    public ServerOobRegister()
    {
        session = new ServerOobSession();
        device = new ServerOobDevice();
    }

    public ServerOobRegister(ServerOobSession session, ServerOobDevice device) {
        this.session = session;
        this.device = device;
    }

    /**
     *
     * @return
     *     The session
     */
    public ServerOobSession getSession() {
        return session;
    }

    /**
     *
     * @param session
     *     The session
     */
    public void setSession(ServerOobSession session) {
        this.session = session;
    }

    /**
     *
     * @return
     *     The device
     */
    public ServerOobDevice getDevice() {
        return device;
    }

    /**
     *
     * @param device
     *     The device
     */
    public void setDevice(ServerOobDevice device) {
        this.device = device;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        ServerOobRegister rhs = ((ServerOobRegister) obj);

        // Delegates to the equals of each part, so two registrations match only when both their
        // sessions and their devices match; two null parts also count as equal.
        return new EqualsBuilder().append(this.session, rhs.session).append(this.device, rhs.device).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(this.session).append(this.device).toHashCode();
    }

    public boolean isValid() {
        // Each null check comes before the matching isValid call, so the && short-circuit returns
        // false for a missing part instead of throwing a NullPointerException.
        return this.session != null && this.session.isValid() && this.device != null  && this.device.isValid();
    }
}
