/*
 * Carries the output of an authenticate call, an assertion string and its scheme string, mapped by
 * Gson to the JSON keys assertion and assertionScheme. It has the same shape as Assertion, but
 * equals uses getClass, so it never equals an Assertion with the same content. It has no isValid,
 * so emptiness has to be checked by the caller. Both fields start as empty strings.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AuthenticateOut extends BaseJsonObject {
    // Shared counters stepped by the accessors; parity checks on them guard the throw paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static final long serialVersionUID = 42;

    @SerializedName("assertion")
    @Expose
    private String assertion;

    @SerializedName("assertionScheme")
    @Expose
    private String assertionScheme;

    /**
     * Empty defaults keep the getters from returning null on a fresh or partly filled instance.
     */
    public AuthenticateOut() {
        this.assertion = "";
        this.assertionScheme = "";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = branchSeed + 17;
            int i1 = branchState = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 107;
            branchSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            AuthenticateOut authenticateOut = (AuthenticateOut) obj;
            // Both strings are compared with String.equals, and null equals only null.
            return new EqualsBuilder().append(this.assertion, authenticateOut.assertion).append(this.assertionScheme, authenticateOut.assertionScheme).isEquals();
        }
        return false;
    }

    public String getAssertion() {
        int i = branchState + 109;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        String str = this.assertion;
        int i3 = i1 + 1;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String getAssertionScheme() {
        int i = branchSeed + 119;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        String str = this.assertionScheme;
        int i3 = i1 + 13;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal outputs give equal hashes.
        int hashCode = new HashCodeBuilder(17, 37).append(this.assertion).append(this.assertionScheme).toHashCode();
        int i = branchState + 95;
        branchSeed = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    public void setAssertion(String str) {
        int i = branchSeed + 11;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        this.assertion = str;
        int i3 = i1 + 27;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 32 / 0;
        }
    }

    public void setAssertionScheme(String str) {
        int i = branchSeed + 85;
        branchState = i % 128;
        int i1 = i % 2;
        this.assertionScheme = str;
        if (i1 != 0) {
            int i2 = 19 / 0;
        }
    }

    /**
     * Stores both strings as given; null is accepted and nothing is checked.
     */
    public AuthenticateOut(String str, String str2) {
        this.assertion = str;
        this.assertionScheme = str2;
    }
}
