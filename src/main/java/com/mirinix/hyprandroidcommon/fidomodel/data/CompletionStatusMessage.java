/*
 * Carries the outcome of a request: a request type, an integer status code, an aaid and an appId.
 * Gson serialises it under the annotated keys, and equality is by value over all four fields. The
 * no-argument constructor fills in empty strings and -1, which isValid treats as unset values. The
 * four-argument constructor stores its arguments without checks. As in the other model classes
 * here, the accessors, equals, hashCode and isValid move two static counters modulo 128 that all
 * instances share. @Keep marks the class to be kept through code shrinking, which the reflective
 * Gson mapping relies on.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class CompletionStatusMessage extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    private static int tickCounter;
    @Expose
    @SerializedName("requestType")
    private String requestType;
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("aaid")
    private String aaid;
    @Expose
    @SerializedName("appId")
    private String appId;

    public CompletionStatusMessage() {
        this.requestType = "";
        // Because of these defaults, a message built this way fails isValid until setRequestType,
        // setAaid and setStatusCode have stored usable values.
        this.statusCode = -1;
        this.aaid = "";
        this.appId = "";
    }

    /**
     * No null or empty check is made here; checking is left to isValid.
     */
    public CompletionStatusMessage(String requestType, int statusCode, String aaid, String appId) {
        this.requestType = requestType;
        this.statusCode = statusCode;
        this.aaid = aaid;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object obj) {
        int step = tickCounter + 81;
        int state = tickSeed = step % 128;
        int parity = step % 2;
        if (this == obj) {
            int nextStep = state + 1;
            tickCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }
        // A null argument fails the first test without being dereferenced. The exact class
        // comparison means no subclass instance is ever equal.
        if (obj != null && getClass() == obj.getClass()) {
            CompletionStatusMessage completionStatusMessage = (CompletionStatusMessage) obj;
            // statusCode is compared as an int and the three strings with null-safe equals. For
            // example, two messages that differ only by appId "" versus null are not equal.
            return new EqualsBuilder().append(this.requestType, completionStatusMessage.requestType).append(this.statusCode, completionStatusMessage.statusCode).append(this.aaid, completionStatusMessage.aaid).append(this.appId, completionStatusMessage.appId).isEquals();
        }
        return false;
    }

    public String getAaid() {
        int step = tickSeed + 11;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.aaid;
    }

    public String getAppId() {
        int step = tickSeed + 123;
        int state = tickCounter = step % 128;
        int parity = step % 2;
        String value = this.appId;
        int nextStep = state + 61;
        tickSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public String getRequestType() {
        int step = tickCounter + 69;
        int state = step % 128;
        tickSeed = state;
        if (step % 2 == 0) {
            throw null;
        }
        String value = this.requestType;
        state += 121;
        tickCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return value;
    }

    public int getStatusCode() {
        int step = tickCounter + 75;
        int state = step % 128;
        tickSeed = state;
        if (step % 2 == 0) {
            throw null;
        }
        int value = this.statusCode;
        state += 17;
        tickCounter = state % 128;
        if (state % 2 != 0) {
            int fault = 35 / 0;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, in the same order, so equal messages hash alike.
        // The int statusCode feeds the builder directly.
        int hash = new HashCodeBuilder(17, 37).append(this.requestType).append(this.statusCode).append(this.aaid).append(this.appId).toHashCode();
        int step = tickSeed + 67;
        tickCounter = step % 128;
        int parity = step % 2;
        return hash;
    }

    /**
     * Requires a non-empty requestType, a non-empty aaid and a statusCode other than -1. appId is
     * never checked, so a message with an empty appId can still pass.
     */
    public boolean isValid() {
        int step = tickSeed + 17;
        tickCounter = step % 128;
        if (step % 2 != 0) {
            TextUtils.isEmpty(this.requestType);
            throw null;
        }
        // TextUtils.isEmpty treats null and "" the same way, so null fields fail here without a
        // NullPointerException. Worked case: requestType "x", aaid "", status 0 returns false at
        // the aaid test. Worked case: requestType "x", aaid "y", status -1 returns false at the
        // status test.
        if (!TextUtils.isEmpty(this.requestType) && !TextUtils.isEmpty(this.aaid) && this.statusCode != -1) {
            int nextStep = tickCounter + 19;
            int state = tickSeed = nextStep % 128;
            int parity = nextStep % 2;
            int lastStep = state + 37;
            tickCounter = lastStep % 128;
            if (lastStep % 2 != 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    public void setAaid(String aaid) {
        int step = tickCounter + 123;
        tickSeed = step % 128;
        int parity = step % 2;
        this.aaid = aaid;
        if (parity == 0) {
            int fault = 89 / 0;
        }
    }

    public void setAppId(String appId) {
        int base = tickSeed;
        int step = base + 91;
        tickCounter = step % 128;
        int parity = step % 2;
        this.appId = appId;
        if (parity != 0) {
            throw null;
        }
        base += 13;
        tickCounter = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
    }

    public void setRequestType(String requestType) {
        int step = tickSeed + 35;
        int state = tickCounter = step % 128;
        int parity = step % 2;
        this.requestType = requestType;
        int nextStep = state + 61;
        tickSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 93 / 0;
        }
    }

    public void setStatusCode(int statusCode) {
        int step = tickCounter + 85;
        tickSeed = step % 128;
        int parity = step % 2;
        // Any int is stored, including -1, which puts the message back into the state isValid
        // rejects.
        this.statusCode = statusCode;
        if (parity == 0) {
            throw null;
        }
    }
}
