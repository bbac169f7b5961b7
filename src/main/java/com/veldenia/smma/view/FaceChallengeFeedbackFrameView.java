package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;

import com.veldenia.smma.FaceLivenessChallengeState;
import com.veldenia.vvutils.R;

/**
 * The face frame during a liveness challenge: its stroke shows the challenge's status, the target
 * colour while it runs and the hit colour once it succeeds (status 3).
 */
public class FaceChallengeFeedbackFrameView extends TransparentFrameView {
    public FaceChallengeFeedbackFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateFlcState(FaceLivenessChallengeState state) {
        setStrokeColor(getResources().getColor(state.getChallengeStatus() == 3 ? R.color.flc_target_hit : R.color.flc_target, null));
    }
}
