/*
 * Carries two optional strings, userName and transaction, serialized by Gson under those same
 * keys. The no-argument constructor leaves both null, so unset fields stay null rather than empty.
 * equals and hashCode both use the pair, and EqualsBuilder and HashCodeBuilder handle the null
 * values. No validation method is defined here.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetContext extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stateCounter = 0;
    private static int stepCounter = 1;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("transaction")
    @Expose
    private String transaction;

    public GetContext() {
        this.userName = null;
        this.transaction = null;
    }

    /**
     * Stores both values as given; either one may be null.
     */
    public GetContext(String userName, String transaction) {
        this.userName = userName;
        this.transaction = transaction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            int i = stepCounter + 61;
            stateCounter = i % 128;
            int i2 = i % 2;
            // This is an exact class check, so subclasses never compare equal.
            if (getClass() == other.getClass()) {
                GetContext rhs = (GetContext) other;
                // null equals null here, so two default instances are equal. Likewise, (null, "t")
                // against (null, "t") gives true.
                return new EqualsBuilder().append(this.userName, rhs.userName).append(this.transaction, rhs.transaction).isEquals();
            }
        }
        int i = stateCounter + 23;
        stepCounter = i % 128;
        int i2 = i % 2;
        return false;
    }

    public String getTransaction() {
        int i = stepCounter + 119;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.transaction;
        int i3 = i1 + 97;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String getUserName() {
        int i = stepCounter + 15;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.userName;
        int i3 = i1 + 49;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so two default instances hash alike.
        int hashCode = new HashCodeBuilder(17, 37).append(this.userName).append(this.transaction).toHashCode();
        int i = stepCounter + 29;
        stateCounter = i % 128;
        int i2 = i % 2;
        return hashCode;
    }

    public void setTransaction(String transaction) {
        int i = stepCounter + 67;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        this.transaction = transaction;
        int i3 = i1 + 1;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 26 / 0;
        }
    }

    public void setUserName(String userName) {
        int i = stateCounter + 123;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        this.userName = userName;
        int i3 = i1 + 83;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
