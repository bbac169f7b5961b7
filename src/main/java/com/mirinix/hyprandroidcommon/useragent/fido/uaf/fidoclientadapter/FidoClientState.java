/*
 * Holds one shared, in-memory record of the FIDO client adapter's current work: the API action
 * being run, its request string, a boolean flag, an aaid string and seven callback slots, one per
 * kind of operation. Callers get the single instance through getInstance, store values through the
 * setters and read them back through the getters. reset returns every field to the defaults set by
 * the constructor. The static loadPersona is separate from that record: it builds a HyprPersona
 * from profile IDs kept in HyprPrefs and creates and saves random IDs when none are stored.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.content.Context;
import android.text.TextUtils;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Singleton holding the current API action, request data and pending callbacks of the FIDO client adapter.
 */
final class FidoClientState {
    private static int opCounter = 1;

    private static int seqCounter = 0;
    /**
     * Shared instance; null until the first getInstance call creates it, then the same object is
     * returned by every later call.
     */
    private static FidoClientState instance = null;
    /**
     * Operation now in progress; HyprApiAction.None after construction or reset.
     */
    private HyprApiAction apiAction;
    /**
     * Request payload for the current operation; an empty string, not null, after construction or
     * reset.
     */
    private String requestData;
    /**
     * Boolean exposed only through getFlag and setFlag; false after construction or reset.
     */
    private boolean flag;
    /**
     * String stored by setAaid and read by getAaid; empty after construction or reset.
     */
    private String aaid;
    /**
     * Callback slots, one per operation kind; each stays null until its setter stores a callback,
     * so every getter may return null.
     */
    private HyprFCACallback regCallback;
    private HyprFCACallback regRequestCallback;
    private HyprFCACallback deregCallback;
    private HyprFCACallback authCallback;
    private HyprFCACallback authCompleteCallback;
    private HyprFCACallback regCompleteCallback;
    private HyprFCACallback resetCallback;

    /**
     * Private so instances come only from getInstance; the starting state is the same one reset
     * produces.
     */
    private FidoClientState() {
        resetFields();
    }

    /**
     * Shared by the constructor and reset, so a new instance and a reset one hold identical
     * defaults: None, two empty strings, false and seven null callbacks.
     */
    private void resetFields() {
        int i = seqCounter + 123;
        opCounter = i % 128;
        int i1 = i % 2;
        this.apiAction = HyprApiAction.None;
        this.requestData = "";
        this.flag = false;
        this.aaid = "";
        this.regCallback = null;
        this.regRequestCallback = null;
        this.deregCallback = null;
        this.authCallback = null;
        this.authCompleteCallback = null;
        this.regCompleteCallback = null;
        this.resetCallback = null;
        int i2 = opCounter + 3;
        seqCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 94 / 0;
        }
    }

    /**
     * Creates the instance on first use and then returns that same object.
     */
    public static FidoClientState getInstance() {
        int i = seqCounter + 113;
        opCounter = i % 128;
        int i1 = i % 2;
        if (instance == null) {
            instance = new FidoClientState();
        }
        FidoClientState state = instance;
        int i2 = opCounter + 63;
        seqCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
        return state;
    }

    /**
     * Returns the stored callback reference unchanged, or null when none has been set since the
     * last reset.
     */
    public final HyprFCACallback getAuthCallback() {
        int i = seqCounter + 93;
        int i1 = opCounter = i % 128;
        int i2 = i % 2;
        HyprFCACallback callback = this.authCallback;
        int i3 = i1 + 89;
        seqCounter = i3 % 128;
        int i4 = i3 % 2;
        return callback;
    }

    public final HyprFCACallback getDeregCallback() {
        int i = seqCounter + 77;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.deregCallback;
    }

    public final HyprFCACallback getRegRequestCallback() {
        int i = seqCounter;
        int i1 = i + 95;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        HyprFCACallback return_getRegRequestCallback = this.regRequestCallback;
        i += 9;
        opCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return return_getRegRequestCallback;
    }

    public final HyprApiAction getApiAction() {
        int i = seqCounter;
        int i1 = i + 13;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        HyprApiAction return_getApiAction = this.apiAction;
        int i3 = i + 29;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return return_getApiAction;
    }

    public final boolean getFlag() {
        int i = opCounter;
        int i1 = i + 17;
        seqCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean return_getFlag = this.flag;
        int i3 = i + 47;
        seqCounter = i3 % 128;
        int i4 = i3 % 2;
        return return_getFlag;
    }

    /**
     * Clears every field, callbacks included, so a callback must be fetched before reset if it is
     * still needed afterwards.
     */
    public final void reset() {
        int i = opCounter + 5;
        seqCounter = i % 128;
        int i1 = i % 2;
        resetFields();
        if (i1 != 0) {
            throw null;
        }

        int i2 = seqCounter + 93;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final HyprFCACallback getResetCallback() {
        int i = opCounter + 63;
        int i1 = seqCounter = i % 128;
        int i2 = i % 2;
        HyprFCACallback return_getResetCallback = this.resetCallback;
        int i3 = i1 + 95;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return return_getResetCallback;
    }

    public final HyprFCACallback getRegCompleteCallback() {
        int i = seqCounter + 53;
        opCounter = i % 128;
        int i1 = i % 2;
        HyprFCACallback return_getRegCompleteCallback = this.regCompleteCallback;
        if (i1 == 0) {
            int i2 = 74 / 0;
        }
        return return_getRegCompleteCallback;
    }

    /**
     * Replaces the current action; nothing else in the record changes with it.
     */
    public final void setApiAction(HyprApiAction act) {
        int i = opCounter + 117;
        seqCounter = i % 128;
        int i1 = i % 2;
        this.apiAction = act;
        if (i1 != 0) {
            throw null;
        }
    }

    public final HyprFCACallback getAuthCompleteCallback() {
        int i = opCounter + 123;
        seqCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.authCompleteCallback;
    }

    public final String getAaid() {
        int i = seqCounter + 17;
        int i1 = opCounter = i % 128;
        int i2 = i % 2;
        String return_getAaid = this.aaid;
        int i3 = i1 + 75;
        seqCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
        return return_getAaid;
    }

    public final HyprFCACallback getRegCallback() {
        int i = seqCounter + 119;
        int i1 = i % 128;
        opCounter = i1;
        if (i % 2 == 0) {
            throw null;
        }
        HyprFCACallback return_getRegCallback = this.regCallback;
        i1 += 123;
        seqCounter = i1 % 128;
        int i2 = i1 % 2;
        return return_getRegCallback;
    }

    public final void setRegCompleteCallback(HyprFCACallback cb) {
        int i = opCounter + 41;
        int i1 = seqCounter = i % 128;
        int i2 = i % 2;
        this.regCompleteCallback = cb;
        int i3 = i1 + 65;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setRegRequestCallback(HyprFCACallback cb) {
        int i = opCounter;
        int i1 = i + 95;
        seqCounter = i1 % 128;
        int i2 = i1 % 2;
        this.regRequestCallback = cb;
        int i3 = i + 39;
        seqCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stores the flag as given; it stays until the next setFlag or reset.
     */
    public final void setFlag(boolean value) {
        int i = seqCounter;
        int i1 = i + 29;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        this.flag = value;
        int i3 = i + 101;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setAuthCallback(HyprFCACallback cb) {
        int i = seqCounter + 95;
        int i1 = i % 128;
        opCounter = i1;
        int i2 = i % 2;
        this.authCallback = cb;
        if (i2 == 0) {
            throw null;
        }
        i1 += 7;
        seqCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final String getRequestData() {
        int i = opCounter + 65;
        int i1 = i % 128;
        seqCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        String return_getRequestData = this.requestData;
        i1 += 125;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        return return_getRequestData;
    }

    public final void setResetCallback(HyprFCACallback cb) {
        int i = seqCounter + 31;
        int i1 = opCounter = i % 128;
        int i2 = i % 2;
        this.resetCallback = cb;
        int i3 = i1 + 73;
        seqCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Static and reads only HyprPrefs through the Context, so it neither reads nor changes the
     * instance's action, data or callback fields.
     */
    public static HyprPersona loadPersona(Context ctx) {
        // When the stored explicit-set setting is true, the saved IDs are used exactly as stored,
        // even if empty; no IDs are generated on this path.
        if (HyprPrefs.getSettingsParam(ctx, "HyprFidoClientManager_HyprPersonaExplicitlySet_", false)) {
            int i = seqCounter + 125;
            opCounter = i % 128;
            int i1 = i % 2;
            String appProfileDbd = HyprPrefs.getSettingsParam(ctx, "HyprFidoClientManager_CurAppProfileDbId_", "");
            String userProfileDbId = HyprPrefs.getSettingsParam(ctx, "HyprFidoClientManager_CurUserProfileDbId_", "");
            // Display names are fixed strings; only the two database IDs come from preferences.
            return new HyprPersona(appProfileDbd, "DefaultAppProfileName", userProfileDbId, "DefaultUserProfileName");
        } else {
            String appProfileDbd = HyprPrefs.getSettingsParam(ctx, "HyprFidoClientManager_CurAppProfileDbId_", "");
            // Generates an ID only when none is stored; an existing ID is reused, so the persona
            // stays stable across calls.
            if (TextUtils.isEmpty(appProfileDbd)) {
                // BigInteger(130, SecureRandom) draws a value from 0 to 2^130 − 1; in base 32 each
                // digit holds 5 bits, so the suffix has at most 130 / 5 = 26 characters, and fewer
                // when leading digits are zero.
                appProfileDbd = "DbIdAppProfile" + new BigInteger(130, new SecureRandom()).toString(32);
                // Saving the new ID makes the next call take the reuse branch and return the same
                // value.
                HyprPrefs.setSettingsParam(ctx, "HyprFidoClientManager_CurAppProfileDbId_", appProfileDbd);
                int i = seqCounter + 15;
                opCounter = i % 128;
                int i1 = i % 2;
            }

            String userProfileDbId = HyprPrefs.getSettingsParam(ctx, "HyprFidoClientManager_CurUserProfileDbId_", "");
            // Same generate-and-save rule as for the app profile ID, under the user-profile key.
            if (TextUtils.isEmpty(userProfileDbId)) {
                userProfileDbId = "DbIdUserProfile" + new BigInteger(130, new SecureRandom()).toString(32);
                HyprPrefs.setSettingsParam(ctx, "HyprFidoClientManager_CurUserProfileDbId_", userProfileDbId);
            }

            // Both IDs are non-empty here, because any empty one was replaced with a generated ID
            // above.
            return new HyprPersona(appProfileDbd, "DefaultAppProfileName", userProfileDbId, "DefaultUserProfileName");
        }
    }

    /**
     * Stores the value as given; reset replaces it with an empty string.
     */
    public final void setAaid(String aaid) {
        int i = opCounter;
        int i1 = i + 79;
        seqCounter = i1 % 128;
        int i2 = i1 % 2;
        this.aaid = aaid;
        int i3 = i + 1;
        seqCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setAuthCompleteCallback(HyprFCACallback cb) {
        int i = opCounter + 19;
        int i1 = i % 128;
        seqCounter = i1;
        int i2 = i % 2;
        this.authCompleteCallback = cb;
        if (i2 != 0) {
            int i3 = 59 / 0;
        }
        i1 += 51;
        opCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void setRegCallback(HyprFCACallback cb) {
        int i = seqCounter + 47;
        opCounter = i % 128;
        int i1 = i % 2;
        this.regCallback = cb;
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Stores the payload as given; reset restores an empty string.
     */
    public final void setRequestData(String data) {
        int i = opCounter + 123;
        int i1 = seqCounter = i % 128;
        int i2 = i % 2;
        this.requestData = data;
        int i3 = i1 + 9;
        opCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void setDeregCallback(HyprFCACallback cb) {
        int i = seqCounter + 83;
        opCounter = i % 128;
        int i1 = i % 2;
        this.deregCallback = cb;
        if (i1 == 0) {
            throw null;
        }
    }
}
