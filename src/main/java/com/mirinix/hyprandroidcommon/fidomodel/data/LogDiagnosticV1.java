/*
 * Gson-mapped diagnostic log entry made of six string fields sent under the keys listed above the
 * class. Both constructors run initDefaults first, so every field starts as an empty string. The
 * full constructor then overwrites all six with its arguments, nulls included. isValid asks only
 * for a non-empty message. equals and hashCode cover all six fields, and LogDiagnosticV2 builds on
 * this class by adding a version field.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

//    "deviceId": "...",
//    "machineId": "...",
//    "machineUsername": "...",
//    "sessionId": "...",
//    "appId": "...",
//    "message": "..."
public class LogDiagnosticV1 extends BaseJsonObject {
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("machineId")
    private String machineId;

    @Expose
    @SerializedName("machineUsername")
    private String machineUsername;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    @Expose
    @SerializedName("appId")
    private String rpAppId;

    @Expose
    @SerializedName("message")
    private String message;

    // Call counters checked by the parity guards below.
    private static int toggleSlot = 1;
    private static int toggleSlotNext = 0;

    public LogDiagnosticV1() {
        super();
        initDefaults();
    }

    /**
     * Resets the fields before copying the arguments; reversing that order would wipe the
     * arguments back to "". A null argument is stored as null and not replaced by "".
     */
    public LogDiagnosticV1(String deviceId, String machineId, String machineUsername, String sessionId, String appId, String message) {
        super();
        initDefaults();
        this.deviceId = deviceId;
        this.machineId = machineId;
        this.machineUsername = machineUsername;
        this.sessionId = sessionId;
        this.rpAppId = appId;
        this.message = message;
    }

    /**
     * Private, so a subclass cannot change the defaults. It sets all six fields to "", which is
     * what the no-arg constructor leaves in place.
     */
    private void initDefaults() {
        int i = toggleSlotNext;
        toggleSlot = (i + 37) % 128;
        this.deviceId = "";
        this.machineId = "";
        this.machineUsername = "";
        this.sessionId = "";
        this.rpAppId = "";
        this.message = "";
        toggleSlot = (i + 105) % 128;
    }

    /**
     * Only message is checked. An entry with every ID empty but message "boot ok" is valid, while
     * a null or "" message is not, whatever the other fields hold.
     */
    public boolean isValid() {
        if (!TextUtils.isEmpty(this.message)) {
            toggleSlotNext = (toggleSlot + 5) % 128;
            return true;
        }
        toggleSlotNext = (toggleSlot + 125) % 128;
        return false;
    }

    public String getDeviceId() {
        int i = toggleSlotNext + 111;
        toggleSlot = i % 128;
        String str = deviceId;
        if ((i % 2) == 0) {
            int i2 = 35 / 0;
        }
        return str;
    }

    /**
     * No checks on the value; null is stored as given. The same holds for the other setters.
     */
    public void setDeviceId(String deviceId) {
        int i = toggleSlot + 3;
        toggleSlotNext = i % 128;
        this.deviceId = deviceId;
        if ((i % 2) != 0) {
            throw null;
        }
    }

    public String getMachineId() {
        int i = toggleSlotNext;
        int i1 = i + 97;
        toggleSlot = i1 % 128;
        if ((i1 % 2) == 0) {
            throw null;
        }
        String str = this.machineId;
        i += 25;
        toggleSlot = i % 128;
        if ((i % 2) == 0) {
            throw null;
        }
        return str;
    }

    public void setMachineId(String machineId) {
        int i = toggleSlot;
        toggleSlotNext = (i + 87) % 128;
        this.machineId = machineId;
        toggleSlotNext = (i + 47) % 128;
    }

    public String getMachineUsername() {
        int i = (toggleSlotNext + 107) % 128;
        toggleSlot = i;
        String str = this.machineUsername;
        toggleSlotNext = (i + 51) % 128;
        return str;
    }

    public void setMachineUsername(String machineUsername) {
        int i = toggleSlotNext + 53;
        int i1 = i % 128;
        toggleSlot = i1;
        this.machineUsername = machineUsername;
        if ((i % 2) == 0) {
            int i3 = 30 / 0;
        }
        toggleSlotNext = (i1 + 37) % 128;
    }

    public String getSessionId() {
        int i = toggleSlot + 43;
        int i1 = i % 128;
        toggleSlotNext = i1;
        if ((i % 2) != 0) {
            throw null;
        }
        String str = this.sessionId;
        i1 += 77;
        toggleSlot = i1 % 128;
        if ((i1 % 2) == 0) {
            int i2 = 42 / 0;
        }
        return str;
    }

    public void setSessionId(String sessionId) {
        int i = (toggleSlotNext + 33) % 128;
        toggleSlot = i;
        this.sessionId = sessionId;
        int i3 = i + 83;
        toggleSlotNext = i3 % 128;
        if ((i3 % 2) != 0) {
            throw null;
        }
    }

    /**
     * Reads the field that is serialized as "appId".
     */
    public String getRpAppId() {
        int i = (toggleSlot + 61) % 128;
        toggleSlotNext = i;
        String str = this.rpAppId;
        toggleSlot = (i + 37) % 128;
        return str;
    }

    public void setRpAppId(String rpAppId) {
        int i = toggleSlotNext + 69;
        int i1 = i % 128;
        toggleSlot = i1;
        this.rpAppId = rpAppId;
        if ((i % 2) == 0) {
            int i3 = 32 / 0;
        }
        i1 += 91;
        toggleSlotNext = i1 % 128;
        if ((i1 % 2) != 0) {
            throw null;
        }
    }

    public String getMessage() {
        int i = (toggleSlot + 119) % 128;
        toggleSlotNext = i;
        String str = this.message;
        toggleSlot = (i + 95) % 128;
        return str;
    }

    public void setMessage(String message) {
        int i = (toggleSlot + 53) % 128;
        toggleSlotNext = i;
        this.message = message;
        toggleSlot = (i + 27) % 128;
    }

    @Override
    public boolean equals(Object obj) {
        int i = toggleSlot + 87;
        int i1 = i % 128;
        toggleSlotNext = i1;
        if ((i % 2) != 0) {
            int i2 = 2 / 0;
        }
        if (this == obj) {
            toggleSlot = (i1 + 73) % 128;
            return true;
        }
        if (obj != null) {
            i1 += 55;
            toggleSlot = i1 % 128;
            if ((i1 % 2) == 0) {
                obj.getClass();
                throw null;
            }
            // getClass is the runtime class, so when LogDiagnosticV2 calls super.equals with
            // another V2, this check still passes. A V1 compared with a V2 returns false.
            if (getClass() == obj.getClass()) {
                LogDiagnosticV1 rhs = (LogDiagnosticV1)obj;
                // Compares all six fields in declaration order with null-aware equality. A
                // difference in any one of them, for example sessionId, makes the result false.
                boolean eq = (new EqualsBuilder().append(deviceId, rhs.deviceId).append(machineId, rhs.machineId).append(machineUsername, rhs.machineUsername).append(sessionId, rhs.sessionId).append(rpAppId, rhs.rpAppId).append(message, rhs.message).isEquals());
                toggleSlotNext = (toggleSlot + 97) % 128;
                return eq;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Appends the same six fields in the same order as equals. Changing that order changes the
        // hash values produced.
        int hash = new HashCodeBuilder(17, 37).append(this.deviceId).append(this.machineId).append(this.machineUsername).append(this.sessionId).append(this.rpAppId).append(this.message).toHashCode();
        int i = toggleSlotNext + 107;
        toggleSlot = i % 128;
        if ((i % 2) == 0) {
            throw null;
        }
        return hash;
    }
}
