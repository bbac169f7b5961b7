package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A pojo used to supply data to add a new RP App.
 *
 */
@Keep
public final class HyprAddAppData implements Serializable {
    /**
     * Fixed so previously serialized instances still deserialize.
     */
    private static final long serialVersionUID=42;
    private static int flowSeed = 1;
    private static int flowStep;

    /** The Rp App Type. */
    private HyprRpAppType rpAppType;

    /** The profile name. */
    private String appProfileName;

    /** The Server Url. */
    private String serverUrl;

    /** Rp Api Version. */
    private int rpApiVersion;

    /** Rp App Id. Required for Oob Off, Browser Only and Workstation Only RP Apps. */
    private String rpAppId;

    /** Action Id Reg. */
    private String actionIdReg;

    /** Action Id Auth. */
    private String actionIdAuth;

    /** Action Id Transaction. */
    private String actionIdTransaction;

    /** GCM Sender Id. Required for Browser Only RP Apps. */
    private String gcmSenderId;

    /** Samsung Only Mode. */
    private boolean samsungOnlyMode;

    /** Instantiates a new Add App Command Data */
    public HyprAddAppData() {
        // Every constructor calls resetFields first. Fields a constructor does not take are
        // therefore empty strings, None, 0 or false, never null.
        resetFields();
    }

    /** Instantiates a new Add App Command Data
     * @param rpAppType the type of the RP App to add
     * @param profileName the name to be used for the new RP App
     * @param serverUrl the server url of the RP App to add*/
    public HyprAddAppData(HyprRpAppType rpAppType, String profileName, String serverUrl) {
        // Assignments come after resetFields so the passed values override the defaults.
        resetFields();
        this.rpAppType = rpAppType;
        appProfileName = profileName;
        this.serverUrl = serverUrl;
    }

    /** Instantiates a new Add App Command Data
     * @param rpAppType the type of the RP App to add
     * @param profileName the name to be used for the new RP App
     * @param serverUrl the server url of the RP App to add
     * @param rpAppId  the RP App Id of the RP App to add*/
    public HyprAddAppData(HyprRpAppType rpAppType, String profileName, String serverUrl, String rpAppId) {
        resetFields();
        this.rpAppType = rpAppType;
        appProfileName = profileName;
        this.serverUrl = serverUrl;
        this.rpAppId = rpAppId;
    }

    /** Instantiates a new Add App Command Data
     * @param rpAppType the type of the RP App to add
     * @param profileName the name to be used for the new RP App
     * @param serverUrl the server url of the RP App to add
     * @param rpAppId  the RP App Id of the RP App to add
     * @param gcmSenderId the GCM Sender Id of the RP App (not used)*/
    public HyprAddAppData(HyprRpAppType rpAppType, String profileName, String serverUrl, String rpAppId, String gcmSenderId) {
        // The gcmSenderId argument is not stored and stays empty. BrowserOnly data built here
        // fails getInvalidCause until setGcmSenderId is called.
        resetFields();
        this.rpAppType = rpAppType;
        appProfileName = profileName;
        this.serverUrl = serverUrl;
        this.rpAppId = rpAppId;
    }


    /** Instantiates a new Add App Command Data
     * @param rpAppType the type of the RP App to add
     * @param profileName the name to be used for the new RP App
     * @param serverUrl the server url of the RP App to add
     * @param rpApiVersion the rp api version
     * @param rpAppId the RP App Id of the RP App
     * @param actionIdReg the action Id reg for the RP App
     * @param actionIdAuth the action Id auth for the RP App
     * @param actionIdTransaction the action Id transaction for the RP App
     * @param gcmSenderId the GCM Sender Id of the RP App
     * @param samsungOnlyMode the samsung only mode for the RP App*/
    public HyprAddAppData(
            HyprRpAppType rpAppType,
            String profileName,
            String serverUrl,
            int rpApiVersion,
            String rpAppId,
            String actionIdReg,
            String actionIdAuth,
            String actionIdTransaction,
            String gcmSenderId,
            boolean samsungOnlyMode) {
        resetFields();
        this.rpAppType = rpAppType;
        appProfileName = profileName;
        this.serverUrl = serverUrl;
        this.rpApiVersion = rpApiVersion;
        this.rpAppId = rpAppId;
        this.actionIdReg = actionIdReg;
        this.actionIdAuth = actionIdAuth;
        this.actionIdTransaction = actionIdTransaction;
        this.gcmSenderId = gcmSenderId;
        this.samsungOnlyMode = samsungOnlyMode;
    }

    public final String getActionIdAuth() {
        int i = flowSeed + 71;
        flowStep = i % 128;
        String str = this.actionIdAuth;
        if (i % 2 != 0) {
            int unreachable = 62 / 0;
        }
        return str;
    }

    public final String getActionIdReg() {
        int seed = flowSeed;
        int i = seed + 9;
        flowStep = i % 128;
        String str = this.actionIdReg;
        int next = seed + 91;
        flowStep = next % 128;
        return str;
    }

    public final String getActionIdTransaction() {
        int i = flowSeed + 67;
        int step = flowStep = i % 128;
        String str = this.actionIdTransaction;
        int next = step + 13;
        flowSeed = next % 128;
        return str;
    }

    public final String getAppProfileName() {
        int i = flowStep + 9;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.appProfileName;
    }

    public final String getGcmSenderId() {
        int seed = flowSeed;
        int i = seed + 109;
        flowStep = i % 128;
        String str = this.gcmSenderId;
        int next = seed + 75;
        flowStep = next % 128;
        return str;
    }

    /** Returns a non-empty string with the reason why the data supplied in this command is invalid,
     * If the data is valid, an empty string will be returned.
     * */
    public final String getInvalidCause() {
        // An empty result means valid, and isValid depends on exactly that.
        String invalidCause = "";

        int i = flowStep + 23;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Checks run in order and only the first failure is reported. A null type gives "Invalid
        // RpAppType: null".
        if (rpAppType == null || rpAppType == HyprRpAppType.None) {
            invalidCause = "Invalid RpAppType: " + rpAppType;
        } else if (TextUtils.isEmpty(appProfileName)) {
            invalidCause = "App Profile Name is empty";
        } else if (TextUtils.isEmpty(serverUrl)) {
            invalidCause = "Server Url is empty";
        } else if (TextUtils.isEmpty(rpAppId) &&
                (rpAppType == HyprRpAppType.OobOff || rpAppType == HyprRpAppType.BrowserOnly
                        || rpAppType == HyprRpAppType.WorkstationOnly)) {
            // Only OobOff, BrowserOnly and WorkstationOnly need an rpAppId. Other types pass with
            // an empty one.
            invalidCause = "Rp App Id is empty for RpAppType: " + rpAppType;
            int next = flowSeed + 105;
            flowStep = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else if (TextUtils.isEmpty(gcmSenderId) && rpAppType == HyprRpAppType.BrowserOnly) {
            // Reached only after the rpAppId check has passed. BrowserOnly therefore needs both
            // rpAppId and gcmSenderId.
            invalidCause = "GcmSenderId is empty for RpAppType: " + rpAppType;
        }
        return invalidCause;
    }


    public final int getRpApiVersion() {
        int seed = flowSeed;
        int i = seed + 83;
        flowStep = i % 128;
        int version = this.rpApiVersion;
        int next = seed + 17;
        flowStep = next % 128;
        return version;
    }

    public final String getRpAppId() {
        int step = flowStep;
        int i = step + 119;
        flowSeed = i % 128;
        String str = this.rpAppId;
        int next = step + 89;
        flowSeed = next % 128;
        return str;
    }

    public final HyprRpAppType getRpAppType() {
        int i = flowStep + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.rpAppType;
    }

    public final String getServerUrl() {
        int i = flowStep + 1;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.serverUrl;
    }

    public final boolean isSamsungOnlyMode() {
        int i = flowStep + 59;
        int seed = i % 128;
        flowSeed = seed;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.samsungOnlyMode;
        seed += 73;
        flowStep = seed % 128;
        if (seed % 2 != 0) {
            int unreachable = 33 / 0;
        }
        return z;
    }

    /** Returns whether the command parameters are valid
     @return <code>true</code> if the data is valid*/
    public final boolean isValid() {
        int i = flowStep + 9;
        flowSeed = i % 128;
        // Valid exactly when getInvalidCause returns an empty string.
        boolean isEmpty = TextUtils.isEmpty(getInvalidCause());
        int next = flowSeed + 77;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int unreachable = 19 / 0;
        }
        return isEmpty;
    }

    public final void setActionIdAuth(String str) {
        int seed = flowSeed;
        int i = seed + 83;
        flowStep = i % 128;
        this.actionIdAuth = str;
        int next = seed + 7;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int unreachable = 4 / 0;
        }
    }

    public final void setActionIdReg(String str) {
        int step = flowStep;
        int i = step + 97;
        flowSeed = i % 128;
        this.actionIdReg = str;
        if (i % 2 == 0) {
            throw null;
        }
        step += 29;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void setActionIdTransaction(String str) {
        int i = flowSeed + 125;
        int step = flowStep = i % 128;
        this.actionIdTransaction = str;
        int next = step + 31;
        flowSeed = next % 128;
    }

    /**
     * Setters store the value as given, including null. TextUtils.isEmpty treats null like empty,
     * so validation still reports it.
     */
    public final void setAppProfileName(String str) {
        int i = flowStep + 117;
        int seed = flowSeed = i % 128;
        this.appProfileName = str;
        int next = seed + 33;
        flowStep = next % 128;
    }

    public final void setGcmSenderId(String str) {
        int i = flowSeed + 73;
        flowStep = i % 128;
        this.gcmSenderId = str;
        if (i % 2 != 0) {
            int unreachable = 71 / 0;
        }
    }

    public final void setRpApiVersion(int i) {
        int sum = flowSeed + 73;
        int step = sum % 128;
        flowStep = step;
        this.rpApiVersion = i;
        if (sum % 2 != 0) {
            int unreachable = 90 / 0;
        }
        step += 27;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void setRpAppId(String str) {
        int i = flowSeed + 79;
        flowStep = i % 128;
        this.rpAppId = str;
        if (i % 2 != 0) {
            int unreachable = 93 / 0;
        }
    }

    public final void setRpAppType(HyprRpAppType hyprRpAppType) {
        int step = flowStep;
        int i = step + 33;
        flowSeed = i % 128;
        this.rpAppType = hyprRpAppType;
        int next = step + 55;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setSamsungOnlyMode(boolean z) {
        int i = flowSeed + 113;
        int step = i % 128;
        flowStep = step;
        this.samsungOnlyMode = z;
        if (i % 2 != 0) {
            throw null;
        }
        step += 121;
        flowSeed = step % 128;
    }

    public final void setServerUrl(String str) {
        int i = flowSeed + 41;
        flowStep = i % 128;
        this.serverUrl = str;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private void resetFields() {
        int i = flowSeed + 21;
        flowStep = i % 128;
        // None is rejected by getInvalidCause. Data left at these defaults stays invalid until
        // type, profile name and server url are set.
        this.rpAppType = HyprRpAppType.None;
        this.appProfileName = "";
        this.serverUrl = "";
        this.rpApiVersion = 0;
        this.rpAppId = "";
        this.actionIdReg = "";
        this.actionIdAuth = "";
        this.actionIdTransaction = "";
        this.gcmSenderId = "";
        this.samsungOnlyMode = false;
        int next = flowStep + 123;
        flowSeed = next % 128;
    }
}
