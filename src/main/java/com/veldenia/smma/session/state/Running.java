package com.veldenia.smma.session.state;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.FaceRecognizerState;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.VoiceRecognizerState;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.time.TimeoutProvider;

import java.util.concurrent.Executor;

/**
 * Base state for sessions running multi-purpose engines.  Supports basic timeout timers and exits as expected.  To use, simply subclass for the relvant engine.
 */
public class Running<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T,P,?,C>> extends RecognizerSessionState<T,P,C> {
    /**
     * Fetched from the session on the first stateUpdated call and kept for the rest of this
     * state's life.
     */
    Executor _executor;
    FaceRecognizerState _faceRecognizerState;
    Runnable _faceStateUpdatedRunnable;
    TimeoutProvider _silenceTimeoutProvider;
    VoiceRecognizerState _voiceRecognizerState;
    Runnable _voiceStatusUpdatedRunnable;
    /**
     * Starts at 0, so the first update that reports one or more endpoints restarts the silence
     * timer.
     */
    protected long _lastNumEndpoints = 0L;
    /**
     * If 12000 ms remain when a spoof is reported, the session timer restarts with 5000 ms. If
     * 3000 ms remain, it is left alone, so this only ever shortens the timeout.
     */
    final long SPOOF_TIMEOUT_MS = 5000L;
    /**
     * Set only when entered() takes the normal path, so exited() never stops timers that this
     * state did not start.
     */
    protected boolean _startedTimeout = false;

    public Running(C recognitionSession) {
        super(recognitionSession);
    }

    @Override
    public void abortAuthentication(ExitReason exitReason) {
        _logger.debug("Aborted {}", exitReason);
        exit(exitReason);
    }

    @Override
    public void entered() {
        ExitReason exitReason = _lastExitReason;
        if (exitReason != ExitReason.None) {
            exit(exitReason); // an exit reason was already set, pass it on
        } else {
            _recognitionSession.onRunning();
            this._startedTimeout = true;
            _silenceTimeoutProvider = _recognitionSession.getSilenceTimeoutProvider();
            startTimer(_recognitionSession.getTimeoutProvider());
            startTimer(_silenceTimeoutProvider);
        }
    }

    @Override
    public void exited() {
        if (this._startedTimeout) {
            stopTimer(_recognitionSession.getTimeoutProvider());
            // This may already be null once voice recognition is done; stopTimer ignores null.
            stopTimer(_silenceTimeoutProvider);
        }
    }

    /**
     * Uses the recognition status callback to manage timeouts
     *
     * @param numEndpoints number of endpoints reported by the voice recognizer
     */
    public void manageSilenceTimer(long numEndpoints) {
        // Callers must ensure _silenceTimeoutProvider is non-null and voice state has been set up.
        // After the provider is nulled here, stateUpdated stops calling this method.
        if ( _voiceRecognizerState.isDone() ) {
            // once done, stop the silence timeout for good
            _silenceTimeoutProvider.stop();
            _silenceTimeoutProvider = null;
        } else {
            // The timer restarts only when the endpoint count changes. Repeated status updates
            // with the same count do not extend the silence window.
            if (numEndpoints != _lastNumEndpoints) {
                _lastNumEndpoints = numEndpoints;
                _silenceTimeoutProvider.stop();
                _silenceTimeoutProvider.start();
            }
        }
    }

    @Override
    final public void onRecognitionData(int mode, DataContainer data) {
        // Data is processed before stateUpdated so that the state it reads reflects this chunk.
        // The subclass hook runs last.
        _recognitionSession.getRecognizer().processData(mode, data);
        stateUpdated(mode);
        onRecognitionDataReceived(mode);
    }

    /**
     * Does nothing in this state, but subclasses can include what they need
     *
     * @param mode Processed datatype
     */
    public void onRecognitionDataReceived(int mode) {
    }

    /**
     * Caches the recognizer's face state and the runnable that notifies the session of face state updates
     *
     * @param recognizer recognizer providing the face state
     */
    public void setupFaceRecognizerState(MultiRecognizer recognizer) {
        this._faceRecognizerState = recognizer.getFaceRecognizerState();
        this._faceStateUpdatedRunnable = new Runnable() {  // reused for every update
            @Override
            public void run() {
                _recognitionSession.onFaceStateUpdated(_faceRecognizerState);
            }
        };
    }

    public void setupVoiceRecognizerState(MultiRecognizer recognizer) {
        this._voiceRecognizerState = recognizer.getVoiceRecognizerState();
        this._voiceStatusUpdatedRunnable = new Runnable() {
            @Override
            public void run() {
                _recognitionSession.onVoiceStateUpdated(_voiceRecognizerState);
            }
        };
    }

    /**
     * A null provider is ignored, so optional timers can be passed straight through.
     */
    public void startTimer(TimeoutProvider t){
        if ( t == null) return;
        t.addListener(_recognitionSession);
        t.start();
    }

    public void stateUpdated(int processedMode) {
        if (_executor == null)
            _executor = _recognitionSession.getExecutor(); // cached
        // Mode 2 drives face state and mode 1 drives voice state. Face and voice setup is lazy, on
        // the first data of each mode.
        if (processedMode == 2) {
            if ( _faceStateUpdatedRunnable == null)
                setupFaceRecognizerState(_recognitionSession.getRecognizer());

            TimeoutProvider timeoutProvider = _recognitionSession.getTimeoutProvider();

            if ( this._faceRecognizerState.getLivenessType() == 1 ) {
                int result = _faceRecognizerState.getSessionLivenessResult();
                // A session liveness result of 0 is treated as a spoof and cuts the overall
                // timeout down to SPOOF_TIMEOUT_MS.
                if ( result == 0 && (timeoutProvider.getRemainingTimeMS() > SPOOF_TIMEOUT_MS )) {
                    _logger.debug("got liveness spoof");
                    timeoutProvider.start(SPOOF_TIMEOUT_MS); // cut the remaining time down to the spoof timeout
                }
            }
            // Session callbacks run on the session executor, not on the thread that delivered the
            // data.
            _executor.execute(_faceStateUpdatedRunnable);
        } else if (processedMode == 1) {

            if ( _voiceStatusUpdatedRunnable == null)
                setupVoiceRecognizerState(_recognitionSession.getRecognizer());

            // reset silence timer on each endpoint
            if (_silenceTimeoutProvider != null) {
                manageSilenceTimer(_voiceRecognizerState.getNumEndpoints());
            }
            _executor.execute(_voiceStatusUpdatedRunnable);
        } // other modes are ignored
    }

    public void stopTimer(TimeoutProvider t) {
        if ( t == null) return;
        t.removeListener(_recognitionSession);
        t.stop();
    }

}
