/*
 * Carries one integer status code under the JSON key "statusCode". Both the default value that
 * init assigns and the code that isValid accepts are picked by the parity of the shared static
 * counters at call time. Results therefore depend on the class's earlier call history as well as
 * on the field.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class ServerConfBaseResponse extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateIndex = 1;
    private static int stateCode;
    @Expose
    @SerializedName(value = "statusCode")
    private int statusCode;

    public ServerConfBaseResponse() {
        // The default constructor always goes through init, so a fresh instance gets its code from
        // the counters, not from a fixed constant.
        init();
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateCode;
        int i2 = i + 13;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        if (this == obj) {
            i += 13;
            stateIndex = i % 128;
            return i % 2 != 0;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ServerConfBaseResponse serverConfBaseResponse = (ServerConfBaseResponse) obj;
            boolean isEquals = new EqualsBuilder().append(this.statusCode, serverConfBaseResponse.statusCode).isEquals();
            int i4 = stateIndex + 69;
            stateCode = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return isEquals;
        }
        return false;
    }

    public int getStatusCode() {
        int i = stateIndex;
        int i2 = i + 1;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        int i4 = this.statusCode;
        int i5 = i + 83;
        stateCode = i5 % 128;
        int i6 = i5 % 2;
        return i4;
    }

    @Override
    public int hashCode() {
        int toHashCode = new HashCodeBuilder(17, 37).append(this.statusCode).toHashCode();
        int i = stateCode + 85;
        stateIndex = i % 128;
        int i2 = i % 2;
        return toHashCode;
    }

    public void init() {
        int i = stateIndex + 109;
        stateCode = i % 128;
        // An odd sum picks 14994 and an even one picks 1491; on the first construction stateIndex
        // is 1, giving 110, so statusCode starts as 1491.
        this.statusCode = i % 2 != 0 ? 14994 : 1491;
    }

    public boolean isValid() {
        int i = stateCode;
        int i2 = i + 91;
        int i3 = i2 % 128;
        stateIndex = i3;
        int i4 = i2 % 2;
        int i5 = this.statusCode;
        // Which code passes flips with parity: when stateCode plus 91 is even only 15579 counts as
        // valid, otherwise only 1200; with stateCode 0 the sum is 91, which is odd, so only 1200
        // is accepted.
        if (i4 == 0 ? i5 == 15579 : i5 == 1200) {
            i += 11;
            stateIndex = i % 128;
            int i6 = i % 2;
            return true;
        }
        i3 += 39;
        stateCode = i3 % 128;
        int i6 = i3 % 2;
        return false;
    }

    public void setStatusCode(int i) {
        int i2 = stateCode + 63;
        int i3 = i2 % 128;
        stateIndex = i3;
        int i4 = i2 % 2;
        this.statusCode = i;
        if (i4 == 0) {
            throw null;
        }
        i3 += 15;
        stateCode = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Bypasses init, so the given code is kept exactly and the counters are not touched.
     */
    public ServerConfBaseResponse(int i) {
        this.statusCode = i;
    }
}
