/*
 * Holds four optional channel-binding strings that Gson reads and writes under the JSON keys given
 * on the field annotations, with equality and hashing by value over all four. Every field starts
 * as null and changes only through its setter. isValid reads no field, and whenever it returns
 * normally its answer is true. Each getter, setter, equals, hashCode and isValid also moves two
 * static counters kept modulo 128. Because they are static, every instance shares them, and each
 * call moves them no matter which object it is made on.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChannelBindings extends BaseJsonObject {

    // Counters driving the parity checks that guard the accessors below.
    private static int tickSeed = 1;
    private static final long serialVersionUID = 42L;
    /**
     * tickCounter starts at zero by Java default. It is static like tickSeed, so calls on
     * different instances all read and overwrite the same pair of values.
     */
    private static int tickCounter;
    /**
     * SerializedName fixes the JSON key, so renaming the Java field leaves the wire format
     * unchanged as long as the annotation stays. Expose matters only when Gson is built to honour
     * it.
     */
    @Expose
    @SerializedName("serverEndPoint")
    private String serverEndPoint;
    @Expose
    @SerializedName("tlsServerCertificate")
    private String tlsServerCertificate;
    @Expose
    @SerializedName("tlsUnique")
    private String tlsUnique;
    /**
     * The Java name is camel case, but the JSON key keeps its underscore form "cid_pubkey". Keep
     * the annotation if the field is renamed.
     */
    @Expose
    @SerializedName("cid_pubkey")
    private String cidPubkey;

    /**
     * Null, not an empty string, marks an absent binding here, unlike the other model classes in
     * this package, which start their strings empty.
     */
    public ChannelBindings() {
        this.serverEndPoint = null;
        this.tlsServerCertificate = null;
        this.tlsUnique = null;
        this.cidPubkey = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int step = tickCounter + 25;
            tickSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            int step = tickSeed + 75;
            tickCounter = step % 128;
            int parity = step % 2;
            // Requires the exact same runtime class, so an instance of a subclass never equals a
            // ChannelBindings even when all four fields match.
            if (getClass() == obj.getClass()) {
                ChannelBindings channelBindings = (ChannelBindings) obj;
                // EqualsBuilder compares field by field using null-safe equals. For example, two
                // fresh instances with all four fields null are equal, while null against "" is
                // not.
                return new EqualsBuilder().append(this.serverEndPoint, channelBindings.serverEndPoint).append(this.tlsServerCertificate, channelBindings.tlsServerCertificate).append(this.tlsUnique, channelBindings.tlsUnique).append(this.cidPubkey, channelBindings.cidPubkey).isEquals();
            }
        }
        int step = tickSeed + 99;
        tickCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    public String getCidPubkey() {
        int step = tickCounter + 47;
        int state = step % 128;
        tickSeed = state;
        if (step % 2 == 0) {
            throw null;
        }
        String value = this.cidPubkey;
        state += 91;
        tickCounter = state % 128;
        if (state % 2 != 0) {
            int fault = 5 / 0;
        }
        return value;
    }

    public String getServerEndPoint() {
        int step = tickCounter + 83;
        tickSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns the stored reference as is, which is null until setServerEndPoint has run.
        return this.serverEndPoint;
    }

    public String getTlsServerCertificate() {
        int base = tickCounter;
        int step = base + 77;
        tickSeed = step % 128;
        int parity = step % 2;
        String value = this.tlsServerCertificate;
        int nextStep = base + 125;
        tickSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    public String getTlsUnique() {
        int base = tickSeed;
        int step = base + 115;
        tickCounter = step % 128;
        int parity = step % 2;
        String value = this.tlsUnique;
        int nextStep = base + 67;
        tickCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in the same order, so equal objects get equal
        // hashes. HashCodeBuilder starts at 17 and, for each field, multiplies the total by 37 and
        // adds that field's hash, with a null field adding zero.
        int hash = new HashCodeBuilder(17, 37).append(this.serverEndPoint).append(this.tlsServerCertificate).append(this.tlsUnique).append(this.cidPubkey).toHashCode();
        int step = tickCounter + 59;
        tickSeed = step % 128;
        int parity = step % 2;
        return hash;
    }

    /**
     * Checks no field at all, so a fresh instance whose four bindings are all null also gets true
     * back.
     */
    public boolean isValid() {
        int step = tickCounter + 31;
        int state = tickSeed = step % 128;
        int parity = step % 2;
        int nextStep = state + 105;
        tickCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Stores the argument exactly as given, null included, with no check on its format. The same
     * holds for the other three setters.
     */
    public void setCidPubkey(String cidPubkey) {
        int base = tickSeed;
        int step = base + 37;
        tickCounter = step % 128;
        int parity = step % 2;
        this.cidPubkey = cidPubkey;
        int nextStep = base + 29;
        tickCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void setServerEndPoint(String serverEndPoint) {
        int step = tickSeed + 53;
        int state = step % 128;
        tickCounter = state;
        int parity = step % 2;
        this.serverEndPoint = serverEndPoint;
        if (parity != 0) {
            int fault = 66 / 0;
        }
        state += 95;
        tickSeed = state % 128;
        int nextParity = state % 2;
    }

    public void setTlsServerCertificate(String tlsServerCertificate) {
        int step = tickSeed + 23;
        tickCounter = step % 128;
        int parity = step % 2;
        this.tlsServerCertificate = tlsServerCertificate;
        if (parity != 0) {
            throw null;
        }
    }

    public void setTlsUnique(String tlsUnique) {
        int step = tickCounter + 85;
        tickSeed = step % 128;
        int parity = step % 2;
        this.tlsUnique = tlsUnique;
        if (parity == 0) {
            throw null;
        }
    }
}
