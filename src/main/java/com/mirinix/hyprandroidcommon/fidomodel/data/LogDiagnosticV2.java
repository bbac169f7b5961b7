/*
 * Versioned diagnostic log entry that adds an integer "version" to the six fields inherited from
 * LogDiagnosticV1. Both constructors let the parent build the string fields and then set version
 * to 2. isValid defers to the parent's message check. equals and hashCode extend the parent's
 * results with the version value.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

//    "version": ...,
//    "deviceId": "...",
//    "machineId": "...",
//    "machineUsername": "...",
//    "sessionId": "...",
//    "appId": "...",
//    "message": "..."
public class LogDiagnosticV2 extends LogDiagnosticV1 {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("version")
    private int version;

    private static final int VERSION = 2;

    // Call counters checked by the parity guards below.
    private static int toggleSlot2 = 0;
    private static int toggleSlotNext2 = 1;

    public LogDiagnosticV2() {
        super();
        this.version = VERSION;
    }

    /**
     * The parent constructor resets the fields and copies the six arguments before version is
     * assigned here.
     */
    public LogDiagnosticV2(String deviceId, String machineId, String machineUsername, String sessionId, String appId, String message) {
        super(deviceId, machineId, machineUsername, sessionId, appId, message);
        this.version = VERSION;
    }

    public int getVersion() {
        int i = toggleSlotNext2 + 59;
        int i1 = i % 128;
        toggleSlot2 = i1;
        if ((i % 2) != 0) {
            throw null;
        }
        int v = this.version;
        i1 += 29;
        toggleSlotNext2 = i1 % 128;
        if ((i1 % 2) == 0) {
            throw null;
        }
        return v;
    }

    public void setVersion(int version) {
        int i = toggleSlotNext2;
        int i2 = i + 117;
        toggleSlot2 = i2 % 128;
        this.version = version;
        if ((i2 % 2) != 0) {
            int i4 = 27 / 0;
        }
        toggleSlot2 = (i + 99) % 128;
    }

    @Override
    public boolean isValid() {
        int i = toggleSlot2 + 7;
        toggleSlotNext2 = i % 128;
        if ((i % 2) == 0) {
            super.isValid();
            throw null;
        }
        // Adds no check of its own, so the version value, even 0, does not affect validity.
        boolean x = super.isValid();
        toggleSlot2 = (toggleSlotNext2 + 31) % 128;
        return x;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            toggleSlot2 = (toggleSlotNext2 + 71) % 128;
            return true;
        }
        if (obj != null) {
            toggleSlotNext2 = (toggleSlot2 + 51) % 128;
            if (getClass() == obj.getClass()) {
                LogDiagnosticV2 rhs = (LogDiagnosticV2)obj;
                // The parent's six-field comparison runs first, and then version is compared. Two
                // entries with equal strings but versions 2 and 3 compare false.
                boolean eq = (new EqualsBuilder().appendSuper(super.equals(obj)).append(version, rhs.version).isEquals());
                toggleSlotNext2 = (toggleSlot2 + 21) % 128;
                return eq;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's six-field hash and then mixes in version, which matches what
        // equals compares.
        int hash = (new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(version).toHashCode());
        toggleSlotNext2 = (toggleSlot2 + 113) % 128;
        return hash;
    }
}
