package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.vvutils.R;

/**
 * Enrollment view that shows instructions and a start button before the session starts.
 */
public class EnrollWizardView extends EnrollView {
    View instructionsView; // context-aware instructions as needed
    View startButton; // should be promoted to a button, use view for replacability
    /**
     * Only the exact values 2 (face) and 1 (voice) get their own text. Every other modes value
     * gets the combined instructions.
     */
    public static int getInstructions(SmmaParams sessionParams) {
        int instructions;

        switch( sessionParams.getModes()) {
            case 2:
                instructions = R.string.enroll_face_instructions;
                break;
            case 1:
                instructions = R.string.enroll_voice_instructions;
                break;
            default:
                instructions = R.string.enroll_combo_instructions;
                break;
        }

        return instructions;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_enroll_wizard;
    }


    public EnrollWizardView(Context context) {
        this(context, null); // enforce
    }

    public EnrollWizardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnrollWizardView(Context context, AttributeSet attrs, int defStyleResId) {
        super(context, attrs, defStyleResId);
    }

    @Override public void onRecognitionSessionInit(EnrollParams params) {
        super.onRecognitionSessionInit(params);

        // Show instructions, hide start button - @todo change shared functionality to have one view edited
        instructionsView = (TextView) findViewById(R.id.instructions);
        instructionsView.setVisibility( View.VISIBLE );
        if ( instructionsView instanceof TextView) {
            ((TextView) instructionsView).setText(getInstructions(params));
        }

        // Hidden at init and shown only when the session pauses. It is hidden again when a data
        // source is unavailable or the session starts. Those callbacks require init to have run
        // first, or startButton is null.
        startButton = (ImageButton) findViewById(R.id.start_btn);
        startButton.setVisibility( View.INVISIBLE );
    }

    @Override
    public void onRecognitionSessionPaused() {
        super.onRecognitionSessionPaused();

        startButton.setVisibility( View.VISIBLE ); // show if paused
    }

    @Override
    public void onVoiceUnavailable() {
        super.onVoiceUnavailable();
        startButton.setVisibility(View.INVISIBLE); // by default, will  error in this case
    }

    @Override
    public void onFaceUnavailable() {
        super.onFaceUnavailable();
        startButton.setVisibility(View.INVISIBLE); // by default, will  error in this case
    }
    @Override public void onRecognitionSessionStarted(EnrollParams params, MultiEnroller enroller) {
        // super runs first, so the enroll prompts and counters are reset before the wizard views
        // are removed.
        super.onRecognitionSessionStarted(params, enroller);

        // reset
        instructionsView.setVisibility( View.GONE );
        startButton.setVisibility( View.GONE );
    }

}
