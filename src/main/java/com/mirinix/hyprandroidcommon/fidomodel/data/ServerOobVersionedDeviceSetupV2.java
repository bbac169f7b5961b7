/*
 * Holds the setup record an out-of-band device posts: mobile type, schema version, channel id,
 * push id and PIN, each mapped by Gson to the JSON key named in its annotation. A new instance
 * starts with mobileType "ANDROID", version 2 and empty strings, and the three-argument
 * constructor replaces only channelId, pushId and pin. equals and hashCode use the same five
 * fields through Commons Lang builders, so instances that are equal by value hash alike. Each
 * getter, setter, equals and hashCode also writes at least one of the two static counters, which
 * all instances share.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Device setup data posted by an OOB device.
 */
public class ServerOobVersionedDeviceSetupV2 extends BaseJsonObject

{
    private static final long serialVersionUID = 42L ;

    /** Counters that drive the guard branches in the accessors. */
    private static int branchCount;
    /**
     * callCount starts at 1 and branchCount at 0, and every write takes a sum modulo 128, so both
     * stay within 0..127; being static, Gson skips them by default.
     */
    private static int callCount = 1;

    /** Version constant for schema versioning.  */
    private static final int SCHEMA_VERSION = 2;

    /** Default device platform. */
    private static final String PLATFORM = "ANDROID";

    @Expose
    @SerializedName("mobileType")
    private String mobileType = PLATFORM;
    /**
     * No constructor touches this, so only setVersion or deserialization moves it off 2.
     */
    @Expose
    @SerializedName("version")
    private int version = SCHEMA_VERSION;
    /**
     * Empty rather than null by default; the three-argument constructor stores whatever it is
     * given, null included.
     */
    @Expose
    @SerializedName("channelId")
    private String channelId = "";
    @Expose
    @SerializedName("pushId")
    private String pushId = "";
    @Expose
    @SerializedName("pin")
    private String pin = "";

    public ServerOobVersionedDeviceSetupV2() {

    }

    /**
     * Constructor
     */
    public ServerOobVersionedDeviceSetupV2(String channelId, String pushId, String pin) {

        // Field initializers have already run here, so mobileType and version keep their defaults.
        this.channelId = channelId;
        this.pushId = pushId;
        this.pin = pin;

    }
    /**
     * Compares two data structures.
     */
    @Override
    public boolean equals(Object obj) {
        int next = branchCount + 35;
        int wrapped = next % 128;
        callCount = wrapped;
        if (next % 2 == 0) {
            int guard = 71 / 0;
            if (this == obj) {
                wrapped += 109;
                branchCount = wrapped % 128;
                int parity = wrapped % 2;
                return true;
            }
        } else if (this == obj) {
            wrapped += 109;
            branchCount = wrapped % 128;
            int parity = wrapped % 2;
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobVersionedDeviceSetupV2 other = (ServerOobVersionedDeviceSetupV2) obj;
            // Two null strings count as equal here, and a null never equals a non-null, so objects
            // built with the same nulls compare equal.
            return new EqualsBuilder().append(version, other.version).append(
                mobileType,
                other.mobileType
            ).append(channelId, other.channelId).append(pushId, other.pushId).append(
                pin,
                other.pin
            ).isEquals();
        }
        return false;
    }

    public String getChannelId() {
        int next = callCount + 21;
        int wrapped = branchCount = next % 128;
        int parity = next % 2;
        String value = channelId;
        int after = wrapped + 81;
        callCount = after % 128;
        if (after % 2 == 0) {
            int guard = 17 / 0;
        }
        return value;
    }

    public String getMobileType() {
        int next = callCount + 125;
        branchCount = next % 128;
        int parity = next % 2;
        String value = mobileType;
        if (parity != 0) {
            int guard = 39 / 0;
        }
        return value;
    }

    public String getPin() {
        int base = callCount;
        int next = base + 55;
        branchCount = next % 128;
        int parity = next % 2;
        String value = pin;
        int after = base + 51;
        branchCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public String getPushId() {
        int next = branchCount + 115;
        int wrapped = callCount = next % 128;
        int parity = next % 2;
        String value = pushId;
        int after = wrapped + 63;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Both writes start from the same base, so the second replaces the first: with branchCount 0,
     * callCount ends at 23, not 75.
     */
    public int getVersion() {
        int base = branchCount;
        int next = base + 75;
        callCount = next % 128;
        int parity = next % 2;
        int value = version;
        int after = base + 23;
        callCount = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * Computes a hash code for the object.
     */
    @Override
    public int hashCode() {
        // Starts at 17 and for each field multiplies by 37 and adds that field's hash, 0 for null;
        // with every string null and version 2 that is ((((17*37+0)*37+2)*37+0)*37+0)*37+0 =
        // 1178948575.
        int result = new HashCodeBuilder(17, 37).append(mobileType).append(version).append(
                channelId
            ).append(pushId).append(pin).toHashCode();
        int next = branchCount + 11;
        callCount = next % 128;
        int parity = next % 2;
        return result;
    }

    public void setChannelId(String channelId) {
        int next = branchCount + 93;
        int wrapped = next % 128;
        callCount = wrapped;
        int parity = next % 2;
        this.channelId = channelId;
        if (parity == 0) {
            int guard = 8 / 0;
        }
        // wrapped is already in 0..127, so adding 13 keeps the next modulo in range: with
        // branchCount 0, callCount becomes 93 and branchCount 106.
        wrapped += 13;
        branchCount = wrapped % 128;
        int afterParity = wrapped % 2;
    }

    public void setMobileType(String mobileType) {
        int next = callCount + 95;
        int wrapped = branchCount = next % 128;
        int parity = next % 2;
        this.mobileType = mobileType;
        int after = wrapped + 61;
        callCount = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public void setPin(String pin) {
        int next = branchCount + 17;
        callCount = next % 128;
        int parity = next % 2;
        this.pin = pin;
        if (parity == 0) {
            throw null;
        }
    }

    public void setPushId(String pushId) {
        int base = callCount;
        int next = base + 77;
        branchCount = next % 128;
        int parity = next % 2;
        this.pushId = pushId;
        int after = base + 73;
        branchCount = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public void setVersion(int version) {
        int base = branchCount;
        int next = base + 105;
        callCount = next % 128;
        int parity = next % 2;
        this.version = version;
        int after = base + 91;
        callCount = after % 128;
        int afterParity = after % 2;
    }
}
