/*
 * Authentication view that picks its mode icons and bar color from the session parameters at init,
 * and during a session turns face-liveness challenge updates into prompt text. Face updates drive
 * a small progression held in two flags: nothing changes until the challenge target moves past 0
 * and 1, then the challenge status sets the prompt, and once status 3 is seen the prompt returns
 * to the voice or empty text. Session init resets those flags.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.session.AuthListener;
import com.veldenia.vvutils.R;

public class AuthView extends RecognizerView<MultiAuthenticator, AuthParams> implements AuthListener{

    public int getAuthTypeIcon(AuthParams authParams) {
        // Mode 3 is tested before modes 2 and 1, so parameters using it never reach the
        // single-mode icons; combination method 0 picks the face-or-voice icon and any other value
        // the face-and-voice icon.
        if( authParams.usesMode(3)) {
        if (authParams.getCombinationMethod() == 0 ) {
                return R.drawable.face_or_voice_ic;
            } else
                return R.drawable.face_and_voice_ic;
        } else if( authParams.usesMode(2)) {
            return R.drawable.face_ic;
        } else if( authParams.usesMode(1)) {
            return R.drawable.voice_ic;
        }

        // Returns 0 when none of modes 3, 2 or 1 is used.
        return 0;

    }

    public int getAuthTypeIconSmall(AuthParams authParams) {
        if( authParams.usesMode(3)) {
            if (authParams.getCombinationMethod() == 0 ) {
                return R.drawable.conv_mode_ic_small;
            } else
                return R.drawable.truly_sec_ic_small;
        } else if( authParams.usesMode(2)) {
            return R.drawable.conv_mode_ic_small;
        } else if( authParams.usesMode(1)) {
            return R.drawable.conv_mode_ic_small;
        }

        return 0;

    }

    /**
     * Only mode 3 with a nonzero combination method switches away from the primary color.
     */
    public int getBackgroundColor(AuthParams authParams) {
        int color = R.color.vvutils_primary;
        if( authParams.usesMode(3)) {
            if (authParams.getCombinationMethod() != 0) {
                color = R.color.vvutils_truly_secure;
            }
        }

        return color;
    }

    protected FaceChallengeFeedbackFrameView faceChallengeFeedbackView;

    public AuthView(Context context) {
        this(context, null);
    }

    public AuthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set once the challenge target leaves 0 and 1; until then status updates leave the prompt
     * alone.
     */
    protected boolean firstTargetPassed;
    protected boolean challengeSuccess;
    protected boolean usingVoice;

    @Override
    public int getLayoutId() {
        return R.layout.view_auth;
    }

    @Override public void onFaceStateUpdated(FaceRecognizerState state) {
        super.onFaceStateUpdated(state);

        // faceChallengeFeedbackView is only looked up in session init when the liveness type is 2,
        // so that init must run before these updates.
        if(state.getLivenessType() == 2) {
            FaceLivenessChallengeState flcState = state.getFaceLivenessChallengeState();
            faceChallengeFeedbackView.updateFlcState( flcState );

            int currentTarget = flcState.getChallengeStatus();
            // After success every later update just restores the normal prompt, so the success
            // text lasts only until the next update.
            if( challengeSuccess ) {
                promptView.setText(usingVoice ? R.string.prompt_say_full : R.string.empty_string);
                promptView.setTextColor(getResources().getColor(R.color.prompt_lead));
            } else if( firstTargetPassed == true ) {
                if ( currentTarget == 3 ) {
                    promptView.setText(R.string.flc_success);
                    promptView.setTextColor(getResources().getColor(R.color.flc_target_hit));
                    challengeSuccess = true;
                } else if( currentTarget == 2) {
                    promptView.setText(R.string.empty_string);
                    promptView.setTextColor(getResources().getColor(R.color.flc_target));
                } else if( currentTarget == 1) {
                    promptView.setText(R.string.flc_follow_prompts);
                }

            } else if (flcState.getChallengeTarget() != 0 && flcState.getChallengeTarget() != 1) {
                firstTargetPassed = true;
            }
        }
    }

    @Override public void onRecognitionSessionInit(AuthParams params) {
        super.onRecognitionSessionInit(params);
        usingVoice = params.usesMode(1);

        faceFrameView.setFrameTransparency(params.getFaceTransparency());

        if (params.getLivenessType() == 2) {
            faceChallengeFeedbackView = (FaceChallengeFeedbackFrameView) findViewById(R.id.face_challenge_frame);
            faceChallengeFeedbackView.setVisibility(View.VISIBLE);
            promptView.setText(R.string.flc_align_nose);
        } else {
            promptView.setText(usingVoice ? R.string.prompt_say_full : R.string.empty_string);
        }

        // Resetting both flags restarts the challenge progression for each new session.
        faceFrameView.reset();
        firstTargetPassed = false;
        challengeSuccess = false;

        ((ImageView)findViewById(R.id.target_ico)).setImageDrawable(params.getIconDrawable(getContext(), params.getTargetIcon()));
        ((ImageView)findViewById(R.id.auth_type_icon)).setImageResource(getAuthTypeIcon(params));
        ((ImageView)findViewById(R.id.auth_type_mini_icon)).setImageResource(getAuthTypeIconSmall(params));
        findViewById(R.id.auth_type_bar).setBackgroundResource(getBackgroundColor(params));
    }

}
