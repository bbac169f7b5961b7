package com.veldenia.smma.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.veldenia.fragment.FinishableFragment;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.fragment.RecognizerFragment;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

import unnamed.HyprFragmentHostActivity;

/**
 * This activity hosts a {@link RecognizerFragment} with a {@link MultiRecognizer} defined by
 * params. Additionally, it catches the callbacks which are required to pass message
 * between the {@link RecognizerFragment} and host activity. See {@link RecognizerSession.RecognitionSessionListener}
 *
 * The {@link #getSessionParams()} configures the recognizer. To populate these parameters, either override
 * {@link #getSessionParams()} or put a parcelable under SmmaParams.FIELD_NAME, in
 * the intent that launched the activity.
 *
 * {@link #finish()} passes the result code and result intent of the {@link RecognizerFragment}
 * back to the caller. {@link #onFragmentFinished(FinishableFragment)} finishes the activity.
 *
 * To integrate a RecognizerFragment, use the activity {@link com.veldenia.smma.activity.EnrollActivity} or {@link com.veldenia.smma.activity.AuthActivity}.
 *
 * To react to the end of a session, you can override
 * {@link #onRecognitionSessionFinished(ExitReason, MultiRecognizer)}.
 */
public abstract class RecognizerActivity<T extends MultiRecognizer, P extends SmmaParams<T>> extends HyprFragmentHostActivity implements RecognizerSession.RecognitionSessionListener<T,P>, FinishableFragment.FragmentEventListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base host activity must be set up before the window, orientation and content are
        // changed.
        super.onCreate(savedInstanceState);
        hideActionBar();
        // Passing 0, 0 suppresses the opening transition; onPause does the same for the leaving
        // one.
        overridePendingTransition(0, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the current orientation, so rotating the device during a session does not recreate
        // the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // The content view must be set before looking up the fragment, because the fragment comes
        // from this layout.
        setContentView(getLayoutId());
        RecognizerFragment<T, P> recognizerFragment = getRecognizerFragment();
        // Assumes a RecognizerFragment with an arguments bundle exists, or this throws. A null
        // from getSessionParams is stored as is.
        recognizerFragment.getArguments().putParcelable(SmmaParams.FIELD_NAME, getSessionParams());
    }

    /** returns the layout id of a layout that contains {@link com.veldenia.smma.fragment.RecognizerFragment} */
    abstract public int getLayoutId();

    @Override
    public void finish() {
        // With no fragment, no result is set and the caller gets the default result.
        RecognizerFragment<T, P> recognizerFragment = getRecognizerFragment();
        if (recognizerFragment != null) {
            setResult(recognizerFragment.getResultCode(), recognizerFragment.getResultIntent());
        }
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * finishes the activity, which passes the fragment's result back to the caller
     */
    @Override
    public void onFragmentFinished(FinishableFragment fragment) {
        // A finishing fragment ends the whole activity, which reports the fragment's result
        // through finish().
        finish();
    }

    /**
     * The session callbacks below are empty defaults, so subclasses override only the ones they
     * need.
     */
    @Override
    public void onRecognitionSessionInit(P params) {

    }

    @Override
    public void onRecognitionSessionLoaded(P params, T recognizer) {

    }

    @Override
    public void onRecognitionSessionStarted(P params, T recognizer) {

    }

    @Override
    public void onRecognitionSessionPaused() {

    }

    @Override
    public void onRecognitionSessionFinished(ExitReason exitReason, T recognizer) {

    }

    @Override
    public void onRegeneration() {

    }

    /**
     * default params come from intent that the activity was launched with
     * @return intent params field
     */
    public P getSessionParams() {
        // Returns null when the launching intent has no extra under SmmaParams.FIELD_NAME.
        return getIntent().getParcelableExtra(SmmaParams.FIELD_NAME);
    }

    /**
     * Hide the action bar.
     */
    public void hideActionBar(){
        // The theme may provide no action bar, in which case there is nothing to hide.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Returns the recognizer fragment in the layout given by {@link #getLayoutId()}.
     * @return {@link com.veldenia.smma.fragment.RecognizerFragment}, or null if there is none
     */
    public RecognizerFragment<T, P> getRecognizerFragment(){
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.recognizer_fragment);
        // Any other fragment type, or none, gives null instead of a ClassCastException; the
        // generic cast itself is unchecked.
        return (f instanceof RecognizerFragment) ? (RecognizerFragment<T, P>) f : null;
    }
}
