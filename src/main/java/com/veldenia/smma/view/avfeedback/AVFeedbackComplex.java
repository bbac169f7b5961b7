/*
 * Shows live face-recognizer and voice-recognizer feedback. Each callback turns an integer light
 * or noise status into a FeedbackInfo through maps built by FeedbackInfoFactory, and updates that
 * indicator's icon, progress bar and bar color. The view keeps the last FeedbackInfo for light,
 * noise and face so that an unchanged status leaves the widgets alone. Both state callbacks end in
 * updateErrorMessage, which picks a single message from those three remembered states.
 */
package com.veldenia.smma.view.avfeedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.view.FeedbackInfo;
import com.veldenia.smma.view.FeedbackInfoFactory;
import com.veldenia.util.UIUtils;
import com.veldenia.vvutils.R;

import java.util.Map;

import unnamed.ResourcesCompat2;

/**
 * Displays current face and voice recognizer status and progress
 */
public class AVFeedbackComplex extends LinearLayout implements RecognizerSession.RecognitionStateListener {

    /**
     * Scale for the voice meter: the energy is multiplied by this and truncated, so an energy of
     * 0.376 shows as 37.
     */
    protected static final int VUI_MAX = 100;

    TextView feedbackErrorMessage;
    ImageView feedbackErrorIcon;
    ImageView noiseIndicatorIcon;
    ImageView lightIndicatorIcon;
    ImageView noiseStatusIcon;
    ImageView lightStatusIcon;
    ProgressBar noiseIndicator;
    ProgressBar lightIndicator;
    ProgressBar vuiMeter;

    Map<Integer, FeedbackInfo> noiseFeedbackInfoMap;
    Map<Integer, FeedbackInfo> lightFeedbackInfoMap;
    Map<Integer, FeedbackInfo> faceFeedbackInfoMap;
    /**
     * The FeedbackInfo shown at the moment for each channel. The constructor seeds these from key
     * 0 of each map, and updateErrorMessage reads all three.
     */
    FeedbackInfo lastNoiseFeedback;
    FeedbackInfo lastLightFeedback;
    FeedbackInfo lastFaceFeedback;

    public AVFeedbackComplex(Context context) {
        this(context, null);
    }

    /**
     * shows and updates light indicator and remembers the face status
     */
    @Override public void onFaceStateUpdated(FaceRecognizerState state) {
        lightStatusIcon.setVisibility(View.VISIBLE);
        lightIndicator.setVisibility(View.VISIBLE);
        lightIndicatorIcon.setVisibility(View.VISIBLE);
        // The face status is only remembered here and is never drawn directly; it appears only
        // through the error text chosen in updateErrorMessage.
        lastLightFeedback = updateStatus(lightFeedbackInfoMap.get(state.getLightStatus()), lastLightFeedback, lightStatusIcon, lightIndicator);

        lastFaceFeedback = faceFeedbackInfoMap.get(state.getFaceStatus());

        updateErrorMessage();
    }

    @Override public void onFaceUnavailable() {
        /* NOP */
    }

    /**
     * shows and updates noise indicator and voice meter
     */
    @Override public void onVoiceStateUpdated(VoiceRecognizerState state) {
        noiseStatusIcon.setVisibility(View.VISIBLE);
        noiseIndicator.setVisibility(View.VISIBLE);
        noiseIndicatorIcon.setVisibility(View.VISIBLE);
        lastNoiseFeedback = updateStatus(noiseFeedbackInfoMap.get(state.getNoiseStatus()), lastNoiseFeedback, noiseStatusIcon, noiseIndicator);

        vuiMeter.setProgress((int) (state.getEnergy() * VUI_MAX));

        updateErrorMessage();
    }

    @Override public void onVoiceUnavailable() {
        /* NOP */
    }

    /**
     * Updates error message displayed on the feedback column
     */
    public void updateErrorMessage() {
        // Light has the highest priority, then noise, then face, and each later check applies only
        // while no message has been chosen yet. For example, light 0, noise A and face B gives A.
        int msgResourceId = lastLightFeedback.errorId == 0 ?
                0 : lastLightFeedback.errorId;

        msgResourceId = lastNoiseFeedback.errorId != 0 && msgResourceId == 0
                ? lastNoiseFeedback.errorId
                : msgResourceId;

        msgResourceId = lastFaceFeedback.errorId != 0 && msgResourceId == 0
                ? lastFaceFeedback.errorId
                : msgResourceId;

        // Zero means "no error": the icon becomes INVISIBLE, which keeps its layout space, and the
        // text is set to the empty-string resource instead of being hidden.
        if (msgResourceId == 0) {
            feedbackErrorIcon.setVisibility(View.INVISIBLE);
            feedbackErrorMessage.setText(R.string.empty_string);
        } else {
            feedbackErrorIcon.setVisibility(View.VISIBLE);
            feedbackErrorMessage.setText(msgResourceId);
        }
    }

    /**
     * updates progress indicator with the new state
     *
     * @param newFeedbackInfo new (current) state
     * @param lastFeedbackInfo last state
     * @param statusIcon active status icon
     * @param progressBar progress bar
     * @return current state, mandatory for further check of what is update and what not
     */
    public FeedbackInfo updateStatus(
            FeedbackInfo newFeedbackInfo, FeedbackInfo lastFeedbackInfo, ImageView statusIcon, ProgressBar progressBar) {
        // This is a reference check. A map returns the same stored instance for the same key, so a
        // repeated status skips the drawable, progress and color updates.
        if (newFeedbackInfo != lastFeedbackInfo) {
            statusIcon.setImageResource(newFeedbackInfo.drawableId);
            progressBar.setProgress(newFeedbackInfo.indicatorPosition);
            // colorId is a color resource id that is resolved against the context here, and the
            // color is then applied to the bar's progress.
            int color = ResourcesCompat2.getColor(getContext(), newFeedbackInfo.colorId);
            UIUtils.setProgressBarColor(progressBar, color);
        }

        return newFeedbackInfo;
    }

    public AVFeedbackComplex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AVFeedbackComplex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_feedback_complex, this, true);

        feedbackErrorMessage = (TextView) findViewById(R.id.feedback_error_msg);
        feedbackErrorIcon = (ImageView) findViewById(R.id.feedback_error_icon);
        noiseIndicatorIcon = (ImageView) findViewById(R.id.noise_indicator_icon);
        lightIndicatorIcon = (ImageView) findViewById(R.id.light_indicator_icon);

        noiseStatusIcon = (ImageView) findViewById(R.id.noise_status_icon);
        lightStatusIcon = (ImageView) findViewById(R.id.light_status_icon);

        noiseIndicator = (ProgressBar) findViewById(R.id.noise_indicator_pb);
        lightIndicator = (ProgressBar) findViewById(R.id.light_indicator_pb);
        vuiMeter = (ProgressBar) findViewById(R.id.vui_meter);
        // The meter's maximum matches VUI_MAX, so the scaled energy fills the bar in proportion.
        vuiMeter.setMax(VUI_MAX);

        FeedbackInfoFactory feedbackInfoFactory = new FeedbackInfoFactory();

        noiseFeedbackInfoMap = feedbackInfoFactory.makeNoiseFeedbackInfo();
        lightFeedbackInfoMap = feedbackInfoFactory.makeLightFeedbackInfo();
        faceFeedbackInfoMap = feedbackInfoFactory.makeFaceFeedbackInfo();
        // Key 0 gives the starting feedback; these fields must not be null, because
        // updateErrorMessage reads their errorId right after the first callback.
        lastNoiseFeedback = noiseFeedbackInfoMap.get(0);
        lastLightFeedback = lightFeedbackInfoMap.get(0);
        lastFaceFeedback = faceFeedbackInfoMap.get(0);
    }

}
