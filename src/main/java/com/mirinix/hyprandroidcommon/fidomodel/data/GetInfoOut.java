/*
 * Wraps the Authenticators JSON array as an array of AuthenticatorInfo. The array-taking
 * constructor, the getter and the setter each copy the array, so the array held is distinct from
 * the ones handed in or out. Arrays.copyOf is shallow, so the AuthenticatorInfo elements
 * themselves stay shared. equals and hashCode treat the array by content: EqualsBuilder and
 * HashCodeBuilder walk its elements rather than using the array's identity.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.Arrays;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetInfoOut extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stateCounter = 0;
    private static int stepCounter = 1;
    @SerializedName("Authenticators")
    @Expose
    private AuthenticatorInfo[] authenticatorInfos;

    /**
     * Starts as an empty array, not null, so a fresh instance holds zero authenticators.
     */
    public GetInfoOut() {
        this.authenticatorInfos = new AuthenticatorInfo[0];
    }

    /**
     * Copies the array. A null argument throws NullPointerException at authenticatorInfos.length,
     * whereas the setter accepts null.
     */
    public GetInfoOut(AuthenticatorInfo[] authenticatorInfos) {
        this.authenticatorInfos = Arrays.copyOf(authenticatorInfos, authenticatorInfos.length);
    }

    @Override
    public boolean equals(Object other) {
        int i = stateCounter;
        int i1 = i + 55;
        stepCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (this == other) {
            i += 47;
            stepCounter = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (other != null) {
            i += 39;
            stepCounter = i % 128;
            int i2 = i % 2;
            if (getClass() == other.getClass()) {
                // EqualsBuilder compares arrays element by element using each element's equals, so
                // two separate arrays of equal infos compare equal.
                return new EqualsBuilder().append(this.authenticatorInfos, ((GetInfoOut) other).authenticatorInfos).isEquals();
            }
        }
        int i2 = stateCounter + 77;
        stepCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Returns null when the field is null. Otherwise it returns a fresh shallow copy, so replacing
     * slots in the returned array leaves this object unchanged.
     */
    public AuthenticatorInfo[] getAuthenticatorInfos() {
        int i = stateCounter + 17;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            AuthenticatorInfo[] infos = this.authenticatorInfos;
            int i1 = 91 / 0;
            if (infos == null) {
                return null;
            }
        } else if (this.authenticatorInfos == null) {
            return null;
        }
        AuthenticatorInfo[] infos = this.authenticatorInfos;
        AuthenticatorInfo[] copyOf = Arrays.copyOf(infos, infos.length);
        int i1 = stateCounter + 51;
        stepCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return copyOf;
    }

    @Override
    public int hashCode() {
        // The array is hashed by its elements, matching how equals compares it.
        int hashCode = new HashCodeBuilder(17, 37).append(this.authenticatorInfos).toHashCode();
        int i = stateCounter + 17;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 25 / 0;
        }
        return hashCode;
    }

    /**
     * Copies a non-null array and stores null as is, so after a null call the field, and the
     * getter's result, are null.
     */
    public void setAuthenticatorInfos(AuthenticatorInfo[] authenticatorInfos) {
        if (authenticatorInfos != null) {
            int i = stepCounter + 99;
            stateCounter = i % 128;
            int i2 = i % 2;
            this.authenticatorInfos = Arrays.copyOf(authenticatorInfos, authenticatorInfos.length);
            return;
        }
        this.authenticatorInfos = null;
        int i = stepCounter + 5;
        stateCounter = i % 128;
        int i2 = i % 2;
    }
}
