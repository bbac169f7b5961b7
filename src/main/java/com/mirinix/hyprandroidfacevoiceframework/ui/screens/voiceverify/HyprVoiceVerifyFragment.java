/*
 * Shows a voice verification screen and turns the outcome of a recognition session into a success
 * or failure report to HyprVoiceVerifyPresenter. onViewCreated looks up the views and builds the
 * session from auth params held by the data model, registering the fragment for both session and
 * recognition-state callbacks. onResume then creates the presenter, attaches click listeners,
 * shows the pass phrase and starts the session, and onPause aborts the session and drops it.
 * Session callbacks drive the UI (mic level, overlay circle), and the finish callback hands its
 * ExitReason to reportExitReason, which picks the presenter call. Static accessors give other
 * classes the private timer, overlay, log tag and the exit-reason mapping, and two static counters
 * are updated by nearly every method.
 */
package com.mirinix.hyprandroidfacevoiceframework.ui.screens.voiceverify;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.authenticator.BaseTlv;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthUiResult;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.CircleOverlayView;
import com.mirinix.hyprandroidcommon.uiadapter.ui.views.CustomToolbar;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprTransactionData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;
import com.mirinix.hyprandroidfacevoiceframework.App;
import com.mirinix.hyprandroidfacevoiceframework.R;
import com.mirinix.hyprandroidfacevoiceframework.model.data.ReflectedClasses;
import com.mirinix.hyprandroidfacevoiceframework.sensory.HyprAuthParams;
import com.mirinix.hyprandroidfacevoiceframework.sensory.HyprAuthSession;
import com.mirinix.hyprandroidfacevoiceframework.ui.activities.HyprFaceVoiceActivityInterface;
import com.mirinix.hyprandroidfacevoiceframework.ui.screens.BaseFragment;
import com.mirinix.hyprandroidfacevoiceframework.ui.views.CustomCameraPreview;
import com.mirinix.hyprandroidfacevoiceframework.ui.views.MicLines;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.video.CameraPreview;

import java.util.Objects;
import java.util.Timer;

/**
 * Class that shows voice verify screen.
 *
 */

@Keep
public class HyprVoiceVerifyFragment extends BaseFragment
        implements CustomCameraPreview.CameraPreviewListener,
        AuthListener, RecognizerSession.RecognitionStateListener {

    // Control-flow counters; guardOdd always holds an odd value, guardEven an even one.
    private static int guardEven = 0;
    
    /**
     * The prefix is joined to the runtime simple class name, so for this class the tag is
     * "HYPR_FV_HyprVoiceVerifyFragment", while a subclass gets its own simple name instead.
     * getLogTag hands the tag to other classes.
     */
    private final String logTag = "HYPR_FV_".concat(getClass().getSimpleName());
    /**
     * Set only in onViewCreated and cleared in onPause. onResume starts it only when non-null, so
     * a resume that follows a pause without a new view finds no session and starts nothing.
     */
    private HyprAuthSession recognitionSession;
    /**
     * Protected so subclasses can reach it. It is created lazily by onResume or by
     * reportExitReason, whichever runs first, and then kept for the fragment's life.
     */
    protected HyprVoiceVerifyPresenter mPresenter;

    private CustomToolbar toolbar;
    private RelativeLayout cancelButton;
    private CircleOverlayView overlayCircle;
    private MicLines micLines;
    private TextView phraseView;
    private View forgotButton;
    /**
     * Not used inside this class except through getForgotOverlay, which hands the view to other
     * classes.
     */
    private View forgotOverlay;
    private View forgotOkButton;
    private Timer timer;
    private static int guardOdd = 1;

    /**
     * The caller's data goes into the arguments Bundle under "FragmentDataState", so it is kept
     * when the system recreates the fragment, as fragment arguments are.
     */
    public static HyprVoiceVerifyFragment newInstance(BaseFragmentData baseFragmentData) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("FragmentDataState", baseFragmentData);
        HyprVoiceVerifyFragment fragment = new HyprVoiceVerifyFragment();
        fragment.setArguments(arguments);
        int i = guardEven;
        // (i & k) + (i | k) always equals i + k, so this adds 0x5d (93); starting from 0 the
        // result is 93. The other update forms used below, (i ^ k) + ((i & k) << 1) and ((i | k)
        // << 1) - (i ^ k), are equal to i + k as well.
        int i1 = (i & 0x5d) + (i | 0x5d);
        // Taking % 128 of a non-negative sum keeps each counter within 0..127, e.g. 100 + 93 = 193
        // becomes 65.
        guardOdd = i1 % 128;
        int i2 = i1 % 2;
        return fragment;
    }

    /**
     * Return the layout for this fragment.
     *
     * @return The layout id.
     */
    @Override
    public int getFragmentLayout() {
        int i = guardOdd;
        int i1 = (i ^ 0x6f) + ((i & 0x6f) << 1);
        guardEven = i1 % 128;
        int i2 = i1 % 2;
        // Every id looked up in onViewCreated comes from this layout. findViewById gives null for
        // any id the layout lacks, which is why later code null-checks the view fields before
        // using them.
        int layout = R.layout.hypr_fragment_voice_auth_session;
        int i3 = i + 75;
        guardEven = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return layout;
    }

    /**
     * Method triggered in onViewCreated method of Fragment life cycle.
     *
     * @param view               The view returned by onCreateView()
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     *                           previous saved state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        restoreBundle(savedInstanceState);

        try {
            // Find views
            toolbar = view.findViewById(R.id.layout_toolbar);
            cancelButton = view.findViewById(R.id.button_cancel);
            overlayCircle = view.findViewById(R.id.overlay_circle);
            micLines = view.findViewById(R.id.layout_mic_status);
            phraseView = view.findViewById(R.id.text_phrase);
            forgotButton = view.findViewById(R.id.button_forgot);
            forgotOverlay = view.findViewById(R.id.overlay_forgot);
            forgotOkButton = view.findViewById(R.id.button_forgot_ok);

            getBaseActivity();
            // A new Timer is made on each view creation; onDestroyView cancels the current one.
            // getTimer and setTimer read and replace this field from outside.
            timer = new Timer();

            // getParams already reports ExitReason.Error when the activity or data model is
            // missing. Returning here without a second report keeps the presenter from receiving
            // two failures, and recognitionSession stays null.
            HyprAuthParams params = getParams();
            if (params == null) {
                return;
            }

            // The camera preview is built in code with a null attribute set and passed only to the
            // session factory; it is not added to this fragment's layout here.
            CameraPreview cameraPreview = new CameraPreview(getContext(), null);

            recognitionSession = params.makeRecognitionSession(cameraPreview);
            // Registering both listeners is what routes the finish callback into reportExitReason
            // and voice and preview events into the mic lines and overlay circle; without it the
            // screen would never report a result.
            recognitionSession.addListener(this);
            recognitionSession.addStateListener(this);
        } catch (Exception e) {
            // A failure in view lookup or session setup is logged only when App.isShowRelease
            // returns true and is then reported as an Error exit reason. The fragment stays up
            // with whatever fields were set before the throw.
            if (getActivity() != null && App.isShowRelease(getActivity(), 65553L)) {
                Log.e(logTag, "initViews exception:" + e.toString());
                int i = guardEven;
                int i1 = (i ^ 0x57) + ((i & 0x57) << 1);
                guardOdd = i1 % 128;
                int i2 = i1 % 2;
            }
            reportExitReason(ExitReason.Error);
            return;
        }
        int i = guardEven + 71;
        guardOdd = i % 128;
        int i1 = i % 2;
    }

    /**
     * Return the tag for this fragment.
     *
     * @return The tag's name
     */
    @Override
    public String getTagName() {
        int i = guardOdd;
        int i1 = ((i | 0x17) << 1) - (i ^ 0x17);
        guardEven = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Uses the fully qualified runtime class name, so a subclass gets a tag of its own.
        return getClass().getName();
    }

    /**
     * Method triggered in onResume method of Fragment life cycle
     */
    @Override
    public void onResume() {
        try {
            int i = guardEven;
            int i1 = (i & 0x23) + (i | 0x23);
            guardOdd = i1 % 128;
            if (i1 % 2 == 0) {
                super.onResume();
                throw null;
            }
            super.onResume();

            if (mPresenter == null) {
                // The presenter is created once and kept across resumes. reportExitReason creates
                // it if it is still missing, so it exists before the session is started further
                // down.
                mPresenter = new HyprVoiceVerifyPresenter(this);
                int i2 = guardEven + 121;
                guardOdd = i2 % 128;
                int i3 = i2 % 2;
            }

            // Set click listeners; their classes are resolved at runtime and built with (fragment, activity)
            FragmentActivity activity = getActivity();
            if (toolbar != null) {
                View.OnClickListener listener;
                try {
                    // The arguments must match the (HyprVoiceVerifyFragment, Activity) constructor
                    // fetched by getDeclaredConstructor. activity can be null when the fragment is
                    // detached, and the listener is built with it as it is.
                    Object[] args = {this, activity};
                    listener = (View.OnClickListener) ((Class) ReflectedClasses.findClass(716, 87, '\0'))
                            .getDeclaredConstructor(HyprVoiceVerifyFragment.class, Activity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    // Reflection wraps a constructor's own exception in InvocationTargetException.
                    // Rethrowing the cause lets the original exception escape instead, and the
                    // outer catch passes it on unchanged through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The listener goes on the toolbar's navigation icon, not on the toolbar view as a
                // whole.
                toolbar.setNavigationOnClickListener(listener);
                int i2 = guardOdd + 123;
                guardEven = i2 % 128;
                int i3 = i2 % 2;
            }
            if (cancelButton != null) {
                View.OnClickListener listener;
                try {
                    Object[] args = {this, activity};
                    listener = (View.OnClickListener) ((Class) ReflectedClasses.resolveClass('\uad1e', 87, 0))
                            .getDeclaredConstructor(HyprVoiceVerifyFragment.class, Activity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Built the same way as the toolbar listener; each clickable view gets its own
                // listener class, resolved at runtime with different arguments.
                cancelButton.setOnClickListener(listener);
            }
            if (forgotButton != null) {
                View.OnClickListener listener;
                try {
                    Object[] args = {this, activity};
                    listener = (View.OnClickListener) ((Class) ReflectedClasses.resolveClass('\0', 87, 87))
                            .getDeclaredConstructor(HyprVoiceVerifyFragment.class, Activity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                forgotButton.setOnClickListener(listener);
                int i2 = guardOdd;
                int i3 = (i2 & 0x27) + (i2 | 0x27);
                guardEven = i3 % 128;
                int i4 = i3 % 2;
            }
            if (forgotOkButton != null) {
                View.OnClickListener listener;
                try {
                    Object[] args = {this, activity};
                    listener = (View.OnClickListener) ((Class) ReflectedClasses.resolveClass('\ua3b3', 87, 354))
                            .getDeclaredConstructor(HyprVoiceVerifyFragment.class, Activity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                forgotOkButton.setOnClickListener(listener);
                int i2 = guardOdd;
                int i3 = (i2 & 0x63) + (i2 | 0x63);
                guardEven = i3 % 128;
                int i4 = i3 % 2;
            }
            if (phraseView != null) {
                int i2 = guardEven + 75;
                guardOdd = i2 % 128;
                int i3 = i2 % 2;
                HyprFaceVoiceActivityInterface hyprFaceVoiceActivityInterface = getHyprFaceVoiceActivityInterface();
                // A missing activity interface becomes a NullPointerException here, which leaves
                // onResume through the outer catch before the timestamp is taken or the session
                // started.
                Objects.requireNonNull(hyprFaceVoiceActivityInterface);
                // The pass phrase comes from the activity's data model and is set before the
                // session starts.
                phraseView.setText(hyprFaceVoiceActivityInterface.getDataModel().getFaceVoiceData().getPassPhrase(getBaseActivity()));
            }

            HyprBaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                int i2 = guardEven;
                int i3 = (i2 & 0x6d) + (i2 | 0x6d);
                guardOdd = i3 % 128;
                if (i3 % 2 == 0) {
                    HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_VOICE_AUTH);
                    App.isShowDebug(baseActivity, -1L);
                    throw null;
                }
                // SHOW_UI_VOICE_AUTH is recorded when the screen is shown;
                // onRecognitionSessionFinished records FINISH_UI_VOICE_AUTH, so HyprPerf gets both
                // ends of the voice step.
                HyprPerf.getInstance().addTimestamp(baseActivity, HyprTimestampType.SHOW_UI_VOICE_AUTH);
                App.isShowDebug(baseActivity, -1L);
                // Starting needs both a base activity and a session. The session exists only if
                // onViewCreated got params and no pause has cleared it since.
                RecognizerSession session = recognitionSession;
                if (session != null) {
                    int i4 = guardOdd + 5;
                    guardEven = i4 % 128;
                    int i5 = i4 % 2;
                    session.start();
                }
            }
            int i2 = guardEven;
            int i3 = (i2 ^ 0x3f) + ((i2 & 0x3f) << 1);
            guardOdd = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        } catch (Throwable throwable) {
            // Every throwable, including those from the reflective listener setup, leaves
            // unchanged and undeclared through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The init callback runs only the App.isShowDebug check when attached and does not read
     * authParams.
     */
    public void onRecognitionSessionInit(AuthParams authParams) {
        int i = guardEven;
        int i1 = (i & 0xf) + (i | 0xf);
        guardOdd = i1 % 128;
        int i2 = i1 % 2;
        if (getActivity() != null) {
            int i3 = guardEven;
            int i4 = (i3 ^ 0x3b) + ((i3 & 0x3b) << 1);
            guardOdd = i4 % 128;
            int i5 = i4 % 2;
            App.isShowDebug(getActivity(), -1L);
            if (i5 == 0) {
                throw null;
            }
        }
    }

    /**
     * Like the init callback, loading only runs the debug check; the MultiAuthenticator is not
     * kept.
     */
    public void onRecognitionSessionLoaded(AuthParams authParams, MultiAuthenticator multiAuthenticator) {
        int i = guardOdd;
        int i1 = (i & 1) + (i | 1);
        guardEven = i1 % 128;
        int i2 = i1 % 2;
        if (getActivity() != null) {
            int i3 = guardEven;
            int i4 = (i3 ^ 0xd) + ((i3 & 0xd) << 1);
            guardOdd = i4 % 128;
            int i5 = i4 % 2;
            App.isShowDebug(getActivity(), -1L);
            if (i5 == 0) {
                int i6 = 86 / 0;
            }
        }
        int i3 = guardEven + 45;
        guardOdd = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starting changes no UI here; the screen reacts through onPreviewReady and
     * onVoiceStateUpdated instead.
     */
    public void onRecognitionSessionStarted(AuthParams authParams, MultiAuthenticator multiAuthenticator) {
        int i = guardEven + 121;
        guardOdd = i % 128;
        int i1 = i % 2;
        if (getActivity() != null) {
            int i2 = guardOdd + 33;
            guardEven = i2 % 128;
            int i3 = i2 % 2;
            App.isShowDebug(getActivity(), -1L);
            if (i3 != 0) {
                throw null;
            }
        }
        int i2 = guardEven;
        int i3 = (i2 ^ 0x31) + ((i2 & 0x31) << 1);
        guardOdd = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 88 / 0;
        }
    }

    @Override
    public void onRecognitionSessionPaused() {
        // A session pause changes no UI and reports nothing to the presenter.
        int i = guardOdd;
        int i1 = ((i | 5) << 1) - (i ^ 5);
        guardEven = i1 % 128;
        if (i1 % 2 != 0) {
            getActivity();
            throw null;
        }
        if (getActivity() != null) {
            int i2 = guardEven + 83;
            guardOdd = i2 % 128;
            int i3 = i2 % 2;
            App.isShowDebug(getActivity(), -1L);
            int i4 = guardOdd;
            int i5 = (i4 & 5) + (i4 | 5);
            guardEven = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * FINISH_UI_VOICE_AUTH is recorded only when attached, but the exit reason is always passed
     * on; reportExitReason itself does nothing if the activity is gone by then.
     */
    public void onRecognitionSessionFinished(ExitReason exitReason, MultiAuthenticator multiAuthenticator) {
        int i = guardOdd + 105;
        guardEven = i % 128;
        if (i % 2 != 0) {
            getActivity();
            throw null;
        }
        if (getActivity() != null) {
            int i1 = guardOdd + 21;
            guardEven = i1 % 128;
            if (i1 % 2 != 0) {
                HyprPerf.getInstance().addTimestamp(getActivity(), HyprTimestampType.FINISH_UI_VOICE_AUTH);
                App.isShowDebug(getActivity(), -1L);
                int i2 = 64 / 0;
            } else {
                HyprPerf.getInstance().addTimestamp(getActivity(), HyprTimestampType.FINISH_UI_VOICE_AUTH);
                App.isShowDebug(getActivity(), -1L);
            }
        }
        reportExitReason(exitReason);
        int i1 = guardOdd + 1;
        guardEven = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void onPreviewReady() {
        int i = guardEven;
        int i1 = (i ^ 0x57) + ((i & 0x57) << 1);
        guardOdd = i1 % 128;
        int i2 = i1 % 2;
        if (getActivity() != null) {
            int i3 = guardOdd + 97;
            guardEven = i3 % 128;
            if (i3 % 2 != 0) {
                App.isShowDebug(getActivity(), -1L);
                int i4 = 39 / 0;
            } else {
                App.isShowDebug(getActivity(), -1L);
            }
        }
        if (this.overlayCircle != null) {
            int i3 = guardEven + 13;
            guardOdd = i3 % 128;
            int i4 = i3 % 2;
            this.overlayCircle.setVisibility(View.VISIBLE);
            int i5 = guardOdd;
            int i6 = (i5 ^ 0x51) + ((i5 & 0x51) << 1);
            guardEven = i6 % 128;
            int i7 = i6 % 2;
        }
        int i3 = guardEven;
        int i4 = ((i3 | 0x37) << 1) - (i3 ^ 0x37);
        guardOdd = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onRegeneration() {
        // Regeneration changes no UI and reports nothing to the presenter.
        int i = guardOdd + 9;
        guardEven = i % 128;
        int i1 = i % 2;
        if (getActivity() != null) {
            int i2 = guardEven + 109;
            guardOdd = i2 % 128;
            int i3 = i2 % 2;
            App.isShowDebug(getActivity(), -1L);
        }
        int i2 = guardOdd + 45;
        guardEven = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onFaceUnavailable() {
        // This voice screen takes no UI action when face recognition is unavailable or when its
        // state changes.
        int i = guardEven + 81;
        guardOdd = i % 128;
        int i1 = i % 2;
        if (getActivity() != null) {
            int i2 = guardOdd;
            int i3 = (i2 ^ 0x3b) + ((i2 & 0x3b) << 1);
            guardEven = i3 % 128;
            int i4 = i3 % 2;
            App.isShowDebug(getActivity(), -1L);
            int i5 = guardOdd + 109;
            guardEven = i5 % 128;
            int i6 = i5 % 2;
        }
        int i2 = guardOdd + 117;
        guardEven = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 16 / 0;
        }
    }

    @Override
    public void onFaceStateUpdated(FaceRecognizerState faceRecognizerState) {
        int i = guardOdd + 107;
        guardEven = i % 128;
        int i1 = i % 2;
        if (getActivity() != null) {
            int i2 = guardOdd;
            int i3 = (i2 ^ 0x75) + ((i2 & 0x75) << 1);
            guardEven = i3 % 128;
            int i4 = i3 % 2;
            App.isShowDebug(getActivity(), -1L);
            int i5 = guardEven;
            int i6 = (i5 ^ 0x67) + ((i5 & 0x67) << 1);
            guardOdd = i6 % 128;
            int i7 = i6 % 2;
        }
        int i2 = guardOdd + 1;
        guardEven = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onVoiceStateUpdated(VoiceRecognizerState voiceRecognizerState) {
        int i = guardOdd;
        int i1 = ((i | 0xf) << 1) - (i ^ 0xf);
        guardEven = i1 % 128;
        if (i1 % 2 != 0) {
            getActivity();
            throw null;
        }
        if (getActivity() != null) {
            int i2 = guardOdd;
            int i3 = (i2 ^ 0x3d) + ((i2 & 0x3d) << 1);
            guardEven = i3 % 128;
            int i4 = i3 % 2;
            App.isShowDebug(getActivity(), -1L);
            int i5 = guardOdd + 43;
            guardEven = i5 % 128;
            int i6 = i5 % 2;
        }
        if (this.micLines != null) {
            int i2 = guardOdd + 77;
            guardEven = i2 % 128;
            int i3 = i2 % 2;
            // Each voice state update redraws the mic lines from the state's energy, narrowed to
            // float; the null check covers a layout without the mic view.
            this.micLines.updateMicLines((float) voiceRecognizerState.getEnergy());
            if (i3 != 0) {
                throw null;
            }
        }
        int i2 = guardEven + 111;
        guardOdd = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onVoiceUnavailable() {
        // Only the debug check runs; this callback reports nothing to the presenter.
        int i = guardEven;
        int i1 = ((i | 0x43) << 1) - (i ^ 0x43);
        guardOdd = i1 % 128;
        if (i1 % 2 == 0) {
            getActivity();
            throw null;
        }
        if (getActivity() != null) {
            int i2 = guardOdd;
            int i3 = ((i2 | 9) << 1) - (i2 ^ 9);
            guardEven = i3 % 128;
            int i4 = i3 % 2;
            App.isShowDebug(getActivity(), -1L);
            int i5 = guardEven + 53;
            guardOdd = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    @Override
    public void onPause() {
        int i = guardOdd + 5;
        guardEven = i % 128;
        int i1 = i % 2;
        super.onPause();
        RecognizerSession session = this.recognitionSession;
        if (session != null) {
            int i2 = guardOdd;
            int i3 = (i2 & 0x19) + (i2 | 0x19);
            guardEven = i3 % 128;
            if (i3 % 2 != 0) {
                session.abort();
                this.recognitionSession = null;
                throw null;
            }
            // The session is aborted and the field cleared on each pause, so leaving the screen
            // ends the attempt. A new session exists only after onViewCreated runs again.
            session.abort();
            this.recognitionSession = null;
        }
        int i2 = guardOdd;
        int i3 = ((i2 | 0xf) << 1) - (i2 ^ 0xf);
        guardEven = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onDestroyView() {
        // A cancelled Timer accepts no further tasks, which is why onViewCreated makes a fresh one
        // for each new view.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // unchecked cast has no effect at run time, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(x), though the method
        // never returns.
        throw (T) thrown;
    }

    /**
     * Reports success or the matching failure to the presenter for the given exit reason.
     */
    private void reportExitReason(ExitReason exitReason) {
        int i = guardEven + 41;
        guardOdd = i % 128;
        int i1 = i % 2;
        // With no attached activity nothing is reported and the presenter is not created, because
        // getString and the App checks need the fragment attached.
        if (getActivity() != null) {
            int i2 = guardEven;
            int i3 = (i2 & 0x2b) + (i2 | 0x2b);
            guardOdd = i3 % 128;
            if (i3 % 2 == 0) {
                App.isShowDebug(getActivity(), -1L);
                ExitReason ignored = ExitReason.None;
                throw null;
            }
            App.isShowDebug(getActivity(), -1L);
            // Creates the presenter if onResume has not yet done so, for example when
            // onViewCreated reports Error before the first resume.
            if (this.mPresenter == null) {
                this.mPresenter = new HyprVoiceVerifyPresenter(this);
            }
            // Completed is the only reason that leads to onSuccess; every other value, known or
            // not, ends in onFail.
            if (exitReason == ExitReason.Completed) {
                this.mPresenter.onSuccess();
                int i4 = guardOdd + 73;
                guardEven = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 0 / 0;
                }
                return;
            }
            // None, ChallengeFail and Error all produce the same generic failure: code 13010, the
            // fv_auth message, TRY_AGAIN and 2 as the first argument.
            if (exitReason == ExitReason.None) {
                int i4 = guardEven;
                int i5 = ((i4 | 0x19) << 1) - (i4 ^ 0x19);
                guardOdd = i5 % 128;
                int i6 = i5 % 2;
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth), 13010, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                return;
            }
            if (exitReason == ExitReason.NoEnrollments) {
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_voice_no_enrollments), 13050, HyprStatusResult.ResolveAction.VOICE_NOT_REGISTERED, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardOdd + 67;
                guardEven = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 0 / 0;
                }
                return;
            }
            // TimedOut and SilenceTimedOut share code 13020 and the timed-out message with
            // TRY_AGAIN.
            if (exitReason == ExitReason.TimedOut) {
                int i4 = guardOdd + 69;
                guardEven = i4 % 128;
                int i5 = i4 % 2;
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth_timed_out), 13020, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i6 = guardEven;
                int i7 = (i6 & 0x2d) + (i6 | 0x2d);
                guardOdd = i7 % 128;
                int i8 = i7 % 2;
                return;
            }
            if (exitReason == ExitReason.SilenceTimedOut) {
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth_timed_out), 13020, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardOdd + 17;
                guardEven = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
            if (exitReason == ExitReason.ExternalAuth) {
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth_external_auth), 13030, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardOdd;
                int i5 = ((i4 | 0x1d) << 1) - (i4 ^ 0x1d);
                guardEven = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 40 / 0;
                }
                return;
            }
            // Aborted is the only case that passes 5 as the first argument and 100 as the code.
            if (exitReason == ExitReason.Aborted) {
                this.mPresenter.onFail((short) 5, getString(R.string.hypr_error_display_fv_auth_aborted), 100, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardEven + 105;
                guardOdd = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return;
            }
            // Perms, MediaUnavailable and DiskSpace pass 1 as the first argument. The first two
            // point at the microphone (MICROPHONE_PERMISSION, MICROPHONE_IN_USE), and DiskSpace
            // maps to OUT_OF_MEMORY with code 13070.
            if (exitReason == ExitReason.Perms) {
                this.mPresenter.onFail((short) 1, getString(R.string.hypr_error_display_fv_voice_permissions), 13040, HyprStatusResult.ResolveAction.MICROPHONE_PERMISSION, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardEven + 65;
                guardOdd = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return;
            }
            if (exitReason == ExitReason.MediaUnavailable) {
                this.mPresenter.onFail((short) 1, getString(R.string.hypr_error_display_fv_voice_media_unavailable), 13060, HyprStatusResult.ResolveAction.MICROPHONE_IN_USE, HyprAuthUiResult.TlvRunnableAction.NONE);
                return;
            }
            if (exitReason == ExitReason.DiskSpace) {
                this.mPresenter.onFail((short) 1, getString(R.string.hypr_error_display_fv_disk_space), 13070, HyprStatusResult.ResolveAction.OUT_OF_MEMORY, HyprAuthUiResult.TlvRunnableAction.NONE);
                return;
            }
            if (exitReason == ExitReason.ChallengeFail) {
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth), 13010, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                int i4 = guardOdd + 113;
                guardEven = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 49 / 0;
                }
                return;
            }
            if (exitReason == ExitReason.Error) {
                int i4 = guardOdd + 55;
                guardEven = i4 % 128;
                int i5 = i4 % 2;
                this.mPresenter.onFail((short) 2, getString(R.string.hypr_error_display_fv_auth), 13010, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
                return;
            }
            // Any exit reason not matched above is logged only when App.isShowRelease allows it,
            // then falls back to code 13010 with 1, not 2, as the first argument.
            if (App.isShowRelease(getActivity(), 65553L)) {
                Log.e(logTag, "invalid exit reason, using default fail.");
                int i4 = guardEven + 29;
                guardOdd = i4 % 128;
                int i5 = i4 % 2;
            }
            this.mPresenter.onFail((short) 1, getString(R.string.hypr_error_display_fv_auth), 13010, HyprStatusResult.ResolveAction.TRY_AGAIN, HyprAuthUiResult.TlvRunnableAction.NONE);
        }
    }

    public HyprAuthParams getParams() {
        int i = guardEven + 29;
        guardOdd = i % 128;
        int i1 = i % 2;
        // Params come from getDataModel() with the activity as argument. If either is missing,
        // ExitReason.Error is reported here and null returned, so a caller that gets null must not
        // report again.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int i2 = guardOdd;
            int i3 = (i2 ^ 0x51) + ((i2 & 0x51) << 1);
            guardEven = i3 % 128;
            int i4 = i3 % 2;
            if (getDataModel() != null) {
                int i5 = guardOdd;
                int i6 = ((i5 | 0x27) << 1) - (i5 ^ 0x27);
                guardEven = i6 % 128;
                if (i6 % 2 != 0) {
                    getDataModel().getAuthParams(activity);
                    throw null;
                }
                return getDataModel().getAuthParams(activity);
            }
        }
        reportExitReason(ExitReason.Error);
        int i2 = guardOdd + 73;
        guardEven = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    public HyprTransactionData getTransactionData() {
        int i = guardEven + 9;
        guardOdd = i % 128;
        if (i % 2 == 0) {
            getDataModel();
            throw null;
        }
        if (getDataModel() != null) {
            int i1 = guardEven;
            int i2 = (i1 & 0x4f) + (i1 | 0x4f);
            guardOdd = i2 % 128;
            int i3 = i2 % 2;
            // The data model must return non-null user data here; only the BaseTlv it returns is
            // null-checked.
            BaseTlv baseTlv = getDataModel().getHyprAuthUserData().getBaseTlv();
            if (baseTlv != null) {
                int i4 = guardOdd + 7;
                guardEven = i4 % 128;
                int i5 = i4 % 2;
                // The transaction content is JSON text read from the TLV with the current
                // activity; null or empty text skips parsing and ends in the null return below.
                String transContentText = baseTlv.getTransContentText(getActivity());
                if (getActivity() != null) {
                    int i6 = guardEven;
                    int i7 = (i6 ^ 0x39) + ((i6 & 0x39) << 1);
                    guardOdd = i7 % 128;
                    if (i7 % 2 == 0) {
                        App.isShowDebug(getActivity(), -1L);
                        throw null;
                    }
                    App.isShowDebug(getActivity(), -1L);
                }
                if (!TextUtils.isEmpty(transContentText)) {
                    HyprTransactionData hyprTransactionData;
                    try {
                        // Gson maps the JSON fields onto HyprTransactionData. Malformed JSON is
                        // caught, logged only when App.isShowRelease allows it, and turned into a
                        // null result.
                        hyprTransactionData = new Gson().fromJson(transContentText, HyprTransactionData.class);
                    } catch (JsonSyntaxException e) {
                        if (App.isShowRelease(getActivity(), 65553L)) {
                            Log.e(logTag, "getTransactionData() exception", e);
                        }
                        return null;
                    }
                    int i6 = guardEven;
                    int i7 = (i6 ^ 0x11) + ((i6 & 0x11) << 1);
                    guardOdd = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 21 / 0;
                    }
                    return hyprTransactionData;
                }
            }
        }
        // Null covers the remaining paths: no data model, no TLV, or empty content.
        int i1 = guardOdd + 3;
        guardEven = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Replaces the fragment's timer and returns the same Timer that was passed in. The previous
     * timer is not cancelled here, so onDestroyView cancels only whichever timer is current at
     * that point.
     */
    public static Timer setTimer(HyprVoiceVerifyFragment hyprVoiceVerifyFragment, Timer timer) {
        int i = guardOdd + 73;
        int i1 = i % 128;
        guardEven = i1;
        int i2 = i % 2;
        hyprVoiceVerifyFragment.timer = timer;
        int i3 = ((i1 | 0x6b) << 1) - (i1 ^ 0x6b);
        guardOdd = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return timer;
    }

    /**
     * Lets classes outside this one run the same exit-reason mapping as the finish callback; for
     * example ExitReason.Aborted leads to onFail with code 100.
     */
    public static void handleExitReason(HyprVoiceVerifyFragment hyprVoiceVerifyFragment, ExitReason exitReason) {
        int i = guardOdd;
        int i1 = ((i | 0x37) << 1) - (i ^ 0x37);
        guardEven = i1 % 128;
        int i2 = i1 % 2;
        hyprVoiceVerifyFragment.reportExitReason(exitReason);
        if (i2 != 0) {
            int i3 = 25 / 0;
        }
        int i3 = guardEven + 3;
        guardOdd = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the overlay view found in onViewCreated; it is null before the view is created or
     * when the layout lacks the id.
     */
    public static View getForgotOverlay(HyprVoiceVerifyFragment hyprVoiceVerifyFragment) {
        int i = guardEven + 55;
        int i1 = i % 128;
        guardOdd = i1;
        int i2 = i % 2;
        View view = hyprVoiceVerifyFragment.forgotOverlay;
        int i3 = (i1 & 0x33) + (i1 | 0x33);
        guardEven = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    /**
     * Returns the current timer; after onDestroyView it is the cancelled one until onViewCreated
     * replaces it.
     */
    public static Timer getTimer(HyprVoiceVerifyFragment hyprVoiceVerifyFragment) {
        int i = guardEven + 41;
        int i1 = i % 128;
        guardOdd = i1;
        int i2 = i % 2;
        Timer timer = hyprVoiceVerifyFragment.timer;
        int i3 = (i1 & 0x23) + (i1 | 0x23);
        guardEven = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 42 / 0;
        }
        return timer;
    }

    /**
     * Exposes the per-class log tag so other classes can log under the same tag as this fragment.
     */
    public static String getLogTag(HyprVoiceVerifyFragment hyprVoiceVerifyFragment) {
        int i = guardEven;
        int i1 = (i & 0x59) + (i | 0x59);
        int i2 = i1 % 128;
        guardOdd = i2;
        int i3 = i1 % 2;
        String str = hyprVoiceVerifyFragment.logTag;
        int i4 = (i2 ^ 0x73) + ((i2 & 0x73) << 1);
        guardEven = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }
}
