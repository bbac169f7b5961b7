package com.mirinix.hyprandroidcommon.uiadapter.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprAppProfile;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprUserProfile;
import com.mirinix.hyprandroidcommon.useragent.data.user.account.HyprAccessData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public interface HyprUiAdapterInterface extends Serializable {

    /**
     * Receives each Intent delivered to an already running activity. The context is any Context,
     * not necessarily an Activity.
     */
    void onNewIntent(Context context, Intent intent);
    /**
     * Called after a new app profile is created. It takes only a Context and declares no
     * HyprException, so implementations must handle their own failures.
     */
    void onNewAppProfileCreated(final Context context);

    /**
     * Returns whether is transaction push payload available or not
     * @return true if transaction push payload is available, false otherwise
     */
    boolean isPushPayloadTransactionAvailable();

    /**
     * Returns whether is push payload available or not
     * @return true if push payload is available, false otherwise
     */
    boolean isPushPayloadAvailable();

    /**
     * Returns push notification channel id
     * @return push notification channel id
     */
    String getPushChannelId();

    /**
     * Returns push notification id
     * @return push notification id
     */
    String getPushId();


    /**
     * Returns whether AAID is registered for current app profile or not
     * @param aaid AAID to check registration for
     * @return true if AAID is registered, false otherwise
     */
    boolean isAaidRegistered(final String aaid);

    /**
     * Returns whether any AAID is registered for current app profile or not
     * @return true if any AAID is registered for current app profile, false otherwise
     */
    boolean isAnyAaidRegistered();

    /**
     * Returns whether touch is registered or not
     * @param activity source activity in which check is performed
     * @return true if touch is registered, false otherwise
     */
    boolean isTouchRegistered(final Activity activity);

    /**
     * Returns whether touch hardware is present or not
     * @param activity source activity in which check is performed
     * @return true if touch hardware is present, false otherwise
     */
    boolean isTouchHardwarePresent(final Activity activity);

    /**
     * Returns whether current value of app profile name is exist or not
     * @param name profile name
     * @return true if profile with specified name exists, false otherwise
     */
    boolean isAppProfileExists(final String name) throws HyprException;

    /**
     * Returns whether current value of user profile name is exist or not
     * @param name profile name
     * @return true if profile with specified name exists, false otherwise
     */
    boolean isUserProfileExists(final String name) throws HyprException;

    /**
     * Log diagnostic data
     * @param context source context in which call made
     * @param operation callback of the calling operation
     * @param operationDescription name of calling operation
     */
    void logDiagnostic(
            final HyprBaseActivity context,
            final HyprUserAgentOperation.HyprOperationCallback operation,
            final String operationDescription) throws HyprException;

    /**
     * Returns facet id
     * @param context Source context
     * @return facet id
     */
    String getFacetId(final Context context);

    /**
     * Error logs facet id
     * @param context Source context
     */
    void errorLogFacetId(final Context context);

    /**
     * Checks whether out of band device setup is required
     * @param context Context
     * @return True if setup is required, false otherwise
     */
    boolean isOobDeviceSetupRequired(final Context context);

    /**
     * Setter for the RP API version, paired with getCurRpApiVersion. Here, as with the other
     * mutators, setters take a Context and getters do not, so implementations must answer getters
     * without one.
     */
    void setRpDefaultApiVersion(final Context context, int apiVersion) throws HyprException;
    /**
     * Returns API version to use in certain RP communication
     * @return API version for RP
     */
    int getCurRpApiVersion()  throws HyprException;

    /**
     * Replaces the whole set of headers sent to the RP. addRpSendHeader adds one entry instead,
     * and getRpSendHeaders reads the result back.
     */
    void setRpSendHeaders(final Context context, final Map<String, String> headers) throws HyprException;
    /**
     * Clears only the send headers. The received headers are cleared by resetRpReceiveHeaders, and
     * both sets by resetRpAllHeaders.
     */
    void resetRpSendHeaders(final Context context) throws HyprException;
    /**
     * Adds a single key/value pair to the send headers without clearing the others.
     */
    void addRpSendHeader(final Context context, String key, String value) throws HyprException;
    /**
     * Returns HTTP headers to send to RP
     * @return HTTP headers to send to RP
     */
    Map<String, String> getRpSendHeaders() throws HyprException;

    /**
     * Clears the headers recorded from RP responses. There is no setter for this side, so only the
     * implementation fills it.
     */
    void resetRpReceiveHeaders(final Context context) throws HyprException;
    /**
     * Returns HTTP headers received from RP
     * @return HTTP headers received from RP
     */
    Map<String, String> getRpReceiveHeaders() throws HyprException;

    /**
     * Clears the send and receive headers in one call, matching resetRpSendHeaders followed by
     * resetRpReceiveHeaders.
     */
    void resetRpAllHeaders(final Context context) throws HyprException;

    /**
     * Sets whether push authentication is in effect by policy. No matching getter is declared
     * here.
     */
    void setIsPushAuthenticationByPolicy(final Context context, final boolean isPushAuthentication)  throws HyprException;

    /**
     * Sets current remote device
     * @param context source context
     * @param pos position of remote device in list of remote devices
     */
    void setRemoteDeviceByPosition(final Context context, final int pos) throws HyprException;
    /**
     * Sets current remote device
     * @param context source context
     * @param dbId database id of remote device in list of remote devices
     */
    void setCurRemoteDeviceByDbId(final Context context, final String dbId) throws HyprException;
    /**
     * Sets current remote device by local display name
     * @param context source context
     * @param localDisplayName local display name of remote device in list of remote devices
     */
    void setCurRemoteDeviceByLocalDisplayName(final Context context, final String localDisplayName) throws HyprException;
    /**
     * Returns position of current remote device in list of remote devices
     * @return position of current remote device in list of remote devices
     */
    int getCurRemoteDevicePosition();
    /**
     * Returns database id of current remote device
     * @return database id of current remote device
     */
    String getCurRemoteDeviceDbId();
    /**
     * Returns local display name of current remote device
     * @return local display name of current remote device
     */
    String getCurRemoteDeviceLocalDisplayName();
    /**
     * Returns objects of current remote device
     * @return objects of current remote device
     */
    HyprRemoteDeviceData getCurRemoteDevice() throws HyprException;
    /**
     * Returns current remote device access data history
     * @return current remote device access data history
     */
    List<HyprAccessData> getCurRemoteDeviceHistoryAccessData();
    /**
     * Returns number of remote devices
     * @return number of remote devices
     */
    int getRemoteDevicesSize();
    /**
     * Returns list of remote device local display names
     * @return list of remote device local display names
     */
    List<String> getRemoteDeviceLocalDisplayNames();

    /**
     * Returns name of current app profile
     * @return name of current app profile
     */
    String getCurAppProfileName() throws HyprException;
    /**
     * Returns db id of current app profile
     * @return db id of current app profile
     */
    String getCurAppProfileDbId() throws HyprException;
    /**
     * Returns current app profile
     * @return current app profile
     */
    HyprAppProfile getCurAppProfile() throws HyprException;

    /**
     * Saves value as the name of the current app profile. It returns nothing, so callers that need
     * to detect a name clash can check isAppProfileExists first.
     */
    void onSaveAppProfileName(final Context context, final String value) throws HyprException;
    /**
     * Returns position of current app profile in list of app profiles
     * @return set position of current app profile in list of app profiles
     */
    int getCurAppProfilePosition() throws HyprException;
    /**
     * Sets name of current app profile
     * @param context source context
     * @param name name of app profile for which need to set state
     */
    void setCurAppProfileByName(final Context context, final String name) throws HyprException;
    /**
     * Sets current app profile
     * @param context source context
     * @param db id of app profile for which need to set state
     */
    void setCurAppProfileByDbId(final Context context, final String db) throws HyprException;
    /**
     * Sets current app profile
     * @param context source context
     * @param pos position of app profile for which need to set state
     */
    void setCurAppProfileByPosition(final Context context, final int pos) throws HyprException;
    /**
     * Returns number of app profiles
     * @return number of app profiles
     */
    int getAppProfilesSize();
    /**
     * Returns list of app profile names
     * @return list of app profile names
     */
    List<String> getAppProfileNames();


    /**
     * Returns name of current user profile
     * @return name of current user profile
     */
    String getCurUserProfileName();
    /**
     * Returns db id of current user profile
     * @return db id of current user profile
     */
    String getCurUserProfileDbId() throws HyprException;
    /**
     * Returns current user profile
     * @return  current user profile
     */
    HyprUserProfile getCurUserProfile() throws HyprException;

    /**
     * Saves value as the name of the current user profile. It returns nothing, so callers can
     * check isUserProfileExists first to detect a clash.
     */
    void onSaveUserProfileName(final Context context, final String value) throws HyprException;
    /**
     * Returns position of current user profile in list of user profiles
     * @return set position of current user profile in list of user profiles
     */
    int getUserProfilePosition();
    /**
     * Sets name of current user profile
     * @param context source context
     * @param name name of user profile for which need to set state
     */
    void setCurUserProfileByName(final Context context, final String name) throws HyprException;
    /**
     * Sets current user profile
     * @param context source context
     * @param db id of user profile for which need to set state
     */
    void setCurUserProfileByDbId(final Context context, final String db) throws HyprException;
    /**
     * Sets current user profile
     * @param context source context
     * @param pos position of user profile for which need to set state
     */
    void setUserProfileByPosition(final Context context, final int pos) throws HyprException;
    /**
     * Returns number of user profiles
     * @return number of user profiles
     */
    int getUserProfilesSize();
    /**
     * Returns list of user profile names
     * @return list of user profile names
     */
    List<String> getUserProfileNames();

    /**
     * The timeout is in whole seconds, and getReadTimeoutSec reads the same unit back.
     */
    void setReadTimeoutSec(final Context context, final int timeoutSec) throws HyprException;
    /**
     * Returns http server read timeout in seconds
     * @return http read timeout in seconds
     */
    int getReadTimeoutSec() throws HyprException;

    /**
     * Saves a new local display name for the current remote device. Later lookups through
     * setCurRemoteDeviceByLocalDisplayName must use the new name.
     */
    void onSaveRemoteDeviceLocalDisplayName(final Context context, final String localDisplayName) throws HyprException;

    /**
     * These three save the values read back by getRpActionRegistration, getRpActionAuthentication
     * and getRpActionAuthenticationTransaction. Unlike onSaveRpAppId and onSaveUrl, they declare
     * no HyprException, so implementations must handle failures themselves.
     */
    void onSaveRpActionRegistration(final Context context, final String value);
    void onSaveRpActionAuthentiction(final Context context, final String value);
    void onSaveRpActionAuthentictionTransaction(final Context context, final String value);
    /**
     * Saves the value read back by getCurRpAppId.
     */
    void onSaveRpAppId(final Context context, final String value) throws HyprException;
    /**
     * Saves the server URL read back by getUrl.
     */
    void onSaveUrl(final Context context, final String value) throws HyprException;

    /**
     * Returns Relying Party registration url for current user profile
     * @return Relying Party registration url for current user profile
     */
    String getRpActionRegistration();
    /**
     * Returns Relying Party authentication url for current user profile
     * @return Relying Party authentication url for current user profile
     */
    String getRpActionAuthentication();
    /**
     * Returns Relying Party authentication transaction url for current user profile
     * @return Relying Party authentication transaction url for current user profile
     */
    String getRpActionAuthenticationTransaction();

    /**
     * Returns Relying Party authentication application identifier
     * @return Relying Party authentication application identifier
     */
    String getCurRpAppId();

    /**
     * Returns Relying Party authentication application type
     * @return Relying Party authentication application type
     */
    HyprRpAppType getCurRpAppType();

    /**
     * Returns server url
     * @return server url
     */
    String getUrl() throws HyprException;
}
