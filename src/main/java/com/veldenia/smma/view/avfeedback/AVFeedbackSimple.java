/*
 * Shows face-recognizer and voice-recognizer feedback as status icons plus a voice energy meter,
 * without progress bars for light and noise. Each state callback makes the matching icons visible,
 * looks up a FeedbackInfo for the integer light or noise status in maps from FeedbackInfoFactory,
 * and swaps the status drawable only when that instance differs from the one last shown. The voice
 * callback also scales the signal energy onto the meter.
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
import com.veldenia.vvutils.R;

import java.util.Map;

/**
 * Displays current face and voice recognizer status and progress
 * This view skips presentation of noise level percentage, shows only noise status icon
 */
public class AVFeedbackSimple extends LinearLayout implements RecognizerSession.RecognitionStateListener {

    /**
     * Scale for the voice meter; an energy of 0.5, for example, gives a progress of 50 out of 100.
     */
    protected static final int VUI_MAX = 100;

    TextView feedbackErrorMessage;
    ImageView feedbackErrorIcon;
    ImageView noiseIcon;
    ImageView lightIcon;
    ImageView noiseStatusIcon;
    ImageView lightStatusIcon;
    ProgressBar vuiMeter;

    Map<Integer, FeedbackInfo> noiseFeedbackInfoMap;
    Map<Integer, FeedbackInfo> lightFeedbackInfoMap;
    Map<Integer, FeedbackInfo> faceFeedbackInfoMap;
    /**
     * The last FeedbackInfo applied to each status icon, seeded from key 0 in the constructor and
     * replaced by the return value of updateStatus.
     */
    FeedbackInfo lastNoiseFeedback;
    FeedbackInfo lastLightFeedback;

    public AVFeedbackSimple(Context context) {
        this(context, null);
    }

    /**
     * shows and updates light status icon
     */
    @Override public void onFaceStateUpdated(FaceRecognizerState state) {
        lightIcon.setVisibility(View.VISIBLE);
        lightStatusIcon.setVisibility(View.VISIBLE);
        // Only the light status is used from the face state; the other fields of the state object
        // are not read here.
        lastLightFeedback = updateStatus(lightFeedbackInfoMap.get(state.getLightStatus()), lastLightFeedback, lightStatusIcon);
    }

    @Override public void onFaceUnavailable() {
        /* NOP */
    }

    /**
     * shows and updates noise status icon and voice meter
     */
    @Override public void onVoiceStateUpdated(VoiceRecognizerState state) {
        noiseIcon.setVisibility(View.VISIBLE);
        noiseStatusIcon.setVisibility(View.VISIBLE);
        lastNoiseFeedback = updateStatus(noiseFeedbackInfoMap.get(state.getNoiseStatus()), lastNoiseFeedback, noiseStatusIcon);

        // The product is truncated to an int before it reaches the meter, whose maximum the
        // constructor sets to VUI_MAX.
        vuiMeter.setProgress((int) (state.getEnergy() * VUI_MAX));
    }


    @Override public void onVoiceUnavailable() {
        /* NOP */
    }

    /**
     * updates icon with the new feedback info state
     *
     * @param newFeedbackInfo new (current) state
     * @param lastFeedbackInfo last state
     * @param statusIcon active status icon
     * @return current state, mandatory for further check of what is update and what not
     */
    public FeedbackInfo updateStatus(
            FeedbackInfo newFeedbackInfo, FeedbackInfo lastFeedbackInfo, ImageView statusIcon) {
        // This is a reference comparison, so the drawable is reloaded only when the status maps to
        // a different stored FeedbackInfo instance.
        if (newFeedbackInfo != lastFeedbackInfo) {
            statusIcon.setImageResource(newFeedbackInfo.drawableId);
        }

        return newFeedbackInfo;
    }

    public AVFeedbackSimple(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AVFeedbackSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true makes the layout's children part of this view, which
        // the findViewById lookups that follow rely on.
        LayoutInflater.from(context).inflate(R.layout.view_feedback_simple, this, true);

        feedbackErrorMessage = (TextView) findViewById(R.id.feedback_error_msg);
        feedbackErrorIcon = (ImageView) findViewById(R.id.feedback_error_icon);
        noiseIcon = (ImageView) findViewById(R.id.noise_icon);
        lightIcon = (ImageView) findViewById(R.id.light_icon);

        noiseStatusIcon = (ImageView) findViewById(R.id.noise_status_icon);
        lightStatusIcon = (ImageView) findViewById(R.id.light_status_icon);

        vuiMeter = (ProgressBar) findViewById(R.id.vui_meter);
        vuiMeter.setMax(VUI_MAX);

        FeedbackInfoFactory feedbackInfoFactory = new FeedbackInfoFactory();

        noiseFeedbackInfoMap = feedbackInfoFactory.makeNoiseFeedbackInfo();
        lightFeedbackInfoMap = feedbackInfoFactory.makeLightFeedbackInfo();
        // Key 0 supplies the starting state, so the first real status that maps to a different
        // instance changes the icon.
        lastNoiseFeedback = noiseFeedbackInfoMap.get(0);
        lastLightFeedback = lightFeedbackInfoMap.get(0);
    }

}
