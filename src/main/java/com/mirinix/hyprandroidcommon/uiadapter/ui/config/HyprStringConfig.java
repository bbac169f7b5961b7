/*
 * Supplies the texts shown for workstation pairing, unlocking and transaction confirmation,
 * defaulting to string resources read in the constructor. Each getter replaces its cached text
 * with the RP config's value only when the current app profile's getOobVersion() is 2 or higher
 * and that value is non-empty. Below version 2 an empty string is used, which keeps the cached
 * text. Overrides stay in the fields, so a later empty value does not bring back the resource
 * text. Exceptions from the lookup chain are caught, logged when App.isShowDebug allows, and the
 * cached text is returned.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

/**
 * Configuration settings for different strings
 */
@Keep
public class HyprStringConfig {
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    private Context appContext;
    private String pairingWorkstationText;
    private String pairingWorkstationTitleText;
    private String transactionConfirmationText;
    private String unlockingWorkstationText1;
    private String unlockingWorkstationText2;

    /**
     * These resource strings are the fallbacks every getter returns until a configured text
     * overrides them.
     */
    public HyprStringConfig(Context context) {
        appContext = context;

        unlockingWorkstationText1 = context.getResources().getString(R.string.hypr_progress_large_spinner_unlock_top);
        unlockingWorkstationText2 = context.getResources().getString(R.string.hypr_progress_large_spinner_unlock_middle);

        pairingWorkstationTitleText = context.getResources().getString(R.string.hypr_progress_large_spinner_add_workstation_top);
        pairingWorkstationText = context.getResources().getString(R.string.hypr_progress_large_spinner_add_workstation_bottom);

        transactionConfirmationText = context.getResources().getString(R.string.hypr_accept_transaction_desc);
    }

    /**
     * Returns the configured pairing text for profiles at version 2 or higher, else the cached
     * text.
     */
    public String getPairingWorkstationText() {
        try {
            String pairingWorkStationText;

            // Unlike the color and image configs, there is no check for a UI adapter or for empty
            // profiles here; if the data model or current profile is unavailable, the resulting
            // exception is caught below and the cached text returned.
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion()>= 2) {
                pairingWorkStationText = HyprSetup.getDataModel().getRpConfig().getPairingWorkstationText();
            } else {
                // An empty string here means the check below fails and the resource default or an
                // earlier override is kept.
                pairingWorkStationText = "";
            }

            // Only a non-empty value overwrites the field, so an RP config without this text never
            // blanks it.
            if (!TextUtils.isEmpty(pairingWorkStationText)) {
                pairingWorkstationText = pairingWorkStationText;
            }
        } catch (Exception ex) {
            // With debug display off, the failure is dropped silently and the caller cannot tell a
            // default from an override.
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getPairingWorkstationText exception", ex);
            }
        }

        return pairingWorkstationText;
    }

    /**
     * Same version check, override and fallback rules as getPairingWorkstationText, for the
     * pairing title.
     */
    public String getPairingWorkstationTitleText() {
        try {
            String pairingWorkStationTitleText;

            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() >= 2) {
                pairingWorkStationTitleText = HyprSetup.getDataModel().getRpConfig().getPairingWorkstationTitleText();
            } else {
                pairingWorkStationTitleText = "";
            }

            if (!TextUtils.isEmpty(pairingWorkStationTitleText)) {
                pairingWorkstationTitleText = pairingWorkStationTitleText;
            }
        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getPairingWorkstationTitleText exception", ex);
            }
        }

        return pairingWorkstationTitleText;
    }

    /**
     * Same version check, override and fallback rules as getPairingWorkstationText, for the
     * transaction confirmation description.
     */
    public String getTransactionConfirmationText() {
        try {
            String tranConfirmationText;

            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() >= 2) {
                tranConfirmationText = HyprSetup.getDataModel().getRpConfig().getTransactionConfirmationText();
            } else {
                tranConfirmationText = "";
            }

            if (!TextUtils.isEmpty(tranConfirmationText)) {
                transactionConfirmationText = tranConfirmationText;
            }

        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getTransactionConfirmationText exception", ex);
            }
        }

        return transactionConfirmationText;
    }

    /**
     * Same version check, override and fallback rules as getPairingWorkstationText, for the first
     * unlocking line.
     */
    public String getUnlockingWorkstationText1() {
        try {
            String unlockStationText1 ;
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() >= 2) {
                unlockStationText1= HyprSetup.getDataModel().getRpConfig().getUnlockingWorkstationText1();
            } else {
                unlockStationText1= "";
            }

            if (!TextUtils.isEmpty(unlockStationText1)) {
                unlockingWorkstationText1 = unlockStationText1;
            }
        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getUnlockingWorkstationText1 exception", ex);
            }
        }

        return unlockingWorkstationText1;
    }

    /**
     * Same version check, override and fallback rules as getPairingWorkstationText, for the second
     * unlocking line.
     */
    public String getUnlockingWorkstationText2() {
        try {
            String unlockStationText2;

            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() >= 2) {
                unlockStationText2 = HyprSetup.getDataModel().getRpConfig().getUnlockingWorkstationText2();
            } else {
                unlockStationText2= "";
            }

            if (!TextUtils.isEmpty(unlockStationText2)) {
                unlockingWorkstationText2 = unlockStationText2;
            }
        } catch (Exception ex) {
            if (App.isShowDebug(appContext, -1L)) {
                Log.e(logTag, "getUnlockingWorkstationText2 exception", ex);
            }
        }

        return unlockingWorkstationText2;
    }
}
