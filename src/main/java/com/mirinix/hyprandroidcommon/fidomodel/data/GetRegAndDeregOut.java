/*
 * Pairs a list of AppRegistration entries with a list of DeregAaidKey entries, serialized by Gson
 * as appRegs and deregAaidKeys. The only constructor takes both lists and keeps the references
 * given. The getters and setters pass the same list objects in and out without copying, so a
 * change made through one reference is seen through all. equals and hashCode rely on the lists'
 * own equals and hashCode. No validation is defined, and null lists are accepted throughout.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetRegAndDeregOut extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stateCounter = 0;
    private static int stepCounter = 1;
    @SerializedName("appRegs")
    @Expose
    private List<AppRegistration> appRegistrations;
    @SerializedName("deregAaidKeys")
    @Expose
    private List<DeregAaidKey> deregAaidKeys;

    /**
     * No default constructor is declared, so callers must supply both lists; either may be null.
     */
    public GetRegAndDeregOut(List<AppRegistration> appRegistrations, List<DeregAaidKey> deregAaidKeys) {
        this.appRegistrations = appRegistrations;
        this.deregAaidKeys = deregAaidKeys;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true before any lists are compared.
        if (this == other) {
            int i = stepCounter;
            int i1 = i + 63;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = i + 73;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        if (other != null) {
            int i = stepCounter + 63;
            stateCounter = i % 128;
            int i2 = i % 2;
            // This is an exact class check, so a subclass instance never equals this type.
            if (getClass() == other.getClass()) {
                GetRegAndDeregOut rhs = (GetRegAndDeregOut) other;
                // The comparison is null-safe: two null lists compare equal. Otherwise List.equals
                // compares elements in order, so [a, b] against [b, a] is false.
                return new EqualsBuilder().append(this.appRegistrations, rhs.appRegistrations).append(this.deregAaidKeys, rhs.deregAaidKeys).isEquals();
            }
        }
        return false;
    }

    public List<AppRegistration> getAppRegistrations() {
        int i = stateCounter + 29;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        List<AppRegistration> list = this.appRegistrations;
        int i3 = i1 + 23;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 69 / 0;
        }
        return list;
    }

    /**
     * Hands back the stored list itself, so adding to or removing from it changes this object's
     * equals and hashCode results.
     */
    public List<DeregAaidKey> getDeregAaidKeys() {
        int i = stepCounter;
        int i1 = i + 47;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        List<DeregAaidKey> list = this.deregAaidKeys;
        i += 105;
        stateCounter = i % 128;
        int i2 = i % 2;
        return list;
    }

    @Override
    public int hashCode() {
        // Built from the same two lists as equals, so equal outputs hash alike.
        int hashCode = new HashCodeBuilder(17, 37).append(this.appRegistrations).append(this.deregAaidKeys).toHashCode();
        int i = stateCounter + 47;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 97 / 0;
        }
        return hashCode;
    }

    /**
     * Stores the caller's list itself; later edits to that list change this object.
     */
    public void setAppRegistrations(List<AppRegistration> appRegistrations) {
        int i = stateCounter + 73;
        int i1 = i % 128;
        stepCounter = i1;
        int i2 = i % 2;
        this.appRegistrations = appRegistrations;
        if (i2 == 0) {
            int i3 = 3 / 0;
        }
        i1 += 39;
        stateCounter = i1 % 128;
        int i3 = i1 % 2;
    }

    public void setDeregAaidKeys(List<DeregAaidKey> deregAaidKeys) {
        int i = stepCounter;
        int i1 = i + 125;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.deregAaidKeys = deregAaidKeys;
        int i3 = i + 17;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
