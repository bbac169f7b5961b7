/*
 * Builds a SessionEvent stamped with the current time, carrying session details from the library
 * interface, a random non-negative id, the time elapsed since the screen tracker started and the
 * given error report.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SessionEventFactory {
    public static SessionEvent create(LibraryInterface libraryInterface, ErrorReport.AndroidErrorReport errorReport) {
        // The time is read once and used for both the timestamp and the elapsed duration, so the
        // two stay consistent.
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(libraryInterface, "libraryInterface");
        ScreenViewTracker tracker = libraryInterface.getScreenViewTracker();
        Integer trackingId = libraryInterface.getTrackingInfo().id;
        // A missing tracking id or session id becomes 0.
        int trackingValue = trackingId != null ? trackingId.intValue() : 0;
        Integer sessionId = libraryInterface.getSessionId();
        int sessionValue = sessionId != null ? sessionId.intValue() : 0;
        ScreenViewTracker screenTracker = libraryInterface.getScreenViewTracker();
        // Without a tracker the screen number is 0; with one, the stored value defaults to 0 when
        // absent.
        int screenNumber = screenTracker != null
                ? ((PreferencesStore) screenTracker.store).getInt(PreferenceKey.SCREEN_NUMBER, 0)
                : 0;
        String userId = libraryInterface.getUserId();
        String resolvedUserId = userId == null ? "" : userId;
        SessionEvent.SessionInfo sessionInfo = new SessionEvent.SessionInfo(resolvedUserId, trackingValue, sessionValue, screenNumber);
        // Masking clears the sign bit, so the id always lies in 0..Long.MAX_VALUE.
        long eventId = UUID.randomUUID().getMostSignificantBits() & 0x7fffffffffffffffL;
        // With no tracker the start time is 0, so the elapsed value equals the full current time.
        long startTime = tracker != null ? tracker.getStartTime() : 0L;
        return new SessionEvent(currentTimeMillis, sessionInfo, eventId, currentTimeMillis - startTime, errorReport);
    }
}
