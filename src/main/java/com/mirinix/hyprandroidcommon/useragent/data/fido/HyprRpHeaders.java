/*
 * Holds two string maps for headers to send and headers to receive, plus a read timeout in
 * seconds, and writes each change to settings preferences. Every preferences key is the dbId
 * followed by a fixed infix and a field suffix, so instances with different dbIds keep separate
 * stored values. The context constructor loads stored values and falls back to empty maps and the
 * default timeout. The no-argument constructor only sets defaults and never reads preferences.
 * Each add, set and reset method saves immediately, and delete removes the stored entries and
 * returns the fields to their defaults.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.MiscUtils;

@Keep
public final class HyprRpHeaders implements Serializable {
    public final static int DEFAULT_READ_TIMEOUT_SEC = 60;
    /**
     * 3 * 60 gives 180 seconds.
     */
    public final static int DEFAULT_WS_REG_ENTRY_READ_TIMEOUT_SEC = 3 * 60;

    private static final long serialVersionUID = 42L;

    private final String logTag = "HYPR_CM_" + HyprRpHeaders.class.getSimpleName();

    private String dbId;

    private Map<String, String> rpSendHeaders;
    private Map<String, String> rpReceiveHeaders;

    /**
     * Falls back to DEFAULT_READ_TIMEOUT_SEC when no value is stored under this instance's timeout
     * key.
     */
    private int readTimeoutSec; //Default 60

    /**
     * Runs initDefaults first, then replaces dbId before any key is built, because every key
     * starts with getDbId(); for dbId "a1" the timeout key is
     * "a1_HyprRpHeaders_PrefsKey_ReadTimeout".
     */
    public HyprRpHeaders(Context context, String dbId) {
        //Load from prefs
        initDefaults();
        this.dbId = dbId;
        rpSendHeaders = HyprPrefs.getSettingsParam(context, getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpSendHeaders", new HashMap<>());
        rpReceiveHeaders = HyprPrefs.getSettingsParam(context, getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpReceiveHeaders", new HashMap<>());

        readTimeoutSec = HyprPrefs.getSettingsParam(context,
                getDbId() + "_HyprRpHeaders_PrefsKey_" + "ReadTimeout", DEFAULT_READ_TIMEOUT_SEC);
    }

    /**
     * Leaves dbId empty and reads no preferences, so setters called on this instance write under
     * keys that start with only the fixed infix.
     */
    public HyprRpHeaders() {
        initDefaults();
    }

    /**
     * Shared by both constructors and by delete, so all three leave the fields in the same
     * starting state.
     */
    private void initDefaults() {
        dbId = "";
        rpSendHeaders = new HashMap<>();
        rpReceiveHeaders = new HashMap<>();
        readTimeoutSec = DEFAULT_READ_TIMEOUT_SEC;
    }

    /**
     * Puts the pair into the in-memory map and then saves the whole map, replacing what was stored
     * before; adding an existing key overwrites its value.
     */
    public final void addRpSendHeader(Context context, String key, String value) {
        rpSendHeaders.put(key, value);
        HyprPrefs.setSettingsParam(context, getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpSendHeaders", rpSendHeaders);
    }

    public final void addRpReceiveHeader(Context context, String key, String value) {
        rpReceiveHeaders.put(key, value);
        HyprPrefs.setSettingsParam(context, getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpReceiveHeaders", rpReceiveHeaders);
    }

    /**
     * After the stored entries are removed, initDefaults also clears dbId, so any later write from
     * this instance no longer uses the old prefix.
     */
    public final void delete(Context context) {
        // each call returns the builder on which the next key is built
        StringBuilder receiveKeyBuilder = MiscUtils.deleteSettingParam(context, getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpSendHeaders");
        StringBuilder timeoutKeyBuilder = MiscUtils.deleteSettingParam(context, receiveKeyBuilder.append(getDbId() + "_HyprRpHeaders_PrefsKey_").append("RpReceiveHeaders").toString());
        HyprPrefs.deleteSettingsParam(context, timeoutKeyBuilder.append(getDbId() + "_HyprRpHeaders_PrefsKey_").append("ReadTimeout").toString());
        initDefaults();

    }

    public final String getDbId() {
        return dbId;
    }

    public final int getReadTimeoutSec() {
        return readTimeoutSec;
    }

    /**
     * Returns the live map, so changes made to it are not saved until an add or set method runs.
     */
    public final Map<String, String> getRpReceiveHeaders() {
        return rpReceiveHeaders;
    }

    public final Map<String, String> getRpSendHeaders() {
        return rpSendHeaders;
    }

    public final void resetReadTimeout(Context context) {
        setReadTimeoutSec(context, DEFAULT_READ_TIMEOUT_SEC);
    }

    public final void resetRpReceiveHeaders(Context context) {
        setRpReceiveHeaders(context, new HashMap<>());
    }

    public final void resetRpSendHeaders(Context context) {
        setRpSendHeaders(context, new HashMap<>());
    }

    public final void setReadTimeoutSec(Context context, int readTimeoutSec) {
        this.readTimeoutSec = readTimeoutSec;
        HyprPrefs.setSettingsParam(context,
                getDbId() + "_HyprRpHeaders_PrefsKey_" + "ReadTimeout", readTimeoutSec);

    }

    /**
     * Keeps the caller's map itself as the field, so later changes the caller makes to that map
     * show through the getter.
     */
    public final void setRpReceiveHeaders(Context context, Map<String, String> rpReceiveHeaders) {
        this.rpReceiveHeaders = rpReceiveHeaders;
        HyprPrefs.setSettingsParam(context,
                getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpReceiveHeaders", rpReceiveHeaders);
    }

    public final void setRpSendHeaders(Context context, Map<String, String> rpSendHeaders) {
        this.rpSendHeaders = rpSendHeaders;
        HyprPrefs.setSettingsParam(context,
                getDbId() + "_HyprRpHeaders_PrefsKey_" + "RpSendHeaders", rpSendHeaders);
    }

    /**
     * Returns an empty string unless App.isDebug() is true; in that case it lists the timeout and
     * then each key and value of both maps, one per line.
     */
    public final String toDisplayText() {
        StringBuilder sb = new StringBuilder();
        if (App.isDebug()) {
            sb.append("ReadTimeoutSec: ").append(readTimeoutSec).append("\n");
            sb.append("RpSendHeaders:\n");
            for (String s : rpSendHeaders.keySet()) {
                sb.append("  ").append(s).append("  :  ").append(rpSendHeaders.get(s)).append("\n");
            }
            sb.append("RpReceiveHeaders:\n");
            for (String s : rpReceiveHeaders.keySet()) {
                sb.append("  ").append(s).append("  :  ").append(rpReceiveHeaders.get(s)).append("\n");
            }
        }
        return sb.toString();
    }
}
