/*
 * Holds one extension entry as three strings: id, data and fail_if_unknown, each mapped by Gson to
 * the key named in its annotation. The no-argument constructor sets every field to an empty
 * string, and the setters replace the fields one at a time. isValid reports true only once all
 * three strings are non-empty. equals and hashCode cover the same three fields, so instances that
 * are equal by value also hash alike. The two static counters are shared by every instance of the
 * class and are rewritten as the methods run.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Extension extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch checks in the accessors
    private static int stepCounter = 1;
    private static int stateCounter = 0;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("fail_if_unknown")
    @Expose
    private String failIfUnknown;

    /**
     * Empty strings rather than null, so a fresh instance has no null fields but still fails
     * isValid.
     */
    public Extension() {
        this.id = "";
        this.data = "";
        this.failIfUnknown = "";
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true before any fields are compared.
        if (this == other) {
            int i = stepCounter + 23;
            stateCounter = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (other != null) {
            int i = stateCounter + 5;
            stepCounter = i % 128;
            int i2 = i % 2;
            // This is an exact class match, not instanceof, so an instance of a subclass never
            // equals an Extension.
            if (getClass() == other.getClass()) {
                Extension rhs = (Extension) other;
                // EqualsBuilder compares each pair with a null-safe equals, so id "a" against "a"
                // with data "" against "x" makes the whole chain false.
                boolean equals = new EqualsBuilder().append(this.id, rhs.id).append(this.data, rhs.data).append(this.failIfUnknown, rhs.failIfUnknown).isEquals();
                int i3 = stateCounter + 19;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                return equals;
            }
        }
        return false;
    }

    public String getData() {
        int i = stateCounter + 109;
        int i1 = i % 128;
        stepCounter = i1;
        int i2 = i % 2;
        String str = this.data;
        if (i2 == 0) {
            int i3 = 4 / 0;
        }
        i1 += 63;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public String getFailIfUnknown() {
        int i = stateCounter;
        int i1 = i + 113;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = this.failIfUnknown;
        int i3 = i + 41;
        stepCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Accepts null; isValid then treats the field the same as the empty-string default.
     */
    public void setData(String data) {
        int i = stateCounter;
        int i1 = i + 115;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.data = data;
        int i3 = i + 69;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setFailIfUnknown(String failIfUnknown) {
        int i = stateCounter;
        int i1 = i + 51;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.failIfUnknown = failIfUnknown;
        if (i2 == 0) {
            throw null;
        }
        i += 119;
        stepCounter = i % 128;
        int i3 = i % 2;
    }

    public String getId() {
        int i = stepCounter + 33;
        int i1 = stateCounter = i % 128;
        int i2 = i % 2;
        String str = this.id;
        int i3 = i1 + 111;
        stepCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public void setId(String id) {
        int i = stateCounter;
        int i1 = i + 111;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.id = id;
        if (i2 == 0) {
            throw null;
        }
        i += 59;
        stepCounter = i % 128;
        int i3 = i % 2;
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder takes 17 as the seed and 37 as the multiplier. Appending the same fields
        // in the same order as equals keeps equal objects at equal hashes.
        int hashCode = new HashCodeBuilder(17, 37).append(this.id).append(this.data).append(this.failIfUnknown).toHashCode();
        int i = stepCounter + 115;
        stateCounter = i % 128;
        int i2 = i % 2;
        return hashCode;
    }

    /**
     * True only when id, data and failIfUnknown are all non-empty. For example, id "x", data "y"
     * and failIfUnknown "" fail at the last check.
     */
    public boolean isValid() {
        // TextUtils.isEmpty counts both null and "" as empty, so a field set to null fails exactly
        // as the constructor default does.
        if (!TextUtils.isEmpty(this.id) && !TextUtils.isEmpty(this.data)) {
            int i = stepCounter + 91;
            stateCounter = i % 128;
            int i2 = i % 2;
            if (!TextUtils.isEmpty(this.failIfUnknown)) {
                int i3 = stateCounter + 25;
                stepCounter = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        }
        return false;
    }
}
