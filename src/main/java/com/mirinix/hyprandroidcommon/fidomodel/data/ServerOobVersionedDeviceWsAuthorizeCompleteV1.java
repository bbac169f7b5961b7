/*
 * Models the WebSocket message a client sends after completing an Authorize transaction: schema
 * version 1, the session and device ids, and HMAC strings for the device and session
 * authentication keys. All strings start empty and version at 1; the four-argument constructor
 * overwrites the four strings and leaves version alone. isValid accepts the message only when all
 * four strings are non-empty, while equals and hashCode compare and hash all five fields. Every
 * method other than the constructors writes at least one of the two static counters shared by all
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
public class ServerOobVersionedDeviceWsAuthorizeCompleteV1 extends BaseJsonObject {

    /** Counters that drive the guard branches in the accessors. */
    private static int branchCount;
    /**
     * Starts at 1, branchCount at 0; every write takes a sum modulo 128, keeping both within
     * 0..127.
     */
    private static int callCount = 1;
    /**
     * Leaves every field at its declared default; Gson, when it builds an instance through this
     * constructor, then overwrites only the keys present in the JSON.
     */
    public ServerOobVersionedDeviceWsAuthorizeCompleteV1() {
    }

    private static final long serialVersionUID = 42L ;

    /** Version constant for schema versioning.  */
    private static final int DEFAULT_VERSION = 1;

    /** Schema version. */
    @Expose
    @SerializedName("version")
    private int version = DEFAULT_VERSION;

    /**
     * Empty by default, which isValid rejects just as it rejects null.
     */
    @Expose
    @SerializedName("sessionId")
    private String sessionId = "";

    /** Device Id */
    @Expose
    @SerializedName("deviceId")
    private String deviceId = "";

    /** HMAC of device authentication key */
    @Expose
    @SerializedName("hmacDeviceKey")
    private String hmacDeviceKey = "";

    /** HMAC of session authentication key */
    @Expose
    @SerializedName("hmacSessionKey")
    private String hmacSessionKey = "";

    /**
     * The last parameter, hmac, is stored as hmacSessionKey; all four parameters are Strings, so
     * passing them in the wrong order still compiles and silently swaps the values.
     */
    public ServerOobVersionedDeviceWsAuthorizeCompleteV1(String sessionId, String deviceId,
                                                         String hmacDeviceKey, String hmac) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.hmacDeviceKey = hmacDeviceKey;
        this.hmacSessionKey = hmac;
    }

    /**
     * Compares two data structures.
     */
    @Override
    public boolean equals(Object obj) {
        int next = callCount + 103;
        branchCount = next % 128;
        if (next % 2 != 0) {
            int guard = 12 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // Matching getClass() exactly means a subclass instance never equals an instance of this
        // class.
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobVersionedDeviceWsAuthorizeCompleteV1 other = (ServerOobVersionedDeviceWsAuthorizeCompleteV1) obj;
            // Compares the same five fields that hashCode hashes; two null strings count as equal
            // and a null never equals a non-null.
            return new EqualsBuilder().append(version, other.version).append(
                sessionId,
                other.sessionId
            ).append(deviceId, other.deviceId).append(
                hmacDeviceKey,
                other.hmacDeviceKey
            ).append(
                hmacSessionKey,
                other.hmacSessionKey
            ).isEquals();
        }
        int after = callCount + 41;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return false;
    }

    public String getDeviceId() {
        int base = branchCount;
        int next = base + 9;
        callCount = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = deviceId;
        // base is reused after the first +9, so callCount ends as (branchCount + 18) % 128: with
        // branchCount 0, 9 and then 18.
        base += 9;
        callCount = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
        return value;
    }

    public String getHmacDeviceKey() {
        int next = callCount + 51;
        int wrapped = branchCount = next % 128;
        int parity = next % 2;
        String value = hmacDeviceKey;
        int after = wrapped + 75;
        callCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getHmacSessionKey() {
        int base = branchCount;
        int next = base + 53;
        callCount = next % 128;
        int parity = next % 2;
        String value = hmacSessionKey;
        // Both writes compute base + 53, so callCount ends as (branchCount + 53) % 128 whichever
        // write is read.
        int after = base + 53;
        callCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getSessionId() {
        int base = callCount;
        int next = base + 75;
        branchCount = next % 128;
        int parity = next % 2;
        String value = sessionId;
        int after = base + 59;
        branchCount = after % 128;
        if (after % 2 != 0) {
            int guard = 23 / 0;
        }
        return value;
    }

    public int getVersion() {
        int base = branchCount;
        int next = base + 77;
        callCount = next % 128;
        int parity = next % 2;
        int value = version;
        int after = base + 109;
        callCount = after % 128;
        if (after % 2 == 0) {
            int guard = 85 / 0;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Multiplies by 37 and adds each field's hash in order, empty strings adding 0: a default
        // instance gives (17*37+1)*37^4 = 630*1874161 = 1180721430.
        int result = new HashCodeBuilder(17, 37).append(version).append(sessionId).append(
                deviceId
            ).append(hmacDeviceKey).append(hmacSessionKey).toHashCode();
        int next = branchCount + 17;
        callCount = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Checks sessionId, then deviceId, hmacDeviceKey and hmacSessionKey, and returns true only
     * when all four are non-empty; TextUtils.isEmpty counts null and "" as empty, so a default
     * instance fails on the first check, and version is never examined.
     */
    public boolean isValid() {
        int next = branchCount + 101;
        callCount = next % 128;
        if (next % 2 == 0) {
            boolean empty = TextUtils.isEmpty(sessionId);
            int guard = 49 / 0;
            if (empty) {
                return false;
            }
        } else if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        int step = branchCount + 111;
        callCount = step % 128;
        int parity = step % 2;
        if (!TextUtils.isEmpty(deviceId)) {
            int deviceStep = callCount + 57;
            branchCount = deviceStep % 128;
            int deviceParity = deviceStep % 2;
            if (!TextUtils.isEmpty(hmacDeviceKey)) {
                int keyStep = branchCount + 99;
                callCount = keyStep % 128;
                int keyParity = keyStep % 2;
                if (!TextUtils.isEmpty(hmacSessionKey)) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Stores the argument as given, null included; isValid then treats a null like an empty id.
     */
    public void setDeviceId(String deviceId) {
        int next = callCount + 35;
        branchCount = next % 128;
        int parity = next % 2;
        this.deviceId = deviceId;
        if (parity != 0) {
            throw null;
        }
    }

    public void setHmacDeviceKey(String hmacDeviceKey) {
        int next = branchCount + 123;
        callCount = next % 128;
        int parity = next % 2;
        this.hmacDeviceKey = hmacDeviceKey;
        if (parity == 0) {
            throw null;
        }
   }

   public void setHmacSessionKey(String hmacSessionKey) {
       int base = branchCount;
       int next = base + 15;
       callCount = next % 128;
       int parity = next % 2;
       // Any string is stored, including null or empty, which makes isValid reject the message.
       this.hmacSessionKey = hmacSessionKey;
       if (parity == 0) {
           int guard = 64 / 0;
       }
       base += 17;
       callCount = base % 128;
       int afterParity = base % 2;
   }

   public void setSessionId(String sessionId) {
       int next = callCount + 67;
       branchCount = next % 128;
       int parity = next % 2;
       // A null or empty value here makes isValid fail on its very first check.
       this.sessionId = sessionId;
       if (parity != 0) {
           throw null;
       }
   }

   public void setVersion(int version) {
       int next = branchCount + 103;
       callCount = next % 128;
       int parity = next % 2;
       this.version = version;
       if (parity == 0) {
           int guard = 65 / 0;
       }
   }
}
