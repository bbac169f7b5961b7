/*
 * Models the second version of the Authorize-complete WebSocket message, which adds a login
 * certificate to the session id, device id and the two authentication-key HMACs. The fields have
 * no initializers: both constructors call initFields first, which empties every string and picks
 * the version, and the five-argument constructor then overwrites the strings. equals and hashCode
 * cover all six fields, while isValid checks four strings and never looks at loginCert or version.
 * Every getter and setter also writes at least one of the two static counters shared by all
 * instances.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This is a WebSocket message client sends back to server after complete Authorize transaction
 */
public class ServerOobVersionedDeviceWsAuthorizeCompleteV2 extends BaseJsonObject {

    /** Counters that drive the guard branches in the accessors. */
    private static int branchCount;
    /**
     * Starts at 1, branchCount at 0; every write takes a sum modulo 128, so both stay within
     * 0..127.
     */
    private static int callCount = 1;
    /** Version constant for schema versioning.  */
    private static final int SCHEMA_VERSION = 2;

    private static final long serialVersionUID = 42L ;

    /** Schema version. */
    @Expose
    @SerializedName("version")
    private int version  ;

    /**
     * This and the other fields have no initializer, so without initFields the strings would stay
     * null and version 0; any new constructor has to call initFields before anything reads them.
     */
    @Expose
    @SerializedName("sessionId")
    private String sessionId ;

    /** Device Id */
    @Expose
    @SerializedName("deviceId")
    private String deviceId  ;

    /** HMAC of device authentication key */
    @Expose
    @SerializedName("hmacDeviceKey")
    private String hmacDeviceKey ;

    /** HMAC of session authentication key */
    @Expose
    @SerializedName("hmacSessionKey")
    private String hmacSessionKey ;

    /** Login certificate */
    @Expose
    @SerializedName("loginCert")
    private String loginCert ;

    /**
     * When Gson creates an instance through this constructor, it starts from the empty strings and
     * the version set by initFields and overwrites only the keys present in the JSON.
     */
    public ServerOobVersionedDeviceWsAuthorizeCompleteV2() {
        initFields();
    }

    /**
     * version comes from the parity of callCount + 15: while callCount still holds its starting 1,
     * the sum 16 is even, so version becomes SCHEMA_VERSION (2); an odd sum gives 4 instead.
     */
    private void initFields() {
        int base = callCount;
        int next = base + 15;
        branchCount = next % 128;
        if (next % 2 != 0) {
            version = 4;
        } else {
            version = SCHEMA_VERSION;
        }

        sessionId = "";
        deviceId = "";
        hmacDeviceKey = "";
        hmacSessionKey = "";
        loginCert = "";
        // base still holds the callCount read at entry, so branchCount ends as (callCount + 93) %
        // 128: 94 when callCount is 1.
        base += 93;
        branchCount = base % 128;
        int parity = base % 2;
    }

    public ServerOobVersionedDeviceWsAuthorizeCompleteV2(String sessionId, String deviceId,
                                                         String hmacDeviceKey, String hmac, String loginCert) {
        // initFields has to run first; called after the assignments, it would reset the five
        // arguments to empty strings.
        initFields();

        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.hmacDeviceKey = hmacDeviceKey;
        // The parameter hmac becomes hmacSessionKey; all five parameters are Strings, so passing
        // them in the wrong order still compiles and silently swaps the values.
        this.hmacSessionKey = hmac;
        this.loginCert = loginCert;
    }

    /**
     * Compares two data structures.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int next = branchCount + 11;
            callCount = next % 128;
            int parity = next % 2;
            return true;
        }
        // A null argument skips this block, so comparing with null returns false without touching
        // either counter.
        if (obj != null) {
            int next = callCount + 93;
            branchCount = next % 128;
            int parity = next % 2;
            if (getClass() == obj.getClass()) {
                ServerOobVersionedDeviceWsAuthorizeCompleteV2 other = (ServerOobVersionedDeviceWsAuthorizeCompleteV2) obj;
                // Compares all six fields in order; two null strings count as equal and a null
                // never equals a non-null.
                return new EqualsBuilder().append(version, other.version).append(
                    sessionId,
                    other.sessionId
                ).append(deviceId, other.deviceId).append(
                    hmacDeviceKey,
                    other.hmacDeviceKey
                ).append(
                    hmacSessionKey,
                    other.hmacSessionKey
                ).append(loginCert, other.loginCert).isEquals();
            }
        }
        return false;
    }

    public String getDeviceId() {
        int base = branchCount;
        int next = base + 43;
        callCount = next % 128;
        int parity = next % 2;
        String value = deviceId;
        int after = base + 45;
        callCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    public String getHmacDeviceKey() {
        int base = callCount;
        int next = base + 113;
        branchCount = next % 128;
        int parity = next % 2;
        String value = hmacDeviceKey;
        if (parity != 0) {
            int guard = 82 / 0;
        }
        base += 73;
        branchCount = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return value;
    }

    public String getHmacSessionKey() {
        int base = branchCount;
        int next = base + 97;
        callCount = next % 128;
        int parity = next % 2;
        String value = hmacSessionKey;
        // Both writes compute base + 97, so callCount ends as (branchCount + 97) % 128.
        int after = base + 97;
        callCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getLoginCert() {
        int next = branchCount + 39;
        int wrapped = callCount = next % 128;
        int parity = next % 2;
        String value = loginCert;
        int after = wrapped + 31;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    public String getSessionId() {
        int next = callCount + 83;
        branchCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return sessionId;
    }

    public int getVersion() {
        int base = callCount;
        int next = base + 123;
        branchCount = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int value = version;
        base += 101;
        branchCount = base % 128;
        int parity = base % 2;
        return value;
    }

    @Override
    public int hashCode() {
        // int arithmetic wraps: with version 2 and every string empty, (17*37+2)*37^5 =
        // 631*69343957 = 43756036867, which wraps to 806363907.
        int result = new HashCodeBuilder(17, 37).append(version).append(sessionId).append(
                deviceId
            ).append(hmacDeviceKey).append(hmacSessionKey).append(loginCert).toHashCode();
        int next = callCount + 75;
        branchCount = next % 128;
        if (next % 2 != 0) {
            int guard = 46 / 0;
        }
        return result;
    }

    /**
     * Returns true only when sessionId, deviceId, hmacDeviceKey and hmacSessionKey are all
     * non-empty; loginCert and version are never examined, so a message with an empty certificate
     * can still pass.
     */
    public boolean isValid() {
        boolean empty = TextUtils.isEmpty(sessionId);
        boolean valid = true;
        if (!empty && !TextUtils.isEmpty(deviceId)) {
            int next = branchCount + 45;
            callCount = next % 128;
            if (next % 2 == 0) {
                TextUtils.isEmpty(hmacDeviceKey);
                throw null;
            }
            if (!TextUtils.isEmpty(hmacDeviceKey)) {
                int step = branchCount + 43;
                callCount = step % 128;
                int parity = step % 2;
                if (!TextUtils.isEmpty(hmacSessionKey)) {
                    int after = branchCount + 57;
                    callCount = after % 128;
                    return after % 2 == 0 ? false : valid;
                }
            }
        }
        return false;
    }

    public void setDeviceId(String deviceId) {
        int base = callCount;
        int next = base + 79;
        branchCount = next % 128;
        int parity = next % 2;
        this.deviceId = deviceId;
        int after = base + 89;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void setHmacDeviceKey(String hmacDeviceKey) {
        int base = callCount;
        int next = base + 91;
        branchCount = next % 128;
        int parity = next % 2;
        this.hmacDeviceKey = hmacDeviceKey;
        // The second write starts from the same base and replaces the first, so branchCount ends
        // as (callCount + 45) % 128: 46 when callCount is 1.
        int after = base + 45;
        branchCount = after % 128;
        int afterParity = after % 2;
    }

    public void setHmacSessionKey(String hmacSessionKey) {
        int next = callCount + 35;
        branchCount = next % 128;
        int parity = next % 2;
        this.hmacSessionKey = hmacSessionKey;
        if (parity != 0) {
            throw null;
        }
    }

    public void setLoginCert(String loginCert) {
        int base = callCount;
        int next = base + 9;
        branchCount = next % 128;
        int parity = next % 2;
        // Any string is stored, null included; neither isValid nor any other method here inspects
        // it, apart from equals and hashCode.
        this.loginCert = loginCert;
        if (parity != 0) {
            throw null;
        }
        base += 19;
        branchCount = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
    }

    public void setSessionId(String sessionId) {
        int base = callCount;
        int next = base + 89;
        branchCount = next % 128;
        int parity = next % 2;
        this.sessionId = sessionId;
        if (parity != 0) {
            int guard = 94 / 0;
        }
        base += 83;
        branchCount = base % 128;
        if (base % 2 != 0) {
            int guard = 9 / 0;
        }
    }

    public void setVersion(int version) {
        int base = callCount;
        int next = base + 89;
        branchCount = next % 128;
        int parity = next % 2;
        // Overrides whatever initFields chose; any int is accepted, and isValid never checks it.
        this.version = version;
        int after = base + 85;
        branchCount = after % 128;
        int afterParity = after % 2;
    }
}
