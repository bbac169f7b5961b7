/*
 * Holds one user's app state: onboarding, signup, start-screen and setup-screen flags, a user
 * name, the negotiated FIDO version, and one data object per authenticator, each known by an aaid
 * string. Context constructors load scalar values from HyprPrefs under prefsKeyPrefix-based keys
 * and build each authenticator object from the context and appId, while the no-arg constructor
 * only sets defaults. Setters taking a Context update the field and its prefs key together.
 * Per-group selected aaids decide which object getTouchData and similar getters return, and
 * resetAaid, delete and logOutAll fan calls out to the authenticator objects.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceDatas;
import com.mirinix.hyprandroidcommon.useragent.data.user.account.HyprAccountData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.AuthenticatorData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.AwareData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.EyeData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.FaceOnlyData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.FaceOnlyFbData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.FaceTecData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.FaceVoiceData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.FotoNationData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.PalmData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.PinData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.PinFbData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.PinFourData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.PinHeadlessData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.SamsungEyeData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.SamsungTouchData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.TouchData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.TouchFbData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.VoiceOnlyData;

import java.io.Serializable;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

@Keep
public class HyprUserData implements Serializable {
    private static final long serialVersionUID = 42L;
    /**
     * Uses the runtime simple class name, so a subclass logs under its own name.
     */
    private final String logTag = "ACME_CM_"+getClass().getSimpleName();
    /**
     * Prepended to every prefs key this class reads, writes or deletes: "" for the Context-only
     * constructor, or "<appId>_HyprUserData_PrefsKey_" with an appId, so appId "abc" gives the key
     * "abc_HyprUserData_PrefsKey_PrefsUserDataUserName".
     */
    private String prefsKeyPrefix;
    
    /**
     * Each enabled/completed pair below is persisted under its own PrefsUserDataIs... key and
     * reads as false when nothing is stored.
     */
    private boolean onboardingEnabled;
    private boolean onboardingCompleted;

    private boolean signupEnabled;
    private boolean signupCompleted;

    private boolean startScreenEnabled;
    private boolean startScreenCompleted;

    private boolean preOobSetupScreenEnabled;
    private boolean preOobSetupScreenCompleted;

    private boolean postOobSetupScreenEnabled;
    private boolean postOobSetupScreenCompleted;

    private String userName;

    /**
     * Persisted as an int; 0 when nothing is stored and after resetFields.
     */
    private int fidoNegotiatedVersion;
    /**
     * Aaid whose object getLatestAuthenticatorData returns; it defaults to "0045#0005".
     */
    private String latestAuthAaid;
    private HyprRemoteDeviceDatas remoteDeviceDatas;
    private HyprAccountData accountData;

    /**
     * In-memory only: init and resetFields both replace it with the same three aaids, and
     * setConfiguredAaids does not write prefs, so a custom list lasts only for this instance. The
     * isXxxConfigured checks read it.
     */
    private List<String> configuredAaids;
    /**
     * Each *SelectedAaid field picks which object of its group the matching getter returns;
     * setSelectedAaid routes an aaid to the right one of these fields.
     */
    private String touchSelectedAaid;
    private TouchData touchData;
    private TouchFbData touchFbData;
    private SamsungTouchData samsungTouchData;
    private String pinSelectedAaid;
    private PinData pinData;
    private PinFbData pinFbData;
    private PinFourData pinFourData;
    private PinHeadlessData pinHeadlessData;
    private String eyeSelectedAaid;
    private EyeData eyeData;
    private SamsungEyeData samsungEyeData;
    private String faceSelectedAaid;
    private FaceTecData faceTecData;
    private FotoNationData fotoNationData;
    private AwareData awareData;
    private FaceOnlyData faceOnlyData;
    private FaceOnlyFbData faceOnlyFbData;
    private String voiceSelectedAaid;
    private FaceVoiceData faceVoiceData;
    private VoiceOnlyData voiceOnlyData;
    private PalmData palmData;

    /**
     * Builds an instance without touching prefs: every field gets the resetFields defaults, and
     * authenticator objects come from their no-arg constructors.
     */
    public HyprUserData() {
        resetFields();
    }

    /**
     * An empty prefix stores keys unprefixed, e.g. "PrefsUserDataUserName".
     */
    public HyprUserData(Context context) {
        prefsKeyPrefix = "";
        init(context, "");
    }

    /**
     * Scopes every key to appId, so different app ids keep separate user data in the same prefs.
     */
    public HyprUserData(Context context, String appId) {
        prefsKeyPrefix = appId+"_"+"HyprUserData"+"_"+"PrefsKey"+"_";
        init(context, appId);
    }

    /**
     * Reads every persisted value under the current prefix and builds the authenticator objects.
     * prefsKeyPrefix must already be set, as both Context constructors do before calling this. A
     * second call reloads values from prefs and replaces every authenticator object.
     */
    public void init(Context context, String appId) {
        userName =
                HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataUserName", "");
        if (TextUtils.isEmpty(userName)) {
            // A missing or empty stored name becomes "User" plus a random number below 2^130 in
            // base 32, at most 26 digits since 130 / 5 = 26. It is saved at once, so later init
            // calls read the same name back.
            userName = "User" + new BigInteger(130, new SecureRandom()).toString(32);
            setUserName(context, userName);
        }

        // Not loaded from prefs, so any list set earlier through setConfiguredAaids is overwritten
        // here.
        configuredAaids = new ArrayList<String>() {{
            add("0045#0005");
            add("0045#0001");
            add("0045#0030");
        }};
        onboardingEnabled = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingEnabled", false);
        onboardingCompleted = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingCompleted", false);
        signupEnabled = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupEnabled", false);
        signupCompleted = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupCompleted", false);
        startScreenEnabled = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenEnabled", false);
        startScreenCompleted = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenCompleted", false);
        preOobSetupScreenEnabled = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenEnabled", false);
        preOobSetupScreenCompleted = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenCompleted", false);
        postOobSetupScreenEnabled = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenEnabled", false);
        postOobSetupScreenCompleted = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenCompleted", false);

        // These objects receive the context and appId, not prefsKeyPrefix; how they key their own
        // storage is up to them.
        remoteDeviceDatas = new HyprRemoteDeviceDatas(context, appId);
        accountData = new HyprAccountData(context, appId);

        fidoNegotiatedVersion = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFidoNegotiatedVersion", 0);
        // When prefs hold nothing, each group starts from these defaults: touch "0045#0005", pin
        // "0045#0001", eye "0045#0004", face "0045#0006" and voice "0045#0003".
        latestAuthAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataLatestAuthAaid", "0045#0005");

        touchSelectedAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataTouchSelectedAaid", "0045#0005");
        touchData = new TouchData(context, appId);
        touchFbData = new TouchFbData(context, appId);
        // samsungTouchData and samsungEyeData, like pinHeadlessData, are built without a context
        // or appId.
        samsungTouchData = new SamsungTouchData();

        pinSelectedAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataPinSelectedAaid", "0045#0001");
        pinData = new PinData(context, appId);
        pinFbData = new PinFbData(context, appId);
        pinFourData = new PinFourData(context, appId);
        pinHeadlessData = new PinHeadlessData();  //always new

        eyeSelectedAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataEyeSelectedAaid", "0045#0004");
        eyeData = new EyeData(context, appId);
        samsungEyeData = new SamsungEyeData();

        faceSelectedAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFaceSelectedAaid", "0045#0006");
        faceTecData = new FaceTecData(context, appId);
        fotoNationData = new FotoNationData(context, appId);
        awareData = new AwareData(context, appId);
        faceOnlyData = new FaceOnlyData(context, appId);
        faceOnlyFbData = new FaceOnlyFbData(context, appId);

        voiceSelectedAaid = HyprPrefs.getSettingsParam(context, prefsKeyPrefix+"PrefsUserDataVoiceSelectedAaid", "0045#0003");
        faceVoiceData = new FaceVoiceData(context, appId);
        voiceOnlyData = new VoiceOnlyData(context, appId);

        palmData = new PalmData(context, appId);
    }

    /**
     * Keeps prefsKeyPrefix, so after this, setters still write keys under the prefix the
     * instance was created with.
     */
    private void resetFields() {
        // Only the no-arg constructor gets here with a null prefix, because the field has no
        // initializer. An instance reset through delete keeps the prefix it already had.
        if (prefsKeyPrefix == null) prefsKeyPrefix = "";
        onboardingEnabled = false;
        onboardingCompleted = false;
        signupEnabled = false;
        signupCompleted = false;
        startScreenEnabled = false;
        startScreenCompleted = false;
        preOobSetupScreenEnabled = false;
        preOobSetupScreenCompleted = false;
        postOobSetupScreenEnabled = false;
        postOobSetupScreenCompleted = false;
        // Field-only reset: nothing here is written to prefs, which is why delete removes the
        // stored keys itself before calling this.
        userName = "";

        latestAuthAaid = "0045#0005";
        remoteDeviceDatas = new HyprRemoteDeviceDatas();
        accountData = new HyprAccountData();
        fidoNegotiatedVersion = 0;

        // Uses the same three defaults as init, so the isXxxConfigured answers are the same after
        // delete.
        configuredAaids = new ArrayList<String>() {{
            add("0045#0005");
            add("0045#0001");
            add("0045#0030");
        }};
        touchSelectedAaid = "0045#0005";
        touchData = new TouchData();
        touchFbData = new TouchFbData();
        samsungTouchData = new SamsungTouchData();

        pinSelectedAaid = "0045#0001";
        pinData = new PinData();
        pinFbData = new PinFbData();
        pinFourData = new PinFourData();
        pinHeadlessData = new PinHeadlessData();

        eyeSelectedAaid = "0045#0004";
        eyeData = new EyeData();
        samsungEyeData = new SamsungEyeData();

        faceSelectedAaid = "0045#0006";
        faceTecData = new FaceTecData();
        fotoNationData = new FotoNationData();
        awareData = new AwareData();
        faceOnlyData = new FaceOnlyData();
        faceOnlyFbData = new FaceOnlyFbData();

        voiceSelectedAaid = "0045#0003";
        faceVoiceData = new FaceVoiceData();
        voiceOnlyData = new VoiceOnlyData();

        palmData = new PalmData();
    }

    /**
     * Resets the one object the aaid maps to, using the same mapping as getAuthenticatorData, then
     * moves latestAuthAaid off that aaid if it was the latest. A null aaid throws
     * NullPointerException from the string switch.
     */
    public void resetAaid(Context context, String aaid) {
        switch (aaid) {
            case "0045#0005":
                touchData.reset(context);
                break;
            case "0045#0052":
                touchFbData.reset(context);
                break;
            case "53EC#C101":
                samsungTouchData.reset(context);
                break;
            case "0045#0001":
                pinData.reset(context);
                break;
            case "0045#0012":
                pinFbData.reset(context);
                break;
            case "0045#0010":
                pinFourData.reset(context);
                break;
            case "0045#0011":
                pinHeadlessData.reset(context);
                break;
            case "0045#0004":
                eyeData.reset(context);
                break;
            case "53EC#C102":
                samsungEyeData.reset(context);
                break;
            case "0045#0006":
                faceTecData.reset(context);
                break;
            case "0045#0030":
                faceOnlyData.reset(context);
                break;
            case "0045#0032":
                faceOnlyFbData.reset(context);
                break;
            case "0045#0008":
                fotoNationData.reset(context);
                break;
            case "0045#0007":
                awareData.reset(context);
                break;
            case "0045#0003":
                faceVoiceData.reset(context);
                break;
            case "0045#0031":
                voiceOnlyData.reset(context);
                break;
            case "0045#0002":
                palmData.reset(context);
                break;
            // An unknown aaid resets nothing. The log line is gated by App.isShowRelease, and
            // setLatestAuthAaidToNextAvailable still runs below.
            default: {
                if (App.isShowRelease(context, 66561L)) {
                    Log.e(logTag, "reset invalid aaid:"+aaid);
                }
            }
            break;
        }
        // Runs after the reset, so the getRegisteredAaids call inside it sees whatever
        // registration state the reset left.
        setLatestAuthAaidToNextAvailable(aaid);
    }

    /**
     * Deletes each authenticator's data, then the remote-device and account data, then this
     * class's own keys, and last resets the fields. An exception from any call stops the sequence,
     * leaving later data and the in-memory fields as they were.
     */
    public void delete(Context context) throws HyprException {
        touchData.delete(context);
        touchFbData.delete(context);
        samsungTouchData.delete(context);
        pinData.delete(context);
        pinFbData.delete(context);
        pinFourData.delete(context);
        pinHeadlessData.delete(context);
        eyeData.delete(context);
        samsungEyeData.delete(context);
        faceTecData.delete(context);
        fotoNationData.delete(context);
        awareData.delete(context);
        faceOnlyData.delete(context);
        faceOnlyFbData.delete(context);
        faceVoiceData.delete(context);
        voiceOnlyData.delete(context);
        palmData.delete(context);
        remoteDeviceDatas.delete(context);
        accountData.delete(context);

        // These keys use the current prefix.
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingEnabled");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupEnabled");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenEnabled");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenEnabled");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenEnabled");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenCompleted");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenCompleted");
        // Once the stored name is removed, the next init generates a new random user name.
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFidoNegotiatedVersion");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataUserName");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataLatestAuthAaid");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataPinSelectedAaid");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataTouchSelectedAaid");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataEyeSelectedAaid");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFaceSelectedAaid");
        HyprPrefs.deleteSettingsParam(context, prefsKeyPrefix+"PrefsUserDataVoiceSelectedAaid");

        // Keeps prefsKeyPrefix, so an instance created with an appId still writes prefixed keys
        // after delete.
        resetFields();
    }

    /**
     * Sets the logged-in flag to false on each of the 17 authenticator objects. Remote-device
     * data, account data and this class's own flags are left unchanged.
     */
    public void logOutAll(Context context) {
        touchData.setLoggedIn(context, false);
        touchFbData.setLoggedIn(context, false);
        pinData.setLoggedIn(context, false);
        pinFbData.setLoggedIn(context, false);
        pinFourData.setLoggedIn(context, false);
        pinHeadlessData.setLoggedIn(context, false);
        faceVoiceData.setLoggedIn(context, false);
        faceOnlyData.setLoggedIn(context, false);
        faceOnlyFbData.setLoggedIn(context, false);
        voiceOnlyData.setLoggedIn(context, false);
        eyeData.setLoggedIn(context, false);
        palmData.setLoggedIn(context, false);
        faceTecData.setLoggedIn(context, false);
        fotoNationData.setLoggedIn(context, false);
        awareData.setLoggedIn(context, false);
        samsungTouchData.setLoggedIn(context, false);
        samsungEyeData.setLoggedIn(context, false);
    }

    /**
     * Returns the live list, so edits by a caller change isConfiguredAaid results for this
     * instance.
     */
    public List<String> getConfiguredAaids() {
        return configuredAaids;
    }

    /**
     * Stores the reference as given, with no copy and no prefs write; a null list makes
     * isConfiguredAaid throw NullPointerException.
     */
    public void setConfiguredAaids(List<String> aaids) {
        configuredAaids = aaids;
    }

    public boolean isOnboardingEnabled() {
        return onboardingEnabled;
    }

    /**
     * Like every Context-taking setter here, this updates the field first and then writes the same
     * value under its prefixed key.
     */
    public void setOnboardingEnabled(Context context, boolean onboardingEnabled) {
        this.onboardingEnabled = onboardingEnabled;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingEnabled", onboardingEnabled);
    }

    public boolean isOnboardingCompleted() {
        return onboardingCompleted;
    }

    public void setOnboardingCompleted(Context context, boolean onboardingCompleted) {
        this.onboardingCompleted = onboardingCompleted;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsOnboardingCompleted", onboardingCompleted);
    }

    public boolean isSignupEnabled() {
        return signupEnabled;
    }

    public void setSignupEnabled(Context context, boolean signupEnabled) {
        this.signupEnabled = signupEnabled;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupEnabled", signupEnabled);
    }

    public boolean isSignupCompleted() {
        return signupCompleted;
    }

    public void setSignupCompleted(Context context, boolean signupCompleted) {
        this.signupCompleted = signupCompleted;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsSignupCompleted", signupCompleted);
    }

    public boolean isStartScreenEnabled() {
        return startScreenEnabled;
    }

    public void setStartScreenEnabled(Context context, boolean startScreenEnabled) {
        this.startScreenEnabled = startScreenEnabled;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenEnabled", startScreenEnabled);
    }

    public boolean isStartScreenCompleted() {
        return startScreenCompleted;
    }

    public void setStartScreenCompleted(Context context, boolean startScreenCompleted) {
        this.startScreenCompleted = startScreenCompleted;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsStartScreenCompleted", startScreenCompleted);
    }

    public boolean isPreOobSetupScreenEnabled() {
        return preOobSetupScreenEnabled;
    }

    public void setPreOobSetupScreenEnabled(Context context, boolean preOobSetupScreenEnabled) {
        this.preOobSetupScreenEnabled = preOobSetupScreenEnabled;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenEnabled", preOobSetupScreenEnabled);
    }

    public boolean isPreOobSetupScreenCompleted() {
        return preOobSetupScreenCompleted;
    }

    public void setPreOobSetupScreenCompleted(Context context, boolean preOobSetupScreenCompleted) {
        this.preOobSetupScreenCompleted = preOobSetupScreenCompleted;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPreOobSetupScreenCompleted", preOobSetupScreenCompleted);
    }

    public boolean isPostOobSetupScreenEnabled() {
        return postOobSetupScreenEnabled;
    }

    public void setPostOobSetupScreenEnabled(Context context, boolean postOobSetupScreenEnabled) {
        this.postOobSetupScreenEnabled = postOobSetupScreenEnabled;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenEnabled", postOobSetupScreenEnabled);
    }

    public boolean isPostOobSetupScreenCompleted() {
        return postOobSetupScreenCompleted;
    }

    public void setPostOobSetupScreenCompleted(Context context, boolean postOobSetupScreenCompleted) {
        this.postOobSetupScreenCompleted = postOobSetupScreenCompleted;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataIsPostOobSetupScreenCompleted", postOobSetupScreenCompleted);
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Persisted immediately; init relies on this key to keep a generated name stable.
     */
    public void setUserName(Context context, String userName) {
        this.userName = userName;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataUserName", userName);
    }

    public HyprAccountData getAccountData() {
        return accountData;
    }

    /**
     * Replaces the in-memory object only; nothing is written to prefs.
     */
    public void setAccountData(HyprAccountData accountData) {
        this.accountData = accountData;
    }

    public void setFidoNegotiatedVersion(Context context, int fidoNegotiatedVersion) {
        this.fidoNegotiatedVersion = fidoNegotiatedVersion;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFidoNegotiatedVersion", fidoNegotiatedVersion);
    }

    public int getFidoNegotiatedVersion() {
        return fidoNegotiatedVersion;
    }

    public String getTouchSelectedAaid() {
        return touchSelectedAaid;
    }

    public void setTouchSelectedAaid(Context context, String touchSelectedAaid) {
        this.touchSelectedAaid = touchSelectedAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataTouchSelectedAaid", touchSelectedAaid);
    }

    public String getPinSelectedAaid() {
        return pinSelectedAaid;
    }

    public void setPinSelectedAaid(Context context, String pinSelectedAaid) {
        this.pinSelectedAaid = pinSelectedAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataPinSelectedAaid", pinSelectedAaid);
    }

    public String getEyeSelectedAaid() {
        return eyeSelectedAaid;
    }

    public void setEyeSelectedAaid(Context context, String eyeSelectedAaid) {
        this.eyeSelectedAaid = eyeSelectedAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataEyeSelectedAaid", eyeSelectedAaid);
    }

    public String getFaceSelectedAaid() {
        return faceSelectedAaid;
    }

    public void setFaceSelectedAaid(Context context, String faceSelectedAaid) {
        this.faceSelectedAaid = faceSelectedAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataFaceSelectedAaid", faceSelectedAaid);
    }

    public String getVoiceSelectedAaid() {
        return voiceSelectedAaid;
    }

    public void setVoiceSelectedAaid(Context context, String voiceSelectedAaid) {
        this.voiceSelectedAaid = voiceSelectedAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataVoiceSelectedAaid", voiceSelectedAaid);
    }

    /**
     * Persists the aaid, unlike setLatestAuthAaidToNextAvailable, which changes only the field.
     */
    public void setLatestAuthenticatorAaid(Context context, String latestAuthenticatorAaid) {
        latestAuthAaid = latestAuthenticatorAaid;
        HyprPrefs.setSettingsParam(context, prefsKeyPrefix+"PrefsUserDataLatestAuthAaid", latestAuthAaid);
    }

    /**
     * Does nothing unless aaid is the current latest. With two or more registered aaids, it takes
     * the first other registered aaid, in getRegisteredAaids order, that is both available and
     * logged in, and keeps the old value if none qualifies. With zero or one registered aaid, or
     * an empty aaid, it falls back to "0045#0005". Prefs are never written.
     */
    public void setLatestAuthAaidToNextAvailable(String aaid) {
        final List<String> registeredAaids = getRegisteredAaids();
        // Trace: latest and aaid are "0045#0001", registered is ["0045#0005","0045#0001"]. If
        // touchData is available and logged in, latest becomes "0045#0005". Otherwise the loop
        // skips "0045#0001" as equal, ends, and latest stays "0045#0001".
        if (aaid.equals(latestAuthAaid)) {
            if (!TextUtils.isEmpty(aaid) && registeredAaids.size() > 1) {
                //look for another registered aaid to be selected
                for (String otherAaid : registeredAaids) {
                    AuthenticatorData authenticatorData = getAuthenticatorData(otherAaid);
                    if (!otherAaid.equals(aaid) && authenticatorData.isAvailable() && authenticatorData.isLoggedIn()) {
                        latestAuthAaid = otherAaid;
                        break;
                    }
                }
                return;
            }
            // Reached only when the aaid is empty or at most one aaid is registered.
            latestAuthAaid = "0045#0005";
        }
    }

    /**
     * In-memory only, like setAccountData.
     */
    public void setRemoteDeviceDatas(HyprRemoteDeviceDatas remoteDeviceDatas) {
        this.remoteDeviceDatas = remoteDeviceDatas;
    }

    public HyprRemoteDeviceDatas getRemoteDeviceDatas() {
        return remoteDeviceDatas;
    }

    /**
     * Routes the aaid to its group's selected-aaid setter, which persists it. For example,
     * "0045#0052" goes to touch, so getTouchData then returns touchFbData if that object's getAaid
     * equals it. Palm "0045#0002" stores nothing, unknown aaids only log when App.isShowDebug
     * allows, and null throws from the switch.
     */
    public void setSelectedAaid(Context context, String aaid) {
        switch (aaid) {
            case "0045#0005":
            case "0045#0052":
            case "53EC#C101":
                setTouchSelectedAaid(context, aaid);
                break;
            case "0045#0001":
            case "0045#0012":
            case "0045#0010":
            case "0045#0011":
                setPinSelectedAaid(context, aaid);
                break;

            case "0045#0006":
            case "0045#0008":
            case "0045#0007":
            case "0045#0030":
            case "0045#0032":
                setFaceSelectedAaid(context, aaid);
                break;

            case "0045#0003":
            case "0045#0031":
                setVoiceSelectedAaid(context, aaid);
                break;

            case "0045#0002":
                // palm has no selected aaid to store
                break;

            case "0045#0004":
            case "53EC#C102":
                setEyeSelectedAaid(context, aaid);
                break;

            default:
                if (App.isShowDebug(context, -1L)) {
                    Log.e(logTag, "setSelectedAaid invalid aaid:" + aaid);
                }
                break;
        }
    }

    /**
     * Maps each of the 17 known aaids to its object and returns null for any other string, so
     * getLatestAuthenticatorData can return null.
     */
    public AuthenticatorData getAuthenticatorData(String aaid) {
        switch (aaid) {
            case "0045#0005":
                return touchData;
            case "0045#0052":
                return touchFbData;
            case "0045#0001":
                return pinData;
            case "0045#0012":
                return pinFbData;
            case "0045#0010":
                return pinFourData;
            case "0045#0011":
                return pinHeadlessData;
            case "0045#0003":
                return faceVoiceData;
            case "0045#0002":
                return palmData;
            case "0045#0030":
                return faceOnlyData;
            case "0045#0032":
                return faceOnlyFbData;
            case "0045#0031":
                return voiceOnlyData;
            case "0045#0004":
                return eyeData;
            case "53EC#C102":
                return samsungEyeData;
            case "0045#0006":
                return faceTecData;
            case "0045#0008":
                return fotoNationData;
            case "0045#0007":
                return awareData;
            case "53EC#C101":
                return samsungTouchData;
        }
        return null;
    }

    /**
     * Returns the touch object whose getAaid equals touchSelectedAaid, checked in field order, and
     * falls back to touchData when none matches.
     */
    public AuthenticatorData getTouchData() {
        if (touchSelectedAaid.equals(touchData.getAaid())) { return touchData; }
        if (touchSelectedAaid.equals(touchFbData.getAaid())) { return touchFbData; }
        if (touchSelectedAaid.equals(samsungTouchData.getAaid())) { return samsungTouchData; }
        return touchData;
    }

    /**
     * Same pattern over four pin objects, with pinData as the fallback.
     */
    public AuthenticatorData getPinData() {
        if (pinSelectedAaid.equals(pinData.getAaid())) { return pinData; }
        if (pinSelectedAaid.equals(pinFbData.getAaid())) { return pinFbData; }
        if (pinSelectedAaid.equals(pinFourData.getAaid())) { return pinFourData; }
        if (pinSelectedAaid.equals(pinHeadlessData.getAaid())) { return pinHeadlessData; }
        return pinData;
    }

    /**
     * Eye group: eyeData or samsungEyeData by eyeSelectedAaid, with eyeData as the fallback.
     */
    public AuthenticatorData getEyeData() {
        if (eyeSelectedAaid.equals(eyeData.getAaid())) { return eyeData; }
        if (eyeSelectedAaid.equals(samsungEyeData.getAaid())) { return samsungEyeData; }
        return eyeData;
    }

    /**
     * Unlike the other group getters, the fallback here is faceOnlyData, not the first object
     * checked.
     */
    public AuthenticatorData getFaceData() {
        if (faceSelectedAaid.equals(faceTecData.getAaid())) { return faceTecData; }
        if (faceSelectedAaid.equals(fotoNationData.getAaid())) { return fotoNationData; }
        if (faceSelectedAaid.equals(awareData.getAaid())) { return awareData; }
        if (faceSelectedAaid.equals(faceOnlyData.getAaid())) { return faceOnlyData; }
        if (faceSelectedAaid.equals(faceOnlyFbData.getAaid())) { return faceOnlyFbData; }
        return faceOnlyData;
    }

    public AuthenticatorData getFaceOnlyData() {
        return faceOnlyData;
    }

    public AuthenticatorData getFaceOnlyFbData() {
        return faceOnlyFbData;
    }

    /**
     * Voice group: faceVoiceData or voiceOnlyData by voiceSelectedAaid, with faceVoiceData as the
     * fallback.
     */
    public AuthenticatorData getFaceVoiceData() {
        if (voiceSelectedAaid.equals(faceVoiceData.getAaid())) { return faceVoiceData; }
        if (voiceSelectedAaid.equals(voiceOnlyData.getAaid())) { return voiceOnlyData; }
        return faceVoiceData;
    }

    public AuthenticatorData getFaceTecData() {
        return faceTecData;
    }

    public AuthenticatorData getFotoNationData() {
        return fotoNationData;
    }

    public AuthenticatorData getAwareData() {
        return awareData;
    }

    public AuthenticatorData getPalmData() {
        return palmData;
    }

    /**
     * Checks only the currently selected object of each group, plus palm, and returns on the first
     * one logged in. An unselected variant that is logged in, such as touchFbData while
     * touchSelectedAaid selects touchData, does not count.
     */
    public boolean isLoggedIn() {
        if (getTouchData().isLoggedIn()) return true;
        if (getEyeData().isLoggedIn()) return true;
        if (getPalmData().isLoggedIn()) return true;
        if (getFaceVoiceData().isLoggedIn()) return true;
        if (getPinData().isLoggedIn()) return true;
        if (getFaceData().isLoggedIn()) return true;
        return false;
    }

    /**
     * Null when latestAuthAaid is not one of the 17 known aaids.
     */
    public AuthenticatorData getLatestAuthenticatorData() {
        return getAuthenticatorData(latestAuthAaid);
    }

    /**
     * Exact string match, so any difference in case or spacing counts as not configured.
     */
    public boolean isConfiguredAaid(String aaid) {
        return configuredAaids.contains(aaid);
    }

    /**
     * True if any of these three pin aaids is in configuredAaids; with the default list,
     * "0045#0001" makes it true.
     */
    public boolean isPinConfigured() {
        return isConfiguredAaid("0045#0001") ||
               isConfiguredAaid("0045#0012") ||
               isConfiguredAaid("0045#0010");
    }

    /**
     * With the default list, "0045#0005" is present, so this stays true until setConfiguredAaids
     * changes the list.
     */
    public boolean isTouchConfigured() {
        return isConfiguredAaid("0045#0005") ||
               isConfiguredAaid("0045#0052") ||
               isConfiguredAaid("53EC#C101");
    }

    /**
     * Neither eye aaid is in the default list, so this is false unless setConfiguredAaids adds
     * one.
     */
    public boolean isEyeConfigured() {
        return isConfiguredAaid("0045#0004") ||
               isConfiguredAaid("53EC#C102");
    }

    /**
     * The default list holds "0045#0030", so this is true by default.
     */
    public boolean isFaceConfigured() {
        return isConfiguredAaid("0045#0006") ||
               isConfiguredAaid("0045#0008") ||
               isConfiguredAaid("0045#0007") ||
               isConfiguredAaid("0045#0030")||
               isConfiguredAaid("0045#0032");
    }

    /**
     * False with the default list, which holds neither voice aaid.
     */
    public boolean isFaceVoiceConfigured() {
        return isConfiguredAaid("0045#0003") ||
               isConfiguredAaid("0045#0031");
    }

    public boolean isPalmConfigured() {
        return isConfiguredAaid("0045#0002");
    }

    /**
     * Counts the 17 authenticator objects whose isAvailable is true, giving 0 to 17. Selected
     * aaids play no part, so two available touch variants count as two.
     */
    private int countAvailableAuthenticators() {
        int ret = 0;
        if (touchData.isAvailable()) { ++ret; }
        if (touchFbData.isAvailable()) { ++ret; }
        if (pinData.isAvailable()) { ++ret; }
        if (pinFbData.isAvailable()) { ++ret; }
        if (pinFourData.isAvailable()) { ++ret; }
        if (pinHeadlessData.isAvailable()) { ++ret; }
        if (faceVoiceData.isAvailable()) { ++ret; }
        if (faceOnlyData.isAvailable()) { ++ret; }
        if (faceOnlyFbData.isAvailable()) { ++ret; }
        if (voiceOnlyData.isAvailable()) { ++ret; }
        if (eyeData.isAvailable()) { ++ret; }
        if (palmData.isAvailable()) { ++ret; }
        if (faceTecData.isAvailable()) { ++ret; }
        if (fotoNationData.isAvailable()) { ++ret; }
        if (awareData.isAvailable()) { ++ret; }
        if (samsungTouchData.isAvailable()) { ++ret; }
        if (samsungEyeData.isAvailable()) { ++ret; }
        return ret;
    }

    public boolean isAnyLoginAvailable() {
        return countAvailableAuthenticators() > 0;
    }

    /**
     * Needs at least two available authenticators: 1 available gives false, 2 give true.
     */
    public boolean isDisableAllowed() {
        return countAvailableAuthenticators() > 1;
    }

    /**
     * Builds the full list on each call only to test whether it is empty.
     */
    public boolean isAnyAaidRegistered() {
        return getRegisteredAaids().size() > 0;
    }

    /**
     * Collects getAaid of each registered object in a fixed field order; that order decides which
     * aaid setLatestAuthAaidToNextAvailable tries first.
     */
    public List<String> getRegisteredAaids() {
        List<String> ret = new ArrayList<>();
        if (touchData.isRegistered()) { ret.add(touchData.getAaid()); }
        if (touchFbData.isRegistered()) { ret.add(touchFbData.getAaid()); }
        if (pinData.isRegistered()) { ret.add(pinData.getAaid()); }
        if (pinFbData.isRegistered()) { ret.add(pinFbData.getAaid()); }
        if (pinFourData.isRegistered()) { ret.add(pinFourData.getAaid()); }
        if (pinHeadlessData.isRegistered()) { ret.add(pinHeadlessData.getAaid()); }
        if (faceVoiceData.isRegistered()) { ret.add(faceVoiceData.getAaid()); }
        if (faceOnlyData.isRegistered()) { ret.add(faceOnlyData.getAaid()); }
        if (faceOnlyFbData.isRegistered()) { ret.add(faceOnlyFbData.getAaid()); }
        if (voiceOnlyData.isRegistered()) { ret.add(voiceOnlyData.getAaid()); }
        if (eyeData.isRegistered()) { ret.add(eyeData.getAaid()); }
        if (palmData.isRegistered()) { ret.add(palmData.getAaid()); }
        if (faceTecData.isRegistered()) { ret.add(faceTecData.getAaid()); }
        if (fotoNationData.isRegistered()) { ret.add(fotoNationData.getAaid()); }
        if (awareData.isRegistered()) { ret.add(awareData.getAaid()); }
        if (samsungTouchData.isRegistered()) { ret.add(samsungTouchData.getAaid()); }
        if (samsungEyeData.isRegistered()) { ret.add(samsungEyeData.getAaid()); }
        return ret;
    }
}
