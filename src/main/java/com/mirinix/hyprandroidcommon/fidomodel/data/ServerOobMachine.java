/*
 * Pairs a machine id with a relying-party app id, both mapped to JSON by Gson and defaulting to
 * empty strings. The two-argument constructor sets both values in order, machine id first. isValid
 * reports whether both are present. equals and hashCode depend on exactly these two fields, and
 * the accessors also advance two static counters shared by every instance.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobMachine extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Rolling counters advanced on each accessor call; some states take exception paths.
    private static int stepCounter;
    private static int stateCounter = 1;

    @SerializedName("machineId")
    @Expose
    private String machineId = "";

    @SerializedName("rpAppId")
    @Expose
    private String rpAppId = "";

    /**
     * Leaves both fields as "", so a new instance fails isValid until both are set.
     */
    public ServerOobMachine() {
    }

    /**
     * The argument order matters: the first string becomes the machine id and the second the app
     * id, so swapped values still pass isValid but compare unequal.
     */
    public ServerOobMachine(String str, String str2) {
        this.machineId = str;
        this.rpAppId = str2;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; ("m1", "") and (null, "app") both give false,
     * while ("m1", "app") gives true.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(this.machineId) || TextUtils.isEmpty(this.rpAppId)) {
            int i = stateCounter + 31;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return false;
        }
        int i2 = stateCounter + 37;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    public String getMachineId() {
        int i = stepCounter + 95;
        int i1 = i % 128;
        stateCounter = i1;
        if (i % 2 == 0) {
            throw null;
        }
        String str = this.machineId;
        i1 += 43;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        return str;
    }

    /**
     * Accepts null or empty values; nothing is validated until isValid is called.
     */
    public void setMachineId(String str) {
        int i = stepCounter;
        int i1 = i + 21;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.machineId = str;
        if (i2 == 0) {
            throw null;
        }
        i += 9;
        stateCounter = i % 128;
        int i3 = i % 2;
    }

    public String getRpAppId() {
        int i = stepCounter;
        int i1 = i + 87;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = this.rpAppId;
        int i3 = i + 107;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setRpAppId(String str) {
        int i = stateCounter;
        int i1 = i + 19;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.rpAppId = str;
        int i3 = i + 49;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 37 over machineId then rpAppId; the order matters, so swapping
        // the two values usually gives a different hash.
        int hashCode = new HashCodeBuilder(17, 37).append(this.machineId).append(this.rpAppId).toHashCode();
        int i = stateCounter + 23;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stepCounter;
        int i1 = i + 15;
        int i2 = i1 % 128;
        stateCounter = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        // Identity comparison returns true without reading either field.
        if (this == obj) {
            i2 += 59;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (obj != null) {
            i += 19;
            stateCounter = i % 128;
            int i3 = i % 2;
            // Only an exact class match can be equal; subclasses and other types return false.
            if (getClass() == obj.getClass()) {
                ServerOobMachine serverOobMachine = (ServerOobMachine) obj;
                // Both machineId and rpAppId must match through equals, with two nulls counting as
                // equal.
                return new EqualsBuilder().append(this.machineId, serverOobMachine.machineId).append(this.rpAppId, serverOobMachine.rpAppId).isEquals();
            }
        }
        return false;
    }
}
