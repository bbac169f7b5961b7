/*
 * Runs the authentication screen on top of the shared recognizer fragment. It builds an
 * AuthSession from the params, bound to the camera preview. It can also show an
 * external-authenticator button that aborts the running session with ExternalAuth. It watches face
 * state updates and aborts the session with ChallengeFail when a face liveness challenge reports
 * failure. Finishing, broadcasting and error handling stay with the base class.
 */
package com.veldenia.smma.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.smma.session.AuthSession;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

public class AuthFragment extends RecognizerFragment<MultiAuthenticator, AuthParams> implements AuthListener {
    /**
     * Set in makeRecognitionSession from the layout's external_authenticator_btn; it stays null
     * when the layout has no such view.
     */
    public ImageButton externalAuthButton;

    /**
     * Puts p into the argument bundle the base constructor created; the cast holds because the
     * helper returns the fragment it was given.
     */
    public static AuthFragment newInstance(AuthParams p) {
        return (AuthFragment) setArguments(new AuthFragment(), p);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public void onFaceStateUpdated(FaceRecognizerState faceRecognizerState) {
        // The base implementation is empty, so all the work here is the liveness check below.
        super.onFaceStateUpdated(faceRecognizerState);
        // liveness type 2: face liveness challenge
        if(faceRecognizerState.getLivenessType() == 2){
            // Read only for the debug logs and the status check below.
            FaceLivenessChallengeState ss = faceRecognizerState.getFaceLivenessChallengeState();
            _logger.debug("________FLC___________");
            _logger.debug("getChallengeStatus {}", ss.getChallengeStatusString());
            _logger.debug("getChallengeTarget {}", ss.getChallengeTargetString());
            _logger.debug("getChallengeFeedback {}", ss.getChallengeFeedbackString());
            _logger.debug("getFailureStatus {}", ss.getChallengeFailureStatusString());
            // challenge status 2: the challenge has failed
            if(ss.getChallengeStatus() == 2)
                _recognitionSession.abort(ExitReason.ChallengeFail);
        }
    }

    @Override
    public void onRecognitionSessionPaused() {
    }

    @Override
    public RecognizerSession makeRecognitionSession(AuthParams p) {
        // The session is built before the button is wired. startRecognitionSession stores the
        // returned session in _recognitionSession only after this method returns, so the click
        // handler null-checks it.
        AuthSession s = p.makeRecognitionSession(_cameraView);

        externalAuthButton = getView().findViewById(R.id.external_authenticator_btn);

        // The button is shown and given a click listener only when the view exists and the params
        // name an alternate icon; otherwise it keeps the visibility set by the layout and does
        // nothing when tapped.
        if (null != externalAuthButton && null != p.getAltAuthIcon()) {
            externalAuthButton.setImageDrawable(p.getIconDrawable(getContext(), p.getAltAuthIcon()));
            externalAuthButton.setVisibility(View.VISIBLE);

            externalAuthButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click before startRecognitionSession stores the session, or after finish
                    // clears it, is ignored.
                    if (_recognitionSession != null)
                        _recognitionSession.abort(ExitReason.ExternalAuth);
                }
            });
        }

        return s;
    }

    @Override
    public void onRecognitionSessionFinished(ExitReason f, MultiAuthenticator r) {
        super.onRecognitionSessionFinished(f, r);
    }
}
