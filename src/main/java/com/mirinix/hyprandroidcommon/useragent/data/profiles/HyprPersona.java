/*
 * Holds one persona as a pair of profiles, an app profile and a user profile, each with a database
 * id and a name, plus a HyprPersonaExtraData of boolean flags. Both constructors run initialize
 * first, so every field starts as an empty string or a fresh extras object before any given values
 * are stored. isValid requires all four strings to be non-empty, and the three prefix getters
 * return an id-based prefix only when it holds, otherwise an empty string. equals and hashCode
 * cover the same five fields, extras included, so two personas with equal ids and names but
 * different flags are not equal. The static counters are shared by all instances and rewritten by
 * most calls.
 */
package com.mirinix.hyprandroidcommon.useragent.data.profiles;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import unnamed.AppUtils2;

/**
 * Keep tells the Android shrinker to retain this class and its members, which matters because the
 * class is Serializable and toString reads its fields by reflection.
 */
@Keep
public final class HyprPersona
        implements Serializable {
    /**
     * A fixed serial version keeps serialized personas readable for as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Database id of the app profile; it is the first segment of both getAppDbPrefix and
     * getDbPrefix.
     */
    private String appProfileDbId;
    private String appProfileName;
    /**
     * Starts as a new all-false extras object, but setExtraData stores whatever it is given, null
     * included.
     */
    private HyprPersonaExtraData extraData;
    /**
     * Database id of the user profile; it feeds getUserDbPrefix and the second part of
     * getDbPrefix.
     */
    private String userProfileDbId;
    private String userProfileName;

    // Counters driving the opaque control-flow checks in every method.
    private static int flowSeed;

    private static int flowCounter = 0;

    static {
        flowSeed = 1;
    }

    public
    HyprPersona (
            String appProfileDbId,
            String appProfileName,
            String userProfileDbId,
            String userProfileName
    ) {
        // Defaults are applied first so these four assignments win; a null argument is stored as
        // null, not replaced by an empty string.
        this.initialize();

        this.appProfileDbId = appProfileDbId;
        this.appProfileName = appProfileName;
        this.userProfileDbId = userProfileDbId;
        this.userProfileName = userProfileName;
    }

    public
    HyprPersona () {
        // All four strings stay empty, so isValid returns false until each setter has supplied a
        // non-empty value.
        this.initialize();
    }

    private
    void initialize () {
        this.appProfileDbId = "";
        this.appProfileName = "";

        this.userProfileDbId = "";
        this.userProfileName = "";

        // Each persona gets its own extras object, so changing flags on one persona does not
        // affect another.
        this.extraData = new HyprPersonaExtraData();
        int next = flowSeed + 29;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    @Override
    public
    boolean equals (
            Object obj
    ) {
        flowSeed = (flowCounter + 9) % 128;
        if ( this == obj ) {
            return true;
        }

        boolean equal;
        // An exact class match is used; since the class is final, this only rejects null and
        // objects of other types.
        if ((obj == null) || !(HyprPersona.class == obj.getClass())) {
            equal = false;
        } else {
            final EqualsBuilder builder =
                    new EqualsBuilder();

            final HyprPersona other = (HyprPersona) obj;

            // The four strings are compared with null-safe equality, then the extras through
            // HyprPersonaExtraData.equals, so differing flags alone make the personas unequal.
            equal = builder.append(this.appProfileDbId,   other.appProfileDbId)
                           .append(this.appProfileName,   other.appProfileName)
                           .append(this.userProfileDbId,  other.userProfileDbId)
                           .append(this.userProfileName,  other.userProfileName)
                           .append(this.extraData,        other.extraData)
                           .isEquals();

            flowSeed = (flowCounter + 7) % 128;
        }

        return equal;
    }

    public
    String getAppDbPrefix () {
        flowSeed = (flowCounter + 7) % 128;

        // The prefix is produced only when all four strings are non-empty; it is built by
        // AppUtils2.appendAll from appProfileDbId and an underscore.
        if ( this.isValid() ) {
            String str = AppUtils2.appendAll(new StringBuilder(), this.appProfileDbId, "_");
            int next = flowSeed + 111;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 30 / 0;
            }
            return str;
        }

        // Any empty or null id or name gives an empty result instead of a partial prefix.
        return "";
    }

    public
    String getAppProfileDbId () {
        int next = flowSeed + 93;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return this.appProfileDbId;
    }

    public
    String getAppProfileName () {
        int seed = flowSeed;
        flowCounter = (seed + 59) % 128;

        String str = this.appProfileName;
        flowCounter = (seed + 81) % 128;
        return str;
    }

    public
    String getDbPrefix () {
        flowSeed = (flowCounter + 109) % 128;
        // The builder is pre-filled with appProfileDbId and an underscore, and userProfileDbId
        // plus a trailing underscore are handed to AppUtils2.appendAll to complete the combined
        // prefix.
        if ( this.isValid() ) {
            String str = AppUtils2.appendAll(new StringBuilder()
                                                       .append(this.appProfileDbId)
                                                       .append("_"),
                                               this.userProfileDbId,
                                               "_");
            flowSeed = (flowCounter + 13) % 128;
            return str;
        }
        // Same rule as the other prefix getters: an invalid persona yields an empty string.
        return "";
    }

    public
    HyprPersonaExtraData getExtraData () {
        int seed = flowSeed;
        flowCounter = (seed + 13) % 128;

        HyprPersonaExtraData d = this.extraData;
        int next = seed + 23;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return d;
    }

    public
    String getUserDbPrefix () {
        // Uses the same validity gate as getAppDbPrefix, so a persona whose user id is set but
        // whose app name is empty still gets an empty string.
        if ( this.isValid() ) {
            String str = AppUtils2.appendAll(new StringBuilder(), this.userProfileDbId, "_");
            int next = flowCounter + 59;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return str;
        }

        flowSeed = (flowCounter + 17) % 128;
        return "";
    }

    public
    String getUserProfileDbId () {
        int next = flowSeed + 103;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.userProfileDbId;
    }

    public
    String getUserProfileName () {
        int next = flowSeed + 87;
        flowCounter = next % 128;

        String d = this.userProfileName;

        next = flowCounter + 99;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return d;
    }

    @Override
    public
    int hashCode () {
        // Fields are appended in the same order that equals compares them, so equal personas
        // always produce equal hashes; 17 and 37 are the builder's initial value and multiplier.
        final HashCodeBuilder b =
                new HashCodeBuilder(17, 37);
        int c = b.append(this.appProfileDbId)
                .append(this.appProfileName)
                .append(this.userProfileDbId)
                .append(this.userProfileName)
                .append(this.extraData)
                .toHashCode();

        int next = flowCounter + 3;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return c;
    }

    public
    boolean isValid () {
        int next = flowCounter + 63;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            TextUtils.isEmpty(this.appProfileDbId);
            throw null;
        }

        // TextUtils.isEmpty treats null and "" alike, so a null stored by a constructor or setter
        // also makes the persona invalid. The app id and name are checked first, then the user id,
        // then the user name, and the first empty one leads to false.
        if (!TextUtils.isEmpty(this.appProfileDbId) && !TextUtils.isEmpty(this.appProfileName)) {
            flowCounter = (flowSeed + 9) % 128;
            if (!TextUtils.isEmpty(this.userProfileDbId)) {
                flowCounter = (flowSeed + 9) % 128;
                if (!TextUtils.isEmpty(this.userProfileName)) {
                    flowCounter = (flowSeed + 57) % 128;
                    return true;
                }
            }
        }

        return false;
    }

    public
    void setAppProfileDbId (
            String appProfileDbId
    ) {
        flowCounter = (flowSeed + 31) % 128;

        // The setters store values without checking them; callers rely on isValid to find out
        // whether the persona is complete.
        this.appProfileDbId = appProfileDbId;
        flowSeed = (flowCounter + 119) % 128;
    }

    public
    void setAppProfileName (
            String appProfileName
    ) {
        flowSeed = (flowCounter + 51) % 128;

        this.appProfileName = appProfileName;

        flowCounter = (flowSeed + 101) % 128;
    }

    public
    void setExtraData (
            HyprPersonaExtraData hyprPersonaExtraData
    ) {
        int next = flowSeed + 63;
        flowCounter = next % 128;

        // A null here is tolerated by equals and hashCode, because EqualsBuilder and
        // HashCodeBuilder accept null values.
        this.extraData = hyprPersonaExtraData;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }

        next = flowCounter + 59;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public
    void setUserProfileDbId (
            String userProfileDbId
    ) {
        flowSeed = (flowCounter + 89) % 128;

        this.userProfileDbId = userProfileDbId;

        int next = flowSeed + 67;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 24 / 0;
        }
    }

    public
    void setUserProfileName (
            String userProfileName
    ) {
        int next = flowCounter + 69;
        flowSeed = next % 128;

        this.userProfileName = userProfileName;
        if (next % 2 == 0) {
            throw null;
        }

        flowCounter = (flowSeed + 101) % 128;
    }

    @Override
    public
    String toString () {
        flowSeed = (flowCounter + 79) % 128;

        // reflectionToString lists this instance's non-static fields, so the extras are rendered
        // through their own toString.
        String string = ToStringBuilder.reflectionToString(this);
        int next = flowCounter + 27;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }
}
