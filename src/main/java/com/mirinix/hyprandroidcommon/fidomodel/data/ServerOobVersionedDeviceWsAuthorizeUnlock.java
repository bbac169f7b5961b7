/*
 * Holds a versioned unlock-authorization request made of a session id and a version number, which
 * Gson maps to the JSON keys "sessionId" and "version". The version starts at 1 unless a setter
 * changes it, and the session id starts empty unless a constructor or setter supplies one. isValid
 * checks only the session id and never the version. equals and hashCode both cover the same two
 * fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobVersionedDeviceWsAuthorizeUnlock extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    private static final int DEFAULT_VERSION = 1;

    /**
     * Initialised to 1 here, so an instance built by either constructor carries version 1 until
     * setVersion is called.
     */
    @Expose
    @SerializedName("version")
    private int mVersion = DEFAULT_VERSION;

    @Expose
    @SerializedName("sessionId")
    private String mSessionId;

    public ServerOobVersionedDeviceWsAuthorizeUnlock() {
        // Empty rather than null, yet isValid still reports false until a session id is set.
        mSessionId = "";
    }

    public ServerOobVersionedDeviceWsAuthorizeUnlock(String sessionId) {
        // No check is made here, so a null or empty id is stored and only caught later by isValid.
        mSessionId = sessionId;
    }

    // <editor-fold desc="Getters/Setters">
    public String getSessionId() {
        return mSessionId;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public void setVersion(int version) {
        mVersion = version;
    }
    // </editor-fold>

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance never equals this type, which keeps equals
        // symmetric.
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ServerOobVersionedDeviceWsAuthorizeUnlock rhs = (ServerOobVersionedDeviceWsAuthorizeUnlock) obj;
        return new EqualsBuilder().append(mVersion, rhs.mVersion).append(mSessionId, rhs.mSessionId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(mVersion).append(mSessionId).toHashCode();
    }

    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so both make the request invalid.
        if (TextUtils.isEmpty(mSessionId)) {
            return false;
        }

        return true;
    }
}
