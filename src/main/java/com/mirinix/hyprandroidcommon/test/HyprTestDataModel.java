/*
 * Singleton that stores test-only settings through HyprPrefs: a license URL, an SSL flag, an
 * out-of-band PIN flag and a UI-iteration skip flag. Each getter first checks isTestModeOn, which
 * returns the constant TEST_MODE_ON, set to false. As a result, every getter returns its default
 * without reading storage. Setters always write, and three of them also record that the settings
 * were saved at least once.
 */
package com.mirinix.hyprandroidcommon.test;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.io.Serializable;

/** This class is used for storing testing related parameters.
 */
@Keep
public class HyprTestDataModel implements Serializable {

    /**
     * Switch read by isTestModeOn; while it is false, stored values are written but never read
     * back.
     */
    private static final boolean TEST_MODE_ON = false;

    private final String settingsKeyPrefix = "HYPR_CM_" + getClass().getSimpleName();

    private static final long serialVersionUID = 42L;

    private static HyprTestDataModel instance = null;

    private HyprTestDataModel() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static HyprTestDataModel getInstance() {
        if (instance == null) {
            instance = new HyprTestDataModel();
        }
        return instance;
    }


    public String getLicenseUrl(Context context) {
        // An empty string is returned both when test mode is off and when no URL has been stored.
        if (!isTestModeOn()) return "";
        return HyprPrefs.getSettingsParam(context, "HyprTestDataModel_LicenseUrl", "");
    }

    public boolean isSavedAtLeastOnce(Context context) {
        if (!isTestModeOn()) return false;
        return HyprPrefs.getSettingsParam(context, "HyprTestDataModel_SavedAtLeastOnce", false);
    }

    public boolean isSkipUiIterationTest(Context context) {
        if(!isTestModeOn()) return false;
        return HyprPrefs.getSettingsParam(context, "HyprTestDataModel_SkipUiIterationTest", false);
    }

    public boolean isSslOn(Context context) {
        if (!isTestModeOn()) return false;
        return HyprPrefs.getSettingsParam(context, "HyprTestDataModel_UseSslOn", false);
    }

    public boolean isTestModeOn() {
        return TEST_MODE_ON;
    }

    public boolean isUseOobPin(Context context) {
        if (!isTestModeOn()) return false;
        return HyprPrefs.getSettingsParam(context, "HyprTestDataModel_UseOobPin", false);
    }


    /**
     * Unlike the other value setters, this one does not mark the settings as saved at least once.
     */
    public void setIsSkipUiIterationTest(Context context, boolean value){
        HyprPrefs.setSettingsParam(context, "HyprTestDataModel_SkipUiIterationTest", value);
    }

    public void setLicenseUrl(Context context, String value) {
        HyprPrefs.setSettingsParam(context, "HyprTestDataModel_LicenseUrl", value);
        // Storing the URL, SSL or OOB PIN value also sets the saved-at-least-once flag to true,
        // but isSavedAtLeastOnce reports that flag only when test mode is on.
        setSavedAtLeastOnce(context, true);
    }

    public void setSavedAtLeastOnce(Context context, boolean value) {
        HyprPrefs.setSettingsParam(context, "HyprTestDataModel_SavedAtLeastOnce", value);
    }

    public void setSslOn(Context context, boolean value) {
        HyprPrefs.setSettingsParam(context, "HyprTestDataModel_UseSslOn", value);
        setSavedAtLeastOnce(context, true);
    }

    public void setUseOobPin(Context context, boolean value) {
        HyprPrefs.setSettingsParam(context, "HyprTestDataModel_UseOobPin", value);
        setSavedAtLeastOnce(context, true);
    }


}
