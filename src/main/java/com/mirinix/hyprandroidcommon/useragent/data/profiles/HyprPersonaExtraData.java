/*
 * Holds five independent boolean flags attached to a persona: two alternate UI skin switches, two
 * cleanup-required markers and a first-auth-verify marker. Every constructor first sets all flags
 * to false and then copies only the flags it takes as arguments, so allDeregAaidsCleanupRequired
 * and firstAuthVerify can become true only through their setters. equals, hashCode and toString
 * cover all five flags, which lets HyprPersona fold this object into its own equality, hash and
 * text. The static counters are shared by all instances and touched by most methods.
 */
package com.mirinix.hyprandroidcommon.useragent.data.profiles;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class HyprPersonaExtraData
        implements Serializable {
    /**
     * Same fixed serial version as HyprPersona, so both classes serialize together as long as
     * their field layouts stay compatible.
     */
    private static final long serialVersionUID = 42L;
    // Counters driving the opaque control-flow checks in every method.
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * No setter checks or changes any other flag, so any combination of the five values is
     * allowed.
     */
    private boolean allDeregAaidsCleanupRequired;
    private boolean firstAuthVerify;
    private boolean preLicenseDeregAaidsCleanupRequired;

    private boolean uiSkinAlt1;

    private boolean uiSkinAlt2;

    /**
     * This all-false state is what every new HyprPersona receives from its initialize step.
     */
    public
    HyprPersonaExtraData () {
        this.uiSkinAlt1                      = false;
        this.uiSkinAlt2                      = false;
        this.preLicenseDeregAaidsCleanupRequired  = false;
        this.allDeregAaidsCleanupRequired  = false;
        this.firstAuthVerify                 = false;
    }

    /**
     * The two-flag form leaves uiSkinAlt2 false; for example, (true, false) yields uiSkinAlt1 true
     * and the other four flags false.
     */
    public
    HyprPersonaExtraData (
            boolean uiSkinAlt1,
            boolean preLicenseDeregAaidsCleanupRequired
    ) {
        this.uiSkinAlt1                      = false;
        this.uiSkinAlt2                      = false;
        this.preLicenseDeregAaidsCleanupRequired  = false;
        this.allDeregAaidsCleanupRequired  = false;
        this.firstAuthVerify                 = false;
        this.uiSkinAlt1                      = uiSkinAlt1;
        this.preLicenseDeregAaidsCleanupRequired  = preLicenseDeregAaidsCleanupRequired;
    }

    /**
     * The three-flag form sets both skin flags and the pre-license cleanup flag; the other two
     * flags stay false.
     */
    public
    HyprPersonaExtraData (
            boolean uiSkinAlt1,
            boolean uiSkinAlt2,
            boolean preLicenseDeregAaidsCleanupRequired
    ) {
        this.uiSkinAlt1                      = false;
        this.uiSkinAlt2                      = false;
        this.preLicenseDeregAaidsCleanupRequired  = false;
        this.allDeregAaidsCleanupRequired  = false;
        this.firstAuthVerify                 = false;
        this.uiSkinAlt1                      = uiSkinAlt1;
        this.uiSkinAlt2                      = uiSkinAlt2;
        this.preLicenseDeregAaidsCleanupRequired  = preLicenseDeregAaidsCleanupRequired;
    }

    @Override
    public
    boolean equals (
            Object obj
    ) {
        int next = flowSeed + 17;
        int counter = next % 128;

        flowCounter = counter;
        if (next % 2 != 0) {
            throw null;
        }

        // Identity short-cuts the comparison; the same instance is always equal to itself.
        if ( this == obj ) {
            flowSeed = (counter + 91) % 128;
            return true;
        }

        if (obj != null) {
            flowSeed = (counter + 95) % 128;
            // An exact class match is used; because the class is final, this only rejects objects
            // of other types.
            if (HyprPersonaExtraData.class == obj.getClass()) {
                final EqualsBuilder builder = new EqualsBuilder();
                final HyprPersonaExtraData other = (HyprPersonaExtraData) obj;

                // All five flags are compared, and a difference in any single one makes the result
                // false.
                return builder.append(this.uiSkinAlt1,                            other.uiSkinAlt1)
                              .append(this.uiSkinAlt2,                            other.uiSkinAlt2)
                              .append(this.preLicenseDeregAaidsCleanupRequired,    other.preLicenseDeregAaidsCleanupRequired)
                              .append(this.allDeregAaidsCleanupRequired,    other.allDeregAaidsCleanupRequired)
                              .append(this.firstAuthVerify,                       other.firstAuthVerify)
                              .isEquals();
            }
        }

        return false;
    }

    @Override
    public
    int hashCode () {
        // Flags are appended in the same order equals uses. HashCodeBuilder adds 0 for true and 1
        // for false, so with all flags false the running total goes 17, 630, 23311, 862508,
        // 31912797 and ends at 1180773490.
        final HashCodeBuilder b =
                new HashCodeBuilder(17, 37);
        int c = b.append(this.uiSkinAlt1)
                .append(this.uiSkinAlt2)
                .append(this.preLicenseDeregAaidsCleanupRequired)
                .append(this.allDeregAaidsCleanupRequired)
                .append(this.firstAuthVerify)
                .toHashCode();

        int next = flowCounter + 71;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return c;
    }

    public
    boolean isAllDeregAaidsCleanupRequired () {
        int seed = flowSeed;
        int next = seed + 9;

        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        // Only the setter can make this flag true, because no constructor takes it as an argument.
        boolean deregAaidsCleanupRequired = this.allDeregAaidsCleanupRequired;
        flowCounter = (seed + 5) % 128;

        return deregAaidsCleanupRequired;
    }

    public
    boolean isFirstAuthVerify() {
        int counter = flowCounter;
        flowSeed = (counter + 65) % 128;

        // Like allDeregAaidsCleanupRequired, this flag is never set by a constructor argument, so
        // it reads false until setFirstAuthVerify runs.
        boolean firstAuth = this.firstAuthVerify;

        int next = counter + 29;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return firstAuth;
    }

    public
    boolean isPreLicenseDeregAaidsCleanupRequired () {
        int next = flowSeed + 37;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return this.preLicenseDeregAaidsCleanupRequired;
    }

    public
    boolean isUiSkinAlt1 () {
        int counter = flowCounter;
        flowSeed = (counter + 19) % 128;

        boolean b = this.uiSkinAlt1;

        flowSeed = (counter + 11) % 128;

        return b;
    }

    public
    boolean isUiSkinAlt2 () {
        flowCounter = (flowSeed + 61) % 128;

        boolean b = this.uiSkinAlt2;

        int next = flowCounter + 51;
        flowSeed = next % 128;
        if ( next % 2 == 0 ) {
            int trap = 69 / 0;
        }
        return b;
    }

    public
    void setAllDeregAaidsCleanupRequired (
            boolean b
    ) {
        flowSeed = (flowCounter + 17) % 128;
        // Only this flag changes; the other four keep their values.
        this.allDeregAaidsCleanupRequired = b;
        flowCounter = (flowSeed + 13) % 128;
    }

    public
    void setFirstAuthVerify (
            boolean b
    ) {
        int next = flowSeed + 97;
        flowCounter = next % 128;
        this.firstAuthVerify = b;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public
    void setPreLicenseDeregAaidsCleanupRequired (
            boolean b
    ) {
        int counter = flowCounter;
        int next = counter + 35;
        flowSeed = next % 128;

        // The flag is assigned before the parity check below, so the new value is already stored
        // when that check runs.
        this.preLicenseDeregAaidsCleanupRequired = b;
        if ( next % 2 == 0 ) {
            throw null;
        }

        next = counter + 5;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 68 / 0;
        }
    }

    public
    void setUiSkinAlt1 (
            boolean uiSkinAlt1
    ) {
        flowSeed = (flowCounter + 1) % 128;

        this.uiSkinAlt1 = uiSkinAlt1;

        int next = flowSeed + 101;
        flowCounter = next % 128;
        if ( next % 2 != 0 ) {
            throw null;
        }
    }

    public
    void setUiSkinAlt2 (
            boolean uiSkinAlt2
    ) {
        int next = flowCounter + 55;

        flowSeed = next % 128;
        this.uiSkinAlt2 = uiSkinAlt2;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public
    String toString () {
        int next = flowCounter + 47;
        flowSeed = next % 128;
        if ( next % 2 == 0 ) {
            ToStringBuilder.reflectionToString( this );
            throw null;
        }

        // Field names and values are taken by reflection, and static fields are left out by
        // default, so only the five flags appear.
        String string = ToStringBuilder.reflectionToString(this);

        flowCounter = ( flowSeed + 101 ) % 128;

        return string;
    }
}
