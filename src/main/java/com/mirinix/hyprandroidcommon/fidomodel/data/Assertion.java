/*
 * Holds an assertion string together with its scheme string, mapped by Gson to the JSON keys
 * assertion and assertionScheme. Both fields start as empty strings. isValid requires both strings
 * to be non-empty. equals and hashCode cover the two fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Assertion extends BaseJsonObject {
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
     * Empty strings keep the getters from returning null on a fresh object, yet isValid still
     * reports it invalid.
     */
    public Assertion() {
        this.assertion = "";
        this.assertionScheme = "";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = branchState;
        int i1 = i + 125;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            i += 13;
            branchSeed = i % 128;
            return i % 2 != 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Assertion other = (Assertion) obj;
            // Each string is compared with String.equals, so the comparison is case-sensitive and
            // null matches only null.
            boolean isEquals = new EqualsBuilder().append(this.assertion, other.assertion).append(this.assertionScheme, other.assertionScheme).isEquals();
            int i2 = branchState + 93;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return isEquals;
        }
        return false;
    }

    public String getAssertion() {
        int i = branchState;
        int i1 = i + 1;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        String str = this.assertion;
        int i3 = i + 79;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String getAssertionScheme() {
        int i = branchState + 3;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        String str = this.assertionScheme;
        int i3 = i1 + 7;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same two fields, in the same order as equals appends them.
        int hashCode = new HashCodeBuilder(17, 37).append(this.assertion).append(this.assertionScheme).toHashCode();
        int i = branchSeed + 61;
        branchState = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    /**
     * Both strings must be non-null and non-empty; for example assertion "abc" with scheme "" is
     * invalid.
     */
    public boolean isValid() {
        if (!TextUtils.isEmpty(this.assertion)) {
            int i = branchSeed + 93;
            branchState = i % 128;
            int i1 = i % 2;
            String str = this.assertionScheme;
            if (i1 != 0) {
                TextUtils.isEmpty(str);
                throw null;
            }
            if (!TextUtils.isEmpty(str)) {
                int i2 = branchState + 9;
                branchSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 91 / 0;
                }
                return true;
            }
        }
        return false;
    }

    public void setAssertion(String str) {
        int i = branchSeed + 15;
        branchState = i % 128;
        int i1 = i % 2;
        this.assertion = str;
        if (i1 != 0) {
            throw null;
        }
    }

    public void setAssertionScheme(String str) {
        int i = branchState + 1;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        this.assertionScheme = str;
        int i3 = i1 + 59;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stores the arguments as given, including null, which isValid later treats the same as empty.
     */
    public Assertion(String str, String str2) {
        this.assertion = str;
        this.assertionScheme = str2;
    }
}
