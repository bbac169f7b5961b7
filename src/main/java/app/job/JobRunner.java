package app.job;

import unnamed.ActionController;
import unnamed.SessionState2;

/**
 * Runs one of the wallet SDK's jobs; its end listener is told when the job ends, with the
 * controller that ran it and the session state it ended in.
 */
public final class JobRunner {
    public interface JobEndListener {
        void onJobEnd(ActionController actionController, JobRunner jobRunner, SessionState2 sessionState2);
    }
}
