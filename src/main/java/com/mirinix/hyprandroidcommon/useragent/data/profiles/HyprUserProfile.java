/*
 * Extends HyprUserData with a display name and an initial out-of-band device setup flag, both
 * persisted through HyprPrefs under keys derived from the profile's database id. The Context
 * constructor passes the id to the superclass and then loads both values using keys of the form
 * id, then "_HyprUserProfile_PrefsKey_", then the field name, falling back to "" and false. Each
 * setter updates its field and writes the same key, and delete clears both keys after the
 * superclass has deleted its own data, then empties the name and id. The no-argument constructor
 * reads nothing and leaves the id empty.
 */
package com.mirinix.hyprandroidcommon.useragent.data.profiles;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.user.HyprUserData;

import unnamed.MiscUtils;

@Keep
public final class HyprUserProfile
        extends HyprUserData {
    private static final long serialVersionUID = 42L;

    // Counters driving the opaque control-flow checks in some methods.
    private static int  flowSeed = 1,
                    flowCounter = 0;

    /**
     * Prefix for every preference key of this profile; while it is empty, the keys begin with the
     * bare "_HyprUserProfile_PrefsKey_" separator.
     */
    private String dbId;
    private boolean initialOobDeviceSetupCompleted;
    private final String profileTag;
    private String userProfileName;

    public
    HyprUserProfile () {
        // Nothing is read from preferences here, so the name and flag keep their defaults, and any
        // key built later starts with an empty id.
        this.profileTag                             = "HYPR_CM_HyprUserProfile";
        this.dbId                                   = "";
        this.userProfileName                        = "";
        this.initialOobDeviceSetupCompleted         = false;
    }

    public
    HyprUserProfile (
            Context context,
            String userDbId
    ) {
        // The superclass is built first; dbId is set afterward to the same id so that getDbId can
        // supply the key prefix for the reads below.
        super(context, userDbId);

        this.profileTag                             = "HYPR_CM_HyprUserProfile";
        this.userProfileName                        = "";
        this.initialOobDeviceSetupCompleted         = false;

        this.dbId = userDbId;

        // With a userDbId of "u7", this key is "u7_HyprUserProfile_PrefsKey_UserProfileName".
        String key = new StringBuilder()
                .append((new StringBuilder()).append(this.getDbId()).append("_HyprUserProfile_PrefsKey_").toString())
                .append("UserProfileName")
                .toString();
        this.userProfileName = HyprPrefs.getSettingsParam(context,
                                                       key,
                                                       "");

        key = new StringBuilder()
                .append((new StringBuilder()).append(this.getDbId()).append("_HyprUserProfile_PrefsKey_").toString())
                .append("IsInitialOobDeviceSetupCompleted")
                .toString();

        // A key that was never written reads as false, so a new profile reports that setup is not
        // completed.
        this.initialOobDeviceSetupCompleted =
                HyprPrefs.getSettingsParam(context, key, false);
    }

    @Override
    public
    void delete (
            Context context
    ) throws HyprException {
        // Superclass data is removed first; if that throws HyprException, neither key here is
        // touched and the fields keep their values.
        super.delete(context);

        String key = new StringBuilder()
                .append(new StringBuilder()
                                .append(this.getDbId())
                                .append("_HyprUserProfile_PrefsKey_")
                                .toString())
                .append("UserProfileName")
                .toString();

        // The name key is passed to MiscUtils.deleteSettingParam, and the builder it returns is
        // extended with the setup-flag key, which HyprPrefs.deleteSettingsParam then removes.
        HyprPrefs.deleteSettingsParam(context,
                                           MiscUtils.deleteSettingParam(context, key)
                                                   .append(new StringBuilder()
                                                                   .append(this.getDbId())
                                                                   .append("_HyprUserProfile_PrefsKey_")
                                                                   .toString())
                                                   .append("IsInitialOobDeviceSetupCompleted")
                                                   .toString());

        // Because dbId is cleared, any later setter writes under an empty-id prefix instead of the
        // deleted profile's keys.
        this.userProfileName = "";
        this.dbId = "";

        int next = flowSeed + 93;
        flowCounter = next % 128;
        if ( next % 2 != 0 ) {
            throw null;
        }
    }

    public
    String getDbId () {
        int next = flowSeed + 85;
        flowCounter = next % 128;

        String retValue = this.dbId;
        if ( next % 2 != 0 ) {
            int trap = 75 / 0;
        }

        return retValue;
    }

    public
    String getUserProfileName () {
        flowCounter = (flowSeed + 97) % 128;

        String name = this.userProfileName;

        int next = flowCounter + 115;
        flowSeed = next % 128;

        if ( next % 2 == 0 ) {
            throw null;
        }

        return name;
    }

    public
    boolean isInitialOobDeviceSetupCompleted () {
        int seed = flowSeed;

        flowCounter = (seed + 87) % 128;

        boolean completed = this.initialOobDeviceSetupCompleted;

        int next = seed + 53;
        flowCounter = next % 128;

        if ( next % 2 != 0) {
            throw null;
        }

        return completed;
    }

    public
    void resetInitialOobDeviceSetup (
            Context context
    )  {
        int next = flowCounter + 73;

        flowSeed = next % 128;

        if ( next % 2 == 0) {
            this.setInitialOobDeviceSetupCompleted(context, true);
        }
        else {
            this.setInitialOobDeviceSetupCompleted(context, false);
        }

        next = flowSeed + 101;
        flowCounter = next % 128;

        if ( next % 2 != 0) {
            int trap = 62 / 0;
        }
    }

    public
    void setInitialOobDeviceSetupCompleted (
            Context context,
            boolean b
    ) {
        // The in-memory flag is set before it is persisted, under the same key the Context
        // constructor reads and delete removes.
        this.initialOobDeviceSetupCompleted = b;

        String key = new StringBuilder()
                .append((new StringBuilder()).append(getDbId()).append("_HyprUserProfile_PrefsKey_").toString())
                .append("IsInitialOobDeviceSetupCompleted")
                .toString();
        HyprPrefs.setSettingsParam(context, key, b);

        int next = flowCounter + 79;
        flowSeed = next % 128;

        if ( next % 2 == 0 ) {
            int trap = 29 / 0;
        }
    }

    public
    void setUserProfileName (
            android.content.Context context,
            String s
    ) {
        // The name key matches the one the Context constructor reads; for a dbId of "u7" it is
        // "u7_HyprUserProfile_PrefsKey_UserProfileName".
        this.userProfileName = s;
        String l_setting = (new StringBuilder()).append(this.getDbId()).append("_HyprUserProfile_PrefsKey_").toString();

        String key = new StringBuilder()
                .append(l_setting)
                .append("UserProfileName")
                .toString();

        HyprPrefs.setSettingsParam(context,
                                        key,
                                        s);

        flowCounter = (flowSeed + 109) % 128;
    }
}
