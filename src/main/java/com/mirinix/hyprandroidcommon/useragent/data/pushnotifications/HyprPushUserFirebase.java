/*
 * Keeps one push token per operation URI, both in a field and in HyprPrefs, so it can be read back
 * after the object is gone. The two-argument constructor restores the saved token, and the
 * three-argument constructor writes a new one through setToken. isValid checks the cached value
 * through getToken. Reads and writes share one key, built by ButtonBindings.composeKey from the
 * operation URI, a class-specific prefix and the "Token" suffix, so saving and restoring must use
 * the same URI.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

import unnamed.ButtonBindings;

@Keep
public final class HyprPushUserFirebase implements Serializable {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * log Tag
     */
    private final String logTag = "ACME_CM_HyprPushUserFirebase";

    // region "Class members"

    private String token = "";

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprPushUserFirebase() {
    }


    /**
     * Constructor - trying to restore token key
     */
    public HyprPushUserFirebase(final Context context, final String operationUri) {
        // An empty string is the fallback when no token is stored, so isValid reports false for an
        // object restored that way.
        this.token = HyprPrefs.getSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserFirebase_PrefsKey_", new StringBuilder(), "Token"), "");
    }


    /**
     * Constructor - Save token
     */
    public HyprPushUserFirebase(final Context context, final String operationUri, final String token) {
        // Because this goes through setToken, building an object this way also overwrites the
        // saved token for that URI.
        setToken(context, operationUri, token);
    }

    // endregion

    /**
     * @return current push token
     */
    public final String getToken() {
        int step = flowCounter + 97;
        flowIndex = step % 128;
        String str = this.token;
        if (step % 2 != 0) {
            int fault = 19 / 0;
        }
        return str;
    }

    /**
     * @return whether token key valid
     */
    public final boolean isValid() {
        int step = flowCounter + 35;
        flowIndex = step % 128;
        // TextUtils.isEmpty treats both null and "" as empty, so only a token with at least one
        // character passes.
        boolean empty = TextUtils.isEmpty(getToken());
        if (step % 2 != 0) {
            int fault = 1 / 0;
            if (!empty) {
                return true;
            }
        } else if (!empty) {
            return true;
        }
        flowIndex = (flowCounter + 71) % 128;
        return false;
    }

    /**
     * Method sets and saves the token
     * @param context
     * @param operationUri
     * @param token
     */
    public final void setToken(Context context, String operationUri, final String token) {
        // The field and the preference are updated together, and the key must match the one the
        // two-argument constructor reads.
        this.token = token;
        HyprPrefs.setSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserFirebase_PrefsKey_", new StringBuilder(), "Token"),
                this.token);
        int step = flowIndex + 99;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}
