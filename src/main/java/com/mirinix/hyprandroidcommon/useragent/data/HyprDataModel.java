/*
 * Holds an app's client-side state: general FIDO data and user data, the server RP config, app
 * profiles and API action data. getUafFidoData and getUserData choose between the current app
 * profile's copy and the general copy, depending on appProfilesEnabled. Most setters delegate
 * either through getUafFidoData or to the current user profile of the current app profile, and
 * pass a Context for storage. The profiles flag and the deprecated app type are also saved in
 * HyprPrefs under keys that the Context constructor reads back.
 */
package com.mirinix.hyprandroidcommon.useragent.data;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigTopLevelV2;
import com.mirinix.hyprandroidcommon.useragent.data.appproperties.HyprAppProperties;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprAppProfiles;
import com.mirinix.hyprandroidcommon.useragent.data.user.HyprUserData;

import java.io.Serializable;
import java.util.List;

@Keep
public class HyprDataModel implements Serializable {

    /**
     * Built from the runtime class, so this class logs under "HYPR_CM_HyprDataModel" and a
     * subclass gets its own simple name.
     */
    private final String logTag = "HYPR_CM_" + getClass().getSimpleName();

    /**
     * Java serialization checks this value on load, so changing it makes instances saved earlier
     * fail to deserialize.
     */
    private final static long serialVersionUID = 42L;

    /**
     * General FIDO data, returned whenever app profiles are off or unusable.
     */
    private HyprUafFidoData uafFidoData;
    private HyprUserData userData;
    private ServerOobRpConfigTopLevelV2 rpConfig;
    /**
     * Decides whether getUafFidoData and getUserData read from appProfiles or from the general
     * copies.
     */
    private boolean appProfilesEnabled;
    private HyprAppProfiles appProfiles;
    private HyprApiActionData hyprApiActionData;

    // this is deprecated
    @Deprecated
    private HyprRpAppType hyprOneAppType;

    /**
     * Builds default parts without a Context, with profiles off and no stored settings read.
     */
    public HyprDataModel() {

        this.uafFidoData = new HyprUafFidoData();
        this.userData = new HyprUserData();
        this.rpConfig = new ServerOobRpConfigTopLevelV2();
        this.appProfilesEnabled = false;
        this.appProfiles = new HyprAppProfiles();
        this.hyprApiActionData = new HyprApiActionData();
        this.hyprOneAppType = HyprRpAppType.None;
    }

    /**
     * Uses the given FIDO data as it is and builds the other parts from ctx. Profiles start off
     * here whatever value is stored.
     */
    public HyprDataModel(Context ctx, HyprUafFidoData uafFidoData) {

        this.uafFidoData = uafFidoData;
        this.userData = new HyprUserData(ctx);
        this.rpConfig = new ServerOobRpConfigTopLevelV2(ctx);
        this.appProfilesEnabled = false;
        this.appProfiles = new HyprAppProfiles(ctx);
        this.hyprApiActionData = new HyprApiActionData();
        this.hyprOneAppType = HyprRpAppType.None;
    }

    public HyprDataModel(Context ctx) {

        this.uafFidoData = new HyprUafFidoData(ctx);
        this.userData = new HyprUserData(ctx);
        this.rpConfig = new ServerOobRpConfigTopLevelV2(ctx);
        // Reads the flag saved by setIsAppProfilesEnabled, passing true as the default.
        this.appProfilesEnabled = HyprPrefs.getSettingsParam(ctx, "HyprDataModel_IsAppProfilesEnabled", true);
        this.appProfiles = new HyprAppProfiles(ctx);
        this.hyprApiActionData = new HyprApiActionData();
        // Reads back the name saved by setDeprecatedHyprOneAppType and converts it with
        // getAppType.
        this.hyprOneAppType = HyprRpAppType.getAppType(HyprPrefs.getSettingsParam(ctx, "HyprDataModel_HyprOneAppType", ""));
    }


    /**
     * This and the next six setters go through getUafFidoData. With profiles on and at least one
     * profile present, they change the current profile's FIDO data rather than the general copy.
     */
    public void setFidoClientClass(Class clientClass) {
        this.getUafFidoData().setFidoClientClass(clientClass);

    }

    public void setOobEnabled(Context ctx, boolean enabled) {
        this.getUafFidoData().setOobEnabled(ctx, enabled);
    }

    public void setBaseDomainUrl(Context ctx, String uafServerBaseUrl) {
        this.getUafFidoData().setBaseDomainUrl(ctx, uafServerBaseUrl);
    }

    public void setRpAppId(Context ctx, String rpAppId) {
        this.getUafFidoData().setRpAppId(ctx, rpAppId);
    }


    public void setRpAppActionIdReg(Context ctx, String rpAppActionIdReg) {
        this.getUafFidoData().setRpAppActionIdReg(ctx, rpAppActionIdReg);
    }

    public void setRpAppActionIdAuth(Context ctx, String rpAppActionIdAuth) {
        this.getUafFidoData().setRpAppActionIdAuth(ctx, rpAppActionIdAuth);
    }

    public void setRpAppActionIdAuthStepUp(Context ctx, String rpAppActionIdAuthStepUp) {
        this.getUafFidoData().setRpAppActionIdAuthStepUp(ctx, rpAppActionIdAuthStepUp);
    }

    /**
     * This setter and the other AAID and screen setters write to the current user profile of the
     * current app profile. Any HyprException from that lookup reaches the caller.
     */
    public void setLatestAuthenticatorAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setLatestAuthenticatorAaid(ctx, aaid);
    }

    public void setConfiguredAaids(List<String> aaidList) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setConfiguredAaids(aaidList);
    }

    public void setEyeSelectedAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setEyeSelectedAaid(ctx, aaid);
    }

    public void setFaceSelectedAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setFaceSelectedAaid(ctx, aaid);
    }

    public void setPinSelectedAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setPinSelectedAaid(ctx, aaid);
    }

    public void setTouchSelectedAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setTouchSelectedAaid(ctx, aaid);
    }

    public void setVoiceSelectedAaid(Context ctx, String aaid) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setVoiceSelectedAaid(ctx, aaid);
    }

    public void setRpConfig(Context ctx, ServerOobRpConfigTopLevelV2 serverOobRpConfigTopLevelV2) {
        // The stored old config is deleted first, then the field is replaced by a new config built
        // from ctx and the given values.
        this.rpConfig.delete(ctx);
        this.rpConfig = new ServerOobRpConfigTopLevelV2(ctx, serverOobRpConfigTopLevelV2);
    }

    public void setHyprApiActionData(HyprApiActionData hyprApiActionData) {
        // Stores the reference as given, with no copy.
        this.hyprApiActionData = hyprApiActionData;
    }

    public void setPostOobSetupScreenEnabled(Context ctx, boolean postOobSetupScreenEnabled) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setPostOobSetupScreenEnabled(ctx, postOobSetupScreenEnabled);
    }
    public void setPreOobSetupScreenEnabled(Context ctx, boolean preOobSetupScreenEnabled) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setPreOobSetupScreenEnabled(ctx, preOobSetupScreenEnabled);
    }
    public void setStartScreenEnabled(Context ctx, boolean startScreenEnabled) throws HyprException {
        this.getAppProfiles().getCurAppProfile().getCurUserProfile().setStartScreenEnabled(ctx, startScreenEnabled);
    }

    // returns the current app profile's fido data, or the general one as a fallback
    @Deprecated
    public HyprUafFidoData getUafFidoData() {

        // With profiles off, the general copy is returned, and it is created without a Context if
        // it is null.
        if (!appProfilesEnabled) {
            if (this.uafFidoData == null) {
                Log.e(logTag, "getUserData HyprAppProfiles not enabled, but UserData null. creating userdata");
                this.uafFidoData = new HyprUafFidoData();
            }
            return this.uafFidoData;
        }

        // return current profile's fido data
        if (this.appProfiles != null) {
            // For example, with two profiles this returns the current profile's data, and with
            // zero it falls to the general copy below.
            if (this.appProfiles.getSize() > 0) {
                try {
                    return this.appProfiles.getCurUafFidoData();
                } catch (HyprException he) {
                    // On lookup failure, the general copy is returned and kept as it is.
                    Log.e(logTag, "getUafFidoData - returning general fidoData, not current - " + he.toString(), he);
                    // Lazily creates the general copy so the fallback is not null.
                    if (this.uafFidoData == null) {
                        this.uafFidoData = new HyprUafFidoData();
                    }
                    return this.uafFidoData;
                }

            } else {
                Log.e(logTag, "getUserData HyprAppProfiles enabled, but empty. Returning general userdata"); ;
                // Returns the field as stored, with no lazy creation in this branch.
                return this.uafFidoData;
            }
        } else {
            // Profiles are enabled but the collection is null, so the general copy is used and
            // created if needed.
            Log.e(logTag, "getUserData HyprAppProfiles enabled, but null. Returning general userdata"); ;
            if (this.uafFidoData == null) {
                Log.e(logTag, "getUserData HyprAppProfiles enabled, but HyprAppProfiles null. creating userdata");
                this.uafFidoData = new HyprUafFidoData();
            }

            return this.uafFidoData;
        }
    }

    // returns the current app profile's user data, or the general one as a fallback
    @Deprecated
    public HyprUserData getUserData() {

        // Same selection as getUafFidoData, applied to user data: the general copy when profiles
        // are off, the current profile's copy when profiles exist, and the general copy on lookup
        // failure or when the collection is empty or null.
        if (!appProfilesEnabled) {
            if (this.userData == null) {
                Log.e(logTag, "getUserData HyprAppProfiles not enabled, but UserData null. creating userdata");
                this.userData = new HyprUserData();
            }
            return this.userData;
        }

        // return current user object!!
        if (this.appProfiles != null) {
            if (this.appProfiles.getSize() > 0) {
                try {
                    return this.appProfiles.getCurUserData();
                } catch (HyprException he) {
                    // On lookup failure, the general user data is returned and kept as it is.
                    Log.e(logTag, "getUserData - returning general userData, not current - " + he.toString(), he);
                    if (this.userData == null) {
                        this.userData = new HyprUserData();
                    }
                    // Falls back to the general user data, creating it if it was null.
                    return this.userData;
                }

            } else {
                Log.e(logTag, "getUserData HyprAppProfiles enabled, but empty. Returning general userdata"); ;
                return this.userData;
            }
        } else {
            Log.e(logTag, "getUserData HyprAppProfiles enabled, but null. Returning general userdata"); ;
            if (this.userData == null) {
                Log.e(logTag, "getUserData HyprAppProfiles enabled, but HyprAppProfiles null. creating userdata");
                this.userData = new HyprUserData();
            }

            return this.userData;
        }
    }

    public ServerOobRpConfigTopLevelV2 getRpConfig() {
        return rpConfig;
    }

    public String getDeviceId(Context ctx) {
        // Builds a new HyprAppProperties from ctx on each call, and the device id is not cached in
        // this model.
        return new HyprAppProperties(ctx).getDeviceId();
    }

    public HyprApiActionData getHyprApiActionData() {
        return this.hyprApiActionData;
    }

    public void resetCurApp(Context ctx) throws HyprException {
        // Resets only the current app profile, and a HyprException from finding it reaches the
        // caller.
        this.appProfiles.getCurAppProfile().reset(ctx);
    }

    public void resetAllApps(Context ctx) throws HyprException {
        // Deletes the stored profiles, then replaces them with a new collection built from ctx.
        // The RP config's stored data is deleted last, while the rpConfig field keeps the same
        // object.
        this.appProfiles.delete(ctx);
        this.appProfiles = new HyprAppProfiles(ctx);
        this.rpConfig.delete(ctx);
    }

    public boolean isAppProfilesEnabled() {
        return this.appProfilesEnabled;
    }

    public void setIsAppProfilesEnabled(Context ctx, boolean appProfilesEnabled) {
        // Updates the field and saves it under the key the Context constructor reads, so a later
        // HyprDataModel(ctx) starts with this choice.
        this.appProfilesEnabled = appProfilesEnabled;
        HyprPrefs.setSettingsParam(ctx, "HyprDataModel_IsAppProfilesEnabled", this.appProfilesEnabled);
    }

    public HyprAppProfiles getAppProfiles() {
        return this.appProfiles;
    }

    @Deprecated
    public void setDeprecatedHyprOneAppType(Context ctx, HyprRpAppType hyprOneAppType) {
        this.hyprOneAppType = hyprOneAppType;
        // Saved as a name via getName and read back with getAppType in the Context constructor.
        HyprPrefs.setSettingsParam(ctx, "HyprDataModel_HyprOneAppType", HyprRpAppType.getName(hyprOneAppType));
    }

    @Deprecated
    public HyprRpAppType getDeprecatedHyprOneAppType() {
        return this.hyprOneAppType;
    }


}
