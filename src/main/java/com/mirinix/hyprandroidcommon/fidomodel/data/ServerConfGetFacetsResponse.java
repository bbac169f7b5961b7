/*
 * Holds the list of trusted facets that the server returns under the JSON key "trustedFacets". It
 * is valid only when the list exists and has at least one element; the elements themselves are not
 * inspected. Its methods advance a pair of static counters shared by all instances, and some
 * branch on their parity.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfGetFacetsResponse extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateCode;
    private static int stateIndex = 1;
    @Expose
    @SerializedName("trustedFacets")
    private List<TrustedFacets> trustedFacets;

    public ServerConfGetFacetsResponse() {
        // init sets the list to null, so a default instance is invalid until a list is set or
        // deserialised into it.
        init();
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateCode;
        int i2 = i + 103;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            i += 105;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                obj.getClass();
                throw null;
            }
            if (getClass() == obj.getClass()) {
                // The lists are compared with List.equals, which requires the same elements in the
                // same order.
                return new EqualsBuilder().append(this.trustedFacets, ((ServerConfGetFacetsResponse) obj).trustedFacets).isEquals();
            }
        }
        return false;
    }

    public List<TrustedFacets> getTrustedFacets() {
        int i = stateCode;
        int i2 = i + 61;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        List<TrustedFacets> list = this.trustedFacets;
        i += 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return list;
    }

    @Override
    public int hashCode() {
        // Hashes the same list that equals compares, so equal responses hash alike.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.trustedFacets).toHashCode();
        int i = stateCode + 101;
        stateIndex = i % 128;
        int i2 = i % 2;
        return toHashCode;
    }

    public void init() {
        // On the first construction stateIndex is 1, giving 106 and then 42; both are even, so
        // init completes.
        int i = stateIndex;
        int i2 = i + 105;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        this.trustedFacets = null;
        int i4 = i + 41;
        stateCode = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public boolean isValid() {
        List<TrustedFacets> list = this.trustedFacets;
        // Both a null list and an empty one give false.
        if (list != null) {
            int i = stateIndex + 63;
            stateCode = i % 128;
            int i2 = i % 2;
            if (list.size() > 0) {
                int i3 = stateIndex + 113;
                int i4 = stateCode = i3 % 128;
                int i5 = i3 % 2;
                int i6 = i4 + 103;
                stateIndex = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 35 / 0;
                }
                return true;
            }
        }
        return false;
    }

    public void setTrustedFacets(List<TrustedFacets> list) {
        int i = stateIndex + 29;
        int i2 = stateCode = i % 128;
        int i3 = i % 2;
        // Keeps the caller's list itself, so later additions or removals through that reference
        // change this response and its validity.
        this.trustedFacets = list;
        int i4 = i2 + 35;
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The given list is kept as is, null included, without running init or touching the counters.
     */
    public ServerConfGetFacetsResponse(List<TrustedFacets> list) {
        this.trustedFacets = list;
    }
}
