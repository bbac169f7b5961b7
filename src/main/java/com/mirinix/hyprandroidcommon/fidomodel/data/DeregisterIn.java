/*
 * Carries an app id and a key id as the input to a deregistration. Gson maps them to "appID" and
 * "keyID", and equality and hashing are by value on both. Unlike its sibling classes, it has no
 * isValid method, so nothing here checks the two values. Its methods also move two static counters
 * modulo 128 that every instance shares.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DeregisterIn extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    private static int tickCounter;
    @Expose
    @SerializedName("appID")
    private String appId;
    @Expose
    @SerializedName("keyID")
    private String keyId;

    /**
     * Both values start as empty strings rather than null, so the getters on a fresh object return
     * "".
     */
    public DeregisterIn() {
        this.appId = "";
        this.keyId = "";
    }

    /**
     * Stores both arguments without checks; null values are kept.
     */
    public DeregisterIn(String appId, String keyId) {
        this.appId = appId;
        this.keyId = keyId;
    }

    @Override
    public boolean equals(Object obj) {
        int step = tickCounter + 31;
        int state = step % 128;
        tickSeed = state;
        if (step % 2 == 0) {
            int fault = 8 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            state += 27;
            tickCounter = state % 128;
            if (state % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // Requires an exact runtime-class match, so a subclass instance never equals a
            // DeregisterIn.
            if (getClass() == obj.getClass()) {
                DeregisterIn deregisterIn = (DeregisterIn) obj;
                // Compares appId and keyId with null-safe equals, the same two fields that
                // hashCode covers.
                return new EqualsBuilder().append(this.appId, deregisterIn.appId).append(this.keyId, deregisterIn.keyId).isEquals();
            }
        }
        return false;
    }

    public String getAppId() {
        int step = tickSeed + 111;
        tickCounter = step % 128;
        int parity = step % 2;
        String value = this.appId;
        if (parity != 0) {
            int fault = 9 / 0;
        }
        return value;
    }

    public String getKeyId() {
        int step = tickCounter + 35;
        int state = step % 128;
        tickSeed = state;
        int parity = step % 2;
        String value = this.keyId;
        if (parity == 0) {
            int fault = 99 / 0;
        }
        state += 37;
        tickCounter = state % 128;
        int nextParity = state % 2;
        return value;
    }

    @Override
    public int hashCode() {
        // Uses HashCodeBuilder over appId then keyId, so objects equal under equals get the same
        // hash.
        int hash = new HashCodeBuilder(17, 37).append(this.appId).append(this.keyId).toHashCode();
        int step = tickCounter + 55;
        tickSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hash;
    }

    public void setAppId(String appId) {
        int step = tickCounter + 9;
        int state = step % 128;
        tickSeed = state;
        int parity = step % 2;
        this.appId = appId;
        if (parity == 0) {
            int fault = 10 / 0;
        }
        state += 11;
        tickCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    public void setKeyId(String keyId) {
        int step = tickCounter + 59;
        tickSeed = step % 128;
        int parity = step % 2;
        // Stores the key id as given, null included.
        this.keyId = keyId;
        if (parity == 0) {
            int fault = 85 / 0;
        }
    }
}
