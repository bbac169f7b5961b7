/*
 * Models the WebSocket message a client sends when it cannot complete an Authorize transaction,
 * carrying a schema version and the session id it refers to. Instances start at version 1 with an
 * empty session id, and the one-argument constructor sets only sessionId. equals and hashCode use
 * the same two fields, and isValid looks only at sessionId. Every method other than the
 * constructors writes at least one of the two static counters shared by all instances.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This is a WebSocket message client sends to server if it cannot complete an Authorize transaction
 */
public class ServerOobVersionedDeviceWsAuthorizeCancel extends BaseJsonObject {

    /** Counters that drive the guard branches in the accessors. */
    private static int branchCount;
    private static int callCount = 1;
    public ServerOobVersionedDeviceWsAuthorizeCancel() {}
    /**
     * Field initializers run before this body even though the fields are declared further down, so
     * version is already 1 here and a null argument replaces the empty default.
     */
    public ServerOobVersionedDeviceWsAuthorizeCancel(String sessionId){
        this.sessionId = sessionId;
    }

    private static final long serialVersionUID = 42L ;

    /** Version constant for schema versioning.  */
    private static final int DEFAULT_VERSION = 1;

    /** Schema version. */
    @Expose
    @SerializedName("version")
    private int version = DEFAULT_VERSION;

    /**
     * TextUtils.isEmpty treats this empty default and null alike, so isValid can never return true
     * for either.
     */
    @Expose
    @SerializedName("sessionId")
    private String sessionId = "";


    /**
     * Compares two data structures.
     */
    @Override
    public boolean equals(Object obj) {
        int base = callCount;
        int next = base + 23;
        branchCount = next % 128;
        int parity = next % 2;
        if (this == obj) {
            base += 29;
            branchCount = base % 128;
            int afterParity = base % 2;
            return true;
        }
        // Matching getClass() exactly means a subclass instance never equals an instance of this
        // class.
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobVersionedDeviceWsAuthorizeCancel other = (ServerOobVersionedDeviceWsAuthorizeCancel) obj;
            // version is compared first and a mismatch there settles the result; two null session
            // ids compare equal.
            return new EqualsBuilder().append(version, other.version).append(
                sessionId,
                other.sessionId
            ).isEquals();
        }
        int after = callCount + 81;
        branchCount = after % 128;
        int afterParity = after % 2;
        return false;
	}

    public String getSessionId() {
        int base = branchCount;
        int next = base + 81;
        callCount = next % 128;
        int parity = next % 2;
        String value = sessionId;
        int after = base + 125;
        callCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    public int getVersion() {
        int next = callCount + 83;
        int wrapped = branchCount = next % 128;
        int parity = next % 2;
        int value = version;
        int after = wrapped + 125;
        callCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Multiplies by 37 and adds each field's hash in order, with "" and null both adding 0: a
        // default instance gives (17*37+1)*37 = 23310.
        int result = new HashCodeBuilder(17, 37).append(version).append(sessionId).toHashCode();
        int next = branchCount + 91;
        callCount = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Never returns true when sessionId is null or empty; version is not checked at all.
     */
    public boolean isValid() {
        int next = branchCount + 87;
        callCount = next % 128;
        int parity = next % 2;
        if (!TextUtils.isEmpty(sessionId)) {
            int after = branchCount + 43;
            callCount = after % 128;
            return after % 2 != 0;
        }
        int after = callCount + 121;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return false;
    }

    public void setSessionId(String sessionId) {
        int next = branchCount + 45;
        callCount = next % 128;
        int parity = next % 2;
        this.sessionId = sessionId;
        if (parity == 0) {
            int guard = 85 / 0;
        }
    }

    public void setVersion(int version) {
        int base = branchCount;
        int next = base + 47;
        callCount = next % 128;
        int parity = next % 2;
        // Any int is accepted; nothing ties the value back to DEFAULT_VERSION.
        this.version = version;
        int after = base + 113;
        callCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
