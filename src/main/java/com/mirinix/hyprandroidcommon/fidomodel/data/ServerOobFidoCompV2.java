/*
 * Holds an int version, serialized by Gson as "version" and defaulting to 2, on top of the data
 * kept by ServerOobFidoCompV1. equals and hashCode combine the parent's result with version.
 * isValid passes the parent's verdict through unchanged.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerOobFidoCompV2 extends ServerOobFidoCompV1 {
    private static final long serialVersionUID = 42L;
    // Counters advanced on each call; some parities make a call throw on purpose.
    private static int callCounter = 1;
    /**
     * The default given to version; setVersion does not clamp to it, so any int can be stored.
     */
    private static final int MAX_VERSION = 2;
    private static int stepCounter = 0;
    @Expose
    @SerializedName(value = "version")
    private int version = MAX_VERSION;

    /**
     * version keeps its default of 2, and the parent's no-argument constructor sets the inherited
     * fields.
     */
    public ServerOobFidoCompV2() {

    }

    @Override
    public boolean equals(final Object obj) {
        int i = stepCounter + 81;
        int i1 = i % 128;
        callCounter = i1;
        int i2 = i % 2;
        if (this == obj) {
            i1 += 75;
            stepCounter = i1 % 128;
            int i3 = i1 % 2;
            return true;
        }
        // The getClass comparison, rather than instanceof, means an instance never equals its
        // parent or a subclass, even when all fields match.
        if (obj != null && getClass() == obj.getClass()) {
            ServerOobFidoCompV2 serverOobFidoCompV2 = (ServerOobFidoCompV2) obj;
            // Returns true only when the parent's comparison succeeds and both versions are equal.
            return new EqualsBuilder().appendSuper(super.equals(obj)).append(this.version, serverOobFidoCompV2.version).isEquals();
        }
        return false;
    }

    public int getVersion() {
        int i = callCounter + 65;
        int i1 = i % 128;
        stepCounter = i1;
        int i2 = i % 2;
        int i3 = this.version;
        if (i2 != 0) {
            int i4 = 35 / 0;
        }
        i1 += 39;
        callCounter = i1 % 128;
        int i4 = i1 % 2;
        return i3;
    }

    @Override
    public int hashCode() {
        // The hash starts at 17 and each append multiplies by 37 and adds. With parent hash p and
        // version 2 the result is (629 + p)*37 + 2, in int arithmetic that may wrap.
        int hashCode = new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(this.version).toHashCode();
        int i = stepCounter + 43;
        callCounter = i % 128;
        int i1 = i % 2;
        return hashCode;
    }

    @Override
    public boolean isValid() {
        int i = stepCounter + 57;
        callCounter = i % 128;
        int i1 = i % 2;
        // version is not checked, so 0 or a negative version still passes when the parent does.
        boolean isValid = super.isValid();
        int i2 = stepCounter + 119;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 51 / 0;
        }
        return isValid;
    }

    public void setVersion(int i) {
        int i1 = callCounter + 89;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        this.version = i;
        if (i2 != 0) {
            int i3 = 34 / 0;
        }
    }

    /**
     * Both parts go to the parent; version stays 2.
     */
    public ServerOobFidoCompV2(ServerOobSession serverOobSession, ServerConfSend serverConfSend) {
        super(serverOobSession, serverConfSend);
    }
}
