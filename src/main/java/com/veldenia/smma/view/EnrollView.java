/*
 * Enrollment view that shows timed face-only instructions, or, when voice is used, prompts the
 * user to say or repeat the passphrase and lights one icon per good voice endpoint. Voice updates
 * act only when the endpoint count changes: the prompt is hidden and shown again a second later,
 * or replaced by the done text once the recognizer finishes.
 */
package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollListener;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.vvutils.R;

/**
 * Default view for multi-engine enrollment.
 * By default, <code>updateFaceOnlyInstructions</code> you might wanner overwrite.
 */
public class EnrollView extends RecognizerView<MultiEnroller, EnrollParams> implements EnrollListener{
    /**
     * Three icons, looked up in the constructor; the first n are selected for n good endpoints.
     */
    ImageView[] phraseIcons;
    ViewGroup phraseIconParent;
    View promptContainer;
    /**
     * Last endpoint and good-endpoint counts seen, so repeated updates with the same counts change
     * nothing.
     */
    long lastNumEndpoints;
    long lastNumGoodEndpoints;
    TextView promptLead;
    /**
     * String resource shown once voice is done: the face enrolling prompt if the params use mode
     * 2, otherwise empty.
     */
    int voiceDonePromptText;
    String passphrase;
    static final int PROMPT_DELAY_MS = 1000;

    public EnrollView(Context context) {
        this(context, null); // enforce
    }

    public EnrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnrollView(Context context, AttributeSet attrs, int defStyleId) {
        super(context, attrs, defStyleId);

        promptContainer = findViewById(R.id.prompt_container);
        promptLead = (TextView) findViewById(R.id.prompt_lead);
        phraseIconParent = (ViewGroup) findViewById(R.id.phrase_icon_parent);

        final int[] phraseIconIds = new int[] { R.id.phrase_icon1, R.id.phrase_icon2, R.id.phrase_icon3};
        phraseIcons = new ImageView[phraseIconIds.length];
        for (int i = 0; i < phraseIcons.length; ++i) {
            phraseIcons[i] = (ImageView) findViewById(phraseIconIds[i]);
        }
    }

    @Override public int getLayoutId() {
        return R.layout.view_enroll;
    }

    @Override public void onRecognitionSessionInit(EnrollParams params) {
        super.onRecognitionSessionInit(params);
        // The phrase icons stay hidden until the session starts, where the voice branch makes them
        // visible.
        if( params.usesMode(1)) {
            phraseIconParent.setVisibility(View.INVISIBLE);
        }

        promptLead.setText(R.string.empty_string);
        promptView.setText(R.string.empty_string);
    }

    @Override public void onRecognitionSessionStarted(EnrollParams params, MultiEnroller enroller) {
        avfeedbackView.setVisibility(View.VISIBLE);

        // Modes of exactly 2 get the timed face instructions; every other value sets up the voice
        // prompts.
        if(params.getModes() == 2 ) {
            startFaceInstructionsTimer();
        } else {
            phraseIconParent.setVisibility(View.VISIBLE);

            passphrase = params.getPassphrase();
            promptLead.setText(passphrase == null ? R.string.empty_string : R.string.prompt_say);
            // Without a passphrase the full say string fills the prompt; with one, such as hello,
            // the prompt shows it in quotes and the lead shows the say string.
            promptView.setText( passphrase == null ? getResources().getString(R.string.prompt_say_full) : String.format("\"%s\"", params.getPassphrase()));
            voiceDonePromptText = params.usesMode(2) ? R.string.face_enrolling_prompt : R.string.empty_string;

            // Reset enrollment state
            lastNumEndpoints = 0;
            lastNumGoodEndpoints = 0;
            // With both counters at zero, the first nonzero count from the new session registers
            // as a change, and all three phrase icons start unselected.
            updatePhraseIcons(0);
        }
        super.onRecognitionSessionStarted(params, enroller);
    }

    @Override public void onSavingEnrollment(EnrollSession session) {
        promptView.setText(R.string.empty_string);
    }

    private void startFaceInstructionsTimer() {
        // The first run comes on the next UI loop pass, then one every 2500 ms while
        // updateFaceOnlyInstructions returns true; detaching or a false result ends the chain
        // because nothing is reposted.
        post( new Runnable() {
            int _numIterations = 0;
            @Override
            public void run() {
                ++_numIterations;
                if( isAttachedToWindow()) {
                    boolean updateInstructions = updateFaceOnlyInstructions(_numIterations);
                    if( updateInstructions ) {
                        postDelayed(this, 2500);
                    }
                }
            }
        });
    }

    /**
     * Default face-only instructions, called repeatedly by a timer while <code>true</code> is returned
     * @param numIterations number of times the timer has fired
     * @return whether the timer should fire again
     */
    private boolean updateFaceOnlyInstructions(int numIterations) {
        Context context = getContext();
        if( context == null ) return false;

        String instruction;
        boolean update = false;

        // Runs 1 and 2 show the two commands and ask for another run; run 3 shows the enrolling
        // prompt and returns false, so three texts appear about 2.5 s apart.
        switch( numIterations) {
            case 1:
                instruction = context.getString(R.string.face_only_enroll_command_1);
                update = true;
                break;
            case 2:
                instruction = context.getString(R.string.face_only_enroll_command_2);
                update = true;
                break;
            default:
                instruction = context.getString(R.string.face_enrolling_prompt);
                break;
        }

        promptView.setText(instruction);
        return update;
    }

    /**
     * Update prompt and phrase icons for enroll view after some delay
     *
     * @param voiceRecognizerState current state of the voice recognizer
     */
    @Override public void onVoiceStateUpdated(VoiceRecognizerState voiceRecognizerState) {
        super.onVoiceStateUpdated(voiceRecognizerState);
        long numEndpoints = voiceRecognizerState.getNumEndpoints();
        // Good endpoints are only checked inside this block, so they refresh only together with a
        // change in the total count.
        if( numEndpoints != lastNumEndpoints) {
            lastNumEndpoints = numEndpoints;

            if ( voiceRecognizerState.isDone() ) {
                promptLead.setText(R.string.empty_string);
                promptView.setText(voiceDonePromptText);
            } else {
                clearAndUpdatePrompt(numEndpoints);
            }

            long goodECount = voiceRecognizerState.getNumGoodEndpoints();
            // Only increases move the icons, so a lower count never unselects one.
            if( goodECount > lastNumGoodEndpoints) {
                lastNumGoodEndpoints = goodECount;
                updatePhraseIcons(lastNumGoodEndpoints);
            }
        }
    }

    /**
     * Hide the prompts, schedule a delayed task that updates prompt status
     *
     * @param numEndpoints Number of endpoints reported by the voice recognizer
     */

    public void clearAndUpdatePrompt( final long numEndpoints ) {
        promptContainer.setVisibility(View.INVISIBLE);
        // numEndpoints is captured per call; if several changes arrive within a second, each
        // delayed task runs with its own count and the last one sets the final text.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if( isAttachedToWindow() ) {
                    updatePrompt(numEndpoints);
                }
            }
        }, PROMPT_DELAY_MS);
    }

    public void updatePhraseIcons(long numEndpoints) {
        for (int i = 0; i < phraseIcons.length; ++i) {
            // For example, a count of 2 selects icons 0 and 1; any count of 3 or more selects all
            // three.
            phraseIcons[i].setSelected(i < numEndpoints);
        }
    }

    public void updatePrompt(long numEndpoints) {
        logger.debug("updatePrompt {}", numEndpoints);
        if( passphrase == null ) {
            // Even counts ask to say and odd counts to repeat: 0 say, 1 repeat, 2 say.
            promptView.setText(numEndpoints % 2 == 0 ? R.string.prompt_say_full : R.string.prompt_repeat_full);
        } else {
            promptLead.setText(numEndpoints % 2 == 0 ? R.string.prompt_say : R.string.prompt_repeat);
        }

        // always show prompt
        promptContainer.setVisibility(View.VISIBLE);
    }
}
