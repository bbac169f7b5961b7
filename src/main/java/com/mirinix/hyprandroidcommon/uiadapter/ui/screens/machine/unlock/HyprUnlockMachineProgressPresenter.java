/*
 * Runs the phone-side workstation unlock flow as a presenter over a progress view. It keeps its
 * place in the current session's UnlockRemoteDeviceState, reached through HyprSetup's UI adapter,
 * rather than in fields of its own. onResume reads that state: from None or StartFido it shows a
 * spinner and starts FIDO; from StartAuthorizeUnlock it starts the unlock authorization, whose
 * success calls completeMimuAuthorization. The FIDO callback's success sets StartAuthorizeUnlock,
 * so the next onResume takes the authorization branch. The completion step ends in
 * onActionSuccess, while failures reported by the operations and by cancel go through
 * handleUnlockFailure, which ends in onActionFail.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.unlock;

import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.config.HyprStringConfig;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.HyprMachineProgressPresenter;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressView;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprMachineState;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;

import unnamed.HyprFragmentHostActivity;

/**
 * Specializes HyprMachineProgressPresenter for unlock by overriding its FIDO request type, FIDO
 * callback, cancel and error hooks, and by adding the authorization and completion steps.
 */
public class HyprUnlockMachineProgressPresenter extends HyprMachineProgressPresenter {
    /**
     * Built from the runtime class name, so a subclass gets its own tag. The static getLogTag
     * exposes it to the anonymous callbacks and to the static completion method.
     */
    private final String logTag = "HYPR_CM_"
            + getClass().getSimpleName();
    /**
     * Kept alongside the reference passed to super so that onResume and the authorization callback
     * can replace the spinner content directly.
     */
    private final HyprProgressView progressView;

    public HyprUnlockMachineProgressPresenter(HyprProgressView hyprProgressView) {
        super(hyprProgressView);

        this.progressView = hyprProgressView;
    }

    /**
     * Sends the unlock authorization request after clearing the OOB FIDO flag. A
     * NullPointerException from the getter chain becomes a generic error through
     * onPostStartFidoErrorException, with codes 1000 and 4010 and CONTACT_SUPPORT. A HyprException
     * passes its own status result to handleUnlockFailure.
     */
    public void startMimuAuthorization(final HyprBaseActivity hyprBaseActivity, final HyprUserAgentOperation hyprUserAgentOperation) {
        try {
            // Clears the flag that the FIDO success callback sets, before the unlock request goes
            // out.
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setOobFidoComplete(false);

            // The callback's success moves on to completeMimuAuthorization, and its failure ends
            // the flow through handleUnlockFailure.
            hyprUserAgentOperation.performWorkstationUnlock(hyprBaseActivity,
                    getMimuAuthorizationCallback(hyprBaseActivity, hyprUserAgentOperation));
        } catch (final NullPointerException nullException) {

            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "startMimuAuthorization exception", nullException);
            }

            onPostStartFidoErrorException(hyprBaseActivity, "startMimuAuthorization: " + nullException.toString());
        } catch (final HyprException hyprException) {

            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "startMimuAuthorization hyprException", hyprException);
            }

            handleUnlockFailure(hyprBaseActivity,
                    hyprException.getStatusResult());
        }
    }

    /**
     * Returns the same constant whatever activity is passed: this presenter's FIDO request is
     * always an authentication.
     */
    @Override
    public Request getFidoRequest(final HyprBaseActivity hyprBaseActivity) {
        return Request.Authenticate;
    }

    /**
     * The success branch does not start authorization itself. It marks OOB FIDO complete and sets
     * StartAuthorizeUnlock, and onResume maps that state to startMimuAuthorization. Failure is
     * forwarded unchanged through onStartFidoFailHyprStatusResult into handleUnlockFailure.
     */
    @Override
    public HyprUserAgentOperation.HyprOperationCallback getFidoOperationCallback(final HyprBaseActivity hyprBaseActivity, final HyprProgressFragmentData hyprProgressFragmentData) {
        return new HyprUserAgentOperation.HyprOperationCallback() {

            @Override
            public void onSuccess() {

                if (App.isShowDebug(hyprBaseActivity, -1L)) {
                    getLogTag(HyprUnlockMachineProgressPresenter.this);
                }

                try {
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData()
                            .setOobFidoComplete(true);
                    HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData()
                            .setUnlockRemoteDeviceState(
                                    HyprSessionData
                                            .UnlockRemoteDeviceState.StartAuthorizeUnlock);

                } catch (final HyprException hyprException) {

                    // An error while updating the session is only logged. The state is not retried
                    // and no failure is passed to the UI adapter.
                    if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                        Log.e(getLogTag(HyprUnlockMachineProgressPresenter.this),
                                "getFidoOperationCallback onSuccess exception",
                                hyprException);
                    }
                }
            }

            @Override
            public void onFail(final HyprStatusResult hyprStatusResult) {

                if (App.isShowRelease(hyprBaseActivity, 67585L)) {

                    Log.e(getLogTag(HyprUnlockMachineProgressPresenter.this), "getFidoOperationCallback onFail");
                }

                onStartFidoFailHyprStatusResult(hyprBaseActivity,
                        hyprStatusResult);
            }
        };
    }


    /**
     * Moves the session to AuthorizeCompleteStarted and then asks the operation to cancel the
     * workstation unlock. A cancel that succeeds still ends as a failed action, so the UI adapter
     * receives onActionFail with a cancel message and TRY_AGAIN.
     */
    @Override
    public void onCancel(final HyprBaseActivity hyprBaseActivity, final HyprUserAgentOperation hyprUserAgentOperation) {
        try {
            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState();
            }

            // The default label falls through into the StartAuthorizeUnlock case. For example,
            // FidoStarted or None is set to AuthorizeCompleteStarted, and a state already at
            // AuthorizeCompleteStarted is left alone. Either way, the state is
            // AuthorizeCompleteStarted once the switch ends.
            switch (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState()) {
                case AuthorizeCompleteStarted:
                    break;
                default:
                case StartAuthorizeUnlock:
                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setUnlockRemoteDeviceState(HyprSessionData.UnlockRemoteDeviceState.AuthorizeCompleteStarted);
                    break;
            }
            // The callbacks below are the only way this cancel reaches the UI adapter, and both
            // end in handleUnlockFailure.
            hyprUserAgentOperation.performWorkstationUnlockCancel(hyprBaseActivity,
                    new HyprUserAgentOperation.HyprOperationCallback() {

                        @Override
                        public void onSuccess() {

                            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                                getLogTag(HyprUnlockMachineProgressPresenter.this);
                            }

                            // Builds a UI-adapter status with codes 1001 and 100, using the
                            // localized cancel text both as its message and as its display text,
                            // so the user is offered TRY_AGAIN.
                            HyprStatusResult hyprStatusResult = new HyprStatusResult(
                                    HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1001, hyprBaseActivity.getString(R.string.hypr_error_display_default_operation_cancel), 100,
                                    hyprBaseActivity.getString(R.string.hypr_error_display_default_operation_cancel),
                                    HyprStatusResult.ResolveAction.TRY_AGAIN);

                            handleUnlockFailure(hyprBaseActivity, hyprStatusResult);
                        }

                        @Override
                        public void onFail(final HyprStatusResult hyprStatusResult) {

                            // A failed cancel passes the operation's own status to
                            // handleUnlockFailure instead of the built cancel status.
                            if (App.isShowRelease(hyprBaseActivity, 67585L)) {

                                Log.e(getLogTag(HyprUnlockMachineProgressPresenter.this), "getVersionedCancelCallback onFail");
                            }

                            handleUnlockFailure(hyprBaseActivity, hyprStatusResult);
                        }
                    });

        } catch (final NullPointerException nullPointerException) {
            // A null in the session chain gives the same 1001/100 TRY_AGAIN status as a successful
            // cancel, except that its message carries the exception text.
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "onCancel exception", nullPointerException);
            }

            handleUnlockFailure(hyprBaseActivity, new HyprStatusResult(
                    HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1001, "onCancel exception:"
                            + nullPointerException.toString(), 100,
                    hyprBaseActivity
                            .getString(R.string.hypr_error_display_default_operation_cancel),
                    HyprStatusResult.ResolveAction.TRY_AGAIN));
        } catch (final HyprException hyprException) {
            // A HyprException passes its embedded status result on unchanged.
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "onCancel exception", hyprException);
            }

            handleUnlockFailure(hyprBaseActivity,
                    hyprException.getStatusResult());
        }
    }

    /**
     * Wraps free-form exception text in a UI-adapter status with codes 1000 and 4010, the
     * localized operation-failed text and CONTACT_SUPPORT. The null-pointer paths of
     * startMimuAuthorization and completeMimuAuthorization use this method.
     */
    @Override
    public void onPostStartFidoErrorException(final HyprBaseActivity hyprBaseActivity, final String exceptionText) {
        handleUnlockFailure(
                hyprBaseActivity,
                new HyprStatusResult(
                        HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                        1000,
                        exceptionText,
                        4010,
                        hyprBaseActivity
                                .getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT
                )
        );
    }

    /**
     * Same codes and display text as onPostStartFidoErrorException, but the caller's status result
     * is passed in place of a resolve action.
     */
    @Override
    public void onPostStartFidoErrorHyprStatusResult(final HyprBaseActivity hyprBaseActivity, final String exceptionText, final HyprStatusResult hyprStatusResult) {
        handleUnlockFailure(
                hyprBaseActivity,
                new HyprStatusResult(
                        HyprStatusResult.StatusType.HYPR_UI_ADAPTER,
                        1000,
                        exceptionText,
                        4010,
                        hyprBaseActivity
                                .getString(R.string.hypr_error_display_operation_failed),
                        hyprStatusResult
                )
        );
    }

    /**
     * Forwards a FIDO failure unchanged, so FIDO errors get the same access recording and soft
     * reset as unlock errors.
     */
    @Override
    public void onStartFidoFailHyprStatusResult(final HyprBaseActivity hyprBaseActivity, final HyprStatusResult hyprStatusResult) {
        handleUnlockFailure(hyprBaseActivity, hyprStatusResult);
    }

    /**
     * Moves the flow forward based on the stored session state. The state is set to an "in
     * progress" value before each step starts, so a repeated onResume while FIDO or authorization
     * is still running hits the default branch and starts nothing twice.
     */
    public void onResume(final HyprBaseActivity hyprBaseActivity, final HyprUserAgentOperation hyprUserAgentOperation) {

        try {

            if (App.isShowDebug(hyprBaseActivity, -1L)) {
                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState();
            }

            // For example, a fresh session in None takes the FIDO branch and leaves the state at
            // FidoStarted. After the FIDO callback sets StartAuthorizeUnlock, the next call takes
            // the authorization branch and leaves AuthorizeUnlockStarted.
            switch (HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData()
                    .getUnlockRemoteDeviceState()) {

                case None:
                case StartFido:
                    // Shows the large spinner with a message picked by getStatusMessage from the
                    // machine state, plus the localized cancel-unlock text.
                    progressView
                            .setHyprProgressFragmentData(new HyprProgressFragmentData(
                                    HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    getStatusMessage(hyprBaseActivity),
                                    "",
                                    "",
                                    hyprBaseActivity
                                            .getString(R.string.hypr_progress_large_spinner_cancel_unlock_top),
                                    "",
                                    "",
                                    true,
                                    true
                            ));
                    // Clears the session id before FIDO starts.
                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setSessionId(hyprBaseActivity, "");

                    // The state must change before startFido. Otherwise an onResume during FIDO
                    // would match None or StartFido again and start a second FIDO run.
                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setUnlockRemoteDeviceState(
                                    HyprSessionData.UnlockRemoteDeviceState.FidoStarted);
                    startFido(hyprBaseActivity, hyprUserAgentOperation);
                    break;

                case StartAuthorizeUnlock:
                    // Marked as started before the request goes out, for the same reason as
                    // FidoStarted above.
                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setUnlockRemoteDeviceState(
                                    HyprSessionData
                                            .UnlockRemoteDeviceState.AuthorizeUnlockStarted);
                    startMimuAuthorization(hyprBaseActivity,
                            hyprUserAgentOperation);
                    break;

                // States that are in progress or already past authorization need no action here.
                default:
                    App.isShowDebug(hyprBaseActivity, -1L);
                    break;
            }
        } catch (final HyprException hyprException) {

            // A session lookup failure here is only logged. No step starts and no failure is
            // reported.
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "onResume exception", hyprException);
            }
        }
    }

    /**
     * Picks the spinner message. It starts from the configured unlocking text and swaps in the
     * asleep or unreachable text when the current remote device reports ASLEEP or UNREACHABLE. If
     * there is no current device, the device is in another state, or the lookup throws, the
     * configured text is kept. For example, an UNREACHABLE machine yields
     * hypr_progress_large_spinner_unlock_unreachable.
     */
    private String getStatusMessage(final HyprFragmentHostActivity hyprFragmentHostActivity) {
        String unlockingMessage = new HyprStringConfig(
                hyprFragmentHostActivity).getUnlockingWorkstationText2();

        try {
            final HyprRemoteDeviceData hyprRemoteDeviceData = HyprSetup
                    .getHyprUiAdapter().getCurUserProfile()
                    .getRemoteDeviceDatas().getCurRemoteDevice();

            if (hyprRemoteDeviceData != null) {
                final HyprMachineState hyprMachineState = hyprRemoteDeviceData
                        .getMachineState();
                if (hyprMachineState == HyprMachineState.ASLEEP) {
                    unlockingMessage = hyprFragmentHostActivity
                            .getString(R.string.hypr_progress_large_spinner_unlock_asleep);
                } else if (hyprMachineState == HyprMachineState.UNREACHABLE) {
                    unlockingMessage = hyprFragmentHostActivity
                            .getString(R.string.hypr_progress_large_spinner_unlock_unreachable);
                }
            }
        } catch (final HyprException hyprException) {

            if (App.isShowRelease(hyprFragmentHostActivity, 67585L)) {
                Log.e(logTag, "getStatusMessage exception", hyprException);
            }
        }

        return unlockingMessage;
    }

    /**
     * The success branch switches the spinner to the plain unlocking text, marks the
     * mobile-initiated unlock complete, sets StartAuthorizeComplete and then runs the completion
     * step. Failure goes straight to handleUnlockFailure.
     */
    public HyprUserAgentOperation.HyprOperationCallback getMimuAuthorizationCallback(final HyprBaseActivity hyprBaseActivity,
                                                              final HyprUserAgentOperation hyplrUserAgentOperation) {
        return new HyprUserAgentOperation.HyprOperationCallback() {

            @Override
            public void onSuccess() {
                try {

                    if (App.isShowDebug(hyprBaseActivity, -1L)) {
                        getLogTag(HyprUnlockMachineProgressPresenter.this);
                    }

                    HyprStringConfig hyprStringConfig = new HyprStringConfig(
                            hyprBaseActivity);

                    // The spinner update is skipped when the presenter was built without a view.
                    // The session updates below still run.
                    if (progressView != null) {
                        progressView
                                .setHyprProgressFragmentData(new HyprProgressFragmentData(
                                        HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                        hyprStringConfig
                                                .getUnlockingWorkstationText2(),
                                        "",
                                        "",
                                        hyprBaseActivity
                                                .getString(R.string.hypr_progress_large_spinner_cancel_unlock_top),
                                        "",
                                        "",
                                        true,
                                        true
                                )
                                );

                        // Redraws the view so that the new fragment data shows at once.
                        progressView.refresh();
                    }

                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setOobMobileInitiatedMachineUnlockComplete(true);

                    HyprSetup
                            .getHyprUiAdapter()
                            .getCurUserProfile()
                            .getRemoteDeviceDatas()
                            .getCurSessionData()
                            .setUnlockRemoteDeviceState(
                                    HyprSessionData.UnlockRemoteDeviceState.StartAuthorizeComplete);
                } catch (final HyprException hyprException) {
                    // A failed session update is logged only when both the debug check and the
                    // release check pass.
                    if (App.isShowDebug(hyprBaseActivity, -1L)) {
                        if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                            Log.e(getLogTag(HyprUnlockMachineProgressPresenter.this), "getMimuAuthorizationCallback onSuccess hyprException", hyprException);
                        }
                    }
                }

                // Placed after the try, so completion runs even if the session updates above
                // threw.
                completeMimuAuthorization(HyprUnlockMachineProgressPresenter.this, hyprBaseActivity,
                        hyplrUserAgentOperation);
            }

            @Override
            public void onFail(final HyprStatusResult hyprStatusResult) {
                handleUnlockFailure(hyprBaseActivity, hyprStatusResult);
            }
        };
    }

    /**
     * Static and given the presenter explicitly, so it reaches the presenter's private members,
     * such as handleUnlockFailure and logTag, through that argument. It sets
     * AuthorizeCompleteStarted before sending the completion request, so onResume ignores the
     * session and onCancel leaves the state as it is while completion runs.
     */
    public static void completeMimuAuthorization(final HyprUnlockMachineProgressPresenter hyprUnlockMachineProgressPresenter, final HyprBaseActivity hyprBaseActivity,
                                                  final HyprUserAgentOperation hyplrUserAgentOperation) {
        try {

            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().setUnlockRemoteDeviceState(HyprSessionData
                    .UnlockRemoteDeviceState.AuthorizeCompleteStarted);
            hyplrUserAgentOperation.performWorkstationUnlockComplete(
                    hyprBaseActivity,
                    new HyprUserAgentOperation.HyprOperationCallback() {

                        @Override
                        public void onSuccess() {

                            // Stays null if the lookup throws, and then the access record below is
                            // skipped.
                            HyprRemoteDeviceData hyprRemoteDeviceData = null;
                            try {
                                hyprRemoteDeviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
                            } catch (final HyprException hyprException) {

                                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                                    Log.e(getLogTag(hyprUnlockMachineProgressPresenter), "getMimuAuthorizationCompleteCallback onSuccess hyprException", hyprException);
                                }
                            }

                            // An access is recorded as successful, stamped with the current time,
                            // only when the presenter has a non-empty remote device database id
                            // and a current device was found.
                            if (!TextUtils.isEmpty(hyprUnlockMachineProgressPresenter.getCurRemoteDeviceDbId()) && hyprRemoteDeviceData != null) {
                                hyprRemoteDeviceData
                                        .getAccountData()
                                        .addAccessData(
                                                hyprBaseActivity,
                                                hyprUnlockMachineProgressPresenter
                                                        .getCurRemoteDeviceDbId(),
                                                true,
                                                System.currentTimeMillis());
                            }

                            try {
                                // The soft reset runs whether or not an access was recorded. A
                                // reset error is logged, and success is still reported.
                                HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(hyprBaseActivity);
                            } catch (final HyprException hyprException) {

                                if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                                    Log.e(getLogTag(hyprUnlockMachineProgressPresenter), "getMimuAuthorizationCompleteCallback onSuccess hyprException", hyprException);
                                }
                            }

                            HyprSetup.getHyprUiAdapter().onActionSuccess(hyprBaseActivity);
                        }

                        @Override
                        public void onFail(final HyprStatusResult hyprStatusResult) {

                            if (App.isShowRelease(hyprBaseActivity, 67585L)) {

                                Log.e(getLogTag(hyprUnlockMachineProgressPresenter), "getMimuAuthorizationCompleteCallback onFail");
                            }

                            // Completion failures go through the static wrapper into
                            // handleUnlockFailure, so the failed access is recorded and the device
                            // is reset.
                            reportUnlockFailure(hyprUnlockMachineProgressPresenter, hyprBaseActivity, hyprStatusResult);
                        }
                    });

        } catch (final NullPointerException nullException) {
            // A null anywhere in the chain is reported as a generic error whose text begins with
            // "onStartFidoOperations:".
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(hyprUnlockMachineProgressPresenter.logTag, "startMimuAuthorizationComplete hyprException", nullException);
            }

            hyprUnlockMachineProgressPresenter.onPostStartFidoErrorException(hyprBaseActivity,
                    "onStartFidoOperations: " + nullException.toString());
        } catch (final HyprException hyprException) {

            // A HyprException passes its own status result to handleUnlockFailure.
            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(hyprUnlockMachineProgressPresenter.logTag, "startMimuAuthorizationComplete hyprException", hyprException);
            }

            hyprUnlockMachineProgressPresenter.handleUnlockFailure(hyprBaseActivity, hyprException.getStatusResult());
        }
    }

    /**
     * Mirrors the completion success path, but records the access as failed and ends in
     * onActionFail. The device lookup and the soft reset each catch their own HyprException, so a
     * failure in either is logged and onActionFail is still called with the given status. For
     * example, with an empty database id the access record is skipped, but the reset and
     * onActionFail still happen.
     */
    private void handleUnlockFailure(final HyprBaseActivity hyprBaseActivity, final HyprStatusResult hyprStatusResult) {
        boolean showDebug = App.isShowDebug(hyprBaseActivity, -1L);
        HyprRemoteDeviceData hyprRemoteDeviceData = null;
        if (showDebug) {
            getCurRemoteDeviceDbId();
        }

        try {
            hyprRemoteDeviceData = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
        } catch (final HyprException hyprException) {

            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "onUnlockError exception", hyprException);
            }
        }

        // Both a non-empty database id and a found device are needed before an access entry,
        // marked false and stamped with the current time, is added.
        if (!TextUtils.isEmpty(getCurRemoteDeviceDbId()) && hyprRemoteDeviceData != null) {
            hyprRemoteDeviceData
                    .getAccountData()
                    .addAccessData(
                            hyprBaseActivity,
                            getCurRemoteDeviceDbId(),
                            false,
                            System.currentTimeMillis());
        }

        try {
            // Resets the current remote device, so the next unlock attempt starts from its reset
            // state.
            HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().softResetCurRemoteDevice(hyprBaseActivity);
        } catch (final HyprException hyprException) {

            if (App.isShowRelease(hyprBaseActivity, 67585L)) {
                Log.e(logTag, "onUnlockError exception", hyprException);
            }
        }

        HyprSetup.getHyprUiAdapter().onActionFail(hyprBaseActivity, hyprStatusResult);
    }

    /**
     * Static entry point to the private handleUnlockFailure, for callers that hold only a
     * presenter reference.
     */
    public static void reportUnlockFailure(final HyprUnlockMachineProgressPresenter hyprUnlockMachineProgressPresenter, final HyprBaseActivity hyprBaseActivity, final HyprStatusResult hyprStatusResult) {
        hyprUnlockMachineProgressPresenter.handleUnlockFailure(hyprBaseActivity, hyprStatusResult);
    }

    /**
     * Returns the per-instance tag, so the static completion method and the anonymous callbacks
     * log under the presenter's name.
     */
    public static String getLogTag(final HyprUnlockMachineProgressPresenter hyprUnlockMachineProgressPresenter) {
        return hyprUnlockMachineProgressPresenter.logTag;
    }

    /**
     * Returns the progress view that was given to the presenter's constructor.
     */
    public static HyprProgressView getProgressView(final HyprUnlockMachineProgressPresenter hyprUnlockMachineProgressPresenter) {
        return hyprUnlockMachineProgressPresenter.progressView;
    }
}
