/*
 * Holds one application profile's settings and its user profiles, and mirrors most fields into
 * preference storage through HyprPrefs, under keys that AppUtils2.buildPrefsKey builds from this
 * profile and a field name. The Context and db id constructor reads each stored value back,
 * rebuilds the user profiles from a serialized list of their db ids, and creates a first user
 * profile when none load. The no-argument constructor and delete fall back to the in-memory
 * defaults from initDefaults. The selected user profile is kept only as a db id and looked up in
 * mUserProfiles when needed. Push, FIDO and customer-config data live in their own objects, which
 * are handed this profile's db id.
 */
package com.mirinix.hyprandroidcommon.useragent.data.profiles;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRpConfigV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobUiConfigV1;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushAppData;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushAppType;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

import unnamed.AppUtils2;
import unnamed.MiscUtils;

@Keep
public final class HyprAppProfile implements Serializable {
    /**
     * Fixed serialization id, so Java serialization treats instances written with this value as
     * the same class.
     */
    private static final long serialVersionUID = 42;

    private static int flowSeqA = 1;
    private static int flowSeqB = 0;


    /**
     * Used three ways: as the default for mRpDefaultApiVersion in initDefaults, as the fallback
     * when the "OobVersion" key is absent at load, and so as the last answer of getOobVersion when
     * nothing else is set.
     */
    public static final int MAX_SUPPORTED_RP_API_VERSION = 2;

    private final String	mLogTag = "HYPR_CM_HyprAppProfile";
    /**
     * Empty in a default instance. The constructor sets it, the push, FIDO and customer-config
     * objects receive it, and isValid requires it to be non-empty.
     */
    private String 								mDbId; 				//db unique entry id
    private String								mAppProfileName;

    private HyprPushAppData         			mPushAppData;
    private HyprUafFidoData						mUafFidoData;
    /**
     * Db id of the selected user profile, stored under "CurUserProfileDbId". An empty value means
     * none is selected, and getCurUserProfile then throws status 1304.
     */
    private String 								mCurUserProfileDbId;
    private List<String> 				        mUserProfileDbIds; //unordered/added order; actual user profile datas source
    /**
     * Kept index-aligned with mUserProfileDbIds. addUserProfile appends to both lists,
     * loadUserProfiles rebuilds this list in id order, and deleteUserProfile removes the same
     * index from each. Any change that touches only one list breaks getUserProfilePosition and
     * deleteUserProfile.
     */
    private List<HyprUserProfile> 				mUserProfiles;
    private boolean								mIsShowOobRegSettingsEnabled;
    private boolean								mIsLicenseEnabled;
    /**
     * Cleared to an empty string, not deleted, by resetInitialOobDeviceSetup. Stored under
     * "InitialOobDeviceSetupPin".
     */
    private String 								mInitialOobDeviceSetupPin;
    private ServerOobUiConfigV1					mCustomerConfigV1;
    private ServerOobRpConfigV2					mCustomerConfigV2;
    /**
     * Stored under the "OobVersion" key. It is also overwritten whenever
     * setCustomerConfiguredDefaultRpVersion runs.
     */
    private int 								mRpDefaultApiVersion;
    private int 								mCustomerConfiguredDefaultRpVersion; //default value as set by customer.
    /**
     * Stored by name under this profile's "HyprRpAppType" key. A value found under the single
     * shared key "HyprDataModel_HyprRpAppType" is moved here at load and removed from that key.
     */
    private HyprRpAppType 					    mHyprRpAppType;


    /**
     * Builds an in-memory profile with defaults only. Nothing is read from or written to storage,
     * so isValid is false until the name, db id and current user profile are set.
     */
    public HyprAppProfile() {
        initDefaults();
    }

    /**
     * Replaces mUserProfiles with one HyprUserProfile per stored db id, in list order, so each
     * index matches mUserProfileDbIds. It needs mUserProfileDbIds to be non-null, which is why the
     * constructor assigns that list first.
     */
    private void loadUserProfiles(Context context) {
        mUserProfiles = new ArrayList<HyprUserProfile>();

        for(String userProfileDbId : mUserProfileDbIds) {
            mUserProfiles.add(new HyprUserProfile(context, userProfileDbId));
            int i = flowSeqA + 51;
            flowSeqB = i % 128;
            int i1 = i % 2;
        }
        int i = flowSeqB + 57;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Resets every field to its in-memory default without touching storage. delete relies on this
     * running last, after the stored keys have been removed using the old db id. Here the RP
     * default version becomes MAX_SUPPORTED_RP_API_VERSION, which is 2, and the customer version
     * becomes 0, meaning unset.
     */
    private void initDefaults() {
        mDbId = "";
        mAppProfileName = "";
        mPushAppData = new HyprPushAppData();
        mUafFidoData = new HyprUafFidoData();
        mCurUserProfileDbId = "";
        mUserProfileDbIds = new ArrayList<String>();
        mUserProfiles = new ArrayList<HyprUserProfile>();
        mIsShowOobRegSettingsEnabled = false;
        mIsLicenseEnabled = false;
        mInitialOobDeviceSetupPin = "";
        mCustomerConfigV1 = new ServerOobUiConfigV1();
        mCustomerConfigV2 = new ServerOobRpConfigV2();
        mRpDefaultApiVersion = MAX_SUPPORTED_RP_API_VERSION;
        mCustomerConfiguredDefaultRpVersion = 0;
        mHyprRpAppType = HyprRpAppType.None;
        int i = flowSeqA + 81;
        flowSeqB = i % 128;
        if (i % 2 != 0) {
            int i1 = 49 / 0;
        }
    }



    /**
     * Appends a new user profile with a fresh random db id, persists the whole id list and makes
     * the new profile current. It returns the new profile.
     */
    public final HyprUserProfile addUserProfile(Context context, String userProfileName) throws HyprException {
        int i = flowSeqA + 23;
        flowSeqB = i % 128;
        int i1 = i % 2;
        // Names are compared with exact, case-sensitive equality. A duplicate fails with status
        // 1302 before any list or store changes.
        if (isUserProfileExists(userProfileName)) {
            throw new HyprException(
                    new HyprStatusResult(
                            HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                            1302,
                            context.getString(R.string.hypr_error_profile_already_exist),
                            4010,
                            context.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        // Guards against a list cleared to null so that the add further down cannot fail. The id
        // list has no such guard and must already exist.
        if (mUserProfiles == null) {
            mUserProfiles = new ArrayList<HyprUserProfile>();
            int i2 = flowSeqA + 41;
            flowSeqB = i2 % 128;
            int i3 = i2 % 2;
        }
        // 130 random bits are written in radix 32, which gives at most 26 digits, so a new id is
        // very unlikely to match an existing one. The prefix keeps user-profile ids recognisable
        // among stored values.
        String userProfileDbId = "DbIdUserProfile" + new BigInteger(130, new SecureRandom()).toString(32);
        // The id is appended before the name is defaulted, so indexOf below gives its position.
        // For example, with two ids already stored the new one is at index 2, and the default name
        // becomes "User Profile 3".
        mUserProfileDbIds.add(userProfileDbId);
        HyprUserProfile hyprUserProfile = new HyprUserProfile(context, userProfileDbId);
        // A null or empty name gets the position-based default. That default is not checked
        // against existing names the way a given name is.
        if (TextUtils.isEmpty(userProfileName)) {
            StringBuilder sb = new StringBuilder();
            sb.append("User Profile ");
            sb.append(mUserProfileDbIds.indexOf(userProfileDbId) + 1);
            userProfileName = sb.toString();
        }
        hyprUserProfile.setUserProfileName(context, userProfileName);
        mUserProfiles.add(hyprUserProfile);
        StringBuilder builder = new StringBuilder();
        // Rewrites the full serialized id list after the append, so the stored list always holds
        // every id, including the new one.
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "UserProfileDbIds"), ObjectSerializer.serialize(context, (ArrayList)mUserProfileDbIds));
        // Each successful add switches the selection to the new profile and persists that choice.
        setCurUserProfileDbId(context, userProfileDbId);
        int i4 = flowSeqB + 89;
        flowSeqA = i4 % 128;
        int i5 = i4 % 2;
        return hyprUserProfile;
    }

    /**
     * Removes everything this profile stores. Dependent data goes first (FIDO data, then each user
     * profile, then push data and both customer configs), then this profile's own keys, and
     * finally the fields are reset in memory.
     */
    public final void delete(Context context) throws HyprException {
        int i = flowSeqB + 49;
        flowSeqA = i % 128;
        int i1 = i % 2;
        // FIDO data is deleted before the user profiles. The loop below does not remove entries
        // from mUserProfiles, and only initDefaults replaces the lists.
        this.mUafFidoData.delete(context);
        Iterator<HyprUserProfile> it = this.mUserProfiles.iterator();
        while (it.hasNext()) {
            int i2 = flowSeqB + 47;
            flowSeqA = i2 % 128;
            if (i2 % 2 == 0) {
                it.next().delete(context);
                int i5 = 62 / 0;
            } else {
                it.next().delete(context);
            }
            int i3 = flowSeqA + 49;
            flowSeqB = i3 % 128;
            int i4 = i3 % 2;
        }
        // These calls use getDbId while mDbId still holds the real id. Moving initDefaults above
        // them would delete under an empty id instead.
        this.mPushAppData.delete(context, getDbId());
        this.mCustomerConfigV1.delete(context, getDbId());
        this.mCustomerConfigV2.delete(context, getDbId());
        // each call deletes the given key and hands back the builder for the next key
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "AppProfileName"));
        StringBuilder builder2 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder1, "CurUserProfileDbId"));
        StringBuilder builder3 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder2, "UserProfileDbIds"));
        StringBuilder builder4 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder3, "ShowOobRegSettingsEnabled"));
        StringBuilder builder5 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder4, "IsLicenseEnabled"));
        HyprPrefs.deleteSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder5, "InitialOobDeviceSetupPin"));
        // Also clears the shared RP app-type key, so a later load cannot move an old value into a
        // new profile.
        HyprPrefs.deleteSettingsParam(context, "HyprDataModel_HyprRpAppType");
        StringBuilder builder6 = new StringBuilder();
        StringBuilder builder7 = MiscUtils.deleteSettingParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder6, "HyprRpAppType"));
        HyprPrefs.deleteSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder7, "OobVersion"));
        StringBuilder builder8 = new StringBuilder();
        HyprPrefs.deleteSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder8, "CustomerConfiguredDefaultRpVersion"));
        // Runs last because every delete above needs the db id, which initDefaults empties.
        initDefaults();
    }

    /**
     * Deletes the first user profile whose name matches exactly, together with its stored data,
     * and writes the shortened id list back. It throws 1301 when no name matches.
     */
    public final void deleteUserProfile(Context context, String userProfileName) throws HyprException {
        int i = flowSeqB + 31;
        flowSeqA = i % 128;
        int i1 = i % 2;
        Iterator<HyprUserProfile> it = this.mUserProfiles.iterator();
        while (it.hasNext()) {
            HyprUserProfile next = it.next();
            if (next.getUserProfileName().equals(userProfileName)) {
                // The index is taken from the id list and then used to remove from both lists.
                // This only works while the two lists stay aligned.
                int indexOf = this.mUserProfileDbIds.indexOf(next.getDbId());
                next.delete(context);
                // Removes by int index, not by value. The same index is later used on
                // mUserProfiles after the id list has been persisted.
                this.mUserProfileDbIds.remove(indexOf);
                StringBuilder builder = new StringBuilder();
                HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "UserProfileDbIds"), ObjectSerializer.serialize(context, (ArrayList) this.mUserProfileDbIds));
                this.mUserProfiles.remove(indexOf);
                // After any deletion, the selection is reset to the first remaining profile, even
                // when the deleted one was not the current one. If no profile remains, the
                // selection is cleared to an empty string.
                if (this.mUserProfileDbIds.size() > 0) {
                    int i2 = flowSeqA + 13;
                    flowSeqB = i2 % 128;
                    int i3 = i2 % 2;
                    setCurUserProfileDbId(context, this.mUserProfileDbIds.get(0));
                    return;
                }
                setCurUserProfileDbId(context, "");
                int i4 = flowSeqA + 89;
                flowSeqB = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
        }
        // Reached only when the loop finds no matching name, including when the list is empty.
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301, context.getString(R.string.hypr_error_profile_not_exist), 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    public final String getAppProfileName() {
        int i = flowSeqA;
        int i1 = i + 15;
        flowSeqB = i1 % 128;
        int i2 = i1 % 2;
        String appProfileName = this.mAppProfileName;
        int i3 = i + 95;
        flowSeqB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return appProfileName;
    }

    /**
     * Finds the current profile by scanning mUserProfiles for the stored current db id. All three
     * failures use status 1304 and differ only by message: the list is null, the id is empty, or
     * no profile has that id.
     */
    public final HyprUserProfile getCurUserProfile() throws HyprException {
        int i = flowSeqA + 53;
        flowSeqB = i % 128;
        profilesCheck: {
            if (i % 2 != 0) {
                List<HyprUserProfile> list = this.mUserProfiles;
                int i1 = 45 / 0;
                if (list == null) {
                    break profilesCheck;
                }
            } else if (this.mUserProfiles == null) {
                break profilesCheck;
            }
            // An empty id is rejected before scanning, so an unselected state never matches a
            // profile by chance.
            if (TextUtils.isEmpty(this.mCurUserProfileDbId)) {
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304, "getCurUserProfile CurUserProfileDbId was empty."));
            }
            Iterator<HyprUserProfile> it = this.mUserProfiles.iterator();
            int i2 = flowSeqB + 99;
            flowSeqA = i2 % 128;
            int i3 = i2 % 2;
            while (it.hasNext()) {
                HyprUserProfile next = it.next();
                if (next.getDbId().equals(this.mCurUserProfileDbId)) {
                    int i4 = flowSeqA + 119;
                    flowSeqB = i4 % 128;
                    int i5 = i4 % 2;
                    return next;
                }
            }
            // Reached when the id is set but no loaded profile carries it, for example after a
            // profile was removed without the selection being updated.
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304, "getCurUserProfile CurUserProfile: " + this.mCurUserProfileDbId + " not found."));
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304, "getCurUserProfile UserProfiles was null."));
    }

    public final String getCurUserProfileDbId() {
        int i = flowSeqB;
        int i1 = i + 51;
        flowSeqA = i1 % 128;
        int i2 = i1 % 2;
        String curUserProfileDbId = this.mCurUserProfileDbId;
        int i3 = i + 17;
        flowSeqA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 33 / 0;
        }
        return curUserProfileDbId;
    }

    public final ServerOobUiConfigV1 getCustomerConfigV1() {
        int i = flowSeqA;
        int i1 = i + 39;
        flowSeqB = i1 % 128;
        int i2 = i1 % 2;
        ServerOobUiConfigV1 serverOobUiConfigV1 = this.mCustomerConfigV1;
        int i3 = i + 21;
        flowSeqB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return serverOobUiConfigV1;
    }

    public final ServerOobRpConfigV2 getCustomerConfigV2() {
        int i = flowSeqB + 107;
        int i1 = i % 128;
        flowSeqA = i1;
        if (i % 2 == 0) {
            throw null;
        }
        ServerOobRpConfigV2 serverOobRpConfigV2 = this.mCustomerConfigV2;
        i1 += 41;
        flowSeqB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return serverOobRpConfigV2;
    }

    public final int getCustomerConfiguredDefaultRpVersion() {
        int i = flowSeqB;
        int i1 = i + 67;
        flowSeqA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        int customerConfiguredDefaultRpVersion = this.mCustomerConfiguredDefaultRpVersion;
        i += 21;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return customerConfiguredDefaultRpVersion;
    }

    public final String getDbId() {
        int i = flowSeqA + 89;
        flowSeqB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.mDbId;
    }

    /**
     * Returns the first stored user-profile db id. It returns an empty string when the id list is
     * null or empty.
     */
    public final String getDefaultCurUserProfileDbId() {
        int i = flowSeqB + 27;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        List<String> list = this.mUserProfileDbIds;
        // The null check matters at construction: the constructor calls this before the id list is
        // loaded, so the fallback there is an empty string.
        if (list != null && list.size() > 0) {
            int i1 = flowSeqB + 51;
            flowSeqA = i1 % 128;
            List<String> dbIds;
            int index;
            if (i1 % 2 == 0) {
                dbIds = this.mUserProfileDbIds;
                index = 1;
            } else {
                dbIds = this.mUserProfileDbIds;
                index = 0;
            }
            return dbIds.get(index);
        }
        return "";
    }

    public final String getFirebaseGcmSender() {
        int i = flowSeqA + 19;
        flowSeqB = i % 128;
        int i1 = i % 2;
        String firebaseGcmSender = this.mPushAppData.getFirebaseGcmSender();
        int i2 = flowSeqA + 115;
        flowSeqB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return firebaseGcmSender;
    }

    public final String getFirebaseToken() {
        int i = flowSeqB + 71;
        flowSeqA = i % 128;
        int i1 = i % 2;
        String firebaseToken = this.mPushAppData.getFirebaseToken();
        if (i1 == 0) {
            int i2 = 76 / 0;
        }
        return firebaseToken;
    }

    /**
     * Packs the profile and user identifiers into a HyprPersona. If the current user profile
     * cannot be resolved, the persona is still built, with an empty user-profile name.
     */
    public final HyprPersona getHyprPersona() {
        HyprPersona hyprPersona;
        try {
            hyprPersona = new HyprPersona(getDbId(), this.mAppProfileName, this.mCurUserProfileDbId, getCurUserProfile().getUserProfileName());
        } catch (HyprException e) {
            return new HyprPersona(getDbId(), this.mAppProfileName, this.mCurUserProfileDbId, "");
        }
        int i = flowSeqB + 69;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            int i1 = 34 / 0;
        }
        return hyprPersona;
    }

    public final HyprRpAppType getHyprRpAppType() {
        int i = flowSeqA + 5;
        int i1 = i % 128;
        flowSeqB = i1;
        int i2 = i % 2;
        HyprRpAppType hyprRpAppType = this.mHyprRpAppType;
        if (i2 != 0) {
            int i3 = 53 / 0;
        }
        i1 += 105;
        flowSeqA = i1 % 128;
        if (i1 % 2 == 0) {
            int i4 = 29 / 0;
        }
        return hyprRpAppType;
    }

    public final String getInitialOobDeviceSetupPin() {
        int i = flowSeqB;
        int i1 = i + 43;
        flowSeqA = i1 % 128;
        int i2 = i1 % 2;
        String initialOobDeviceSetupPin = this.mInitialOobDeviceSetupPin;
        int i3 = i + 33;
        flowSeqA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return initialOobDeviceSetupPin;
    }

    /**
     * Picks the version by precedence. First comes the current remote device's negotiated version,
     * then the current user profile's FIDO negotiated version, then the customer-configured
     * default, and last the RP default. Each of the first three counts only when it is above zero.
     * For example, with device 0, FIDO 0, customer 0 and RP default 2, the result is 2.
     */
    public final int getOobVersion() {
        try {
            // A missing current device, or a negotiated version of zero or less, falls through to
            // the FIDO check. A lookup failure is logged only in debug builds.
            if (getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice() != null
                    && getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice().getOobNegotiatedVersion() > 0) {
                return getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice().getOobNegotiatedVersion();
            }
        } catch (HyprException e) {
            if (App.isDebug()) {
                Log.e(this.mLogTag, "getOobVersion getCurRemoteDevice hyprExcption", e);
                int i = flowSeqA + 23;
                flowSeqB = i % 128;
                int i1 = i % 2;
            }
        }
        // A non-positive FIDO version or a failed lookup leaves this block and moves on to the
        // configured defaults.
        fidoVersion: {
            int fidoNegotiatedVersion;
            try {
                if (getCurUserProfile().getFidoNegotiatedVersion() <= 0) {
                    break fidoVersion;
                }
                fidoNegotiatedVersion = getCurUserProfile().getFidoNegotiatedVersion();
            } catch (HyprException e2) {
                if (App.isDebug()) {
                    Log.e(this.mLogTag, "getOobVersion getFidoNegotiatedVersion hyprExcption", e2);
                }
                break fidoVersion;
            }
            int i = flowSeqA + 65;
            flowSeqB = i % 128;
            int i1 = i % 2;
            return fidoNegotiatedVersion;
        }
        // A customer-configured version of 0 means unset, so the RP default decides. That default
        // is 2 unless it was changed or stored otherwise.
        if (getCustomerConfiguredDefaultRpVersion() > 0) {
            int i = flowSeqA + 47;
            flowSeqB = i % 128;
            int i1 = i % 2;
            return getCustomerConfiguredDefaultRpVersion();
        }
        return getRpDefaultApiVersion();
    }

    public final HyprPushAppData getPushAppData() {
        int i = flowSeqB + 17;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.mPushAppData;
    }

    public final int getRpDefaultApiVersion() {
        int i = flowSeqA + 99;
        int i1 = flowSeqB = i % 128;
        int i2 = i % 2;
        int i3 = this.mRpDefaultApiVersion;
        int i4 = i1 + 87;
        flowSeqA = i4 % 128;
        int i5 = i4 % 2;
        return i3;
    }

    public final HyprUafFidoData getUafFidoData() {
        int i = flowSeqA;
        int i1 = i + 105;
        flowSeqB = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        HyprUafFidoData hyprUafFidoData = this.mUafFidoData;
        i += 19;
        flowSeqB = i % 128;
        int i2 = i % 2;
        return hyprUafFidoData;
    }

    /**
     * Builds a new list of names in mUserProfiles order on each call. The result is empty, never
     * null, when there are no profiles.
     */
    public final ArrayList<String> getUserProfileNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        List<HyprUserProfile> list = this.mUserProfiles;
        if (list != null && list.size() > 0) {
            Iterator<HyprUserProfile> it = this.mUserProfiles.iterator();
            while (it.hasNext()) {
                int i = flowSeqB + 67;
                flowSeqA = i % 128;
                if (i % 2 == 0) {
                    arrayList.add(it.next().getUserProfileName());
                    throw null;
                }
                arrayList.add(it.next().getUserProfileName());
            }
        }
        int i = flowSeqB + 15;
        flowSeqA = i % 128;
        int i1 = i % 2;
        return arrayList;
    }

    /**
     * Returns the index of the current id in the id list, which equals its index in mUserProfiles
     * while the lists stay aligned. It returns -1 both when the list is empty and when the current
     * id is not in it.
     */
    public final int getUserProfilePosition() {
        int i = flowSeqB + 85;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        List<String> list = this.mUserProfileDbIds;
        if (list != null && list.size() > 0) {
            int i1 = flowSeqB + 107;
            flowSeqA = i1 % 128;
            if (i1 % 2 == 0) {
                this.mUserProfileDbIds.indexOf(this.mCurUserProfileDbId);
                throw null;
            }
            return this.mUserProfileDbIds.indexOf(this.mCurUserProfileDbId);
        }
        return -1;
    }

    /**
     * Returns -1 for a null list, which is distinct from 0 for an empty one. The constructor
     * treats both as "no profiles" with its <= 0 check.
     */
    public final int getUserProfileSize() {
        int i = flowSeqB + 33;
        int i1 = i % 128;
        flowSeqA = i1;
        if (i % 2 == 0) {
            throw null;
        }
        List<HyprUserProfile> list = this.mUserProfiles;
        if (list != null) {
            i1 += 43;
            flowSeqB = i1 % 128;
            int i2 = i1 % 2;
            return list.size();
        }
        return -1;
    }

    /**
     * Returns the field itself. Adding or removing entries through the result changes this
     * profile's list without updating or persisting mUserProfileDbIds.
     */
    public final List<HyprUserProfile> getUserProfiles() {
        int i = flowSeqA + 23;
        flowSeqB = i % 128;
        int i1 = i % 2;
        List<HyprUserProfile> list = this.mUserProfiles;
        if (i1 != 0) {
            int i2 = 71 / 0;
        }
        return list;
    }

    public final boolean isLicenseEnabled() {
        int i = flowSeqB + 105;
        int i1 = i % 128;
        flowSeqA = i1;
        if (i % 2 == 0) {
            throw null;
        }
        boolean z = this.mIsLicenseEnabled;
        i1 += 59;
        flowSeqB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 65 / 0;
        }
        return z;
    }

    public final boolean isShowOobRegSettingsEnabled() {
        int i = flowSeqB + 15;
        int i1 = flowSeqA = i % 128;
        int i2 = i % 2;
        boolean z = this.mIsShowOobRegSettingsEnabled;
        int i3 = i1 + 51;
        flowSeqB = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Uses an exact, case-sensitive name comparison. A null list gives false.
     */
    public final boolean isUserProfileExists(String userProfileName) {
        List<HyprUserProfile> list = this.mUserProfiles;
        if (list != null) {
            int i = flowSeqA + 11;
            flowSeqB = i % 128;
            if (i % 2 != 0) {
                list.iterator();
                throw null;
            }
            for (HyprUserProfile hyprUserProfile : list) {
                if (hyprUserProfile.getUserProfileName().equals(userProfileName)) {
                    int i1 = flowSeqA + 35;
                    flowSeqB = i1 % 128;
                    int i2 = i1 % 2;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * All three of the name, the db id and the current user-profile id must be non-empty. A
     * default instance fails this check, while a loaded one normally passes, because the name
     * falls back to "AppProfileName" and adding a profile sets the selection.
     */
    public final boolean isValid() {
        if (!TextUtils.isEmpty(this.mAppProfileName)) {
            int i = flowSeqB + 23;
            flowSeqA = i % 128;
            int i1 = i % 2;
            if (!TextUtils.isEmpty(this.mDbId) && !TextUtils.isEmpty(this.mCurUserProfileDbId)) {
                int i2 = flowSeqB + 43;
                flowSeqA = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Clears both customer configs and the initial OOB setup state. User profiles, push data and
     * the other settings are left in place.
     */
    public final void reset(Context context) {
        int i = flowSeqA + 17;
        flowSeqB = i % 128;
        if (i % 2 != 0) {
            this.mCustomerConfigV1.delete(context, getDbId());
            this.mCustomerConfigV2.delete(context, getDbId());
            resetInitialOobDeviceSetup(context);
            throw null;
        }
        this.mCustomerConfigV1.delete(context, getDbId());
        this.mCustomerConfigV2.delete(context, getDbId());
        resetInitialOobDeviceSetup(context);
    }

    /**
     * Forgets the selection and all user profiles in memory and in storage. It does not call
     * delete on each HyprUserProfile, so their own stored data is not removed here.
     */
    public final void resetAllUsersWhenDeregFails(Context context) {
        this.mCurUserProfileDbId = "";
        StringBuilder builder = new StringBuilder();
        HyprPrefs.deleteSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "CurUserProfileDbId"));
        this.mUserProfileDbIds = new ArrayList<String>();
        StringBuilder builder1 = new StringBuilder();
        HyprPrefs.deleteSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder1, "UserProfileDbIds"));
        this.mUserProfiles = new ArrayList<HyprUserProfile>();
        int i = flowSeqB + 53;
        flowSeqA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Clears the stored setup PIN by writing an empty string, then asks the current user profile
     * to reset its own setup state. If no current profile can be resolved, it stops after the PIN
     * is cleared.
     */
    public final void resetInitialOobDeviceSetup(Context context) {
        int i = flowSeqA + 21;
        flowSeqB = i % 128;
        int i1 = i % 2;
        this.setInitialOobDeviceSetupPin(context, "");
        try {
            this.getCurUserProfile().resetInitialOobDeviceSetup(context);
        }
        catch(HyprException e) {
            App.isShowDebug(context, -1L);
            return;
        }
        int i2 = flowSeqA + 35;
        flowSeqB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes through: the field and its stored key always get the same value.
     */
    public final void setAppProfileName(Context context, String appProfileName) {
        this.mAppProfileName = appProfileName;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "AppProfileName"), appProfileName);
        int i = flowSeqA + 95;
        flowSeqB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Selects the first profile whose name matches exactly. The profile list must be non-null and
     * non-empty and the name non-empty. Every failure, including no match, throws status 1000 with
     * the same message.
     */
    public final void setCurUserProfileByName(Context context, String userProfileName) throws HyprException {
        int i = flowSeqA + 39;
        flowSeqB = i % 128;
        profilesCheck: {
            if (i % 2 != 0) {
                List<HyprUserProfile> list = this.mUserProfiles;
                int i1 = 66 / 0;
                if (list == null) {
                    break profilesCheck;
                }
            } else if (this.mUserProfiles == null) {
                break profilesCheck;
            }
            if (this.mUserProfiles.size() > 0) {
                int i2 = flowSeqB + 39;
                flowSeqA = i2 % 128;
                if (i2 % 2 == 0) {
                    TextUtils.isEmpty(userProfileName);
                    throw null;
                }
                // An empty name skips the search and falls through to the final throw below.
                if (!TextUtils.isEmpty(userProfileName)) {
                    Iterator<HyprUserProfile> it = this.mUserProfiles.iterator();
                    int i3 = flowSeqA + 73;
                    flowSeqB = i3 % 128;
                    int i4 = i3 % 2;
                    while (it.hasNext()) {
                        HyprUserProfile next = it.next();
                        if (next.getUserProfileName().equals(userProfileName)) {
                            int i5 = flowSeqA + 19;
                            flowSeqB = i5 % 128;
                            if (i5 % 2 != 0) {
                                setCurUserProfileDbId(context, next.getDbId());
                                throw null;
                            }
                            setCurUserProfileDbId(context, next.getDbId());
                            return;
                        }
                    }
                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "setCurUserProfileByName dbId does not exist or invalid userProfileName:" + userProfileName, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                }
            }
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "setCurUserProfileByName dbId does not exist or invalid userProfileName:" + userProfileName, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Sets and persists the id as given. It does not check that the id belongs to a loaded
     * profile, so an empty string is how callers clear the selection.
     */
    public final void setCurUserProfileDbId(Context context, String curUserProfileDbId) {
        this.mCurUserProfileDbId = curUserProfileDbId;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "CurUserProfileDbId"), curUserProfileDbId);
        int i = flowSeqB + 43;
        flowSeqA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Deletes the config stored under this db id first, so values from the old config do not
     * survive. It then builds the replacement from the given config under the same id.
     */
    public final void setCustomerConfigV1(Context context, ServerOobUiConfigV1 customerConfigV1) {
        this.mCustomerConfigV1.delete(context, getDbId());
        this.mCustomerConfigV1 = new ServerOobUiConfigV1(context, getDbId(), customerConfigV1);
        int i = flowSeqA + 37;
        flowSeqB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Same replace sequence as for the V1 config, applied to the V2 RP config.
     */
    public final void setCustomerConfigV2(Context context, ServerOobRpConfigV2 customerConfigV2) {
        this.mCustomerConfigV2.delete(context, getDbId());
        this.mCustomerConfigV2 = new ServerOobRpConfigV2(context, getDbId(), customerConfigV2);
        int i = flowSeqB + 105;
        flowSeqA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Also overwrites the RP default version. For example, setting 1 stores 1 under
     * "CustomerConfiguredDefaultRpVersion" and 1 under "OobVersion", and the earlier default of 2
     * is gone until delete or another set.
     */
    public final void setCustomerConfiguredDefaultRpVersion(Context context, int customerConfiguredDefaultRpVersion) {
        this.mCustomerConfiguredDefaultRpVersion = customerConfiguredDefaultRpVersion;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "CustomerConfiguredDefaultRpVersion"), this.mCustomerConfiguredDefaultRpVersion);
        setRpDefaultApiVersion(context, customerConfiguredDefaultRpVersion);
        int i = flowSeqB + 121;
        flowSeqA = i % 128;
        int i1 = i % 2;
    }

    /**
     * The push data object stores the sender under this profile's db id.
     */
    public final void setFirebase(Context context, String firebaseGcmSender) {
        int i = flowSeqA + 93;
        flowSeqB = i % 128;
        int i1 = i % 2;
        this.mPushAppData.setFirebase(context, this.getDbId(), firebaseGcmSender);
        int i2 = flowSeqA + 17;
        flowSeqB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Delegates to the push data object, keyed by this profile's db id.
     */
    public final void setFirebaseToken(Context context, String firebaseToken) {
        int i = flowSeqB + 73;
        flowSeqA = i % 128;
        int i1 = i % 2;
        this.mPushAppData.setFirebaseToken(context, this.getDbId(), firebaseToken);
        int i2 = flowSeqB + 107;
        flowSeqA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Sets the field, removes the shared key if it holds a value, and writes the type's name under
     * this profile's own key. After this, only the per-profile key holds the type.
     */
    public final void setHyprRpAppType(Context context, HyprRpAppType hyprRpAppType) {
        this.mHyprRpAppType = hyprRpAppType;

        if (!TextUtils.isEmpty(HyprPrefs.getSettingsParam(context, "HyprDataModel_HyprRpAppType", ""))) {
            int i = flowSeqB + 1;
            flowSeqA = i % 128;
            int i2 = i % 2;
            HyprPrefs.deleteSettingsParam(context, "HyprDataModel_HyprRpAppType");
            int i3 = flowSeqA + 39;
            flowSeqB = i3 % 128;
            int i4 = i3 % 2;
        }

        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "HyprRpAppType"), HyprRpAppType.getName(hyprRpAppType));
    }

    /**
     * Stores the PIN exactly as given. An empty string is what the reset path writes.
     */
    public final void setInitialOobDeviceSetupPin(Context context, String initialOobDeviceSetupPin) {
        this.mInitialOobDeviceSetupPin = initialOobDeviceSetupPin;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "InitialOobDeviceSetupPin"), initialOobDeviceSetupPin);
        int i = flowSeqB + 1;
        flowSeqA = i % 128;
        int i1 = i % 2;
    }

    public final void setLicenseEnabled(Context context, boolean isLicenseEnabled) {
        this.mIsLicenseEnabled = isLicenseEnabled;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "IsLicenseEnabled"), isLicenseEnabled);
        int i = flowSeqA + 77;
        flowSeqB = i % 128;
        int i1 = i % 2;
    }

    public final void setPushAppType(Context context, HyprPushAppType hyprPushAppType) {
        int i = flowSeqA + 111;
        flowSeqB = i % 128;
        if (i % 2 != 0) {
            this.mPushAppData.setPushAppType(context, getDbId(), hyprPushAppType);
            throw null;
        }
        this.mPushAppData.setPushAppType(context, getDbId(), hyprPushAppType);
        int i1 = flowSeqB + 103;
        flowSeqA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delegates to the push data object, keyed by this profile's db id.
     */
    public final void setPushAuthenticationByPolicy(Context context, boolean isPushAuthentication) {
        int i = flowSeqB + 125;
        flowSeqA = i % 128;
        if (i % 2 == 0) {
            this.mPushAppData.setPushAuthenticationByPolicy(context, getDbId(), isPushAuthentication);
            throw null;
        }
        this.mPushAppData.setPushAuthenticationByPolicy(context, getDbId(), isPushAuthentication);
    }

    /**
     * Persists under the "OobVersion" key, which the constructor reads back into this same field.
     * It is a default, not a negotiated version.
     */
    public final void setRpDefaultApiVersion(Context context, int rpDefaultApiVersion) {
        this.mRpDefaultApiVersion = rpDefaultApiVersion;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "OobVersion"), this.mRpDefaultApiVersion);
        int i = flowSeqA + 23;
        flowSeqB = i % 128;
        int i1 = i % 2;
    }



    /**
     * Write-through setter: the field and the "ShowOobRegSettingsEnabled" key are updated
     * together.
     */
    public final void setShowOobRegSettingsEnabled(Context context, boolean isShowOobRegSettingsEnabled) {
        this.mIsShowOobRegSettingsEnabled = isShowOobRegSettingsEnabled;
        StringBuilder builder = new StringBuilder();
        HyprPrefs.setSettingsParam(context, AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "ShowOobRegSettingsEnabled"), isShowOobRegSettingsEnabled);
        int i = flowSeqB + 55;
        flowSeqA = i % 128;
        int i1 = i % 2;
    }

    /**
     * All three push settings are handed to the push data object in one call, keyed by this
     * profile's db id.
     */
    public final void setUrbanAirship(Context context, String urbanAirshipAppKey, String firebaseToken, String firebaseGcmSender) {
        int i = flowSeqA + 53;
        flowSeqB = i % 128;
        if (i % 2 != 0) {
            this.mPushAppData.setUrbanAirship(context, getDbId(), urbanAirshipAppKey, firebaseToken, firebaseGcmSender);
            throw null;
        }
        this.mPushAppData.setUrbanAirship(context, getDbId(), urbanAirshipAppKey, firebaseToken, firebaseGcmSender);
    }

    /**
     * The position must be in the range 0 to size - 1. For example, with two profiles, position 2
     * or -1 throws status 1000 and the selection is unchanged.
     */
    public final void setUserProfilePosition(Context context, int position) throws HyprException {
        if(position >= 0) {
            List<HyprUserProfile> list = this.mUserProfiles;
            if(list != null) {
                int i = flowSeqA + 15;
                flowSeqB = i % 128;
                int i1 = i % 2;
                if(list.size() > 0) {
                    int i2 = flowSeqA + 63;
                    flowSeqB = i2 % 128;
                    if(i2 % 2 != 0) {
                        this.mUserProfiles.size();
                        throw null;
                    }
                    if(position < this.mUserProfiles.size()) {
                        this.setCurUserProfileDbId(context, this.mUserProfiles.get(position).getDbId());
                        int i3 = flowSeqA + 97;
                        flowSeqB = i3 % 128;
                        int i4 = i3 % 2;
                        return;
                    }
                }
            }
        }

        String message = "setUserProfileByPosition mUserProfiles null or empty or position (" + position + ") invalid. Not setting.";
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, message, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Returns a multi-line field dump only in debug builds, and an empty string otherwise. Because
     * it calls getOobVersion, producing it can log lookup failures.
     */
    public final String toDisplayText() {
        int i = flowSeqA + 113;
        flowSeqB = i % 128;
        int i1 = i % 2;
        String str = "";
        if (App.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append("AppProfileName: ");
            sb.append(this.mAppProfileName);
            sb.append("\n");
            sb.append("AppProfileDbId: ");
            sb.append(this.mDbId);
            sb.append("\n");
            sb.append("CurUserProfileDbId: ");
            sb.append(this.mCurUserProfileDbId);
            sb.append("\n");
            sb.append("UserProfileDbIds: ");
            sb.append(this.mUserProfileDbIds.toString());
            sb.append("\n");
            sb.append("IsShowOobRegSettingsEnabled: ");
            sb.append(this.mIsShowOobRegSettingsEnabled);
            sb.append("\n");
            sb.append("IsLicenseEnabled: ");
            sb.append(this.mIsLicenseEnabled);
            sb.append("\n");
            sb.append("OobDefaultVersion: ");
            sb.append(this.mRpDefaultApiVersion);
            sb.append("\n");
            sb.append("CustomerConfiguredDefaultRpVersion: ");
            sb.append(this.mCustomerConfiguredDefaultRpVersion);
            sb.append("\n");
            sb.append("OobVersion: ");
            sb.append(getOobVersion());
            sb.append("\n");
            sb.append("HyprRpAppType: ");
            sb.append(this.mHyprRpAppType);
            sb.append("\n");
            str = sb.toString();
            int i2 = flowSeqB + 113;
            flowSeqA = i2 % 128;
            int i3 = i2 % 2;
        }
        return str;
    }

    /**
     * Uses a reflection-based dump in debug builds and Object's default form in other builds.
     */
    @Override
    public final String toString() {
        if (App.isDebug()) {
            int i = flowSeqB + 99;
            flowSeqA = i % 128;
            int i1 = i % 2;
            return ToStringBuilder.reflectionToString(this);
        }
        String defaultToString = super.toString();
        int i2 = flowSeqB + 99;
        flowSeqA = i2 % 128;
        int i3 = i2 % 2;
        return defaultToString;
    }

    /**
     * Loads a stored profile. The order matters: the id list must be loaded before the user
     * profiles are built, and the default user profile is added before the remaining settings are
     * read.
     */
    public HyprAppProfile(Context context, String dbId) {
        this.mDbId = dbId;

        StringBuilder builder = new StringBuilder();
        // The field name doubles as the fallback, so a profile with no stored name reads back as
        // "AppProfileName".
        this.mAppProfileName = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder, "AppProfileName"), "AppProfileName");

        this.mPushAppData = new HyprPushAppData(context, this.mDbId);
        this.mUafFidoData = new HyprUafFidoData(this.mDbId, context);

        StringBuilder builder1 = new StringBuilder();
        // The id list is not loaded yet at this point, so the fallback comes from an unset list
        // and is an empty string. If no selection was stored, it stays empty until addUserProfile
        // sets one.
        this.mCurUserProfileDbId = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder1, "CurUserProfileDbId"), this.getDefaultCurUserProfileDbId());

        StringBuilder builder2 = new StringBuilder();
        // The fallback is a serialized empty list, so an absent key deserializes to an empty list
        // instead of failing.
        String str = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder2, "UserProfileDbIds"), ObjectSerializer.serialize(context, new ArrayList<String>()));

        // A stored empty string gives a fresh empty list, keeping the list non-null for
        // loadUserProfiles.
        if (!TextUtils.isEmpty(str)) {
            this.mUserProfileDbIds = (List<String>) ObjectSerializer.deserialize(context, str);
        } else {
            this.mUserProfileDbIds = new ArrayList<String>();
        }

        this.loadUserProfiles(context);

        // A profile with no user profiles gets "User Profile 1". That call persists the id list
        // and makes the new profile current. A failure is only logged.
        if (this.getUserProfileSize() <= 0) {
            try {
                this.addUserProfile(context, "");
            } catch (HyprException e) {
                if (App.isShowRelease(context, 66561L)) {
                    Log.e(this.mLogTag, "HyprAppProfile hyprException", e);
                }
            }
        }

        StringBuilder builder3 = new StringBuilder();
        this.mIsShowOobRegSettingsEnabled = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder3, "ShowOobRegSettingsEnabled"), false);

        StringBuilder builder4 = new StringBuilder();
        this.mIsLicenseEnabled = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder4, "IsLicenseEnabled"), false);

        StringBuilder builder5 = new StringBuilder();
        this.mInitialOobDeviceSetupPin = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder5, "InitialOobDeviceSetupPin"), "");

        // Both customer configs are loaded from storage under the given db id.
        this.mCustomerConfigV1 = new ServerOobUiConfigV1(context, dbId);
        this.mCustomerConfigV2 = new ServerOobRpConfigV2(context, dbId);

        StringBuilder builder6 = new StringBuilder();
        // An absent "OobVersion" key yields 2, the same default that initDefaults sets.
        this.mRpDefaultApiVersion = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder6, "OobVersion"), HyprAppProfile.MAX_SUPPORTED_RP_API_VERSION);

        StringBuilder builder7 = new StringBuilder();
        // An absent key yields 0, which getOobVersion treats as unset.
        this.mCustomerConfiguredDefaultRpVersion = HyprPrefs.getSettingsParam(context,
                AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder7, "CustomerConfiguredDefaultRpVersion"), 0);

        // A value under the shared key takes priority. It is removed from that key and written
        // under this profile's key through setHyprRpAppType. Otherwise the per-profile key is
        // read, and an empty string is passed to getAppType when that key is absent.
        String str2 = HyprPrefs.getSettingsParam(context, "HyprDataModel_HyprRpAppType", "");
        if (TextUtils.isEmpty(str2)) {
            StringBuilder builder8 = new StringBuilder();
            this.mHyprRpAppType = HyprRpAppType.getAppType(
                    HyprPrefs.getSettingsParam(context,
                            AppUtils2.buildPrefsKey(this, new StringBuilder(), "_HyprAppProfile_PrefsKey_", builder8, "HyprRpAppType"), ""));
        } else {
            HyprPrefs.deleteSettingsParam(context, "HyprDataModel_HyprRpAppType");
            this.setHyprRpAppType(context, HyprRpAppType.getAppType(str2));
        }
    }
}
