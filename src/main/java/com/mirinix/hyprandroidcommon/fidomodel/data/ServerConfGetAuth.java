/*
 * Models an authentication request body made of an operation string, a context object and optional
 * extras, under the JSON keys "op", "context" and "extras". Validity needs only a non-empty op;
 * context and extras are carried but not checked. Getters, setters and equals share two static
 * counters with every other call in the class, and some branch on the new value's parity, so their
 * outcome follows the order of earlier calls.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfGetAuth extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateIndex = 1;
    private static int stateCode;
    @Expose
    @SerializedName("op")
    private String op;
    @Expose
    @SerializedName("context")
    private GetContext context;
    @Expose
    @SerializedName("extras")
    private GetExtras extras;

    /**
     * A fresh instance has an empty op and so stays invalid until setOp gives a non-empty string;
     * extras starts null, which Gson leaves out when serialising with its default settings.
     */
    public ServerConfGetAuth() {
        this.op = "";
        this.context = new GetContext();
        this.extras = null;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits before any counter is read or written.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i = stateIndex + 107;
            stateCode = i % 128;
            int i2 = i % 2;
            if (getClass() == obj.getClass()) {
                ServerConfGetAuth serverConfGetAuth = (ServerConfGetAuth) obj;
                // All three fields are compared through their own equals, and null extras on both
                // sides count as equal.
                return new EqualsBuilder().append(this.op, serverConfGetAuth.op).append(this.context, serverConfGetAuth.context).append(this.extras, serverConfGetAuth.extras).isEquals();
            }
        }
        // Reached only for null or a different class, so the counter update here happens on the
        // false path alone.
        int i = stateIndex + 89;
        stateCode = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    public GetContext getGetContext() {
        int i = stateIndex;
        int i2 = i + 101;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        GetContext getContext = this.context;
        int i4 = i + 31;
        stateCode = i4 % 128;
        int i5 = i4 % 2;
        return getContext;
    }

    public GetExtras getGetExtras() {
        int i = stateIndex + 37;
        stateCode = i % 128;
        int i2 = i % 2;
        GetExtras getExtras = this.extras;
        if (i2 != 0) {
            int i3 = 0 / 0;
        }
        return getExtras;
    }

    public String getOp() {
        int i = stateIndex + 3;
        int i2 = i % 128;
        stateCode = i2;
        int i3 = i % 2;
        String str = this.op;
        if (i3 != 0) {
            int i4 = 13 / 0;
        }
        i2 += 91;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.op).append(this.context).append(this.extras).toHashCode();
        int i = stateCode + 21;
        stateIndex = i % 128;
        int i2 = i % 2;
        return toHashCode;
    }

    public boolean isValid() {
        // With stateIndex 1 on entry, 32 is even, so the real check runs; TextUtils.isEmpty treats
        // both null and "" as empty, so either makes the request invalid.
        int i = stateIndex + 31;
        stateCode = i % 128;
        int i2 = i % 2;
        String str = this.op;
        if (i2 != 0) {
            TextUtils.isEmpty(str);
            throw null;
        }
        if (!TextUtils.isEmpty(str)) {
            int i3 = stateCode + 81;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    public void setGetContext(GetContext getContext) {
        int i = stateCode;
        int i2 = i + 15;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        this.context = getContext;
        if (i3 == 0) {
            throw null;
        }
        i += 119;
        stateIndex = i % 128;
        int i4 = i % 2;
    }

    public void setGetExtras(GetExtras getExtras) {
        int i = stateCode + 95;
        int i2 = i % 128;
        stateIndex = i2;
        int i3 = i % 2;
        this.extras = getExtras;
        if (i3 == 0) {
            throw null;
        }
        i2 += 73;
        stateCode = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public void setOp(String str) {
        int i = stateIndex + 15;
        int i2 = i % 128;
        stateCode = i2;
        int i3 = i % 2;
        // The string is stored before either parity check, so op already holds the new value even
        // when a check does not pass.
        this.op = str;
        if (i3 != 0) {
            throw null;
        }
        i2 += 73;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * All three arguments are stored as given, any of them possibly null, and the counters are
     * left alone.
     */
    public ServerConfGetAuth(String str, GetContext getContext, GetExtras getExtras) {
        this.op = str;
        this.context = getContext;
        this.extras = getExtras;
    }
}
