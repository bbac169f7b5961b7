package unnamed;

import java.util.Objects;

public final class ScreenCountTransformer implements Mapper {
    public final SessionTracker tracker;

    public ScreenCountTransformer(SessionTracker sessionTracker) {
        this.tracker = sessionTracker;
    }

    @Override
    public final Object apply(Object obj) {
        EventWrapper eventWrapper;
        BaseAction.SessionBuilderBase sessionBuilderBase = (BaseAction.SessionBuilderBase) obj;
        SessionTracker sessionTracker = this.tracker;
        Intrinsics.f(sessionTracker, "");
        Intrinsics.f(sessionBuilderBase, "builder");
        int type = sessionBuilderBase.type;
        if (type == -2) {
            ScreenEvent.Builder builder = sessionTracker.screenViewCallback;
            if (builder == null || builder.excluded) {
                return EventWrapper.EMPTY;
            }
            sessionTracker.logger.debug("incrementScreenNumber");
            sessionTracker.sessionNumber++;
            CardInfoHolder cardInfoHolder = sessionTracker.pendingEvents;
            ((KeyValueStore) cardInfoHolder.store).putInt(sessionTracker.sessionNumber, "screen_count");
            sessionTracker.sessionRecorder.persist(cardInfoHolder, sessionTracker.userIdentifier);
            builder.sessionCount = sessionTracker.sessionCount;
            builder.sessionNumber = sessionTracker.sessionNumber;
            ScreenEvent screenEvent = new ScreenEvent(builder);
            eventWrapper = new EventWrapper(screenEvent, null);
            return eventWrapper;
        } else if (type == 4) {
            sessionTracker.screenViewCallback = (ScreenEvent.Builder) sessionBuilderBase;
        }
        sessionBuilderBase.sessionCount = sessionTracker.sessionCount;
        sessionBuilderBase.sessionNumber = sessionTracker.sessionNumber;
        BaseAction action = sessionBuilderBase.build();
        Objects.requireNonNull(action);
        eventWrapper = new EventWrapper(action, null);
        return eventWrapper;
    }
}
