/*
 * Holds a version 1 device setup payload with three JSON-mapped fields: the mobile type (default
 * "ANDROID"), the version (default 1) and a pin (default ""). The one-argument constructor sets
 * only the pin and keeps the other defaults. equals and hashCode use all three fields, so two
 * payloads with the same pin but different versions are unequal. Accessors also advance two static
 * counters shared by every instance.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobLicenseDeviceSetupV1 extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    private static final String MOBILE_TYPE_ANDROID = "ANDROID";
    /**
     * Version 1 is the default here, so a payload built by either constructor reports 1 until
     * setVersion changes it.
     */
    private static final int DEFAULT_VERSION = 1;
    // Rolling counters advanced on each accessor call; some states take exception paths.
    private static int stateCounter = 1;
    private static int stepCounter;

    @SerializedName("mobileType")
    @Expose
    private String mobileType = MOBILE_TYPE_ANDROID;

    @SerializedName("version")
    @Expose
    private int version = DEFAULT_VERSION;

    @SerializedName("pin")
    @Expose
    private String pin = "";

    /**
     * Leaves every field at its default, which is also what Gson starts from when a JSON key is
     * missing.
     */
    public ServerOobLicenseDeviceSetupV1() {
    }

    /**
     * Stores the given pin as is, null included; EqualsBuilder treats two null pins as equal.
     */
    public ServerOobLicenseDeviceSetupV1(String str) {
        this.pin = str;
    }

    public String getMobileType() {
        int i = stateCounter + 83;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        String str = this.mobileType;
        int i3 = i1 + 55;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setMobileType(String str) {
        int i = stateCounter;
        int i1 = i + 81;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.mobileType = str;
        int i3 = i + 79;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public int getVersion() {
        int i = stepCounter;
        int i1 = i + 69;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = this.version;
        int i4 = i + 109;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return i3;
    }

    public void setVersion(int version) {
        int i = stateCounter;
        int i2 = i + 9;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        this.version = version;
        int i4 = i + 31;
        stepCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public String getPin() {
        int i = stepCounter + 107;
        stateCounter = i % 128;
        int i1 = i % 2;
        String str = this.pin;
        if (i1 == 0) {
            int i2 = 67 / 0;
        }
        return str;
    }

    public void setPin(String pin) {
        int i = stepCounter + 107;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.pin = pin;
        if (i1 == 0) {
            int i2 = 7 / 0;
        }
    }

    @Override
    public int hashCode() {
        // Hashes mobileType, pin and version in that order with seed 17 and multiplier 37; the
        // fields must match those compared in equals so that equal payloads hash alike.
        int hashCode = new HashCodeBuilder(17, 37).append(this.mobileType).append(this.pin).append(this.version).toHashCode();
        int i = stepCounter + 11;
        stateCounter = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity check first, so comparing a payload with itself returns true without reading
        // fields.
        if (this == obj) {
            int i = stateCounter + 65;
            stepCounter = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (obj != null) {
            int i = stateCounter + 53;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = obj.getClass();
                int i1 = 79 / 0;
                // Only an object of exactly this class passes; a version 2 payload with identical
                // field values is still unequal.
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            ServerOobLicenseDeviceSetupV1 serverOobLicenseDeviceSetupV1 = (ServerOobLicenseDeviceSetupV1) obj;
            // Fields are compared through equals, so mobile type "ANDROID" against "android" is
            // unequal.
            return new EqualsBuilder().append(this.mobileType, serverOobLicenseDeviceSetupV1.mobileType).append(this.pin, serverOobLicenseDeviceSetupV1.pin).append(this.version, serverOobLicenseDeviceSetupV1.version).isEquals();
        }
        return false;
    }
}
