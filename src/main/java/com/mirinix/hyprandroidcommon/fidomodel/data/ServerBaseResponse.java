/*
 * Common JSON response body that pairs a status object with an integer version, under the keys
 * "status" and "version". Validity depends only on the status reporting itself valid; version is
 * carried and compared but never checked. The accessors share a static counter pair that every
 * instance advances, and some of them branch on its parity.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerBaseResponse extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateCode;
    private static int stateIndex = 1;
    @Expose
    @SerializedName("status")
    private ServerOobStatus status;
    @Expose
    @SerializedName("version")
    private int version;

    public ServerBaseResponse() {
        // A fresh status object, not null, means isValid on a default instance defers to that
        // object's own check.
        this.status = new ServerOobStatus();
        this.version = 0;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateCode;
        int i2 = i + 61;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            i += 3;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                obj.getClass();
                throw null;
            }
            if (getClass() == obj.getClass()) {
                ServerBaseResponse serverBaseResponse = (ServerBaseResponse) obj;
                // status is compared through its own equals and version numerically; hashCode uses
                // the same two fields.
                return new EqualsBuilder().append(this.status, serverBaseResponse.status).append(this.version, serverBaseResponse.version).isEquals();
            }
        }
        return false;
    }

    public ServerOobStatus getServerOobStatus() {
        // Both stateCode writes derive from the stateIndex value read on entry, so the second
        // write (entry plus 111) replaces the first.
        int i = stateIndex;
        int i2 = i + 77;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        ServerOobStatus serverOobStatus = this.status;
        int i4 = i + 111;
        stateCode = i4 % 128;
        int i5 = i4 % 2;
        return serverOobStatus;
    }

    public int getVersion() {
        int i = stateCode + 69;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.version;
    }

    @Override
    public int hashCode() {
        int toHashCode = new HashCodeBuilder(17, 37).append(this.status).append(this.version).toHashCode();
        int i = stateCode + 1;
        stateIndex = i % 128;
        int i2 = i % 2;
        return toHashCode;
    }

    public boolean isValid() {
        int i = stateCode + 71;
        stateIndex = i % 128;
        int i2 = i % 2;
        ServerOobStatus serverOobStatus = this.status;
        // A null status yields false instead of an exception; otherwise the result is whatever the
        // status's own isValid says.
        if (serverOobStatus != null && serverOobStatus.isValid()) {
            int i3 = stateIndex + 47;
            stateCode = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        int i3 = stateIndex + 99;
        stateCode = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public void setServerOobStatus(ServerOobStatus serverOobStatus) {
        int i = stateIndex + 33;
        int i2 = stateCode = i % 128;
        int i3 = i % 2;
        // Keeps the caller's object itself, so later changes made through the caller's reference
        // show up here; null is accepted and makes isValid return false.
        this.status = serverOobStatus;
        int i4 = i2 + 107;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    public void setVersion(int i) {
        int i2 = stateCode + 41;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        this.version = i;
        if (i3 == 0) {
            int i4 = 51 / 0;
        }
    }

    /**
     * version keeps its default of 0, and the given status is kept as is, including null.
     */
    public ServerBaseResponse(ServerOobStatus serverOobStatus) {
        this.status = serverOobStatus;
    }
}
