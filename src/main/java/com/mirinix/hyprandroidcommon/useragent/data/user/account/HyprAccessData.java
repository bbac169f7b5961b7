/*
 * Persists one access record in HyprPrefs: the remote device id, a success flag and a timestamp.
 * Each value sits under its own key, built by StringDecoder8.buildPrefsKey from ownerId, a class
 * prefix and the value's name. The two-argument constructor reads all three back, the
 * five-argument constructor writes them through the setters, and delete removes them. ownerId
 * namespaces every key, so it must be set before any setter runs and must stay the same while the
 * record is stored.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.account;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

import unnamed.MiscUtils;
import unnamed.StringDecoder8;

@Keep
public final class HyprAccessData implements Serializable {

    private static final long serialVersionUID = 42L;

    // Counters updated on each access
    private static int flowIndex = 0;
    private static int flowCounter = 1;

    /**
     * log Tag
     */
    private final String logTag = "ACME_CM_HyprAccessData";

    // region "Class members"

    private String ownerId = "";

    /**
     * These defaults match the fallbacks the restore constructor passes, so a never-saved record
     * and a fresh object hold the same values.
     */
    private String remoteDeviceDbId = "";

    private boolean isAccessSuccess = false;

    private long accessTimestamp = 0;

    // endregion

    // region "Constructors"

    /**
     * Constructor - default
     */
    public HyprAccessData() {
    }

    /**
     * Constructor - restore object
     */
    public HyprAccessData(final Context context, final String ownerId) {
        this.ownerId = ownerId;
        // The fallbacks are an empty id, false and 0L, so a record with nothing stored restores
        // with timestamp 0.
        this.remoteDeviceDbId = HyprPrefs.getSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(),
                this.ownerId, "_HyprAccessData_PrefsKey_", new StringBuilder(), "RemoteDeviceDbId"), "");
        this.isAccessSuccess = HyprPrefs.getSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(),
                this.ownerId, "_HyprAccessData_PrefsKey_", new StringBuilder(), "IsAccessSuccess"), false);
        this.accessTimestamp = HyprPrefs.getSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(),
                this.ownerId, "_HyprAccessData_PrefsKey_", new StringBuilder(), "AccessTimestamp"), 0L);
    }

    /**
     * Constructor - save object
     */
    public HyprAccessData(final Context context, final String ownerId, final String remoteDeviceDbId, final boolean isAccessSuccess, final long accessTimestamp) {
        // ownerId is assigned first because each setter builds its key from it. Calling the
        // setters before this line would save under keys derived from the empty default.
        this.ownerId = ownerId;
        setRemoteDeviceDbId(context, remoteDeviceDbId);
        setIsAccessSuccess(context, isAccessSuccess);
        setAccessTimestamp(context, accessTimestamp);
    }

    // endregion

    /**
     * Method deletes the object's saved settings
     * @param context
     */
    public final void delete(final Context context) {
        // All three keys are removed before the fields are reset, because building each key needs
        // the current ownerId.
        StringBuilder keyBuilder = new StringBuilder();
        StringBuilder successKeyBuilder = MiscUtils.deleteSettingParam(context, StringDecoder8.buildPrefsKey(
                new StringBuilder(), this.ownerId, "_HyprAccessData_PrefsKey_", keyBuilder, "RemoteDeviceDbId"));
        StringBuilder timestampKeyBuilder = MiscUtils.deleteSettingParam(context, StringDecoder8.buildPrefsKey(
                new StringBuilder(), this.ownerId, "_HyprAccessData_PrefsKey_", successKeyBuilder, "IsAccessSuccess"));
        HyprPrefs.deleteSettingsParam(context, StringDecoder8.buildPrefsKey(
                new StringBuilder(), this.ownerId, "_HyprAccessData_PrefsKey_", timestampKeyBuilder, "AccessTimestamp"));
        // After this point the object holds the same values as a default-constructed one.
        this.ownerId = "";
        this.remoteDeviceDbId = "";
        this.isAccessSuccess = false;
        this.accessTimestamp = 0L;
        flowIndex = (flowCounter + 73) % 128;
    }

    // region "Getter/Setter methods"

    public final long getAccessTimestamp() {
        int index = flowIndex;
        int step = index + 121;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The timestamp is kept as given. HyprAccountData.toDisplayText reads it as epoch
        // milliseconds through new Date.
        long timestamp = this.accessTimestamp;
        index += 11;
        flowCounter = index % 128;
        if (index % 2 == 0) {
            int fault = 22 / 0;
        }
        return timestamp;
    }

    /**
     * Returns the cached value without reading preferences, so it reflects the last constructor or
     * setter call.
     */
    public final String getRemoteDeviceDbId() {
        int counter = flowCounter;
        flowIndex = (counter + 95) % 128;
        String str = this.remoteDeviceDbId;
        flowIndex = (counter + 99) % 128;
        return str;
    }

    public final boolean isAccessSuccess() {
        int step = flowCounter + 69;
        int index = step % 128;
        flowIndex = index;
        if (step % 2 != 0) {
            throw null;
        }
        boolean success = this.isAccessSuccess;
        index += 51;
        flowCounter = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return success;
    }

    /**
     * Each setter updates its field and writes it under its own key, so the three values can
     * change independently.
     */
    public final void setAccessTimestamp(Context context, long accessTimestamp) {
        this.accessTimestamp = accessTimestamp;
        HyprPrefs.setSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(), this.ownerId,
                "_HyprAccessData_PrefsKey_", new StringBuilder(), "AccessTimestamp"), this.accessTimestamp);
        flowIndex = (flowCounter + 77) % 128;
    }

    public final void setIsAccessSuccess(Context context, boolean isAccessSuccess) {
        this.isAccessSuccess = isAccessSuccess;
        HyprPrefs.setSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(), this.ownerId,
                "_HyprAccessData_PrefsKey_", new StringBuilder(), "IsAccessSuccess"), this.isAccessSuccess);
        flowIndex = (flowCounter + 1) % 128;
    }

    /**
     * The saving constructor calls this first, and ownerId must already be set at that point.
     */
    public final void setRemoteDeviceDbId(Context context, String remoteDeviceDbId) {
        this.remoteDeviceDbId = remoteDeviceDbId;
        HyprPrefs.setSettingsParam(context, StringDecoder8.buildPrefsKey(new StringBuilder(), this.ownerId,
                "_HyprAccessData_PrefsKey_", new StringBuilder(), "RemoteDeviceDbId"), this.remoteDeviceDbId);
        int step = flowCounter + 25;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // endregion
}
