/*
 * Gson-mapped response body that holds the list of app registrations under the JSON key "appRegs".
 * The list reference is stored and handed back as given, with no copy made. equals and hashCode
 * both work from that one list through the commons-lang builders, so two responses with equal
 * lists compare equal and hash alike.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetRegistrationsOut extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    /**
     * Java name differs from the JSON key "appRegs". Holds null after the no-arg constructor until
     * a list is set.
     */
    @Expose
    @SerializedName("appRegs")
    private List<AppRegistration> appRegistrations;

    // Call counters checked by the parity guards below.
    private static int toggleSlot;
    private static int toggleSlotNext = 1;

    public GetRegistrationsOut() {
        super();
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public GetRegistrationsOut(List<AppRegistration> argAppRegistrations) {
        super();
        this.appRegistrations = argAppRegistrations;
    }

    /**
     * Hands out the stored reference itself, so a caller that edits the returned list edits this
     * object's state.
     */
    public List<AppRegistration> getAppRegistrations() {
        int i = toggleSlot + 81;
        toggleSlotNext = i % 128;
        List<AppRegistration> appRegistration = appRegistrations;
        if ((i % 2) == 0) {
            int i2 = 71 / 0;
        }
        return appRegistration;
    }

    /**
     * Accepts null, which equals and hashCode then treat as an ordinary value.
     */
    public void setAppRegistrations(List<AppRegistration> argAppRegistrations) {
        toggleSlot = (toggleSlotNext + 105) % 128;
        this.appRegistrations = argAppRegistrations;
        toggleSlotNext = (toggleSlot + 27) % 128;
    }

    @Override
    public boolean equals(Object obj) {
        int i = toggleSlot;
        int i1 = i + 121;
        int i2 = i1 % 128;
        toggleSlotNext = i2;
        if ((i1 % 2) == 0) {
            int i3 = 84 / 0;
        }
        if (this == obj) {
            i += 53;
            toggleSlotNext = i % 128;
            if ((i % 2) == 0) {
                throw null;
            }
            return true;
        }
        boolean z = false;
        if (obj != null) {
            i2 += 75;
            toggleSlot = i2 % 128;
            if ((i2 % 2) != 0) {
                throw null;
            }
            // getClass compares runtime classes exactly, so an instance of a subclass does not
            // match here.
            if (getClass() == obj.getClass()) {
                GetRegistrationsOut other = (GetRegistrationsOut)obj;
                // EqualsBuilder uses the list's own equals and counts two null lists as equal; for
                // example, two default-constructed objects compare true.
                z = new EqualsBuilder().append(this.appRegistrations, other.appRegistrations).isEquals();
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Built only from the list, the same field equals uses, so equal objects get equal hashes.
        int hash = new HashCodeBuilder(17, 37).append(this.appRegistrations).toHashCode();
        int i = toggleSlot + 33;
        toggleSlotNext = i % 128;
        if ((i % 2) == 0) {
            throw null;
        }
        return hash;
    }
}
