/*
 * Gson-mapped extra data that carries either one AAID string under "aaid" or a list of them under
 * "aaids". The constructor chosen decides which of the two is filled, and the other keeps its
 * default. equals and hashCode cover both fields, so the default left in the unused field still
 * takes part in comparison.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class HyprAdditionalData extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("aaid")
    private String aaid = "";

    @Expose
    @SerializedName("aaids")
    private List<String> aaids = null;

    // Call counters checked by the parity guards below.
    private static int toggleSlot = 1;
    private static int toggleSlotNext = 0;

    public HyprAdditionalData() {
        super();
    }

    /**
     * Fills only the list, leaving aaid at "".
     */
    public HyprAdditionalData(List<String> aaids) {
        super();
        this.aaids = aaids;
    }

    /**
     * Fills only the single value, leaving aaids null.
     */
    public HyprAdditionalData(String aaid) {
        super();
        this.aaid = aaid;
    }

    public String getAaid() {
        int i = (toggleSlotNext + 83) % 128;
        toggleSlot = i;
        String str = this.aaid;
        int i3 = i + 39;
        toggleSlotNext = i3 % 128;
        if ((i3 % 2) != 0) {
            throw null;
        }
        return str;
    }

    public void setAaid(String argAaid) {
        toggleSlot = (toggleSlotNext + 59) % 128;
        this.aaid = argAaid;
        toggleSlotNext = (toggleSlot + 9) % 128;
    }

    public List<String> getAaids() {
        int i = toggleSlotNext + 119;
        toggleSlot = i % 128;
        if ((i % 2) == 0) {
            throw null;
        }
        return this.aaids;
    }

    public void setAaids(List<String> aaids) {
        int i = toggleSlot + 79;
        int i1 = i % 128;
        toggleSlotNext = i1;
        this.aaids = aaids;
        if ((i % 2) != 0) {
            throw null;
        }
        toggleSlot = (i1 + 37) % 128;
    }

    @Override
    public boolean equals(Object obj) {
        int i = toggleSlotNext;
        int i2 = (i + 25) % 128;
        toggleSlot = i2;
        if (this == obj) {
            i2 += 31;
            toggleSlotNext = i2 % 128;
            if ((i2 % 2) != 0) {
                int i4 = 56 / 0;
            }
            return true;
        }
        if (obj != null) {
            i += 91;
            toggleSlot = i % 128;
            if ((i % 2) == 0) {
                obj.getClass();
                throw null;
            }
            // Exact runtime-class match, so subclasses do not compare equal to this type.
            if (getClass() == obj.getClass()) {
                HyprAdditionalData rhs = (HyprAdditionalData)obj;
                // Both fields must match. For example, new HyprAdditionalData("A") has aaid "A"
                // and aaids null, while new HyprAdditionalData(List.of("A")) has aaid "" and aaids
                // [A], so the two are not equal.
                return new EqualsBuilder().append(aaid, rhs.aaid).append(aaids, rhs.aaids).isEquals();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes aaid then aaids, the same fields equals compares, so equal objects hash alike.
        int hash = new HashCodeBuilder(17, 37).append(this.aaid).append(this.aaids).toHashCode();
        int i = toggleSlotNext + 35;
        toggleSlot = i % 128;
        if ((i % 2) == 0) {
            int i1 = 54 / 0;
        }
        return hash;
    }
}
