/*
 * Saving step of an enrollment: it deletes the reserved-space file, then, only when the previous
 * step completed, writes the enroller's enrollment on the background executor and exits with that
 * reason, or with the exception if the write throws.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiEnroller;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.EnrollSession;
import com.veldenia.smma.session.ExitReason;

import org.apache.commons.io.FileUtils;

public class SaveEnrollment extends RecognizerSessionState<MultiEnroller, EnrollParams, EnrollSession> {

    public SaveEnrollment(EnrollSession recognitionSession) {
        super(recognitionSession);
    }


    @Override
    public void entered() {
        // This runs before the reason check, so the reserve file is removed whether or not the
        // enrollment gets saved.
        FileUtils.deleteQuietly(ReserveEnrollmentSpace.getEnrollmentReserveFile(_recognitionSession.getContext())); // go ahead and nuke these before flushing out the enrollment, no need to keep

        ExitReason reason = _lastExitReason;
        if (reason == ExitReason.Completed) {
            final MultiEnroller enroller = _recognitionSession.getRecognizer();
            _recognitionSession.savingEnrollment();
            // Because the save is queued, entered() returns at once and exit is called later from
            // the background thread.
            _recognitionSession.getBackgroundExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        _recognitionSession.getParams().saveEnrollment(_recognitionSession.getContext(), enroller);
                        exit(_lastExitReason);
                    } catch (Exception e) {
                        exit(e);
                    }
                }
            });
        } else {
            exit(reason);
        }
    }
}
