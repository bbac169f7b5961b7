/*
 * Stores a channel id per operation URI, both in a field and in HyprPrefs. The key is built by
 * ButtonBindings.composeKey from the URI, a class-specific prefix and "ChannelId". The
 * two-argument constructor restores the saved id, and the three-argument one saves a new id
 * through setChannelId. isValid inspects the cached value through getChannelId. Restoring finds
 * the value only when given the same operation URI that was used when saving.
 */
package com.mirinix.hyprandroidcommon.useragent.data.pushnotifications;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

import unnamed.ButtonBindings;

@Keep
public final class HyprPushUserUrbanAirship implements Serializable {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * log Tag
     */
    private final String logTag = "ACME_CM_HyprPushUserUrbanAirship";

    // region "Class members"

    private String channelId = "";

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprPushUserUrbanAirship() {
    }

    /**
     * Constructor - trying to restore channel key
     */
    public HyprPushUserUrbanAirship(final Context context, final String operationUri) {
        // An empty string is the fallback when no id is stored, which sends isValid down its false
        // path.
        this.channelId = HyprPrefs.getSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserUrbanAirship_PrefsKey_", new StringBuilder(), "ChannelId"),
                "");
    }

    /**
     * Constructor - Save ChannelId
     */
    public HyprPushUserUrbanAirship(final Context context, final String operationUri, final String channelId) {
        // Routing through the setter means constructing with an id also persists it.
        setChannelId(context, operationUri, channelId);
    }

    // endregion

    // region "Getter/Setter methods"

    /**
     * @return current channelId
     */
    public final String getChannelId() {
        int step = flowCounter + 111;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.channelId;
    }

    /**
     * @return whether channel id valid
     */
    public final boolean isValid() {
        flowCounter = (flowIndex + 89) % 128;
        // A null or empty id returns false without any further checks.
        boolean empty = TextUtils.isEmpty(getChannelId());
        if (!empty) {
            int step = flowIndex + 53;
            flowCounter = step % 128;
            return step % 2 != 0;
        }
        return false;
    }

    /**
     * Method sets channelId
     * @param context
     * @param operationUri
     * @param channelId
     */
    public final void setChannelId(final Context context, final String operationUri, final String channelId) {
        this.channelId = channelId;
        // Saves the parameter, which equals the field just assigned, under the same key the
        // restore constructor reads.
        HyprPrefs.setSettingsParam(context,
                ButtonBindings.composeKey(operationUri, "_HyprPushUserUrbanAirship_PrefsKey_", new StringBuilder(), "ChannelId"),
                channelId);
        int step = flowCounter + 49;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            int fault = 30 / 0;
        }
    }

    // endregion
}
