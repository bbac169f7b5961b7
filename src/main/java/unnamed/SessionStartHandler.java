package unnamed;

import android.content.SharedPreferences;

/**
 * Tracks the beginning of a session.
 */
public final class SessionStartHandler implements ValueMapper {

	public final SessionTracker analytics;

	public boolean firstEmission;

	public SessionStartHandler(SessionTracker analytics) {
		this.analytics = analytics;
	}

	@Override
	public Object apply(Object h) {
		BaseAction.SessionBuilderBase builder = (BaseAction.SessionBuilderBase) h;
		Intrinsics.f(builder, "builder");
		boolean emitted = this.firstEmission;
		int eventType = builder.eventType;
		boolean firstAndClosed = !emitted && eventType == 2;
		this.firstEmission = true;

		if (!firstAndClosed) {
			SessionTracker tracker = this.analytics;
			UnitValue unit = UnitValue.INSTANCE;

			RecordObservable preferences = tracker.preferences;

			PrefsStore prefStore = (EventPrefsStore) preferences.store;
			long prevTimestamp;
			if (DatabaseUtils2.isNullOrEmpty("last_event_timestamp")) {
				prevTimestamp = 0L;
			} else {
				prevTimestamp = prefStore.sharedPreferences.getLong(PrefsStore.prefixedKey("last_event_timestamp"), 0L);
			}

			long monotonicTimestamp = builder.timestamp;

			prefStore = (EventPrefsStore) preferences.store;
			if (!DatabaseUtils2.isNullOrEmpty("last_event_timestamp")) {
				SharedPreferences.Editor editor = prefStore.sharedPreferences.edit();
				editor.putLong(PrefsStore.prefixedKey("last_event_timestamp"), monotonicTimestamp);
				editor.apply();
			}

			Object configuration = tracker.projectConfigurationRepository.current;
			Intrinsics.e(configuration, "projectConfigurationRepository.get()");
			EventWrapper2 projectConfiguration = (EventWrapper2) configuration;
			if (prevTimestamp != 0L && projectConfiguration != EventWrapper2.EMPTY
					&& (eventType == 1 || eventType == 0 || eventType == -2)) {
				Settings settings = tracker.settings;
				if (eventType == -2 ? ((HeapSession.SessionBuilder) builder).debuggable
						: builder.timestamp - prevTimestamp >= (settings.getBoolean(SettingsKey.DEVELOPER_SESSION_TIMEOUT_TO_0, false)
								? 0 : ((ProjectConfig.SessionSettings) projectConfiguration.getConfig()).sessionTimeout)) {
					int sessionNumber = ++tracker.sessionNumber;
					SessionState state = tracker.sessionState;
					((CounterStore) state.counters).putInt(sessionNumber, "");
					tracker.screenCount = 0;
					((CounterStore) state.counters).putInt(0, "screen_count");
					tracker.sessionListener.onSessionStarted(state, tracker.sessionContext);
					settings.putBoolean(SettingsKey.FORGET_ME, false);
					String message = StringDecoder8.concat("Starting session number: ", tracker.sessionNumber);
					Object[] args = new Object[0];
					TaggedLogger.logFormatted(message, args);
				}
			}
		}

		return builder;
	}
}
