package com.veldenia.smma.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.vvutils.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the overlays that follow a session: inflates getLayoutId() into itself and keeps its
 * prompt, face frame and audio/video feedback views. Every callback does nothing here.
 */
public abstract class RecognizerView<T extends MultiRecognizer, P extends SmmaParams<T>> extends FrameLayout
        implements RecognizerSession.RecognitionSessionListener<T, P>, RecognizerSession.RecognitionStateListener {
    protected Logger logger = LoggerFactory.getLogger(getClass());
    protected TextView promptView;
    protected TransparentFrameView faceFrameView;
    protected View avfeedbackView;

    public RecognizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, getLayoutId(), this);
        promptView = findViewById(R.id.prompt);
        faceFrameView = findViewById(R.id.face_frame);
        avfeedbackView = findViewById(R.id.avfeedback);
    }

    public abstract int getLayoutId();

    @Override public void onRecognitionSessionInit(P params) {}
    @Override public void onRecognitionSessionLoaded(P params, T recognizer) {}
    @Override public void onRecognitionSessionStarted(P params, T recognizer) {}
    @Override public void onRecognitionSessionFinished(ExitReason result, T recognizer) {}
    @Override public void onRecognitionSessionPaused() {}
    @Override public void onRegeneration() {}
    @Override public void onVoiceStateUpdated(VoiceRecognizerState voiceState) {}
    @Override public void onVoiceUnavailable() {}
    @Override public void onFaceStateUpdated(FaceRecognizerState faceState) {}
    @Override public void onFaceUnavailable() {}
}
