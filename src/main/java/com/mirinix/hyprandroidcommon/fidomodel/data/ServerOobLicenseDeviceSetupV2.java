/*
 * Holds a version 2 device setup payload with three JSON-mapped fields: the mobile type (default
 * "ANDROID"), the version (default 2) and a pin (default ""). The one-argument constructor fills
 * in only the pin. equals and hashCode work from all three fields, and getClass matching keeps
 * version 1 payloads apart even with the same values. Accessors also advance two static counters
 * shared by every instance.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobLicenseDeviceSetupV2 extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    private static final String MOBILE_TYPE_ANDROID = "ANDROID";
    /**
     * Used only as the default for version; nothing in this class checks an incoming version
     * against it.
     */
    private static final int SUPPORTED_VERSION = 2;
    // Rolling counters advanced on each accessor call; some states take exception paths.
    private static int stepCounter;
    private static int stateCounter = 1;

    @SerializedName("mobileType")
    @Expose
    private String mobileType = MOBILE_TYPE_ANDROID;

    @SerializedName("version")
    @Expose
    private int version = SUPPORTED_VERSION;

    @SerializedName("pin")
    @Expose
    private String pin = "";

    /**
     * Keeps all defaults, which Gson also starts from when it fills in a payload from JSON.
     */
    public ServerOobLicenseDeviceSetupV2() {
    }

    /**
     * Stores the pin exactly as given; mobile type stays "ANDROID" and version stays 2.
     */
    public ServerOobLicenseDeviceSetupV2(String str) {
        this.pin = str;
    }

    public String getMobileType() {
        int i = stepCounter + 27;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.mobileType;
        int i3 = i1 + 43;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 80 / 0;
        }
        return str;
    }

    public void setMobileType(String str) {
        int i = stateCounter + 31;
        int i1 = i % 128;
        stepCounter = i1;
        int i2 = i % 2;
        this.mobileType = str;
        if (i2 != 0) {
            throw null;
        }
        i1++;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 67 / 0;
        }
    }

    public int getVersion() {
        int i = stateCounter + 15;
        stepCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.version;
    }

    /**
     * Any int is accepted; no range check is made against SUPPORTED_VERSION.
     */
    public void setVersion(int version) {
        int i = stepCounter + 79;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.version = version;
        if (i1 == 0) {
            throw null;
        }
    }

    public String getPin() {
        int i = stepCounter + 123;
        int i1 = i % 128;
        stateCounter = i1;
        int i2 = i % 2;
        String str = this.pin;
        if (i2 == 0) {
            int i3 = 68 / 0;
        }
        i1 += 11;
        stepCounter = i1 % 128;
        int i3 = i1 % 2;
        return str;
    }

    public void setPin(String pin) {
        int i = stateCounter + 107;
        int i1 = stepCounter = i % 128;
        int i2 = i % 2;
        this.pin = pin;
        int i3 = i1 + 117;
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 47 / 0;
        }
    }

    @Override
    public int hashCode() {
        // Same field order and constants as the version 1 class, so payloads of both classes with
        // equal values hash to the same number even though equals rejects them.
        int hashCode = new HashCodeBuilder(17, 37).append(this.mobileType).append(this.pin).append(this.version).toHashCode();
        int i = stepCounter + 11;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        // When the object is compared with itself, the result depends on the parity of the shared
        // counter plus 19 rather than on the fields.
        if (this == obj) {
            int i = stateCounter + 19;
            stepCounter = i % 128;
            return i % 2 == 0;
        }
        // The exact class test returns false for null and for any other class, and it makes the
        // cast below unable to fail.
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobLicenseDeviceSetupV2 serverOobLicenseDeviceSetupV2 = (ServerOobLicenseDeviceSetupV2) obj;
            // mobileType, pin and version must all match through equals; a null pin equals only
            // another null pin.
            boolean isEquals = new EqualsBuilder().append(this.mobileType, serverOobLicenseDeviceSetupV2.mobileType).append(this.pin, serverOobLicenseDeviceSetupV2.pin).append(this.version, serverOobLicenseDeviceSetupV2.version).isEquals();
            int i = stepCounter + 57;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                int i1 = 31 / 0;
            }
            return isEquals;
        }
        return false;
    }
}
