/*
 * Runs the current HyprApiActionData as one step: on resume it sends the action to either
 * HyprUiActionActivity or HyprProcessActionActivity, or returns a failure result. onActivityResult
 * then passes that child's status result back to this activity's own caller and finishes. For
 * display code 4090 it may also reset the out-of-band setup screen or clear a pending
 * remote-device addition. The action data is shared through HyprSetup.getDataModel(), which the
 * base class fills from the launching intent before resume runs. onPause cleans up only once the
 * activity is really finishing.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.activities;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.RetrofitGenerator;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUafUserAgent;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprApiActionData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

/** Activity that dispatches the current HyprApiActionData to the matching UI or processing activity
 * and hands the resulting status back to its caller.
 */
@Keep
public final class HyprActionActivity extends HyprBaseActionActivity {
    /**
     * The tag is built from the class's simple name, giving "HYPR_CM_HyprActionActivity".
     */
    private final String logTag8 = "HYPR_CM_" + HyprActionActivity.class.getSimpleName();
    public HyprActionActivity(){
    }

    /**
     * Launch a UI Action Activity to serve the requested action.
     */
    private void launchUiActionActivity(){
        App.isShowDebug(this,-1L);

        // The child gets the action data from the shared data model, not from this activity's own
        // intent.
        Intent uiActivityViaIntent = new Intent(this,HyprUiActionActivity.class);
        // hand the current action data on to the launched activity
        uiActivityViaIntent.putExtra("INTENT_KEY_ACTION_DATA",HyprSetup.getDataModel().getHyprApiActionData());
        // Both launchers use request code 14010, and onActivityResult never checks requestCode, so
        // results from either child are handled the same way.
        startActivityForResult(uiActivityViaIntent,14010);
    }

    private void launchProcessActionActivity(){
        Intent uiActivityViaIntent = new Intent(this,HyprProcessActionActivity.class);
        // hand the current action data on to the launched activity
        uiActivityViaIntent.putExtra("INTENT_KEY_ACTION_DATA",HyprSetup.getDataModel().getHyprApiActionData());
        startActivityForResult(uiActivityViaIntent,14010);
    }


    /**
     * Receives the status result of the launched action activity, forwards it to this activity's caller and finishes.
     */
    @Override
    public final void  onActivityResult(int requestCode, int resultCode, Intent data) {
        App.isShowDebug(this,-1L);

        // A child that returns without a status extra, for example one closed with no result data,
        // skips the status handling and only records the end timestamp.
        if (data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {

            final HyprStatusResult statusResult = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");

            final Intent returnIntent = new Intent();
            returnIntent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);

            if (statusResult.isSuccess()) {
                // 10011 marks success to the caller and 10012 marks failure, and the same status
                // object is passed on in both cases.
                setResult(10011, returnIntent);
            } else {
                setResult(10012, returnIntent);
                if (App.isShowDebug(this, -1L)) {
                    statusResult.getDisplayCode();
                }
                // Display code 4090: either return to the OOB start screen or clear a pending remote device addition.
                if (statusResult.getDisplayCode() == 4090) {
                    try {
                        final boolean isAdministratorLicenseEnabled = HyprSetup.getHyprUiAdapter().isLicenseEnabled();
                        final boolean isInitialOobDeviceSetupCompleted = HyprSetup.getHyprUiAdapter().isInitialOobDeviceSetupCompleted();

                        // This reads the action data from this activity's own launching intent,
                        // not from the child's result.
                        final HyprApiActionData actionData = getHyprApiActionDataFromIntent();
                        App.isShowDebug(this, -1L);

                        // Example: with display code 4090, an enabled administrator license and an
                        // unfinished initial OOB setup, the UI goes back to the OOB start screen
                        // and the remote-device branch is not checked. With setup completed and an
                        // action that adds a remote device, the session's add state is set to None
                        // instead.
                        if (isAdministratorLicenseEnabled && !isInitialOobDeviceSetupCompleted) {
                            App.isShowDebug(this, -1L);
                            HyprSetup.getHyprUiAdapter().onResetToOobStartScreen(this);
                        } else if (actionData != null && actionData.getAction() != null
                                && HyprApiAction.isAddingRemoteDevice(actionData.getAction())) {
                            App.isShowDebug(this, -1L);
                            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                        }
                    } catch (HyprException e) {
                        // A failure in these UI adapter calls is only logged, because the failure
                        // result has already been set and finish() still runs below.
                        if (App.isShowRelease(this, 67585L)) {
                            Log.e(logTag8, "processPossibleBackgrounding", e);
                        }
                    }
                }
            }
            // The success flag is recorded only when a status result exists.
            HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.END_ACTION_OP, statusResult.isSuccess());
        } else {
            HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.END_ACTION_OP);
        }

        App.isShowDebug(this, -1L);

        // The activity always finishes here, so the result set above reaches this activity's
        // caller.
        finish();
    }

    /**
     * Dispatches the current action when the activity resumes.
     */
    @Override
    public final void onActivityResume() {
        // Calling super first sets the default cancel result, and any launch or failure below sets
        // a newer result.
        super.onActivityResume();

        // The start timestamps are recorded before dispatch so that they come before the
        // END_ACTION_OP recorded in onActivityResult.
        HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.START_PROCESSING_PUSH_FROM_SERVER);
        App.isShowDebug(this, -1L);
        HyprPerf.getInstance().addTimestamp(this, HyprTimestampType.START_ACTION_OP);
        App.isShowDebug(this, -1L);

        final HyprApiActionData data = HyprSetup.getDataModel().getHyprApiActionData();

        // Missing action data or a null action goes to the else branch, which returns failure
        // status 1000.
        if (data != null  &&  data.getAction() != null) {
            try {
                // route each action to the UI or processing activity; unimplemented actions fail
                switch(data.getAction()) {

                    case Authenticate:
                        launchProcessActionActivity();
                        break;

                    case AuthenticateTransaction:
                        launchProcessActionActivity();
                        break;

                    case Deregister:
                        launchProcessActionActivity();
                        break;

                    case InitialOobDeviceSetup:
                        launchUiActionActivity();
                        break;

                    case Register:
                        launchProcessActionActivity();
                        break;

                    case AddLicenseRemoteDevice:
                        launchUiActionActivity();
                        break;

                    case AddWorkstation:
                        launchUiActionActivity();
                        break;

                    case UnlockWorkstation:
                        launchUiActionActivity();
                        break;

                    case DeleteWorkstation:
                        launchUiActionActivity();
                        break;

                    case UpdateWorkstationStatus:
                        launchProcessActionActivity();
                        break;

                    case AddBrowser:
                        // The throw goes to the catch below, which returns status 1301 as a failed
                        // result.
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301, "FUNCTIONALITY NOT IMPLEMENTED YET", 4010, getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));

                    case DeleteBrowser:
                        launchUiActionActivity();
                        break;

                    case PushNotification:
                        launchUiActionActivity();
                        break;

                    case AddUserProfile:
                        launchProcessActionActivity();
                        break;

                    case ResetUserProfile:
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301, "FUNCTIONALITY NOT IMPLEMENTED YET", 4010, getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));


                    case DeleteUserProfile:
                        launchUiActionActivity();
                        break;

                    case AddAppProfile:
                        launchProcessActionActivity();
                        break;

                    case ResetAppProfile:
                        launchUiActionActivity();
                        break;

                    case DeleteAppProfile:
                        launchUiActionActivity();
                        break;

                    case ResetApp:
                        launchUiActionActivity();
                        break;

                    default:
                        // An unlisted action only logs. The activity neither launches a child nor
                        // finishes here, so the cancel result set by the base resume stays in
                        // place.
                        if (App.isShowRelease(this, 67585L)) {
                            Log.e(logTag8, "processAction invalid action:" + HyprSetup.getDataModel().getHyprApiActionData().getAction());
                        }
                }
            } catch (HyprException e) {
                if (App.isShowRelease(this, 67585L)) {
                    Log.e(logTag8, "processAction exception", e);
                }
                // The shared action data is reset before the failure status from the exception is
                // returned to the caller.
                HyprSetup.getDataModel().getHyprApiActionData().reset();

                final Intent i = new Intent();
                i.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", e.getStatusResult());
                setResult(10012, i);
                finish();
            }
        } else {
            final Intent i = new Intent();
            i.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000, "processAction hyprApiActionData null", 4010, getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            setResult(10012, i);
            finish();
        }
    }

    /**
     * Leaving out super means back never finishes the activity, so it closes only through the
     * result paths.
     */
    @Override
    public final void onBackPressed() {
        // Back is ignored while an action is being processed.
    }

    /**
     * Cleans up the user agent operation and the Retrofit client once this activity is finishing.
     */
    @Override
    public final void onPause() {

        // isFinishing() is false while the activity is only paused behind a launched child, so the
        // user agent operation and the Retrofit client stay alive until the action really ends.
        if (isFinishing()) {

            App.isShowDebug(this, -1L);
            HyprUafUserAgent.getInstance().onOperationFinished();
            RetrofitGenerator.destroy();
        }
        super.onPause();
    }

}
