/*
 * Serializable model that owns one HyprAuthUserData per authenticator instance and forwards reset,
 * persona and enrollment calls to it. The user data is created in the constructor under the name
 * getPrefix() followed by the AAID. HyprBaseAuthActivity reads the user name, persona and parsed
 * BaseTlv through this model.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

@Keep
public abstract class HyprBaseAuthDataModel implements Serializable {
    /**
     * Fixed so that serialized instances keep deserializing while the class body changes.
     */
    private static final long serialVersionUID = 42L;
    private static int predicateState = 0;
    private static int predicateSeed = 1;
    private final String logTag = "HYPR_CM_".concat(this.getClass().getSimpleName());
    /**
     * Created in the constructor and only replaced by that; every accessor delegates to it.
     */
    private HyprAuthUserData userData;

    public abstract String getPrefix();

    public HyprBaseAuthDataModel(Context context, HyprPersona hyprPersona, String aaid) {
        // getPrefix runs during superclass construction, before subclass fields are set, so it
        // must not depend on them. For example, prefix "P" and AAID "A1" give the name "PA1".
        userData = new HyprAuthUserData(context, getPrefix() + aaid, hyprPersona);
    }

    /**
     * Resets the stored user data; a HyprException from the reset propagates to the caller.
     */
    public void dereg(Context context) throws HyprException {
        int i = predicateSeed + 107;
        predicateState = i % 128;
        int i1 = i % 2;
        userData.reset(context);
        if (i1 != 0) {
            int i2 = 83 / 0;
        }
        int i3 = predicateSeed + 9;
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public HyprAuthUserData getHyprAuthUserData() {
        int i = predicateSeed;
        int i1 = (i ^ 7) + ((i & 7) << 1);
        int i2 = predicateState = i1 % 128;
        int i3 = i1 % 2;
        HyprAuthUserData hyprAuthUserData = this.userData;
        int i4 = i2 + 15;
        predicateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return hyprAuthUserData;
    }

    /**
     * Read from the user data on every call, so a persona set through setHyprPersona is what
     * callers get next.
     */
    public HyprPersona getHyprPersona() {
        int i = predicateState + 93;
        predicateSeed = i % 128;
        int i1 = i % 2;
        HyprPersona hyprPersona = this.userData.getHyprPersona();
        int i2 = predicateSeed;
        int i3 = ((i2 | 0x5f) << 1) - (i2 ^ 0x5f);
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
        return hyprPersona;
    }

    public void setHyprPersona(HyprPersona hyprPersona) {
        int i = predicateState;
        int i1 = (i & 0x4f) + (i | 0x4f);
        predicateSeed = i1 % 128;
        int i2 = i1 % 2;
        this.userData.setHyprPersona(hyprPersona);
        if (i2 == 0) {
            int i3 = 35 / 0;
        }
        int i4 = predicateState;
        int i5 = (i4 & 0x37) + (i4 | 0x37);
        predicateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 37 / 0;
        }
    }

    /**
     * Passes the enrolled flag and context through to the user data.
     */
    public void setIsEnrolled(Context context, boolean z) {
        int i = predicateState;
        int i1 = (i & 0x29) + (i | 0x29);
        predicateSeed = i1 % 128;
        int i2 = i1 % 2;
        this.userData.setIsEnrolled(context, z);
        int i3 = predicateSeed;
        int i4 = (i3 ^ 0xb) + ((i3 & 0xb) << 1);
        predicateState = i4 % 128;
        int i5 = i4 % 2;
    }
}
