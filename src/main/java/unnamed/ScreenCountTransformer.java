/*
 * Turns analytics event builders into wrapped events while keeping screen counting up to date.
 * Builders of type 4 are remembered as the screen-view template. Builders of type -2 increment the
 * screen number, persist it and emit a screen-view event from that template. All other types are
 * stamped with the current counts and built.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCountTransformer implements Mapper {
    public final SessionTracker tracker;

    public ScreenCountTransformer(SessionTracker sessionTracker) {
        this.tracker = sessionTracker;
    }

    @Override
    public final Object apply(Object obj) {
        EventWrapper2 eventWrapper;
        BaseAction.SessionBuilderBase sessionBuilderBase = (BaseAction.SessionBuilderBase) obj;
        SessionTracker sessionTracker = this.tracker;
        Intrinsics.checkNotNullParameter(sessionTracker, "");
        Intrinsics.checkNotNullParameter(sessionBuilderBase, "builder");
        int type = sessionBuilderBase.type;
        // Worked case: with sessionNumber 3 and a template that is not excluded, the number
        // becomes 4, is stored under "screen_count", and the emitted event carries 4.
        if (type == -2) {
            ScreenViewEvent.Builder builder = sessionTracker.screenViewCallback;
            // With no remembered template, or an excluded one, nothing is counted and an empty
            // wrapper is returned.
            if (builder == null || builder.excluded) {
                return EventWrapper2.EMPTY;
            }
            sessionTracker.logger.logDebug("incrementScreenNumber");
            sessionTracker.sessionNumber++;
            CardInfoHolder cardInfoHolder = sessionTracker.pendingEvents;
            ((PrefsStore) cardInfoHolder.source).putInt(sessionTracker.sessionNumber, "screen_count");
            sessionTracker.sessionRecorder.persist(cardInfoHolder, sessionTracker.userIdentifier);
            builder.sessionCount = sessionTracker.sessionCount;
            builder.sessionNumber = sessionTracker.sessionNumber;
            ScreenViewEvent screenEvent = new ScreenViewEvent(builder);
            eventWrapper = new EventWrapper2(screenEvent, null);
            return eventWrapper;
        } else if (type == 4) {
            // Remembers this builder, then falls through so it is also built and returned like any
            // other event.
            sessionTracker.screenViewCallback = (ScreenViewEvent.Builder) sessionBuilderBase;
        }
        sessionBuilderBase.sessionCount = sessionTracker.sessionCount;
        sessionBuilderBase.sessionNumber = sessionTracker.sessionNumber;
        BaseAction action = sessionBuilderBase.build();
        // Fails fast if build() returns null, rather than wrapping a null action.
        Objects.requireNonNull(action);
        eventWrapper = new EventWrapper2(action, null);
        return eventWrapper;
    }
}
