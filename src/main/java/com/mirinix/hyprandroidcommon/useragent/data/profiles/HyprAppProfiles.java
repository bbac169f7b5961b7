/*
 * Keeps the device's ordered set of app profiles and stores two settings through HyprPrefs: the
 * serialized list of profile db ids and the db id of the current profile. The constructor reads
 * both keys and rebuilds one HyprAppProfile per stored id. If nothing loads, it adds a default
 * profile. The add and delete methods keep the in-memory id list, the profile list and the stored
 * keys in step. Selecting by position, name, RP URL and app id, or remote device all ends in
 * setCurAppProfileDbId, which accepts only an id already in the list. Limit checks read integer
 * resources before profiles or remote devices are counted against them.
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
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.RelyingPartyType;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushPayloadAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.user.HyprUserData;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds two parallel lists, appProfileDbIds and appProfiles, where index i of one belongs to index
 * i of the other. The constructor, addAppProfile, deleteAppProfile and delete all keep that
 * pairing. Position lookups, default names and index-based removal rely on it.
 */
@Keep
public final class HyprAppProfiles implements Serializable
{
    /**
     * Must stay unchanged for instances serialized earlier to deserialize, because Java
     * serialization compares this value on read.
     */
    private static final long serialVersionUID = 42L;
    // Internal sequence counters; they do not affect results.
    private static int sequenceA = 1, sequenceB = 0;

    //------------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------------
    // General
    private final String logTag = "HYPR_CM_" + HyprAppProfiles.class.getSimpleName();
    // Preference keys
    private static final String cPrefsKeyHyprAppProfilesCurAppProfileDbId  = "_HyprAppProfiles_PrefsKey_CurAppProfileDbId";

    /**
     * The value stored under this key is the ObjectSerializer string form of the whole ArrayList
     * of db ids, not a plain id.
     */
    private static final String cPrefsKeyHyprAppProfilesAppProfileDbIds  = "_HyprAppProfiles_PrefsKey_AppProfileDbIds";

    //------------------------------------------------------------------------------------------------
    // State
    //------------------------------------------------------------------------------------------------
    private 	    String          curAppProfileDbId = "";        // required Also written to Settings
    /**
     * Its order defines profile positions. Those positions are used by getAppProfilePosition,
     * setAppProfilePosition and the default "App Profile N" names, and the list must stay aligned
     * index by index with appProfiles.
     */
    private final 	List<String>	appProfileDbIds;  // required Also written to Settings
    /**
     * Never written to settings itself. It is rebuilt from appProfileDbIds on load, so persisting
     * the id list is what makes a profile survive a restart.
     */
    private final 	List<HyprAppProfile> appProfiles;

    //------------------------------------------------------------------------------------------------
    // Construction
    //------------------------------------------------------------------------------------------------

    // Loads the app profiles from Settings.
    public HyprAppProfiles(Context context)
    {
        // Read from Settings
        curAppProfileDbId = HyprPrefs.getSettingsParam(context, cPrefsKeyHyprAppProfilesCurAppProfileDbId, "");

        // Stays as the empty id list when the stored string turns out empty.
        List<String> settingsAppProfileDbIds = new ArrayList<String>();

        // A missing key falls back to a serialized empty ArrayList, which goes through the same
        // decode as a real stored value whenever that form is non-empty.
        String settingsObjectString = HyprPrefs.getSettingsParam(context,
                cPrefsKeyHyprAppProfilesAppProfileDbIds, ObjectSerializer.serialize(context, new ArrayList<String>()));
        if (!TextUtils.isEmpty(settingsObjectString))
        {
            // Unchecked cast. The stored value must decode to a List, or a ClassCastException is
            // thrown here out of the constructor.
            settingsAppProfileDbIds = (List<String>) ObjectSerializer.deserialize(context, settingsObjectString);
        }
        else
        {
            // The call's result is discarded, and the id list remains the empty one created above.
            App.isShowDebug(context, -1L);
        }

        // Restore
        this.appProfileDbIds = settingsAppProfileDbIds;
        // Must run after appProfileDbIds is assigned, because loadAppProfiles iterates that field
        // to build the matching profile list.
        appProfiles = loadAppProfiles(context);


        // Min of 1 AppProfile
        if (this.getSize() <= 0)
        {
            // Guarantees a first profile on load. An empty name becomes "App Profile 1", type None
            // skips every limit check, and addAppProfile persists the id and makes it current. A
            // failure is only logged, so the object can still end up with no profiles.
            try {this.addAppProfile(context, "", HyprRpAppType.None);}
            catch (HyprException hyprException)
            {
                // The error is logged only when App.isShowRelease returns true for this context;
                // the constructor still completes normally.
                if (App.isShowRelease(context, 66561L)) Log.e(logTag, "hyprException", hyprException);
            }
        }
    } //	 public HyprAppProfiles(Context context)

    // Constructor when explicitly want blank.
    public HyprAppProfiles()
    {
        // A blank instance reads and writes no settings. curAppProfileDbId stays "", so
        // getCurAppProfile throws until a profile is added and selected.
        this.appProfileDbIds = new ArrayList<>();
        this.appProfiles = new ArrayList<>();
    } //	 public HyprAppProfiles()

    //------------------------------------------------------------------------------------------------
    // Properties
    //------------------------------------------------------------------------------------------------

    public int getAppProfilePosition()
    {
        // Returns the index of the current db id in the id list, which is also its index in
        // appProfiles given the pairing. It returns -1 when the list is empty.
        boolean replyFlag;

        replyFlag = sequenceB + 31 < 0;
        sequenceA = (sequenceB + 31) % 128;
        if (replyFlag) {
            throw new RuntimeException();
        }
        if (this.appProfileDbIds.size() > 0)
        {
            replyFlag = sequenceA + 33 < 0;
            sequenceB = (sequenceA + 33) % 128;
            if (!replyFlag) {
            } else {
                throw new RuntimeException();
            }
            // indexOf also gives -1 when the current id is empty or names no listed profile. For
            // example, ids [a, b, c] with current "b" yield 1.
            return this.appProfileDbIds.indexOf(curAppProfileDbId);
        }

        return -1;
    } //	 public int getAppProfilePosition()

    //------------------------------------------------------------------------------------------------
    // Details
    //------------------------------------------------------------------------------------------------

    public List<HyprAppProfile> getAppProfiles()
    {
        // Hands out the live field, not a copy. A caller that adds or removes entries breaks the
        // pairing with appProfileDbIds and the stored id list.
        boolean replyFlag = sequenceB + 71 < 0;
        sequenceA = (sequenceB + 71) % 128;
        if(!replyFlag){
        }else{
            throw new RuntimeException();
        }

        List<HyprAppProfile> appProfilesLocal = this.appProfiles;
        replyFlag = sequenceB + 53 < 0;
        sequenceA = (sequenceB + 53) % 128;
        if (!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        return appProfilesLocal;
    } //	 public List<HyprAppProfile> getAppProfiles()

    /**
     * Counts loaded profile objects. The loading constructor uses this to decide whether to create
     * the default profile.
     */
    public int getSize()
    {
        boolean replyFlag = sequenceA + 101 < 0;
        sequenceB = (sequenceA + 101) % 128;
        if(replyFlag){
            int i = 4 / 0;
        }
        return this.appProfiles.size();
    } //	 public int getSize()

    public ArrayList<String> getAppProfileNames()
    {
        // A new list on each call, in profile order, and empty when there are no profiles.
        ArrayList<String> appProfileNames = new ArrayList<>();

        if (this.appProfiles.size() > 0)
        {
            boolean replyFlag;
            replyFlag = sequenceB + 41 < 0;
            sequenceA = (sequenceB + 41) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }
            Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();

            while (!!hyprAppProfileIterator.hasNext())
            {
                replyFlag = sequenceA + 121 < 0;
                sequenceB = (sequenceA + 121) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }
                appProfileNames.add(hyprAppProfileIterator.next().getAppProfileName());

            } //	 while (hyprAppProfileIterator.hasNext())

        } //	 if (this.appProfiles.size() > 0)

        return appProfileNames;
    } //	 public ArrayList<String> getAppProfileNames()

    /**
     * Finds the current profile by a linear scan comparing db ids, and the first match is
     * returned. Error code 1304 is thrown both for an empty current id and for an id with no
     * matching profile.
     */
    public HyprAppProfile getCurAppProfile() throws HyprException
    {
        // The current id is empty after delete(), after the blank constructor, and after deleting
        // the last profile.
        if (TextUtils.isEmpty(this.curAppProfileDbId))
        {
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304,
                    "getCurRemoteDevice CurAppProfileDbId was empty." );
            throw new HyprException(hyprStatusResult);
        } //	 if (TextUtils.isEmpty(this.curAppProfileDbId))

        for (HyprAppProfile appProfile : this.appProfiles)
        {
            if (appProfile.getDbId().equals(this.curAppProfileDbId))
            {
                boolean replyFlag = sequenceA + 25 < 0;
                sequenceB = (sequenceA + 25) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }

                return appProfile;
            } //	 if (appProfile.getDbId().equals(curAppProfileDbId))

            boolean replyFlag = sequenceB + 121 < 0;
            sequenceA = (sequenceB + 121) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }
        } //	 for (HyprAppProfile appProfile : this.appProfiles)

        // Reached when the current id is set but no loaded profile carries it, for example a
        // stored id whose profile is no longer in the list.
        String message = "getCurRemoteDevice CurAppProfile: " +
                            this.curAppProfileDbId + " not found." ;
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304,
                message );
        throw new HyprException(hyprStatusResult);
    } //	 public HyprAppProfile getCurAppProfile() throws HyprException

    public HyprUafFidoData getCurUafFidoData() throws HyprException
    {
        boolean replyFlag = sequenceA + 67 < 0;
        sequenceB = (sequenceA + 67) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        // Any HyprException from getCurAppProfile, such as code 1304 when nothing is selected,
        // passes straight to the caller.
        HyprUafFidoData uafFidoData = this.getCurAppProfile().getUafFidoData();
        replyFlag = sequenceB + 57 < 0;
        sequenceA = (sequenceB + 57) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        return uafFidoData;
    } //	 public HyprUafFidoData getCurUafFidoData() throws HyprException

    public HyprUserData getCurUserData() throws HyprException
    {
        boolean replyFlag = sequenceA + 11 < 0;
        sequenceB = (sequenceA + 11) % 128;
        // Returns the current app profile's current user profile. It is typed as HyprUserData, so
        // HyprUserProfile must be assignable to that type.
        HyprUserProfile hyprUserProfile = this.getCurAppProfile().getCurUserProfile();
        if (!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        replyFlag = sequenceB + 119 < 0;
        sequenceA = (sequenceB + 119) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        return hyprUserProfile;
    } //	 public HyprUserData getCurUserData() throws HyprException

    //------------------------------------------------------------------------------------------------
    // Do
    //------------------------------------------------------------------------------------------------

    public HyprAppProfile addAppProfile(Context context, String newAppProfileName, HyprRpAppType hyprRpAppType) throws HyprException
    {
        // Steps run in a fixed order: per-type limit check, name uniqueness, id creation, profile
        // construction, persisting the id list, and finally making the new profile current. A
        // throw in the first two steps leaves the object and settings untouched.
        switch (hyprRpAppType)
        {
            // Any type other than BrowserOnly and WorkstationOnly, including None, skips the limit
            // checks.
            default:
            case None:
                break;

            case BrowserOnly:
            {
                // Caps how many BrowserOnly profiles may exist. For example, with a limit of 2 and
                // two BrowserOnly profiles, currentSize 2 >= 2 throws 1160; with one existing
                // profile the add passes.
                int limitSize = getWebsiteRpLimit(context);
                int currentSize = this.countAppProfilesByType(hyprRpAppType);
                // A negative resource value disables the check, and a value of 0 rejects every
                // BrowserOnly add.
                if (limitSize >= 0)
                {
                    sequenceB = (sequenceA + 119) % 128;

                    if (currentSize >= limitSize)
                    {
                        String message = "verifyWebsiteRpLimit rpAppType: " + hyprRpAppType + " reached rp limit: " + getWebsiteRpLimit(context);
                        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1160,
                                message,
                                4010, context.getString(R.string.hypr_error_display_app_profile_size_website_rp_limit_fail),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                        throw new HyprException(hyprStatusResult);
                    } //	 if (currentSize >= limitSize)

                } //	 if (limitSize >= 0)

                sequenceB = (sequenceA + 43) % 128;
                break;
            } //	 case BrowserOnly:

            case WorkstationOnly:
            {
                // Same scheme for WorkstationOnly profiles with error 1159. Here the count is
                // taken only when the limit is non-negative.
                int limitSize = getWorkstationRpLimit(context);
                if (limitSize >= 0)
                {
                    int currentSize = this.countAppProfilesByType(hyprRpAppType);
                    if (currentSize >= limitSize)
                    {
                        String message = "verifyRpLimit rpAppType: " + hyprRpAppType + " reached rp limit: " + this.getWorkstationRpLimit(context);
                        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1159,
                                message,
                                4010, context.getString(R.string.hypr_error_display_app_profile_size_workstation_rp_limit_fail),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                        throw new HyprException(hyprStatusResult);
                    } //	 if (currentSize >= limitSize)

                } //	 if (limitSize >= 0)

                break;
            } //	 case WorkstationOnly:

        }	 // switch (hyprRpAppType)

        // Compares names exactly and case-sensitively. The check sees the name as passed, before
        // any default name is generated below.
        if (this.isAppProfileExists(newAppProfileName))
        {
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1302,
                    context.getString(R.string.hypr_error_profile_already_exist),
                    4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        } //	 if (this.isAppProfileExists(newAppProfileName))

        // 130 random bits from SecureRandom written in base 32 give at most 26 digits, with fewer
        // when leading bits are zero, after the fixed prefix. Uniqueness against existing ids is
        // not checked.
        String dbId = "DbIdAppProfile" + (new BigInteger(130, new SecureRandom()).toString(32));
        // The id is appended before the name is chosen so that indexOf below finds its position.
        this.appProfileDbIds.add(dbId);
        HyprAppProfile appProfile = new HyprAppProfile(context, dbId);
        // An empty name gives a 1-based position name. For example, with two profiles already
        // present the new id sits at index 2, giving "App Profile 3".
        appProfile.setAppProfileName(context,
                TextUtils.isEmpty(newAppProfileName) ? "App Profile " + (this.appProfileDbIds.indexOf(dbId) + 1) : newAppProfileName);

        // set RP type
        appProfile.setHyprRpAppType(context, hyprRpAppType);

        // Appended after the id so both lists gain their entry at the same index.
        this.appProfiles.add(appProfile);

        // Only the id list is persisted here. The cast needs the runtime list to be an ArrayList,
        // or a ClassCastException is thrown.
        HyprPrefs.setSettingsParam(context, cPrefsKeyHyprAppProfilesAppProfileDbIds, ObjectSerializer.serialize(context, (ArrayList) this.appProfileDbIds));

        // The new id was just added to the list, so the membership check in setCurAppProfileDbId
        // passes and the current id is both set and stored.
        this.setCurAppProfileDbId(context, dbId);

        boolean replyFlag = sequenceA + 123 < 0;
        sequenceB = (sequenceA + 123) % 128;
        if(replyFlag){
            int i = 11 / 0;
        }
        return appProfile;
    } //	 public HyprAppProfile addAppProfile(Context context, String newAppProfileName, HyprRpAppType hyprRpAppType)

    public HyprAppProfile addAppProfile(Context context,
                                        String newAppProfileName,
                                        String baseDomainUrl, RelyingPartyType relyingPartyType,
                                        HyprRpAppType hyprRpAppType,
                                        String rpAppId,
                                        String userName) throws HyprException
    {
        // Creates the profile through the three-argument overload, so limits, uniqueness and
        // selection all apply. It then fills the FIDO data and names the current user profile. If
        // a later setter throws, the profile stays added and selected.
        boolean replyFlag = sequenceB + 101 < 0;
        sequenceA = (sequenceB + 101) % 128;
        if(!replyFlag){
        } else{
            throw new RuntimeException();
        }

        HyprAppProfile hyprAppProfile = this.addAppProfile(context, newAppProfileName, hyprRpAppType);
        hyprAppProfile.getUafFidoData().setBaseDomainUrl(context, baseDomainUrl);
        hyprAppProfile.getUafFidoData().setRelyingPartyType(context, relyingPartyType);
        hyprAppProfile.getUafFidoData().setRpAppId(context, rpAppId);
        // Uses the new profile's current user profile, so the name goes to whichever user profile
        // HyprAppProfile set up on construction.
        hyprAppProfile.getCurUserProfile().setUserProfileName(context, userName);

        replyFlag = sequenceA + 37 < 0;
        sequenceB = (sequenceA + 37) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }

        return hyprAppProfile;
    }

    public void delete(Context context) throws HyprException
    {
        // Removes every profile's own data, then both settings keys, then the in-memory state.
        // Unlike the loading constructor, it does not recreate a default profile, so afterwards
        // getSize is 0 and getCurAppProfile throws.
        boolean replyFlag = sequenceA + 63 < 0;
        sequenceB = (sequenceA + 63) % 128;

        Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();

        if(!replyFlag){
        } else{
            throw new RuntimeException();
        }
        replyFlag = sequenceA + 15 < 0;
        sequenceB = (sequenceA + 15) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }

        while (!!hyprAppProfileIterator.hasNext())
        {

            replyFlag = sequenceA + 105 < 0;
            sequenceB = (sequenceA + 105) % 128;
            if (!replyFlag){

            }
            else {
                throw new RuntimeException();
            }
            // If a profile's delete throws, the loop stops and the keys and lists are left as they
            // were, with earlier profiles already deleted.
            hyprAppProfileIterator.next().delete(context);
        }

        HyprPrefs.deleteSettingsParam(context, HyprAppProfiles.cPrefsKeyHyprAppProfilesCurAppProfileDbId);
        HyprPrefs.deleteSettingsParam(context, HyprAppProfiles.cPrefsKeyHyprAppProfilesAppProfileDbIds);

        // Cleared only after the settings keys are removed, so memory and storage both end empty.
        this.curAppProfileDbId = "";
        this.appProfileDbIds.clear();
        this.appProfiles.clear();
    } //	 public void delete(Context context) throws HyprException

    public boolean isAppProfileExists(String appProfileName)
    {
        // Returns true on the first exact, case-sensitive name match and false for an empty
        // profile list. addAppProfile uses it to reject duplicate names.
        Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();
        boolean replyFlag = sequenceA + 45 < 0;
        sequenceB = (sequenceA + 45) % 128;

        while (!!hyprAppProfileIterator.hasNext())
        {
            HyprAppProfile existingAppProfile = hyprAppProfileIterator.next();
            if (existingAppProfile.getAppProfileName().equals(appProfileName))
            {
                replyFlag = sequenceB + 91 < 0;
                sequenceA = (sequenceB + 91) % 128;
                if (!replyFlag) {
                } else{
                    throw new RuntimeException();
                }
                return true;
            }

            sequenceA = (sequenceB + 95) % 128;

        } //	 while (hyprAppProfileIterator.hasNext())

        return false;
    } //	 public boolean isAppProfileExists(String appProfileName)

    public boolean isAppProfileExists(String rpUrl, String rpAppId)
    {
        boolean replyFlag;
        // A profile counts only when both its RP URL without trailing slash and its RP app id
        // equal the arguments. Matching only one of them returns false for that profile.
        Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();


        while (hyprAppProfileIterator.hasNext())
        {
            replyFlag = sequenceB + 109 < 0;
            sequenceA = (sequenceB + 109) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }

            HyprAppProfile existingAppProfile = hyprAppProfileIterator.next();
            if (App.isDebug())
            {
                existingAppProfile.getUafFidoData().getRpUrlNoCheckNoTrailSlash();

                existingAppProfile.getUafFidoData().getRpAppId();

                sequenceA = (sequenceB + 109) % 128;
            }


            if (  ( existingAppProfile.getUafFidoData().getRpUrlNoCheckNoTrailSlash().equals(rpUrl) )
            && ( ( existingAppProfile.getUafFidoData().getRpAppId().equals(rpAppId) ) ))
            {
                return true;
            }


        } //	 while (hyprAppProfileIterator.hasNext())

        return false;
    } //	 public boolean isAppProfileExists(String rpUrl, String rpAppId)

    public void deleteAppProfile(Context context, String appProfileName) throws HyprException
    {
        // Removes the first profile with the given name from both lists and persists the id list.
        // It then reselects the first remaining profile or clears the current id. If no name
        // matches, it throws 1301.
        Iterator<HyprAppProfile> hyprAppProfileIterator = appProfiles.iterator();
        boolean replyFlag;
        while (hyprAppProfileIterator.hasNext())
        {
            replyFlag = sequenceA + 97 < 0;
            sequenceB = (sequenceA + 97) % 128;
            if (!replyFlag){

            }
            else {
                throw new RuntimeException();
            }
            HyprAppProfile appProfile = hyprAppProfileIterator.next();
            if (appProfile.getAppProfileName().equals(appProfileName))
            {
                replyFlag = sequenceB + 29 < 0;
                sequenceA = (sequenceB + 29) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }

                // The index is found by db id in the id list and, given the pairing, the same
                // index removes this profile from appProfiles.
                int index = appProfileDbIds.indexOf(appProfile.getDbId());
                // The profile's own data is deleted before the lists change. If that throws, the
                // lists and the stored id list stay unchanged.
                appProfile.delete(context);
                appProfileDbIds.remove(index);
                // Removal by int index, not by object, which keeps the two lists aligned.
                appProfiles.remove(index);
                HyprPrefs.setSettingsParam(context, cPrefsKeyHyprAppProfilesAppProfileDbIds, ObjectSerializer.serialize(context, (ArrayList) appProfileDbIds));

                // The current selection is always reset, even when the deleted profile was not
                // current. For example, deleting the second of three leaves the first one current.
                if (this.appProfileDbIds.size() > 0)
                {
                    this.setCurAppProfileDbId(context, this.appProfileDbIds.get(0));
                } //	 if (this.appProfileDbIds.size() > 0)
                else
                {
                    // Deleting the last profile stores an empty current id, and no default profile
                    // is created here.
                    this.curAppProfileDbId = "";
                    HyprPrefs.setSettingsParam(context, cPrefsKeyHyprAppProfilesCurAppProfileDbId, this.curAppProfileDbId);
                } //	 if (this.appProfileDbIds.size() > 0) ... else

                // Returns at once because the lists were changed under the open iterator; calling
                // next() again on it would throw ConcurrentModificationException.
                return;

            } //	 if (appProfile.getAppProfileName().equals(appProfileName))

        } //	 while (hyprAppProfileIterator.hasNext())

        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301,
                context.getString(R.string.hypr_error_profile_not_exist),
                4010, context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        throw new HyprException(hyprStatusResult);
    } //	 public void deleteAppProfile(Context context, String appProfileName) throws HyprException

    public void setAppProfilePosition(Context context, int position) throws HyprException
    {
        // Selects the profile at a 0-based index into appProfiles. For example, with three
        // profiles, positions 0 to 2 are accepted, while -1 or 3 throws 1000 and changes nothing.
        boolean replyFlag = sequenceB + 109 < 0;
        sequenceA = (sequenceB + 109) % 128;
        if (!replyFlag){

        }
        else {
            throw new RuntimeException();
        }
        if (position < 0 || this.appProfiles.size() <= 0 || position >= this.appProfiles.size())
        {
            replyFlag = sequenceA + 27 < 0;
            sequenceB = (sequenceA + 27) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }

            String message = "setCurAppProfileByPosition mAppProfiles null or empty or position (" +
                                position + ") invalid. Not setting.";
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                    message,
                    4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        // Goes through setCurAppProfileDbId so the id is checked against the id list and written
        // to settings.
        this.setCurAppProfileDbId(context, this.appProfiles.get(position).getDbId());
    } //	 public void setAppProfilePosition(Context context, int position) throws HyprException


    public void setCurAppProfile(Context context, String rpUrlNoCheckNoTrailSlash, String rpAppId) throws HyprException
    {
        boolean replyFlag;
        // Needs at least one profile and both arguments non-empty. Otherwise the second message
        // below is used, with the same code 1000.
        if ((this.appProfiles.size() > 0) && (!TextUtils.isEmpty(rpUrlNoCheckNoTrailSlash)) && (!TextUtils.isEmpty(rpAppId)))
        {
            replyFlag = sequenceB + 103 < 0;
            sequenceA = (sequenceB + 103) % 128;
            if (!replyFlag){

            }
            else {
                throw new RuntimeException();
            }

            replyFlag = sequenceA + 23 < 0;
            sequenceB = (sequenceA + 23) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }

            Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();

            while (!!hyprAppProfileIterator.hasNext())
            {
                replyFlag = sequenceB + 83 < 0;
                sequenceA = (sequenceB + 83) % 128;
                if (!replyFlag){

                }
                else {
                    throw new RuntimeException();
                }

                HyprAppProfile appProfile = hyprAppProfileIterator.next();
                // The first profile matching both URL and app id becomes current, and later
                // matches are never reached.
                if ( (appProfile.getUafFidoData().getRpUrlNoCheckNoTrailSlash().equals(rpUrlNoCheckNoTrailSlash)) &&
                (appProfile.getUafFidoData().getRpAppId().equals(rpAppId)) )
                {
                    this.setCurAppProfileDbId(context, appProfile.getDbId());
                    return;
                }

            } //	 while (hyprAppProfileIterator.hasNext())

            // All profiles were scanned without a match on both values together.
            String message = "setCurAppProfile dbId does not exist for rpUrl:" +
                                rpUrlNoCheckNoTrailSlash + " or rpAppId:" + rpAppId;
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                    message,
                    4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        String message = "setCurAppProfile dbId does not exist or invalid rpUrl:" +
                            rpUrlNoCheckNoTrailSlash + " or rpAppId:" + rpAppId;
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                message,
                4010, context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        throw new HyprException(hyprStatusResult);
    } //	 public void setCurAppProfile(Context context, String rpUrlNoCheckNoTrailSlash, String rpAppId) throws HyprException

    public void setCurAppProfileByName(Context context, String appProfileName) throws HyprException
    {
        // Selects the first profile whose name equals the argument exactly. An empty name or an
        // empty profile list throws the final 1000 error, and a name with no match throws the
        // earlier one.
        boolean replyFlag = sequenceA + 85 < 0;
        sequenceB = (sequenceA + 85) % 128;
        if (!replyFlag){
        }
        else {
            throw new RuntimeException();
        }
        if ((this.appProfiles.size() > 0) && (!TextUtils.isEmpty(appProfileName)) )
        {
            Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();

            while (!!hyprAppProfileIterator.hasNext())
            {
                replyFlag = sequenceB + 79 < 0;
                sequenceA = (sequenceB + 79) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }
                HyprAppProfile appProfile = hyprAppProfileIterator.next();
                if (appProfile.getAppProfileName().equals(appProfileName))
                {
                    replyFlag = sequenceB + 17 < 0;
                    sequenceA = (sequenceB + 17) % 128;
                    if(!replyFlag) {
                    } else{
                        throw new RuntimeException();
                    }
                    this.setCurAppProfileDbId(context, appProfile.getDbId());
                    replyFlag = sequenceB + 91 < 0;
                    sequenceA = (sequenceB + 91) % 128;
                    if(!replyFlag) {
                    } else{
                        throw new RuntimeException();
                    }
                    return;
                } //	 if (appProfile.getAppProfileName().equals(appProfileName))

            } //	 while (hyprAppProfileIterator.hasNext())

            String message = "setCurAppProfile dbId does not exist for appProfileName:" +
                                appProfileName;
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                    message,
                    4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        String message = "setCurAppProfile dbId does not exist or invalid appProfileName:" +
                            appProfileName;
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                message,
                4010, context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        throw new HyprException(hyprStatusResult);
    } //	 public void setCurAppProfileByName(Context context, String appProfileName) throws HyprException

    /**
     * Central setter for the selection. The id must be non-empty and present in appProfileDbIds.
     * It then sets the field and stores it under the current-id key. Any other id throws 1000 and
     * leaves both the field and the stored value unchanged.
     */
    public void setCurAppProfileDbId(Context context, String newDbId) throws HyprException
    {
        boolean replyFlag = sequenceA + 41 < 0;
        sequenceB = (sequenceA + 41) % 128;

        if (replyFlag)
        {
            throw new RuntimeException();
        }
        if ((this.appProfileDbIds.size() > 0) && (!TextUtils.isEmpty(newDbId)) && (this.appProfileDbIds.contains(newDbId)))
        {
            replyFlag = sequenceB + 11 < 0;
            sequenceA = (sequenceB + 11) % 128;
            if (replyFlag)
            {
                this.curAppProfileDbId = newDbId;

                HyprPrefs.setSettingsParam(context, cPrefsKeyHyprAppProfilesCurAppProfileDbId, this.curAppProfileDbId);
                throw new RuntimeException();
            }

            // The field is set before the stored value, so both hold the same id once the call
            // returns.
            this.curAppProfileDbId = newDbId;

            HyprPrefs.setSettingsParam(context, cPrefsKeyHyprAppProfilesCurAppProfileDbId, this.curAppProfileDbId);
            return;
        }

        String message = "setCurAppProfile dbId does not exist or invalid dbId:" +
                             newDbId;
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                message,
                4010, context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        throw new HyprException(hyprStatusResult);
    }

    private List<HyprAppProfile> loadAppProfiles (Context context)
    {
        // Builds one HyprAppProfile per stored id in list order, preserving the index pairing. A
        // duplicated stored id yields two profile objects with the same id.
        ArrayList<HyprAppProfile> newAppProfiles = new ArrayList<>();

        Iterator<String> appProfileDbIdsIterator = this.appProfileDbIds.iterator();
        boolean replyFlag = sequenceB + 33 < 0;
        sequenceA = (sequenceB + 33) % 128;
        if (!replyFlag) {
        } else {
            throw new RuntimeException();
        }
        while (!!appProfileDbIdsIterator.hasNext())
        {
            String appProfileDbId = appProfileDbIdsIterator.next();
            newAppProfiles.add(new HyprAppProfile(context, appProfileDbId));

        } //	 while (appProfileDbIdsIterator.hasNext())

        return newAppProfiles;
    } //	 private List<HyprAppProfile> loadAppProfiles(Context context)

    //------------------------------------------------------------------------------------------------
    // Limits
    //------------------------------------------------------------------------------------------------

    private static int getWebsiteLimit(Context context) throws HyprException
    {
        // Reads the resource that caps remote devices of type BrowserOnly, used by
        // verifyRemoteDeviceLimit. A negative value there means no limit.
        int limitSize = 0;
        try
        {
            boolean replyFlag = sequenceA + 91 < 0;
            sequenceB = (sequenceA + 91) % 128;
            if (!replyFlag){
                // Resources.getInteger throws Resources.NotFoundException when the id is missing,
                // which the catch below turns into error 1155.
                limitSize = context.getResources().getInteger(R.integer.hypr_website_limit);
            }
            else {
                throw new RuntimeException();
            }
        }
        catch (Exception exception)
        {

            // The caught exception is not attached, so only the status result reaches the caller.
            String errorMessage = "getWebsiteRpLimit failed with invalid override for R.integer.hypr_website_limit";
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155,
                    errorMessage,
                    4010, context.getString(R.string.hypr_error_display_app_profile_size_website_limit_fail),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        return limitSize;
    }

    private static int getWebsiteRpLimit(Context context) throws HyprException
    {
        boolean replyFlag = sequenceB + 41 < 0;
        sequenceA = (sequenceB + 41) % 128;
        // Reads the cap on the number of BrowserOnly profiles used by addAppProfile, as distinct
        // from the remote-device cap. Any read failure becomes 1155.
        int limitSize = 0;
        try
        {
            if (!replyFlag) {
                limitSize = context.getResources().getInteger(R.integer.hypr_website_rp_limit);
            } else {
                throw new RuntimeException();
            }
        }
        catch (Exception exception)
        {

            String errorMessage = "getWebsiteRpLimit failed with invalid override for R.integer.hypr_website_rp_limit";
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155,
                    errorMessage,
                    4010, context.getString(R.string.hypr_error_display_app_profile_size_website_rp_limit_fail),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        return limitSize;
    }

    private static int getWorkstationRpLimit(Context context) throws HyprException
    {
        boolean replyFlag = sequenceA + 99 < 0;
        sequenceB = (sequenceA + 99) % 128;
        if (!replyFlag){

        }
        else {
            throw new RuntimeException();
        }

        // Reads the cap on the number of WorkstationOnly profiles used by addAppProfile. A missing
        // or invalid resource becomes 1155.
        int limitSize = 0;
        try
        {
            limitSize = context.getResources().getInteger(R.integer.hypr_workstation_rp_limit);
        }
        catch (Exception exception)
        {
            String errorMessage = "getWorkstationRpLimit failed with invalid override for R.integer.hypr_workstation_rp_limit";
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155,
                    errorMessage,
                    4010, context.getString(R.string.hypr_error_display_app_profile_size_workstation_rp_limit_fail),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        replyFlag = sequenceA + 103 < 0;
        sequenceB = (sequenceA + 103) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }

        return limitSize;
    }

    private static int getWorkstationLimit(Context context) throws HyprException
    {
        boolean replyFlag = sequenceB + 25 < 0;
        sequenceA = (sequenceB + 25) % 128;
        if (!replyFlag)
        {

        }
        else
        {
            throw new RuntimeException();
        }

        // Reads the cap on valid WorkstationOnly remote devices used by verifyRemoteDeviceLimit. A
        // missing or invalid resource becomes 1155.
        int limitSize = 0;
        try
        {
            limitSize = context.getResources().getInteger(R.integer.hypr_workstation_limit);
        }
        catch (Exception exception)
        {
            String errorMessage = "getWebsiteRpLimit failed with invalid override for R.integer.hypr_workstation_limit";
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155,
                    errorMessage,
                    4010, context.getString(R.string.hypr_error_display_app_profile_size_workstation_limit_fail),	HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }

        replyFlag = sequenceA + 33 < 0;
        sequenceB = (sequenceA + 33) % 128;
        if (!replyFlag){

        }
        else {
            throw new RuntimeException();
        }
        return limitSize;
    }

    // Counts the app profiles of the given RP type.
    private int countAppProfilesByType(HyprRpAppType hyprRpAppType)
    {
        boolean replyFlag;
        replyFlag = sequenceB + 79 < 0;
        sequenceA = (sequenceB + 79) % 128;

        // Counts profiles whose type is the same enum constant, compared with ==. For example,
        // profiles of type BrowserOnly, None and BrowserOnly give 2 for BrowserOnly.
        int count = 0;
        Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();
        if (!replyFlag)
        {

        }
        else
        {
            throw new RuntimeException();
        }

        while (!!hyprAppProfileIterator.hasNext())
        {
            replyFlag = sequenceB + 95 < 0;
            sequenceA = (sequenceB + 95) % 128;
            if (replyFlag){
                HyprRpAppType appType =
                        hyprAppProfileIterator.next().getHyprRpAppType();
                int i = 4 / 0;
                if(appType == hyprRpAppType){
                    count++;
                }
            }
            else {
                // Each loop pass advances the iterator exactly once, so every profile is checked
                // once.
                if (hyprAppProfileIterator.next().getHyprRpAppType() == hyprRpAppType)
                {
                    count++;
                }
            }



        } //	 while (hyprAppProfileIterator.hasNext())

        return count;
    } //	 private int countAppProfilesByType(HyprRpAppType hyprRpAppType)

    public ArrayList<HyprRemoteDeviceData> getAllRemoteDevicesByType(HyprRpAppType hyprRpAppType) throws HyprException
    {
        // Walks every app profile, each of its user profiles and each of their remote devices, in
        // list order. It collects into a new list the devices whose type matches and which pass
        // isValidAndSetup.
        ArrayList<HyprRemoteDeviceData> hyprRemoteDeviceDataArrayList = new ArrayList<>();
        Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();
        boolean replyFlag;
        while (hyprAppProfileIterator.hasNext())
        {
            replyFlag = sequenceA + 49 < 0;
            sequenceB = (sequenceA + 49) % 128;
            if(!replyFlag) {
            } else{
                throw new RuntimeException();
            }
            HyprAppProfile hyprAppProfile = hyprAppProfileIterator.next();
            Iterator<HyprUserProfile> hyprUserProfileIterator = hyprAppProfile.getUserProfiles().iterator();

            while (!!hyprUserProfileIterator.hasNext())
            {

                HyprUserProfile hyprUserProfile = hyprUserProfileIterator.next();
                // User profiles without remote devices are skipped before an iterator is made.
                if (hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().size() > 0)
                {
                    replyFlag = sequenceA + 79 < 0;
                    sequenceB = (sequenceA + 79) % 128;
                    if(!replyFlag) {
                    } else{
                        throw new RuntimeException();
                    }
                    Iterator<HyprRemoteDeviceData> hyprRemoteDeviceDataIterator = hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().iterator();

                    while (!!hyprRemoteDeviceDataIterator.hasNext())
                    {
                        replyFlag = sequenceB + 7 < 0;
                        sequenceA = (sequenceB + 7) % 128;

                        if (replyFlag){
                            hyprRemoteDeviceDataIterator.next();
                            throw new RuntimeException();
                        }
                        else {
                            HyprRemoteDeviceData hyprRemoteDeviceData = hyprRemoteDeviceDataIterator.next();
                            // The machine type string is compared with HyprRpAppType.getName for
                            // the requested type. A null machine type would throw
                            // NullPointerException here.
                            if (hyprRemoteDeviceData.getMachineType().equals(HyprRpAppType.getName(hyprRpAppType)))
                            {
                                // Devices of the right type that are not valid and set up are left
                                // out, so they do not count against the limits in
                                // verifyRemoteDeviceLimit.
                                if (hyprRemoteDeviceData.isValidAndSetup())
                                {
                                    replyFlag = sequenceA + 99 < 0;
                                    sequenceB = (sequenceA + 99) % 128;
                                    if(!replyFlag) {
                                    } else{
                                        throw new RuntimeException();
                                    }

                                    hyprRemoteDeviceDataArrayList.add(hyprRemoteDeviceData);
                                } //	 if (hyprRemoteDeviceData.isValidAndSetup())

                            } //	 if (hyprRemoteDeviceData.getMachineType().equals(...))
                        }




                    } //	 while (hyprRemoteDeviceDataIterator.hasNext())

                } //	 if (hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().size() > 0)

            } //	 while (hyprUserProfileIterator.hasNext())

            sequenceB = (sequenceA + 3) % 128;

        } //	 while (hyprAppProfileIterator.hasNext())

        return hyprRemoteDeviceDataArrayList;
    } //	 public ArrayList<HyprRemoteDeviceData> getAllRemoteDevicesByType(HyprRpAppType hyprRpAppType) throws HyprException
    public void verifyRemoteDeviceLimit(Context context, HyprRpAppType hyprRpAppType) throws HyprException
    {
        // Throws when the number of valid, set-up remote devices of the type across all profiles
        // already reaches the limit. None and any other type pass without a check.
        int limitSize;
        int currentSize;
        boolean replyFlag = sequenceA + 123 < 0;
        sequenceB = (sequenceA + 123) % 128;
        if(!replyFlag) {
        } else{
            throw new RuntimeException();
        }
        switch (hyprRpAppType)
        {
            case None:
                break;

            case WorkstationOnly:
            {
                // For example, with a limit of 1 and one valid workstation device, 1 >= 1 throws
                // 1156; with no such device the check passes. A negative limit disables it.
                limitSize = HyprAppProfiles.getWorkstationLimit(context);
                if (limitSize >= 0)
                {
                    replyFlag = sequenceB + 27 < 0;
                    sequenceA = (sequenceB + 27) % 128;

                    // The count spans every app profile and user profile, not only the current
                    // ones.
                    currentSize = this.getAllRemoteDevicesByType(hyprRpAppType).size();

                    if (currentSize >= limitSize)
                    {
                        // The limit is read from the resource a second time just for the message.
                        String message = "verifyWorkstationLimit rpAppType: " + hyprRpAppType + " reached remoteDevice limit: " + HyprAppProfiles.getWorkstationLimit(context);
                        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1156,
                                message,
                                4010, context.getString(R.string.hypr_error_display_app_profile_size_workstation_limit_fail),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                        throw new HyprException(hyprStatusResult);
                    } //	 if (currentSize >= limitSize)

                } //	 if (limitSize >= 0)

                break;

            } //	 case WorkstationOnly:


            case BrowserOnly:
            {
                // Same scheme for BrowserOnly devices with the website limit resource and error
                // 1157.
                limitSize = HyprAppProfiles.getWebsiteLimit(context);
                if (limitSize >= 0)
                {

                    currentSize = this.getAllRemoteDevicesByType(hyprRpAppType).size();

                    if (currentSize >= limitSize)
                    {
                        String message = "verifyWebsiteLimit rpAppType: " + hyprRpAppType + " reached remoteDevice limit: " + getWebsiteLimit(context);
                        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1157,
                                message,
                                4010, context.getString(R.string.hypr_error_display_app_profile_size_website_limit_fail),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                        throw new HyprException(hyprStatusResult);
                    } //	 if (currentSize >= limitSize)

                } //	 if (limitSize >= 0)

                replyFlag = sequenceB + 9 < 0;
                sequenceA = (sequenceB + 9) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }
                break;
            } //	 case BrowserOnly:

            default:
                break;

        }	 // switch (hyprRpAppType)

    } //	 public void verifyRemoteDeviceLimit(Context context, HyprRpAppType hyprRpAppType) throws HyprException

    public void setAllCurProfileLevelsByRemoteDeviceId(Context context,
                                                       String newRemoteDeviceDbId) throws HyprException
    {
        Iterator<HyprAppProfile> hyprAppProfileIterator;
        Iterator<HyprUserProfile> hyprUserProfileIterator;
        // Finds a remote device by db id anywhere in the tree. It then makes that device current
        // in its user profile's device list, that user profile current in its app profile, and
        // that app profile current here. An unknown id changes nothing and throws nothing.
        boolean replyFlag = sequenceA + 21 < 0;
        sequenceB = (sequenceA + 21) % 128;
        if(!replyFlag) {
            hyprAppProfileIterator = this.getAppProfiles().iterator();
        } else{

            hyprAppProfileIterator = this.getAppProfiles().iterator();
            int i = 36 / 0;
        }
        while (!!hyprAppProfileIterator.hasNext())
        {
            replyFlag = sequenceA + 35 < 0;
            sequenceB = (sequenceA + 35) % 128;

            HyprAppProfile hyprAppProfile = hyprAppProfileIterator.next();
            hyprUserProfileIterator = hyprAppProfile.getUserProfiles().iterator();

            while (!!hyprUserProfileIterator.hasNext())
            {
                HyprUserProfile userProfile = hyprUserProfileIterator.next();
                Iterator<HyprRemoteDeviceData> hyprRemoteDeviceDataIterator = userProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().iterator();

                while (!!hyprRemoteDeviceDataIterator.hasNext())
                {
                    replyFlag = sequenceA + 121 < 0;
                    sequenceB = (sequenceA + 121) % 128;
                    if(!replyFlag) {
                    } else{
                        throw new RuntimeException();
                    }
                    HyprRemoteDeviceData hyprRemoteDeviceData = hyprRemoteDeviceDataIterator.next();
                    // The loops do not stop after a match, so if the same id appeared more than
                    // once, the last match would end up selected.
                    if (hyprRemoteDeviceData.getDbId().equals(newRemoteDeviceDbId))
                    {
                        // Selection runs from the innermost level outward. An exception from any
                        // of the three setters leaves the earlier levels already changed.
                        userProfile.getRemoteDeviceDatas().setCurRemoteDeviceByDbId(context, newRemoteDeviceDbId);
                        hyprAppProfile.setCurUserProfileDbId(context, userProfile.getDbId());
                        this.setCurAppProfileDbId(context, hyprAppProfile.getDbId());
                    }


                } //	 while (hyprRemoteDeviceDataIterator.hasNext())

            } //	 while (hyprUserProfileIterator.hasNext())

        } //	 while (!!hyprAppProfileIterator.hasNext())

    }


    public  boolean setAppAndUserProfilesFromPush(Context context, String alertTitle, String payload)
    {
        // A null result, for example from a payload that cannot be read, makes the method return
        // false without touching any selection.
        BaseJsonObject pushPayloadJsonObject =HyprPushPayloadAdapter.getPayloadJsonObject(alertTitle, payload) ;
        if (pushPayloadJsonObject != null)
        {
            boolean replyFlag;
            Iterator<HyprAppProfile> hyprAppProfileIterator = this.appProfiles.iterator();
            replyFlag = sequenceA + 95 < 0;
            sequenceB = (sequenceA + 95) % 128;
            if (!replyFlag){

            }
            else {
                throw new RuntimeException();
            }

            while (!!hyprAppProfileIterator.hasNext())
            {
                replyFlag = sequenceB + 67 < 0;
                sequenceA = (sequenceB + 67) % 128;
                if(!replyFlag) {
                } else{
                    throw new RuntimeException();
                }
                HyprAppProfile hyprAppProfile = hyprAppProfileIterator.next();
                Iterator<HyprUserProfile> hyprUserProfileIterator = hyprAppProfile.getUserProfiles().iterator();
                replyFlag = sequenceA + 125 < 0;
                sequenceB = (sequenceA + 125) % 128;
                if (!replyFlag){

                }
                else {
                    throw new RuntimeException();
                }
                while (!!hyprUserProfileIterator.hasNext())
                {

                    HyprUserProfile hyprUserProfile = hyprUserProfileIterator.next();
                    // User profiles with no remote devices are skipped, and the skip is logged
                    // only when App.isShowRelease allows it.
                    if (hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().size() > 0)
                    {
                        replyFlag = sequenceB + 9 < 0;
                        sequenceA = (sequenceB + 9) % 128;
                        if(!replyFlag) {
                        } else{
                            hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().iterator();
                            throw new RuntimeException();
                        }
                        Iterator<HyprRemoteDeviceData> hyprRemoteDeviceDataIterator = hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().iterator();

                        while (!!hyprRemoteDeviceDataIterator.hasNext())
                        {

                            replyFlag = sequenceB + 37 < 0;
                            sequenceA = (sequenceB + 37) % 128;
                            if(replyFlag){
                                hyprRemoteDeviceDataIterator.next().compare(pushPayloadJsonObject);
                                int i = 0 / 0;
                            }
                            else {
                                HyprRemoteDeviceData hyprRemoteDeviceData = hyprRemoteDeviceDataIterator.next();
                                // The first device, in profile, user and device order, that
                                // compares true against the payload is selected at all three
                                // levels, and the walk ends there.
                                if (hyprRemoteDeviceData.compare(pushPayloadJsonObject) == true)
                                {
                                    replyFlag = sequenceB + 39 < 0;
                                    sequenceA = (sequenceB + 39) % 128;
                                    if (!replyFlag){

                                    }
                                    else {
                                        throw new RuntimeException();
                                    }
                                    App.isShowDebug(context, -1L);
                                    // This selects by db id through setCurRemoteDeviceDbId on the
                                    // device list, before the user profile and app profile levels
                                    // are set.
                                    hyprUserProfile.getRemoteDeviceDatas().setCurRemoteDeviceDbId(context, hyprRemoteDeviceData.getDbId());
                                    hyprAppProfile.setCurUserProfileDbId(context, hyprUserProfile.getDbId());

                                    try
                                    {
                                        // Only this step is guarded. Given the list pairing, the
                                        // profile's id is present in appProfileDbIds, so the check
                                        // there passes.
                                        this.setCurAppProfileDbId(context, hyprAppProfile.getDbId());
                                        return true;
                                    }
                                    catch (HyprException hyprException)
                                    {
                                        if (App.isShowRelease(context, 66561L))
                                        {
                                            Log.e(logTag, "setAppAndUserProfilesFromPush hyprException:" + hyprException.getStatusResult().toString());
                                        }
                                        // On failure the device and user profile selections above
                                        // have already been changed even though false is returned.
                                        return false;
                                    }

                                } //	 if (hyprRemoteDeviceData.compare(pushPayloadJsonObject) == true)

                            }


                        } //	 while (hyprRemoteDeviceDataIterator.hasNext())

                    } //	 if (hyprUserProfile.getRemoteDeviceDatas().getHyprRemoteDeviceData().size() > 0)
                    else
                    {
                        if (App.isShowRelease(context, 66561L))
                        {
                            replyFlag = sequenceB + 45 < 0;
                            sequenceA = (sequenceB + 45) % 128;
                            if(!replyFlag) {
                            } else{
                                throw new RuntimeException();
                            }
                            Log.e(logTag, "setAppAndUserProfilesFromPush RemoteDeviceDatas empty");
                        }
                    }

                }

            } //	 while (hyprAppProfileIterator.hasNext())

        } //	 if (pushPayloadJsonObject != null)

        // Returns false when the payload gave no object, when there are no profiles or devices, or
        // when no device compared true.
        return false;
    } //	 public  boolean setAppAndUserProfilesFromPush(Context context, String alertTitle, String payload)

} //	 public final class HyprAppProfiles implements Serializable
