/*
 * Carries the input of an authenticate call: an app ID, a list of key IDs, a final challenge
 * string and a list of transactions. Gson maps these to the JSON keys appID, keyIDs,
 * finalChallenge and transaction. isValid checks only the app ID and the final challenge, so both
 * lists may be null or empty in a valid input. equals and hashCode cover all four fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AuthenticateIn extends BaseJsonObject {
    // Shared counters stepped by the accessors; parity checks on them guard the throw paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static final long serialVersionUID = 42;

    @SerializedName("appID")
    @Expose
    private String appId;
    @SerializedName("keyIDs")
    @Expose
    private List<String> keyIds;

    @SerializedName("finalChallenge")
    @Expose
    private String finalChallenge;
    /**
     * The JSON key is the singular "transaction" even though the field holds a list; changing
     * either the key or the field type alters the wire format.
     */
    @SerializedName("transaction")
    @Expose
    private List<Transaction> transactions;

    public AuthenticateIn() {
        this.appId = "";
        // Unlike the string fields, the two lists default to null, so callers of getKeyIds and
        // getTransactions must handle null.
        this.keyIds = null;
        this.finalChallenge = "";
        this.transactions = null;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = branchState + 117;
            branchSeed = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            int i = branchSeed + 63;
            branchState = i % 128;
            int i1 = i % 2;
            if (getClass() == obj.getClass()) {
                AuthenticateIn authenticateIn = (AuthenticateIn) obj;
                // Lists are compared element by element in order, so Transaction equality rests on
                // that class's own equals.
                return new EqualsBuilder().append(this.appId, authenticateIn.appId).append(this.keyIds, authenticateIn.keyIds).append(this.finalChallenge, authenticateIn.finalChallenge).append(this.transactions, authenticateIn.transactions).isEquals();
            }
        }
        return false;
    }

    public String getAppId() {
        int i = branchSeed;
        int i1 = i + 95;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        String str = this.appId;
        int i3 = i + 41;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public String getFinalChallenge() {
        int i = branchState;
        int i1 = i + 101;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        String str = this.finalChallenge;
        int i3 = i + 93;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public List<String> getKeyIds() {
        int i = branchState + 29;
        int i1 = branchSeed = i % 128;
        int i2 = i % 2;
        List<String> list = this.keyIds;
        int i3 = i1 + 51;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    public List<Transaction> getTransactions() {
        int i = branchSeed + 41;
        int i1 = i % 128;
        branchState = i1;
        if (i % 2 != 0) {
            throw null;
        }
        List<Transaction> list = this.transactions;
        i1 += 31;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 21 / 0;
        }
        return list;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Covers the same four fields as equals, with null lists adding a fixed contribution.
        int hashCode = new HashCodeBuilder(17, 37).append(this.appId).append(this.keyIds).append(this.finalChallenge).append(this.transactions).toHashCode();
        int i = branchSeed + 67;
        branchState = i % 128;
        if (i % 2 != 0) {
            int i1 = 68 / 0;
        }
        return hashCode;
    }

    /**
     * Requires a non-empty appId and a non-empty finalChallenge and ignores both lists; for
     * example appId "app" with finalChallenge "" is invalid even when keyIds is filled.
     */
    public boolean isValid() {
        int i = branchSeed + 1;
        branchState = i % 128;
        int i1 = i % 2;
        if (!TextUtils.isEmpty(this.appId) && !TextUtils.isEmpty(this.finalChallenge)) {
            int i2 = branchSeed + 19;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    public void setAppId(String str) {
        int i = branchState;
        int i1 = i + 39;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.appId = str;
        int i3 = i + 17;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setFinalChallenge(String str) {
        int i = branchState + 103;
        branchSeed = i % 128;
        int i1 = i % 2;
        this.finalChallenge = str;
        if (i1 == 0) {
            throw null;
        }
    }

    public void setKeyIds(List<String> list) {
        int i = branchState;
        int i1 = i + 115;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        this.keyIds = list;
        int i3 = i + 71;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setTransactions(List<Transaction> list) {
        int i = branchSeed + 69;
        branchState = i % 128;
        int i1 = i % 2;
        this.transactions = list;
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Stores all four arguments as given, without copying the lists and without validating
     * anything.
     */
    public AuthenticateIn(String str, List<String> list, String str2, List<Transaction> list2) {
        this.appId = str;
        this.keyIds = list;
        this.finalChallenge = str2;
        this.transactions = list2;
    }
}
