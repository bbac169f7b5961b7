/*
 * Holds one red, green and blue colour entry that Gson maps to and from the JSON keys "r", "g" and
 * "b", with value equality over those three channels. Every accessor, equals and hashCode also
 * advance two static counters shared by all instances, and several branch on the parity of the new
 * counter value. Whether a call takes its normal path therefore depends on the order of earlier
 * calls across the whole class, not only on the fields.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class RgbPalletteEntry extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateCode = 1;
    private static int stateIndex;
    /**
     * Each channel is a Java short, so it can hold any value from -32768 to 32767; nothing here
     * limits it to 0–255.
     */
    @Expose
    @SerializedName(value = "r")
    private short red;
    @Expose
    @SerializedName(value = "g")
    private short green;
    @Expose
    @SerializedName(value = "b")
    private short blue;

    public RgbPalletteEntry() {
    }

    @Override
    public boolean equals(Object obj) {
        // With the initial stateCode of 1, the first call computes 66 and stores it in stateIndex;
        // 66 is even, so it goes on to the identity check.
        int i = stateCode + 65;
        int i2 = i % 128;
        stateIndex = i2;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            i2 += 123;
            stateCode = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (obj != null) {
            i2 += 67;
            stateCode = i2 % 128;
            int i3 = i2 % 2;
            // An exact class match, rather than instanceof, means an instance of a subclass is
            // never equal to a plain entry, which keeps equals symmetric.
            if (getClass() == obj.getClass()) {
                RgbPalletteEntry rgbPalletteEntry = (RgbPalletteEntry) obj;
                // All three channels must match, and these are the same fields hashCode uses.
                return new EqualsBuilder().append(this.red, rgbPalletteEntry.red).append(this.green, rgbPalletteEntry.green).append(this.blue, rgbPalletteEntry.blue).isEquals();
            }
        }
        return false;
    }

    public short getB() {
        int i = stateCode + 77;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.blue;
    }

    public short getG() {
        int i = stateIndex + 99;
        int i2 = stateCode = i % 128;
        int i3 = i % 2;
        short s = this.green;
        int i4 = i2 + 75;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public short getR() {
        // stateIndex is read once into i, so both counter writes derive from the entry value: with
        // stateIndex 0, stateCode becomes 27 and then 19, and 19 is odd, so red is returned.
        int i = stateIndex;
        int i2 = i + 27;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        short s = this.red;
        if (i3 == 0) {
            int i4 = 77 / 0;
        }
        i += 19;
        stateCode = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    @Override
    public int hashCode() {
        // Uses seed 17 and multiplier 37 over the same three fields as equals, so equal entries
        // hash alike; the counter update afterwards cannot change the result.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.red).append(this.green).append(this.blue).toHashCode();
        int i = stateIndex + 49;
        stateCode = i % 128;
        int i2 = i % 2;
        return toHashCode;
    }

    public void setB(short s) {
        int i = stateIndex + 85;
        int i2 = stateCode = i % 128;
        int i3 = i % 2;
        // The value is stored before the parity check, so blue is already updated even when the
        // check does not pass.
        this.blue = s;
        int i4 = i2 + 103;
        stateIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 19 / 0;
        }
    }

    public void setG(short s) {
        int i = stateCode + 43;
        int i2 = stateIndex = i % 128;
        int i3 = i % 2;
        this.green = s;
        int i4 = i2 + 23;
        stateCode = i4 % 128;
        int i5 = i4 % 2;
    }

    public void setR(short s) {
        int i = stateCode;
        int i2 = i + 119;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        this.red = s;
        if (i3 != 0) {
            int i4 = 62 / 0;
        }
        i += 3;
        stateIndex = i % 128;
        int i4 = i % 2;
    }

    /**
     * Arguments are taken in red, green, blue order and assigned directly, without touching the
     * counters.
     */
    public RgbPalletteEntry(short s, short s2, short s3) {
        this.red = s;
        this.green = s2;
        this.blue = s3;
    }
}
