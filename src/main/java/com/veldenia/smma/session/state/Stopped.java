/*
 * Final step that hands the result report and session teardown to the session's executor, then
 * exits right away with the carried reason.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;

public class Stopped<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T,P,?,C>> extends RecognizerSessionState<T,P,C> {
    public Stopped(C recognitionSession) {
        super(recognitionSession);
    }

    @Override
    public void entered() {
        // report the result and tear down on the session's executor
        _recognitionSession.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // _lastExitReason is read when the task runs on the executor, not when it was
                // queued.
                _recognitionSession.recognitionFinished(_lastExitReason);
                _recognitionSession.teardown();
            }
        });
        exit( _lastExitReason );
    }
}
