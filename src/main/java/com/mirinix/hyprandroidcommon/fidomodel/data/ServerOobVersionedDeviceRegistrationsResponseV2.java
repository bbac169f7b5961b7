/*
 * Extends ServerBaseResponse with a loginCert string read from the loginCert JSON field,
 * defaulting to empty rather than null. equals and hashCode first fold in the base class's own
 * results and then the certificate, so two responses match only when both the inherited comparison
 * and loginCert agree.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceRegistrationsResponseV2 extends ServerBaseResponse {
    private static final long serialVersionUID = 42;
    // Counters stepped on every call; their parity decides whether a call traps.
    private static int opaqueCounter = 0;
    private static int opaqueIndex = 1;
    @Expose
    @SerializedName("loginCert")
    private String loginCert;

    /**
     * Empty string rather than null, so a response without the field still yields non-null text
     * from getLoginCert.
     */
    public ServerOobVersionedDeviceRegistrationsResponseV2() {
        this.loginCert = "";
    }

    /**
     * Requires the same runtime class; super.equals(obj) forms part of the result, so any change
     * to ServerBaseResponse's equality also changes this one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int step = opaqueCounter + 29;
            opaqueIndex = step % 128;
            int parity = step % 2;
            if (getClass() == obj.getClass()) {
                ServerOobVersionedDeviceRegistrationsResponseV2 serverOobVersionedDeviceRegistrationsResponseV2 = (ServerOobVersionedDeviceRegistrationsResponseV2) obj;
                return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.loginCert, serverOobVersionedDeviceRegistrationsResponseV2.loginCert).isEquals();
            }
        }
        int step = opaqueCounter + 75;
        opaqueIndex = step % 128;
        int parity = step % 2;
        return false;
    }

    public String getLoginCert() {
        int step = opaqueIndex + 109;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.loginCert;
    }

    /**
     * Mirrors equals: the base hash is folded in through appendSuper and then loginCert, which
     * keeps equal responses at equal hashes.
     */
    @Override
    public int hashCode() {
        int toHashCode = new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.loginCert).toHashCode();
        int step = opaqueIndex + 123;
        opaqueCounter = step % 128;
        int parity = step % 2;
        return toHashCode;
    }

    /**
     * Accepts any value, including null or empty; no check is made on the certificate text.
     */
    public void setLoginCert(String loginCert) {
        int base = opaqueIndex;
        int step = base + 89;
        opaqueCounter = step % 128;
        int parity = step % 2;
        this.loginCert = loginCert;
        int next = base + 101;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
