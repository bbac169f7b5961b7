/*
 * Gson-mapped link pair of a relation name under "rel" and a target under "href". isValid accepts
 * a link only when both strings are non-empty. equals and hashCode are built from the same two
 * fields. The no-arg constructor leaves both as empty strings, so a fresh Link starts out invalid
 * until both values are set.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Link extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("rel")
    private String rel;

    @Expose
    @SerializedName("href")
    private String href;

    // Call counters checked by the parity guards below.
    private static int toggleSlot;
    private static int toggleSlotNext = 1;

    /**
     * Empty strings instead of null mean a default Link fails isValid, and two default Links
     * compare equal.
     */
    public Link() {
        super();
        this.rel = "";
        this.href = "";
    }

    /**
     * Stores the arguments as given, nulls included. isValid then rejects the link.
     */
    public Link(String rel, String href) {
        super();
        this.rel = rel;
        this.href = href;
    }

    /**
     * TextUtils.isEmpty is true for both null and length zero, so Link("self", "") and Link(null,
     * "x") are invalid. A single space counts as non-empty and passes.
     */
    public boolean isValid() {
        if (!TextUtils.isEmpty(this.rel)) {
            toggleSlot = (toggleSlotNext + 55) % 128;
            if (!TextUtils.isEmpty(this.href)) {
                toggleSlot = (toggleSlotNext + 101) % 128;
                return true;
            }
        }
        toggleSlotNext = (toggleSlot + 35) % 128;
        return false;
    }

    public String getRel() {
        int i = toggleSlot;
        int i1 = i + 45;
        toggleSlotNext = i1 % 128;
        String str = this.rel;
        if ((i1 % 2) == 0) {
            int i3 = 74 / 0;
        }
        toggleSlotNext = (i + 111) % 128;
        return str;
    }

    public void setRel(String rel) {
        int i = (toggleSlotNext + 31) % 128;
        toggleSlot = i;
        this.rel = rel;
        toggleSlotNext = (i + 111) % 128;
    }

    public String getHref() {
        int i = toggleSlotNext;
        toggleSlot = (i + 43) % 128;
        String str = this.href;
        toggleSlot = (i + 97) % 128;
        return str;
    }

    public void setHref(String href) {
        int i = toggleSlotNext;
        toggleSlot = (i + 109) % 128;
        this.href = href;
        int i3 = i + 23;
        toggleSlot = i3 % 128;
        if ((i3 % 2) != 0) {
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = toggleSlotNext + 111;
            toggleSlot = i % 128;
            return (i % 2) == 0;
        }
        // Runtime classes must match exactly, so a subclass instance is not equal to a Link.
        if (obj != null && getClass() == obj.getClass()) {
            Link rhs = (Link)obj;
            // Compares rel first and then href, with null-aware equality, so two links with null
            // rel and the same href match.
            boolean eq = new EqualsBuilder().append(this.rel, rhs.rel).append(this.href, rhs.href).isEquals();
            int i = toggleSlot + 17;
            toggleSlotNext = i % 128;
            if ((i % 2) == 0) {
                throw null;
            }
            return eq;
        }
        int i = toggleSlot + 33;
        toggleSlotNext = i % 128;
        if ((i % 2) == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses seeds 17 and 37 over rel and href, the fields equals compares.
        int hash = new HashCodeBuilder(17, 37).append(rel).append(href).toHashCode();
        int i = toggleSlotNext + 17;
        toggleSlot = i % 128;
        if ((i % 2) != 0) {
            int i1 = 37 / 0;
        }
        return hash;
    }
}
