/*
 * Runs a voice-enrollment screen. It binds views from its layout, builds an enroll session from
 * parameters supplied by the host activity's data model, and handles the session's callbacks.
 * startEnrollSession creates the session on a CameraPreview, registers this fragment as both
 * enroll listener and state listener, and starts it. Voice state updates enable three counters and
 * drive the microphone level view. When the session finishes, handleExitReason reports success to
 * the presenter or maps the exit reason to an error type, message, code and resolve action;
 * onResume creates the presenter and wires listeners, and onPause aborts and drops the session.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceenroll;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.CustomToolbar;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfacevoiceframework.App;
import com.mirinix.hyprandroidfacevoiceframework.R;
import com.mirinix.hyprandroidfacevoiceframework.model.data.ReflectiveLoader;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.views.CustomCameraPreview;
import com.mirinix.hyprandroidfacevoiceframework.ui.views.MicLines;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.video.CameraPreview;

@Keep
public class HyprVoiceEnrollFragment extends BaseFragment implements CustomCameraPreview.CameraPreviewListener, EnrollListener, RecognizerSession.RecognitionStateListener
{
    /**
     * Created in onResume only if absent, so handleExitReason relies on onResume having run before
     * any exit is reported.
     */
    protected HyprVoiceEnrollPresenter mPresenter;

    private CustomToolbar toolbar;
    private View instructionsOne;
    private View instructionsTwo;
    private MicLines micLines;
    private EditText passPhraseEdit;
    /**
     * Holds the watcher added in the previous onResume so it can be removed before a new one is
     * added; stays null until a resume finds both the edit view and the button.
     */
    private TextWatcher addedPassPhraseWatcher;
    private View enrollButton;
    private View progressLayout;

    /**
     * Progress markers that are enabled in order as the voice recognizer reports good endpoints.
     */
    private TextView counterOne;
    private TextView counterTwo;
    private TextView counterThree;
    /**
     * Set by startEnrollSession and cleared by onPause after it is aborted; onResume restarts it
     * only while it is still non-null.
     */
    private EnrollSession session;
    /**
     * Built from the runtime class, so a subclass gets its own simple name after the prefix.
     */
    private final String logTag = "HYPR_FV_".concat(getClass().getSimpleName());


    /**
     * Stores the fragment data in the arguments bundle under the key FragmentDataState, so
     * BaseFragmentData must be Serializable.
     */
    public static HyprVoiceEnrollFragment newInstance(final BaseFragmentData fragmentData)
    {
        final Bundle args = new Bundle();
        args.putSerializable("FragmentDataState", fragmentData);
        final HyprVoiceEnrollFragment fragment = new HyprVoiceEnrollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Static accessors for the fragment's views.
    public static View getProgressLayout(final HyprVoiceEnrollFragment fragment)
    {
        return fragment.progressLayout;
    }

    public static View getInstructionsOne(final HyprVoiceEnrollFragment fragment)
    {
        return fragment.instructionsOne;
    }

    public static View getEnrollButton(final HyprVoiceEnrollFragment fragment)
    {
        return fragment.enrollButton;
    }

    public static View getInstructionsTwo(final HyprVoiceEnrollFragment fragment)
    {
        return fragment.instructionsTwo;
    }

    @Override
    public int getFragmentLayout()
    {
        return R.layout.hypr_fragment_voice_enroll_session;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on a first creation and is passed through unchanged.
        restoreBundle(savedInstanceState);

        // If a lookup throws, the fields after it stay null. onVoiceStateUpdated uses the counters
        // without a null check, so the layout must contain them.
        try {
            toolbar = view.findViewById(R.id.layout_toolbar);
            instructionsOne = view.findViewById(R.id.layout_instructions_one);
            instructionsTwo = view.findViewById(R.id.layout_instructions_two);
            micLines = view.findViewById(R.id.layout_mic_status);
            passPhraseEdit = view.findViewById(R.id.edit_text_phrase);
            enrollButton = view.findViewById(R.id.button_enroll);
            progressLayout = view.findViewById(R.id.layout_progress);
            counterOne = view.findViewById(R.id.counter_1);
            counterTwo = view.findViewById(R.id.counter_2);
            counterThree = view.findViewById(R.id.counter_3);
        } catch (Exception ex) {

            // The exception is logged only when an activity is attached and App.isShowRelease
            // allows it for this flag value; otherwise it is swallowed.
            if (getActivity() != null && App.isShowRelease(getActivity(), 65553L)) {
                Log.e(logTag, "initViews exception", ex);
            }
        }
    }

    /**
     * Turns a session exit into one presenter call. Completed calls onSuccess with the enroller;
     * every other reason calls onFail with an error type, message, code and action. While the
     * fragment is detached nothing is reported.
     */
    private void handleExitReason(final ExitReason reason, final MultiEnroller enroller)
    {
        if (getActivity() != null) {
            // Ends the voice registration UI timing that onResume starts with SHOW_UI_VOICE_REG,
            // and is recorded for success and failure alike.
            HyprPerf.getInstance().addTimestamp(getActivity(), HyprTimestampType.FINISH_UI_VOICE_REG);

            App.isShowDebug(getActivity(), -1L);
            App.isShowDebug(getActivity(), -1L);

            if (reason == ExitReason.Completed) {
                this.mPresenter.onSuccess(enroller);
                return;
            }

            // Defaults for None, ChallengeFail, Error and any unlisted reason: type 2, code 13010,
            // the generic enroll message and TRY_AGAIN.
            int errorMsgId = R.string.hypr_error_display_fv_enroll;
            short errorType = 2;
            int errorCode = 13010;
            HyprStatusResult.ResolveAction action = HyprStatusResult.ResolveAction.TRY_AGAIN;

            // Example: TimedOut and SilenceTimedOut both give code 13020 with the timed-out
            // message and keep TRY_AGAIN, so the presenter cannot tell them apart.
            if (reason != ExitReason.None) {
                if (reason == ExitReason.NoEnrollments) {
                    errorCode = 13050;
                    errorMsgId = R.string.hypr_error_display_fv_voice_no_enrollments;
                    // NoEnrollments is one of four reasons whose resolve action differs from
                    // TRY_AGAIN, with Perms, MediaUnavailable and DiskSpace.
                    action = HyprStatusResult.ResolveAction.VOICE_NOT_REGISTERED;
                } else if (reason == ExitReason.TimedOut) {
                    errorCode = 13020;
                    errorMsgId = R.string.hypr_error_display_fv_enroll_timed_out;
                } else if (reason == ExitReason.SilenceTimedOut) {
                    errorCode = 13020;
                    errorMsgId = R.string.hypr_error_display_fv_enroll_timed_out;
                } else if (reason == ExitReason.ExternalAuth) {
                    errorCode = 13030;
                    errorMsgId = R.string.hypr_error_display_fv_enroll_external_auth;
                } else if (reason == ExitReason.Aborted) {
                    // Aborted is the only reason that changes the error type; it keeps the
                    // TRY_AGAIN action.
                    errorType = 5;
                    errorCode = 100;
                    errorMsgId = R.string.hypr_error_display_fv_enroll_aborted;
                } else if (reason == ExitReason.Perms) {
                    errorCode = 13040;
                    errorMsgId = R.string.hypr_error_display_fv_voice_permissions;
                    action = HyprStatusResult.ResolveAction.MICROPHONE_PERMISSION;
                } else if (reason == ExitReason.MediaUnavailable) {
                    errorCode = 13060;
                    errorMsgId = R.string.hypr_error_display_fv_voice_media_unavailable;
                    action = HyprStatusResult.ResolveAction.MICROPHONE_IN_USE;
                } else if (reason == ExitReason.DiskSpace) {
                    errorCode = 13070;
                    errorMsgId = R.string.hypr_error_display_fv_disk_space;
                    action = HyprStatusResult.ResolveAction.OUT_OF_MEMORY;
                } else if (reason != ExitReason.ChallengeFail && reason != ExitReason.Error) {
                    if (App.isShowRelease(getActivity(), 65553L)) {
                        Log.e(logTag, "invalid exit reason, using default fail.");
                    }
                }
            }

            // getString needs an attached context, which the outer getActivity check provides.
            this.mPresenter.onFail(errorType, getString(errorMsgId), errorCode, action);
        }
    }

    /**
     * Lets code outside this class send an exit reason through the same mapping that
     * onRecognitionSessionFinished uses.
     */
    public static void dispatchEnrollExit(final HyprVoiceEnrollFragment fragment, final ExitReason reason, final MultiEnroller enroller)
    {
        fragment.handleExitReason(reason, enroller);
    }

    @Override
    public String getTagName()
    {
        // Uses the fully qualified runtime class name, unlike the log tag, which uses the simple
        // name.
        return this.getClass().getName();
    }

//===== CameraPreviewListener =====

    /**
     * The camera preview has started.
     */
    @Override
    public void onPreviewReady()
    {
    }

//===== EnrollListener =====

    /**
     * Stores the entered pass phrase while the enrollment is being saved.
     */
    @Override
    public void onSavingEnrollment(final EnrollSession es)
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }

        // The phrase is stored only when the edit view was found and the host exposes the
        // face-voice interface; otherwise the callback does nothing else.
        if (this.passPhraseEdit != null) {
            if (getHyprFaceVoiceActivityInterface() != null) {
                getHyprFaceVoiceActivityInterface().getDataModel().getFaceVoiceData().setPassPhrase(getBaseActivity(), passPhraseEdit.getText().toString());
            }
        }
    }

    /**
     * Prepares and starts a session for the given fragment. If the host interface or the context
     * is missing, it first reports Error through handleExitReason, then finishes the activity and
     * creates no session. A null result from getEnrollParams leaves the session unset and reports
     * nothing.
     */
    public static void startEnrollSession(final HyprVoiceEnrollFragment enroll) {
        EnrollParams params;

        if (enroll.getHyprFaceVoiceActivityInterface() != null && enroll.getContext() != null)
        {
            params = enroll.getHyprFaceVoiceActivityInterface().getDataModel().getEnrollParams(enroll.getContext());

        } else {
            enroll.handleExitReason(ExitReason.Error, null);

            if (enroll.getActivity() != null) {
                enroll.getActivity().finish();
            }

            params = null;
        }

        if (params != null)
        {
            // Make a session using the CameraPreview support class.
            CameraPreview preview = new CameraPreview(enroll.getContext(), null);

            // Replaces whatever session the field held.
            enroll.session = params.makeRecognitionSession(preview);

            // Registering both listeners sends enroll callbacks such as saving and finish, and
            // recognizer state updates such as voice energy and endpoints, back into this
            // fragment.
            enroll.session.addListener(enroll);
            enroll.session.addStateListener(enroll);
            // Recognition begins without a pause as soon as start is called.
            enroll.session.setPauseBeforeRecognition(false);
            enroll.session.start();
        }
    }

    @Override
    public void onRecognitionSessionInit(final EnrollParams params)
    {
    }

    @Override
    public void onRecognitionSessionLoaded(final EnrollParams params, final MultiEnroller enroller)
    {
    }

    @Override
    public void onRecognitionSessionStarted(final EnrollParams params, final MultiEnroller enroller)
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }
    }

    @Override
    public void onRecognitionSessionPaused()
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }
    }

    @Override
    public void onRegeneration()
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }

    }

    /**
     * Voice session has finished; the exit reason is reported to the presenter.
     */
    @Override
    public void onRecognitionSessionFinished(final ExitReason reason, final MultiEnroller enroller)
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }

        // Runs even when the fragment is detached; handleExitReason then does nothing.
        this.handleExitReason(reason, enroller);
    }


//===== RecognitionStateListener =====

    @Override
    public void onVoiceStateUpdated(final VoiceRecognizerState state)
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }

        // The counters use cumulative thresholds. With 2 good endpoints, counterOne and counterTwo
        // are enabled and counterThree keeps its state; counts above 3 change nothing more.
        // Nothing here disables a counter again.
        final long goodEndpoints = state.getNumGoodEndpoints();

        if (goodEndpoints >= 1) {
            if (!counterOne.isEnabled()) {
                counterOne.setEnabled(true);
            }
        }

        if (goodEndpoints >= 2) {
            if (!counterTwo.isEnabled()) {
                counterTwo.setEnabled(true);
            }
        }

        if (goodEndpoints >= 3) {
            counterThree.setEnabled(true);
        }

        if (micLines != null) {
            // The energy is narrowed to float for the meter and skipped when the mic view was not
            // found.
            micLines.updateMicLines((float) state.getEnergy());
        }

    }

    @Override
    public void onFaceStateUpdated(final FaceRecognizerState state)
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }

    }

    @Override
    public void onVoiceUnavailable()
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }
    }

    @Override
    public void onFaceUnavailable()
    {
        if (getActivity() != null) {
            App.isShowDebug(getActivity(), -1L);
        }
    }


    @Override
    public void onResume() {
        // Wraps the whole method so that checked throwables from the reflective construction,
        // including an unwrapped cause, leave through rethrowUnchecked unchanged.
        try {
            super.onResume();
            if (this.mPresenter == null) {
                this.mPresenter = new HyprVoiceEnrollPresenter(this);
            }

            // The listeners are instantiated reflectively from classes resolved at runtime.
            if (this.toolbar != null) {
                FragmentActivity activity = getActivity();
                View.OnClickListener navigationListener;
                try {
                    // The navigation listener receives this fragment and the current activity,
                    // which is null if the fragment is detached.
                    navigationListener = (View.OnClickListener) ((Class<?>) ReflectiveLoader.loadClass(455, 87, '\0'))
                            .getDeclaredConstructor(HyprVoiceEnrollFragment.class, Activity.class).newInstance(this, activity);
                } catch (Throwable e) {
                    // Reflective construction wraps constructor failures, so the cause is thrown
                    // in place of the wrapper; a failure without a cause is rethrown as caught.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.toolbar.setNavigationOnClickListener(navigationListener);
            }
            // The watcher and the enroll listener are wired only when both views were found.
            // addTextChangedListener adds rather than replaces, so the watcher of an earlier resume
            // is removed first; setOnClickListener replaces the previous listener.
            if (this.passPhraseEdit != null && this.enrollButton != null) {
                TextWatcher passPhraseWatcher;
                try {
                    passPhraseWatcher = (TextWatcher) ((Class<?>) ReflectiveLoader.loadClass(542, 87, '\0'))
                            .getDeclaredConstructor(HyprVoiceEnrollFragment.class).newInstance(this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (this.addedPassPhraseWatcher != null) {
                    this.passPhraseEdit.removeTextChangedListener(this.addedPassPhraseWatcher);
                }
                this.passPhraseEdit.addTextChangedListener(passPhraseWatcher);
                this.addedPassPhraseWatcher = passPhraseWatcher;

                View.OnClickListener enrollListener;
                try {
                    enrollListener = (View.OnClickListener) ((Class<?>) ReflectiveLoader.loadClass(629, 87, '\u2636'))
                            .getDeclaredConstructor(HyprVoiceEnrollFragment.class).newInstance(this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.enrollButton.setOnClickListener(enrollListener);
            }
            HyprBaseActivity baseActivity = this.getBaseActivity();
            if (baseActivity != null) {

                // Starts the voice registration UI timing on every resume that has a base
                // activity, not only the first one.
                HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_VOICE_REG);

                App.isShowDebug(baseActivity, -1L);

                // Restarts only a session still held; onPause clears the field, so a resume after
                // a pause starts nothing here.
                if (this.session != null) {
                    this.session.start();
                }

            }
        } catch (Throwable t) {
            // Returns only for the type system, since rethrowUnchecked always throws.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (session != null) {
            // Aborting and clearing stops a later onResume from restarting this session.
            this.session.abort();
            this.session = null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed; the
        // cast is unchecked at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t), so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
