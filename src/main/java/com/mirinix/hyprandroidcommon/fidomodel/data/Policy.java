/*
 * Holds a registration policy as two lists of MatchCriteria, mapped to the JSON keys accepted and
 * disallowed through Gson annotations. Callers build it through one of three constructors or the
 * setters, check it with isValid, and compare instances by value through equals and hashCode,
 * which both use the same two fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Policy extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("accepted")
    private List<List<MatchCriteria>> accepted;

    @Expose
    @SerializedName("disallowed")
    private List<MatchCriteria> disallowed = null;

    public Policy() {
        accepted = null;
    }

    /**
     * Stores the given lists by reference, so later changes to them show through the getters.
     */
    public Policy(List<List<MatchCriteria>> accepted, List<MatchCriteria> disallowed) {
        this.accepted = accepted;
        this.disallowed = disallowed;
    }

    public Policy(List<List<MatchCriteria>> accepted) {
        this.accepted = accepted;
    }

    public List<List<MatchCriteria>> getAccepted() {
        return accepted;
    }

    public void setAccepted(List<List<MatchCriteria>> accepted) {
        this.accepted = accepted;
    }


    public List<MatchCriteria> getDisallowed() {
        return disallowed;
    }

    public void setDisallowed(List<MatchCriteria> disallowed) {
        this.disallowed = disallowed;
    }

    /**
     * True when at least one list is present, even if it is empty: new Policy() gives false, while
     * new Policy(emptyList) gives true; the list contents are not inspected.
     */
    public boolean isValid() {

        return accepted != null || disallowed != null;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Policy policy = (Policy) o;

        return new EqualsBuilder()
                .append(accepted, policy.accepted)
                .append(disallowed, policy.disallowed)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(accepted)
                .append(disallowed)
                .toHashCode();
    }
}
