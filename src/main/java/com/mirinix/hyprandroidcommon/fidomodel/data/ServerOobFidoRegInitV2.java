/*
 * Extends the session-plus-payload message with a "version" JSON field that starts at 2 under
 * either constructor. Equality and hashing layer version on top of the parent's session and
 * payload comparison, while validity ignores version.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoRegInitV2 extends ServerOobFidoRegInitV1 {
    private static final long serialVersionUID = 42L;

    private static final int DEFAULT_VERSION = 2;
    @Expose
    @SerializedName("version")
    private int version = DEFAULT_VERSION;

    public ServerOobFidoRegInitV2() {
        super();
    }

    public ServerOobFidoRegInitV2(ServerOobSessionBase session, ServerConfGetReg payload) {
        super(session, payload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        } else {
            ServerOobFidoRegInitV2 castOther = (ServerOobFidoRegInitV2) other;
            // Because of the getClass test, a V1 and a V2 holding the same session and payload are
            // never equal.
            return new EqualsBuilder().appendSuper(super.equals(other)).append(version, castOther.version).isEquals();
        }
    }

    public int getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Folds in the parent hash before version, which keeps hashing consistent with equals.
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(version).toHashCode();
    }

    /**
     * Version is not checked, so any number, even 0, still counts as valid when the parent's rules
     * hold.
     */
    @Override
    public boolean isValid() {
        return super.isValid();
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
