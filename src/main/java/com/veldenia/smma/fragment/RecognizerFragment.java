/*
 * Hosts one recognition session at a time for a subclass-supplied layout. onResume starts a
 * session when none is held or the current one is Stopped. startRecognitionSession reads params
 * from the argument bundle, binds the camera view and overlay, and creates a fresh result intent.
 * It then asks the subclass for the session, registers itself, the overlay and the activity as
 * listeners, sends an init broadcast and starts the session. On finish, the result code is stored
 * and the session result goes into the intent, which is sent synchronously by local broadcast.
 * Finishable reasons end the fragment at once; others show an error dialog with retry. onPause
 * aborts the session unless it is waiting for permissions.
 */
package com.veldenia.smma.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldenia.fragment.FinishableFragment;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.result.RecognizerSessionResult;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.state.GetPermissions;
import com.veldenia.smma.session.state.Stopped;
import com.veldenia.smma.view.RecognizerFragmentErrorDialog;
import com.veldenia.util.DataCache;
import com.veldenia.video.CameraPreview;
import com.veldenia.vvutils.R;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class RecognizerFragment<T extends MultiRecognizer, P extends SmmaParams<T>> extends FinishableFragment implements RecognizerSession.RecognitionSessionListener<T, P>, RecognizerSession.RecognitionStateListener {

    /**
     * Created per concrete class through getClass(), so log lines name the subclass.
     */
    protected Logger                _logger;
    protected ViewGroup             _overlay;
    protected CameraPreview         _cameraView;
    AlertDialog                     _errorDialog;
    /**
     * Assigned by startRecognitionSession and cleared by finish and timeoutRecognitionSession.
     */
    protected RecognizerSession     _recognitionSession;
    /**
     * Starts at 0, which equals Activity.RESULT_CANCELED, until makeResultCode sets it.
     */
    protected int                   _resultCode         = 0;
    /**
     * Sent by sendBroadcast; replaced on each session start and on finish, and restored from saved
     * state in onCreateView.
     */
    protected Intent                _resultIntent;
    /**
     * Either VISIBLE or GONE, chosen in startRecognitionSession.
     */
    protected int                   _faceVisibility;
    ProgressDialog                  _regenerationDlg;

    protected static final String   RESULTCODE_FIELD    = "resultCode";
    protected static final String   RESULTINTENT_FIELD  = "resultIntent";

    /**
     * Returns the first asset whose last path segment starts with "voice-", else the empty string.
     * For example, "models/voice-en.bin" splits on the separator into ["models","voice-en.bin"],
     * and that asset is returned.
     */
    public static String getVoiceModelAsset(SmmaParams p) {
        for( String s : p.getModelAssets() ) {
            String[] tokens = s.split(File.separator);
            if( tokens[tokens.length - 1].startsWith("voice-") )
                return s;
        }
        return "";
    }

    /**
     * f must already hold an arguments bundle; the RecognizerFragment constructor gives every
     * instance one, so the subclasses' newInstance calls meet this.
     */
    public static <P extends SmmaParams> Fragment setArguments(Fragment f, P p) {
        f.getArguments().putParcelable(SmmaParams.FIELD_NAME, p);
        return f;
    }

    public RecognizerFragment() {
        super();
        _logger         = LoggerFactory.getLogger(getClass());
        _resultIntent   = new Intent();
        // Fragment's own one-argument setArguments, giving setParams and the static helper a
        // bundle to write into.
        setArguments(new Bundle());
    }

    public void abortRecognitionSession() {
        if( null != _recognitionSession )
            _recognitionSession.abort();
    }

    @Override
    public void finish() {
        super.finish();
        _overlay            = null;
        _cameraView         = null;
        _recognitionSession = null;
        // With a fresh intent, getResultIntent no longer shows the finished session's extras, and
        // with the session cleared a later onResume starts a new one.
        _resultIntent       = new Intent();
    }

    public P getParams() {
        // Decoded from the bundle on each call, so a setParams value takes effect at the next
        // session start.
        return (P)SmmaParams.fromBundle(getArguments(), getActivity());
    }

    public RecognizerSession getRecognitionSession() {
        return _recognitionSession;
    }

    public int getResultCode() {
        return _resultCode;
    }

    public Intent getResultIntent() {
        return _resultIntent;
    }

    public boolean isFinishableExitReason(ExitReason e) {
        // By default only Perms and Error open the error dialog; every other reason finishes.
        return !(ExitReason.Perms == e || ExitReason.Error == e);
    }

    public int makeResultCode(ExitReason exitReason, T recognizer) {
        // Only Completed maps to RESULT_OK; for example, Aborted gives RESULT_CANCELED.
        return exitReason == ExitReason.Completed ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        _regenerationDlg = null;

        // Restores the values saved in onSaveInstanceState; the intent is replaced again when the
        // next session starts.
        if (null != savedInstanceState) {
            _resultCode     = savedInstanceState.getInt(RESULTCODE_FIELD);
            _resultIntent   = savedInstanceState.getParcelable(RESULTINTENT_FIELD);
        }

        return v;
    }

    @Override
    public void onFaceStateUpdated(FaceRecognizerState faceRecognizerState) {
    }

    @Override
    public void onFaceUnavailable() {
        showMediaUnavailableDialog(R.string.camera_error);
    }

    @Override
    public void onPause() {
        _logger.debug("onPause");
        super.onPause();

        // cancel rather than dismiss runs the dialog's cancel listener, which for the dialog built
        // in onRecognitionSessionFinished broadcasts the result and finishes.
        if( null != _errorDialog && _errorDialog.isShowing() ) {
            _logger.debug("cancelling error dialog");
            _errorDialog.cancel();
        }

        if( null != _regenerationDlg ) {
            _regenerationDlg.cancel();
            _regenerationDlg = null;
        }

        _logger.debug("_recognitionSession {}", _recognitionSession);

        _logger.debug("getCurrentState {}", _recognitionSession != null ? _recognitionSession.getCurrentState() : null);

        // A session still in GetPermissions survives the pause; a session in any other state is
        // aborted.
        if( null != _recognitionSession && !(_recognitionSession.getCurrentState() instanceof GetPermissions) ) {
            _logger.debug("abortRecognitionSession");
            abortRecognitionSession();
        }
    }

    @Override
    public void onRecognitionSessionFinished(final ExitReason f, final T r) {
        _logger.debug("onRecognitionSessionFinished {} {}", f, r);
        // The intent is updated only when a session is held; the exception path of
        // startRecognitionSession calls this method with a null recognizer.
        _resultCode = makeResultCode(f, r);
        if (null != _recognitionSession)
            updateResultIntent(_resultIntent, _recognitionSession.getSessionResult());

        if (isFinishableExitReason(f)) {
            _logger.debug("finishable exit reason");
            // The broadcast must come before finish, because finish replaces _resultIntent with an
            // empty intent.
            sendBroadcast();
            finish();
        } else {
            _logger.debug("showing error dialog");

            RecognizerFragmentErrorDialog diag = new RecognizerFragmentErrorDialog(getActivity(), getParams(), f);

            AlertDialog.Builder b = diag.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    _logger.debug("onCancel");
                    sendBroadcast();
                    finish();
                }
            }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    _logger.debug("onClick (negative)");
                    sendBroadcast();
                    finish();
                }
            }).setPositiveButton(R.string.dialog_retry, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    _logger.debug("onClick (positive)");
                    // Receivers see retry=true in this broadcast only; startRecognitionSession
                    // then builds a new intent without the flag.
                    _resultIntent.putExtra("retry", true);
                    sendBroadcast();
                    startRecognitionSession();
                }
            });

            // The app-settings button is offered only for Perms, so the user can grant the missing
            // permission.
            if(f == ExitReason.Perms) {
                b.setNeutralButton(R.string.app_settings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                        sendBroadcast();
                        finish();
                    }
                });
            }

            // Kept so that onPause can cancel it and showMediaUnavailableDialog can check whether
            // a dialog is showing.
            _errorDialog = b.show();
        }
    }

    @Override
    public void onRecognitionSessionInit(P p) {
    }

    @Override
    public void onRecognitionSessionLoaded(P p, T r) {
    }

    @Override
    public void onRecognitionSessionPaused() {
    }

    @Override
    public void onRecognitionSessionStarted(P p, T r) {
        // A pending regeneration dialog closes once the session reports that it started.
        if( null != _regenerationDlg ) {
            _regenerationDlg.dismiss();
            _regenerationDlg = null;
        }
    }

    @Override
    public void onRegeneration() {
        // The dialog is built on the UI thread through runOnUiThread, whatever thread reports the
        // regeneration.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                _regenerationDlg = new ProgressDialog(getActivity(), R.style.VVDialogStyle);
                _regenerationDlg =  ProgressDialog.show(getActivity(),
                        getString(R.string.autoregeneration_title),
                        getString(R.string.autoregeneration_msg), true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A session in any other state, such as one kept through onPause in GetPermissions,
        // continues without a restart.
        if( null == _recognitionSession || _recognitionSession.getCurrentState() instanceof Stopped )
            startRecognitionSession();
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        b.putInt(RESULTCODE_FIELD, _resultCode);
        b.putParcelable(RESULTINTENT_FIELD, _resultIntent);
    }

    @Override
    public void onVoiceStateUpdated(VoiceRecognizerState voiceRecognizerState) {
    }

    @Override
    public void onVoiceUnavailable() {
        showMediaUnavailableDialog(R.string.audio_record_error);
    }

    public void openAppSettings() {
        Context context = getContext();
        try {
            // Opens this app's system details screen, addressed by a package: URI built from the
            // context's package name.
            Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            detailsIntent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(detailsIntent);
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.bad_error_title))
                    .setMessage(e.getLocalizedMessage())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public void sendBroadcast() {
        _logger.debug("sending broadcast");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // sendBroadcastSync dispatches to registered receivers before it returns, so they read the
        // intent before finish or a retry replaces it.
        localBroadcastManager.sendBroadcastSync(_resultIntent);
    }

    // send an intent carrying the recognition session when the recognition session starts
    public void sendInitBroadcast(SmmaParams p) {
        _logger.debug("sending init broadcast");
        // Uses the params' init broadcast name, which is separate from the result broadcast name
        // set on _resultIntent.
        Intent intent = new Intent(p.getInitBroadcastName());
        DataCache.putIntentExtra(intent, "session", _recognitionSession);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.sendBroadcastSync(intent);
    }

    public void setParams(P p) {
        // Takes effect at the next startRecognitionSession, since getParams reads the bundle each
        // time.
        getArguments().putParcelable(SmmaParams.FIELD_NAME, p);
    }

    public void showMediaUnavailableDialog(int id) {
        // A second media failure while an error dialog is showing switches its message to
        // camera_audio_error instead of opening another dialog.
        if(null != _errorDialog && _errorDialog.isShowing()) {
            _errorDialog.setMessage(getString(R.string.camera_audio_error));
        } else {
            _errorDialog = new AlertDialog.Builder(getActivity(), R.style.VVDialogStyle)
                    .setTitle(R.string.bad_error_title)
                    .setMessage(id)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Aborts with MediaUnavailable, whose handling then follows
                            // isFinishableExitReason.
                            _recognitionSession.abort(ExitReason.MediaUnavailable);
                        }
                    })
                    .create();
            _errorDialog.show();
        }
    }

    public void startRecognitionSession() {
        P params = getParams();
        View root = getView();

        // The camera preview is shown when the params use mode 2 and removed from layout
        // otherwise.
        _faceVisibility = (params.usesMode(2) ? View.VISIBLE : View.GONE);

        _cameraView = root.findViewById(R.id.camera_view);
        _cameraView.setVisibility(_faceVisibility);
        _overlay    = root.findViewById(R.id.overlay);

        // A new intent for each session keeps extras from an earlier run, such as retry, out of
        // this result.
        _resultIntent   = new Intent();
        _resultIntent.setAction(params.getBroadcastName());
        _resultIntent.putExtra(SmmaParams.FIELD_NAME, params);

        try {
            _logger.debug("{}: {}", params.getClass().getSimpleName(), params);

            _recognitionSession = makeRecognitionSession(params);
            // The result object goes in before start, so every later broadcast carries one;
            // onRecognitionSessionFinished puts in the session's result again when it ends.
            _resultIntent.putExtra(RecognizerSessionResult.FIELD_NAME, _recognitionSession.getSessionResult());
            _recognitionSession.addListener(this);
            _recognitionSession.addStateListener(this);

            // The overlay and the host activity subscribe only if they implement the listener
            // interfaces.
            if (_overlay instanceof RecognizerSession.RecognitionSessionListener)
                _recognitionSession.addListener((RecognizerSession.RecognitionSessionListener) _overlay);
            if (_overlay instanceof RecognizerSession.RecognitionStateListener)
                _recognitionSession.addStateListener((RecognizerSession.RecognitionStateListener) _overlay);

            if (getActivity() instanceof RecognizerSession.RecognitionSessionListener)
                _recognitionSession.addListener((RecognizerSession.RecognitionSessionListener) getActivity());
            if (getActivity() instanceof RecognizerSession.RecognitionStateListener)
                _recognitionSession.addStateListener((RecognizerSession.RecognitionStateListener) getActivity());

            // The init broadcast is sent before start() so that receivers get the session object
            // before it runs.
            sendInitBroadcast(params);
            _recognitionSession.start();

        } catch (Exception e1) {
            _logger.error("{}", e1);

            // Only the exact message "no users enrolled" maps to NoEnrollments; any other failure,
            // including a null message, maps to Error.
            if (e1.getMessage() != null && e1.getMessage().equals("no users enrolled")) {
                onRecognitionSessionFinished(ExitReason.NoEnrollments, null);
            } else {
                onRecognitionSessionFinished(ExitReason.Error, null);
            }
        }
    }

    public void timeoutRecognitionSession() {
        if( null != _recognitionSession ) {
            // Dropping the reference after onTimeout lets the next onResume start a new session.
            _recognitionSession.onTimeout();
            _recognitionSession = null;
        }
    }

    public void updateResultIntent(Intent intent, RecognizerSessionResult result) {
        // Overwrites any earlier result extra on the same intent.
        intent.putExtra(RecognizerSessionResult.FIELD_NAME, result);
    }

    /**
     * The layout must contain camera_view, which startRecognitionSession uses without a null
     * check; the overlay view is optional.
     */
    public abstract int getLayoutId();
    public abstract RecognizerSession makeRecognitionSession(P p);

}
