/*
 * Runs on each session event builder and decides whether a new analytics session begins, returning
 * the builder unmodified. It reads the last event timestamp from shared preferences, stores the
 * current one, and compares the gap with the project configuration's session timeout. When a new
 * session starts, it advances SessionTracker's session count, resets the screen count, notifies
 * the session recorder and clears the forget-me flag.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the beginning of a session.
 */
public final class SessionStartHandler implements Mapper {

	public final SessionTracker analytics;

	/**
	 * Stays false until the first apply, so only the very first event is checked against the
	 * type-2 skip.
	 */
	public boolean firstEmission;

	public SessionStartHandler(SessionTracker analytics) {
		this.analytics = analytics;
	}

	@Override
	public Object apply(Object h) {
		BaseAction.SessionBuilderBase builder = (BaseAction.SessionBuilderBase) h;
		Intrinsics.checkNotNullParameter(builder, "builder");
		boolean emitted = this.firstEmission;
		int eventType = builder.type;
		// When the first event seen has type 2, it passes through untouched; a later type-2 event
		// is processed like any other.
		boolean firstAndClosed = !emitted && eventType == 2;
		this.firstEmission = true;

		if (!firstAndClosed) {
			SessionTracker tracker = this.analytics;
			Unit unit = Unit.INSTANCE;

			PreferencesStore preferences = tracker.preferences;

			PrefsStore prefStore = tracker.sharedPreferencesStore;
			long prevTimestamp;
			if (DatabaseUtils2.isNullOrEmpty("last_event_timestamp")) {
				prevTimestamp = 0L;
			} else {
				prevTimestamp = prefStore.prefs.getLong(PrefsStore.resolveKey("last_event_timestamp"), 0L);
			}

			// The stored timestamp is updated before the session check, so the next event measures
			// its gap from this one whether or not a session starts.
			long monotonicTimestamp = builder.timestamp;

			prefStore = tracker.sharedPreferencesStore;
			if (!DatabaseUtils2.isNullOrEmpty("last_event_timestamp")) {
				SharedPreferences.Editor editor = prefStore.prefs.edit();
				editor.putLong(PrefsStore.resolveKey("last_event_timestamp"), monotonicTimestamp);
				editor.apply();
			}

			Object configuration = tracker.eventSink.get();
			Intrinsics.checkNotNullExpressionValue(configuration, "projectConfigurationRepository.get()");
			EventWrapper2 projectConfiguration = (EventWrapper2) configuration;
			// A stored timestamp of 0 means there was no earlier event, so that event never starts
			// a session. Neither does any event while the configuration is EMPTY, or whose type is
			// not 1, 0 or -2.
			if (prevTimestamp != 0L && projectConfiguration != EventWrapper2.EMPTY
					&& (eventType == 1 || eventType == 0 || eventType == -2)) {
				PreferencesStore settings = tracker.preferences;
				// A type -2 event starts a session only when its builder is debuggable. Other
				// types start one when the gap reaches the timeout, or on any gap of 0 or more
				// while the developer flag is set. With a timeout of 30, a gap of 45 starts a
				// session and a gap of 20 does not.
				if (eventType == -2 ? ((HeapSession.SessionBuilder) builder).debuggable
						: builder.timestamp - prevTimestamp >= (settings.getBoolean(PreferenceKey.DEVELOPER_SESSION_TIMEOUT_TO_0, false)
								? 0 : ((ProjectConfig.SessionSettings) projectConfiguration.getValue()).sessionTimeout)) {
					// The new count is stored and the screen counter is reset, both in memory and
					// in preferences, before the recorder is notified with that state.
					int sessionNumber = ++tracker.sessionCount;
					CardInfoHolder state = tracker.pendingEvents;
					((PrefsStore) state.source).putInt(sessionNumber, "");
					tracker.sessionNumber = 0;
					((PrefsStore) state.source).putInt(0, "screen_count");
					tracker.sessionRecorder.onSessionStart(state, tracker.userIdentifier);
					settings.putBoolean(PreferenceKey.FORGET_ME, false);
					String message = "Starting session number: " + tracker.sessionCount;
					Object[] args = new Object[0];
					TaggedLogger.logFormatted(message, args);
				}
			}
		}

		return builder;
	}
}
