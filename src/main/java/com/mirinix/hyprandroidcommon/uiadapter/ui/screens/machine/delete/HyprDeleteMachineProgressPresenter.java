/*
 * Drives deletion of remote devices, user profiles and app profiles as a resumable state machine
 * kept in the current user's session data. onResume first lets applyInitialState validate the
 * action data for the fragment's operation mode and set a start state. It then launches a Browser
 * or Server deregistration, whose callback deletes local device records and re-enters onResume, or
 * starts the FIDO Deregister request. The FIDO callback finishes the chosen mode, walking through
 * the remaining user profiles and app profiles with prepareDeregistration and applyInitialState.
 * All state lives in HyprSetup's data model and UI adapter, so each step reads what the previous
 * one stored there.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.delete;

import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.HyprMachineProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprAppProfile;

import java.util.ArrayList;
import java.util.List;

public class HyprDeleteMachineProgressPresenter extends HyprMachineProgressPresenter {
    /**
     * Log tag shared with the callbacks through getLogTag; getClass gives the runtime class, so a
     * subclass gets its own tag.
     */
    private final String logTag16 = "HYPR_CM_" + getClass().getSimpleName();

    public HyprDeleteMachineProgressPresenter(HyprProgressView view) {
        super(view);
    }

    /**
     * Static accessor so the separate deregistration callback class can reach the private tag.
     */
    public static String getLogTag(HyprDeleteMachineProgressPresenter presenter) {
        return presenter.logTag16;
    }

    /**
     * Public entry that prepares the named user profile for deletion, with the three outcomes of
     * prepareDeregistration. The FIDO callback calls it for each next profile and then checks
     * whether that profile survived.
     */
    public static void setInitialState(HyprBaseActivity activity, String userProfileName) throws HyprException {
        prepareDeregistration(activity, userProfileName);
    }

    @Override
    public Request getFidoRequest(HyprBaseActivity activity) {
        App.isShowDebug(activity, -1L);
        return Request.Deregister;
    }

    @Override
    public HyprUserAgentOperation.HyprOperationCallback getFidoOperationCallback(final HyprBaseActivity activity,
                                                                                    final HyprProgressFragmentData fragmentData) {
        // Captured so the anonymous callback can pass this presenter to the static getLogTag and
        // continueInitialState.
        final HyprDeleteMachineProgressPresenter presenter = this;
        return new HyprUserAgentOperation.HyprOperationCallback() {
            // Finishes the operation mode once FIDO reports back. DELETE_DEVICE only reports
            // success, and DELETE_AAID deletes the user profile named in the extra info. The three
            // app-profile modes delete the finished user profile and then walk the rest: each next
            // profile becomes current and is prepared; a profile with nothing to deregister is
            // deleted by that call and the walk goes on, while one that still exists stops it.
            // Only when no user profiles remain does the mode finish its app-profile work.
            private void dispatchOperationMode(HyprBaseActivity activity, HyprProgressFragmentData fragmentData) throws HyprException
            {
                if(App.isShowDebug(activity, -1L)){
                    String logTag = getLogTag(presenter);
                    HyprProgressFragmentData.OperationMode operationMode = fragmentData.getOperationMode();
                }
                switch (fragmentData.getOperationMode()){
                    case DELETE_DEVICE:
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                        break;
                    case DELETE_AAID:{
                        // The extra info holds the user profile name that was validated or stored
                        // before the FIDO step started.
                        final String userProfileName = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().deleteUserProfile(activity, userProfileName);
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                        break;
                    }
                    case DELETE_APP_PROFILE:{
                        final String userProfileName = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().deleteUserProfile(activity, userProfileName);
                        if(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                            // Example: after the finished profile is deleted, [p2, p3] remain; p2
                            // has no devices or AAIDs, so setInitialState deletes it and the loop
                            // picks p3, which has devices, so the method returns with p3 current
                            // and its state set to StartDeregistration.
                            while(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                                String nextUserProfileName = HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfileNames().get(0);
                                HyprSetup.getDataModel().getHyprApiActionData().setExtraInfo(nextUserProfileName);
                                HyprSetup.getHyprUiAdapter().getCurAppProfile().setCurUserProfileByName(activity, nextUserProfileName);
                                setInitialState(activity, nextUserProfileName);
                                if(HyprSetup.getHyprUiAdapter().getCurAppProfile().isUserProfileExists(nextUserProfileName))
                                    return;
                            }
                        }
                        // The app profile name comes from the action data, which applyInitialState
                        // checked and made current.
                        final String appProfileName = HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName();
                        HyprSetup.getDataModel().getAppProfiles().deleteAppProfile(activity, appProfileName);
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                        break;
                    }
                    case DELETE_RP_INSTANCE:{
                        final String userProfileName = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().deleteUserProfile(activity, userProfileName);
                        if(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                            while(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                                String nextUserProfileName = HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfileNames().get(0);
                                HyprSetup.getDataModel().getHyprApiActionData().setExtraInfo(nextUserProfileName);
                                HyprSetup.getHyprUiAdapter().getCurAppProfile().setCurUserProfileByName(activity, nextUserProfileName);
                                setInitialState(activity, nextUserProfileName);
                                if(HyprSetup.getHyprUiAdapter().getCurAppProfile().isUserProfileExists(nextUserProfileName))
                                    return;
                            }
                        }
                        HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName();
                        // The RP instance keeps its app profile: the current app is reset and
                        // given a new user profile instead of being deleted.
                        HyprSetup.getDataModel().resetCurApp(activity);
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().addUserProfile(activity, "");
                        HyprSetup.getHyprUiAdapter().onNewAppProfileCreated(activity);
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                        break;
                    }
                    case DELETE_ALL_APP_PROFILES:{
                        final String userProfileName = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().deleteUserProfile(activity, userProfileName);
                        if(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                            while(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0){
                                String nextUserProfileName = HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfileNames().get(0);
                                HyprSetup.getDataModel().getHyprApiActionData().setExtraInfo(nextUserProfileName);
                                HyprSetup.getHyprUiAdapter().getCurAppProfile().setCurUserProfileByName(activity, nextUserProfileName);
                                setInitialState(activity, nextUserProfileName);
                                // A profile that still exists has a pending state, so the walk
                                // stops here without deleting the app profile on this pass.
                                if(HyprSetup.getHyprUiAdapter().getCurAppProfile().isUserProfileExists(nextUserProfileName))
                                    return;
                            }
                        }
                        // Deletes the app profile under the adapter's current name; if others are
                        // left, continueInitialState reruns the DELETE_ALL_APP_PROFILES setup on
                        // the next one, otherwise all apps are reset and success is reported.
                        if(HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() == 0){
                            HyprSetup.getDataModel().getAppProfiles().deleteAppProfile(activity, HyprSetup.getHyprUiAdapter().getCurAppProfileName());
                            if(HyprSetup.getHyprUiAdapter().getAppProfileNames().size() > 0){
                                continueInitialState(presenter, activity);
                            }else{
                                HyprSetup.getDataModel().resetAllApps(activity);
                                HyprSetup.getHyprUiAdapter().onNewAppProfileCreated(activity);
                                HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                            }
                        }
                        break;
                    }
                    // An unknown mode is only logged; neither success nor failure reaches the UI
                    // adapter.
                    default:
                        if (App.isShowRelease(activity, 67585L)) {
                            final String logTag = getLogTag(presenter);
                            final String errMsg = "onDeleteRemoteDeviceSuccess invalid state:" + fragmentData.getOperationMode();
                            Log.e(logTag, errMsg);
                        }
                        break;
                }
            }
            @Override
            public void onFail(HyprStatusResult hyprStatusResult) {
                if (App.isShowRelease(activity, 67585L)) {
                    final String logTag = getLogTag(presenter);
                    final String errMsg = "getFidoOperationCallback onFail";
                    Log.e(logTag, errMsg);
                }
                try {
                    dispatchOperationMode(activity, fragmentData);
                } catch (HyprException hyprException) {
                    if (App.isShowRelease(activity, 67585L)) {
                        final String logTag = getLogTag(presenter);
                        final String errMsg = "getFidoOperationCallback onSuccess exception";
                        Log.e(logTag, errMsg, hyprException);
                    }
                    HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprException.getStatusResult());
                }
            }

            @Override
            public void onSuccess() {
                if (App.isShowDebug(activity, -1L)) {
                    final String logTag = getLogTag(presenter);
                }
                try {
                    dispatchOperationMode(activity, fragmentData);
                } catch (HyprException hyprException) {
                    if (App.isShowRelease(activity, 67585L)) {
                        final String logTag = getLogTag(presenter);
                        final String errMsg = "getFidoOperationCallback onSuccess exception";
                        Log.e(logTag, errMsg, hyprException);
                    }
                    HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprException.getStatusResult());
                }
            }
        };
    }

    /**
     * Advances the flow one step and is also re-entered from the deregistration callback. Any
     * HyprException from setup or from the switch, including one raised by throwSetupError, ends
     * in onActionFail.
     */
    public void onResume(HyprBaseActivity activity, HyprUserAgentOperation operation) {
        try {

            if(App.isShowDebug(activity, -1L)) {
                try {
                    final HyprSessionData.DeleteRemoteDeviceState deleteRemoteDeviceState
                            = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                } catch (HyprException hyprException) {
                    // read for debugging only, failures are ignored
                }
            }
            // Runs first so a session whose state is still None gets a start state before the
            // switch reads it; a state already set is left untouched.
            applyInitialState(activity);
            switch (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState()){
                case StartDeregistration:{
                    // Marked as started before the call, so a later onResume with this state falls
                    // to the default branch instead of launching a second deregistration.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.DeregistrationStarted);
                    if(App.isShowDebug(activity, -1L)) {
                        final List<String> dbIdList = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos();
                    }
                    // Both app types pass the device ids from the extra infos and a new callback
                    // bound to this presenter and operation, which re-enters onResume when local
                    // cleanup leaves no devices.
                    switch (HyprSetup.getHyprUiAdapter().getCurAppProfile().getHyprRpAppType()){
                        case Browser:
                            operation.performBrowserDeregister(activity,
                                    new HyprDeleteMachineProgressPresenter$2(this, operation, activity),
                                    HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos());
                            break;
                        case Server:
                            operation.performWorkstationDeregister(activity,
                                    new HyprDeleteMachineProgressPresenter$2(this, operation, activity),
                                    HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos());
                            break;
                        // The state is already DeregistrationStarted when this throws; the outer
                        // catch reports the failure.
                        default:{
                            final String errMsg = "startDeviceDeregistration invalid HyprRpAppType:"
                                    + HyprSetup.getHyprUiAdapter().getCurAppProfile().getHyprRpAppType();
                            if (App.isShowRelease(activity, 67585L)) {
                                Log.e(logTag16, errMsg);
                            }
                            throwSetupError(activity, errMsg);
                            break;
                        }
                    }
                    break;
                }
                case StartFido:{
                    // Same guard as above: FidoStarted keeps a repeated resume from starting FIDO
                    // twice.
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.FidoStarted);
                    startFido(activity, operation);
                    break;
                }
                // Any other state starts nothing, including None left behind when
                // applyInitialState reported a setup error.
                default:{
                    if (App.isShowDebug(activity, -1L)) {
                        final HyprSessionData.DeleteRemoteDeviceState deleteRemoteDeviceState
                                = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                    }
                    break;
                }
            }
        } catch (HyprException hyprException) {
            if (App.isShowRelease(activity, 67585L)) {
                Log.e(logTag16, "onResume failed", hyprException);
            }
            HyprSetup.getHyprUiAdapter().onActionFail(activity, hyprException.getStatusResult());
        }
    }

    /**
     * Static bridge that lets the FIDO callback run the private applyInitialState on a given
     * presenter.
     */
    public static void continueInitialState(HyprDeleteMachineProgressPresenter presenter,
                                             HyprBaseActivity activity) throws HyprException {
        presenter.applyInitialState(activity);
    }

    /**
     * Sets the start state for the fragment's operation mode, but only while the current session
     * state is None; any other state returns at once, so calling it again mid-flow does nothing.
     * Validation failures go to reportSetupError and return without setting a state, while an
     * unknown mode throws. The loop repeats only for DELETE_ALL_APP_PROFILES, after it deletes an
     * app profile that has no user profiles.
     */
    private void applyInitialState(HyprBaseActivity activity) throws HyprException {
        while(true){
            HyprSessionData.DeleteRemoteDeviceState deleteRemoteDeviceState = HyprSessionData.DeleteRemoteDeviceState.None;
            try {
                deleteRemoteDeviceState = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
            } catch (HyprException hyprException) {
                // treated as no state set yet
            }
            if(deleteRemoteDeviceState != HyprSessionData.DeleteRemoteDeviceState.None)
                return;
            switch (mFragmentData.getOperationMode()){
                case DELETE_DEVICE:{
                    //check current user data exists
                    if(HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize() == 0) {
                        final String errMsg = "setInitialState For current user, Remote Device size 0";
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }
                    // Browser deletes the one device named by the action data's DbId, while Server
                    // deletes every id the caller already placed in the extra infos.
                    switch (HyprSetup.getHyprUiAdapter().getCurAppProfile().getHyprRpAppType()){
                        case Browser: {
                            //check action data
                            if (HyprSetup.getDataModel().getHyprApiActionData().getDbId().isEmpty()) {
                                final String errMsg = "setInitialState Passed in empty DbId in HyprApiActionData";
                                if (App.isShowRelease(activity, 67585L)) {
                                    Log.e(logTag16, errMsg);
                                }
                                reportSetupError(activity, errMsg);
                                return;
                            }
                            final String dbId = HyprSetup.getDataModel().getHyprApiActionData().getDbId();
                            if (!HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().isRemoteDeviceExists(dbId)) {
                                final String errMsg = "setInitialState For current user, Remote Device DbId does not exist: " + dbId;
                                if (App.isShowRelease(activity, 67585L)) {
                                    Log.e(logTag16, errMsg);
                                }
                                reportSetupError(activity, errMsg);
                                return;
                            }
                            // The deregistration and its callback read the extra infos, so the
                            // single id is put there as a one-element list.
                            HyprSetup.getDataModel().getHyprApiActionData().setExtraInfos(new ArrayList<String>() {{
                                add(dbId);
                            }});

                            //apply setup
                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().setCurRemoteDeviceByDbId(activity,dbId);

                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.StartDeregistration);
                            return;
                        }
                        case Server: {
                            //check action data
                            if (HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos().size() == 0) {
                                final String errMsg = "setInitialState Passed in empty ExtraInfos list in HyprApiActionData";
                                if (App.isShowRelease(activity, 67585L)) {
                                    Log.e(logTag16, errMsg);
                                }
                                reportSetupError(activity, errMsg);
                                return;
                            }
                            for (final String dbId : HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos()) {
                                if (!HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().isRemoteDeviceExists(dbId)) {
                                    final String errMsg = "setInitialState For current user, Remote Device DbId does not exist: " + dbId;
                                    if (App.isShowRelease(activity, 67585L)) {
                                        Log.e(logTag16, errMsg);
                                    }
                                    reportSetupError(activity, errMsg);
                                    return;
                                }
                            }

                            //apply setup
                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.StartDeregistration);
                            return;
                        }
                        default:{
                            final String errMsg = "setInitialState For current app profile, Invalid HyprRpAppType:"
                                    + HyprSetup.getHyprUiAdapter().getCurAppProfile().getHyprRpAppType();
                            if (App.isShowRelease(activity, 67585L)) {
                                Log.e(logTag16, errMsg);
                            }
                            reportSetupError(activity, errMsg);
                            return;
                        }
                    }
                }
                // Every DELETE_DEVICE branch above returns, so control never falls through into
                // this case.
                case DELETE_AAID: {
                    final HyprAppProfile curAppProfile = HyprSetup.getHyprUiAdapter().getCurAppProfile();
                    HyprSetup.getHyprUiAdapter().getCurAppProfile().getCurUserProfile();

                    //check action data
                    if (HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo().isEmpty()) {
                        final String errMsg = "setInitialState Passed in empty userProfileName ExtraInfo in HyprApiActionData";
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }
                    final String userProfileName = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                    if (!curAppProfile.isUserProfileExists(userProfileName)) {
                        final String errMsg = "setInitialState For current app profile, userProfileName does not exist: " + userProfileName;
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }

                    //apply setup
                    curAppProfile.setCurUserProfileByName(activity,userProfileName);

                    // A profile with neither remote devices nor registered AAIDs is deleted by
                    // prepareDeregistration, so the mode is already complete and success is
                    // reported here; otherwise a start state is now set for onResume.
                    prepareDeregistration(activity, userProfileName);
                    if(!curAppProfile.isUserProfileExists(userProfileName)){
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                    }
                    return; }
                case DELETE_APP_PROFILE:{
                    final HyprAppProfile curAppProfile = HyprSetup.getHyprUiAdapter().getCurAppProfile();

                    //check action data
                    if (HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName().isEmpty()) {
                        final String errMsg = "setInitialState Passed in empty appProfileName in HyprApiActionData";
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }
                    final String appProfileName = HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName();
                    if (!HyprSetup.getHyprUiAdapter().isAppProfileExists(appProfileName)) {
                        final String errMsg = "setInitialState appProfileName does not exist: " + appProfileName;
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }

                    //apply setup
                    HyprSetup.getHyprUiAdapter().setCurAppProfileByName(activity, appProfileName);
                    // If user profiles are left, the first one is prepared, which may recurse back
                    // into applyInitialState; an app profile without user profiles is deleted at
                    // once.
                    if (HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0) {
                        selectFirstUserProfile(activity);
                    } else {
                        HyprSetup.getDataModel().getAppProfiles().deleteAppProfile(activity, appProfileName);
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                    }
                    return;
                }
                case DELETE_RP_INSTANCE:{
                    final HyprAppProfile curAppProfile = HyprSetup.getHyprUiAdapter().getCurAppProfile();

                    //check action data
                    if (HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName().isEmpty()) {
                        final String errMsg = "setInitialState Passed in empty appProfileName in HyprApiActionData";
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }
                    final String appProfileName = HyprSetup.getDataModel().getHyprApiActionData().getAppProfileName();
                    if (!HyprSetup.getHyprUiAdapter().isAppProfileExists(appProfileName)) {
                        final String errMsg = "setInitialState appProfileName does not exist: " + appProfileName;
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag16, errMsg);
                        }
                        reportSetupError(activity, errMsg);
                        return;
                    }

                    //apply setup
                    HyprSetup.getHyprUiAdapter().setCurAppProfileByName(activity, appProfileName);
                    if (HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0) {
                        selectFirstUserProfile(activity);
                    } else {
                        // An RP instance with no user profiles is reset in place rather than
                        // deleted, matching how the FIDO callback ends this mode.
                        HyprSetup.getDataModel().resetCurApp(activity);
                        HyprSetup.getHyprUiAdapter().getCurAppProfile().addUserProfile(activity, "");
                        HyprSetup.getHyprUiAdapter().onNewAppProfileCreated(activity);
                        HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                    }
                    return;
                }
                case DELETE_ALL_APP_PROFILES:{
                    // Handles one app profile per pass. Example: with names [A, B], where A has no
                    // user profiles, A is deleted and the loop continues; the next pass re-reads
                    // the names and takes B, and if B has user profiles selectFirstUserProfile
                    // prepares the first one and returns. With no names left, all apps are reset
                    // and success is reported.
                    final List<String> appProfileNames = HyprSetup.getHyprUiAdapter().getAppProfileNames();
                    if (appProfileNames.size() > 0) {
                        final String appProfileName = appProfileNames.get(0);
                        HyprSetup.getHyprUiAdapter().setCurAppProfileByName(activity, appProfileName);
                        if (HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfiles().size() > 0) {
                            selectFirstUserProfile(activity);
                            return;
                        }
                        HyprSetup.getDataModel().getAppProfiles().deleteAppProfile(activity, appProfileName);
                        if (appProfileNames.size() > 0) {
                            // handle the next app profile in another pass
                            continue;
                        }
                    }
                    HyprSetup.getDataModel().resetAllApps(activity);
                    HyprSetup.getHyprUiAdapter().onNewAppProfileCreated(activity);
                    HyprSetup.getHyprUiAdapter().onActionSuccess(activity);
                    return;
                }
                default:{
                    // Unlike the validation errors above, an unknown mode throws, so the caller's
                    // catch reports it.
                    final String errMsg = "setInitialState invalid state:" + mFragmentData.getOperationMode();
                    if (App.isShowRelease(activity, 67585L)) {
                        Log.e(logTag16, errMsg);
                    }
                    throwSetupError(activity, errMsg);
                    return;
                }
            }
        }
    }

    /**
     * Makes the first user profile of the current app profile the one being deleted and stores its
     * name in the extra info for the FIDO callback. If prepareDeregistration deletes it for having
     * nothing to deregister, applyInitialState runs again to move on; this mutual recursion goes
     * one level deeper for each profile deleted this way.
     */
    private void selectFirstUserProfile(HyprBaseActivity activity) throws HyprException {
        final String userProfileName = HyprSetup.getHyprUiAdapter().getCurAppProfile().getUserProfileNames().get(0);
        HyprSetup.getDataModel().getHyprApiActionData().setExtraInfo(userProfileName);
        HyprSetup.getHyprUiAdapter().getCurAppProfile().setCurUserProfileByName(activity, userProfileName);
        prepareDeregistration(activity,userProfileName);
        if(!HyprSetup.getHyprUiAdapter().getCurAppProfile().isUserProfileExists(userProfileName))
            applyInitialState(activity);
    }

    /**
     * Chooses the first step for the current user profile. With remote devices, all their ids go
     * to the extra infos and the state becomes StartDeregistration; with none but registered
     * AAIDs, the state becomes StartFido; with neither, the named profile is deleted and no state
     * is set. Example: two devices [d1, d2] give extra infos [d1, d2], and zero devices with one
     * AAID give StartFido. The checks use the current user profile and only the deletion uses the
     * name, so callers in this class make that profile current first.
     */
    private static void prepareDeregistration(HyprBaseActivity activity, String userProfileName) throws HyprException {
        if(App.isShowDebug(activity, -1L)) {
            final List<String> dbIds = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getRemoteDeviceDbIds();
        }
        if(HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize() > 0){
            HyprSetup.getDataModel().getHyprApiActionData().setExtraInfos(HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getRemoteDeviceDbIds());
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.StartDeregistration);
            if(App.isShowDebug(activity, -1L)) {
                List<String> extraInfos = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfos();
            }
        }else if(HyprSetup.getHyprUiAdapter().getCurAppProfile().getCurUserProfile().getRegisteredAaids().size() > 0){
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setDeleteRemoteDeviceState(HyprSessionData.DeleteRemoteDeviceState.StartFido);
        }else{
            HyprSetup.getHyprUiAdapter().getCurAppProfile().deleteUserProfile(activity, userProfileName);
        }
    }

    /**
     * Builds the same status result as reportSetupError but throws it, so the caller's catch
     * reports it through onActionFail.
     */
    private static void throwSetupError(final HyprBaseActivity activity,
                                        final String errMsg) throws HyprException {
        final HyprStatusResult statusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1158, errMsg,
                4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        throw new HyprException(statusResult);
    }

    /**
     * Reports the failure straight to the UI adapter and returns normally, so each caller must
     * return itself to stop setup; no state is set.
     */
    private static void reportSetupError(final HyprBaseActivity activity,
                                      final String errMsg){
        final HyprStatusResult statusResult = new HyprStatusResult(
                HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                1158, errMsg,
                4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        HyprSetup.getHyprUiAdapter().onActionFail(activity, statusResult);
    }

}
