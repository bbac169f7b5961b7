package app.job;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ActionController;
import unnamed.ProfileFactory;
import unnamed.SessionState2;

/** Dispatches the wallet SDK's jobs, one profile at a time. */
public final class JobDispatcher {
    public static final class Handler {
        public final Set<JobRunner> running = new HashSet<>();
        public final Map<ProfileFactory, SessionState2> endStates = new EnumMap<>(ProfileFactory.class);

        /** A job of the profile ended: it no longer runs, and the state it ended in is the profile's last. */
        public static void handleJobEnd(Handler handler, ProfileFactory profile, ActionController actionController,
                                        JobRunner jobRunner, SessionState2 sessionState2) {
            synchronized (handler) {
                handler.running.remove(jobRunner);
                handler.endStates.put(profile, sessionState2);
            }
        }
    }
}
