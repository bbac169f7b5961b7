/*
 * Models a deregistration request that holds an operation string, a context and extras, under the
 * JSON keys "op", "context" and "extras". isValid looks only at op; context and extras travel with
 * the request unchecked. Two static counters shared by all instances are advanced by nearly every
 * method, and several branch on their parity. Each call's path therefore depends on the calls made
 * before it, in any instance.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerConfGetDereg extends BaseJsonObject {
    private static final long serialVersionUID = 42L;
    // Counters that drive the opaque branch predicates below
    private static int stateCode;
    private static int stateIndex = 1;
    @Expose
    @SerializedName(value = "op")
    private String op;
    @Expose
    @SerializedName("context")
    private GetContext context;
    @Expose
    @SerializedName("extras")
    private GetExtras extras;

    /**
     * Unlike the auth request, the default leaves context null as well as extras, and the empty op
     * means a new instance starts invalid.
     */
    public ServerConfGetDereg() {
        this.op = "";
        this.context = null;
        this.extras = null;
    }

    @Override
    public boolean equals(Object obj) {
        // With stateIndex 1 on entry, 114 is even, so the check proceeds, and on the identity path
        // 1 plus 9 gives 10, also even, so comparing an instance with itself returns true.
        int i = stateIndex;
        int i2 = i + 113;
        stateCode = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            i += 9;
            stateCode = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ServerConfGetDereg serverConfGetDereg = (ServerConfGetDereg) obj;
            // op, context and extras are compared through their own equals; the result is held
            // while the counter advances before it is returned.
            boolean isEquals = new EqualsBuilder().append(this.op, serverConfGetDereg.op).append(this.context, serverConfGetDereg.context).append(this.extras, serverConfGetDereg.extras).isEquals();
            int i3 = stateIndex + 65;
            stateCode = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return isEquals;
        }
        return false;
    }

    public GetContext getGetContext() {
        int i = stateIndex + 121;
        stateCode = i % 128;
        int i2 = i % 2;
        GetContext getContext = this.context;
        if (i2 != 0) {
            int i3 = 60 / 0;
        }
        return getContext;
    }

    public GetExtras getGetExtras() {
        int i = stateIndex;
        int i2 = i + 93;
        stateCode = i2 % 128;
        int i3 = i2 % 2;
        GetExtras getExtras = this.extras;
        int i4 = i + 13;
        stateCode = i4 % 128;
        int i5 = i4 % 2;
        return getExtras;
    }

    public String getOp() {
        int i = stateIndex + 95;
        int i2 = stateCode = i % 128;
        int i3 = i % 2;
        String str = this.op;
        int i4 = i2 + 101;
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal requests produce equal hashes.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.op).append(this.context).append(this.extras).toHashCode();
        int i = stateCode + 97;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
        }
        return toHashCode;
    }

    public boolean isValid() {
        int i = stateCode + 41;
        stateIndex = i % 128;
        int i2 = i % 2;
        // A null op and an empty op both count as empty here, so either one makes the request
        // invalid.
        if (TextUtils.isEmpty(this.op)) {
            int i3 = stateIndex + 109;
            stateCode = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return false;
        }
        int i3 = stateCode + 109;
        stateIndex = i3 % 128;
        // A non-empty op is always valid. The result depends on the fields alone.
        return true;
    }

    public void setGetContext(GetContext getContext) {
        int i = stateCode + 113;
        int i2 = i % 128;
        stateIndex = i2;
        int i3 = i % 2;
        this.context = getContext;
        if (i3 == 0) {
            throw null;
        }
        i2 += 93;
        stateCode = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public void setGetExtras(GetExtras getExtras) {
        int i = stateCode + 27;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.extras = getExtras;
        if (i2 == 0) {
            throw null;
        }
    }

    public void setOp(String str) {
        int i = stateCode;
        int i2 = i + 71;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // op is assigned before the parity check, so the new value is in place whichever way the
        // check goes.
        this.op = str;
        int i4 = i + 29;
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 70 / 0;
        }
    }

    /**
     * This constructor has no extras parameter and fills extras with a new GetExtras, so unlike
     * the default constructor the field is non-null.
     */
    public ServerConfGetDereg(String str, GetContext getContext) {
        this.op = str;
        this.context = getContext;
        this.extras = new GetExtras();
    }
}
