/*
 * A Runnable that passes one view tree, a timestamp, the session state and an event list to the
 * draw task's process method, optionally with a capture context taken from a draw result.
 * Exceptions from process or from the capture lookup are logged through the draw task's logger
 * instead of escaping run.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionReplayEventTask implements Runnable {
    public final DrawTaskImpl drawTask;
    public final DrawResult drawResult;
    public final SessionState sessionState;
    public final List srEvents;
    public final long timestamp;
    public final ViewLightNode viewLight;

    public SessionReplayEventTask(DrawResult drawResult, DrawTaskImpl drawTask, ViewLightNode viewLight, long timestamp, SessionState sessionState, List srEvents) {
        this.drawResult = drawResult;
        this.drawTask = drawTask;
        this.viewLight = viewLight;
        this.timestamp = timestamp;
        this.sessionState = sessionState;
        this.srEvents = srEvents;
    }

    @Override
    public final void run() {
        DrawTaskImpl drawTaskImpl = this.drawTask;
        ViewLightNode viewLight = this.viewLight;
        // These checks run before the try, so a null draw task, view, session state or event list
        // throws out of run instead of being logged.
        Intrinsics.checkNotNullParameter(drawTaskImpl, "this$0");
        Intrinsics.checkNotNullParameter(viewLight, "$viewLight");
        SessionState sessionState = this.sessionState;
        Intrinsics.checkNotNullParameter(sessionState, "$sessionState");
        List srEvents = this.srEvents;
        Intrinsics.checkNotNullParameter(srEvents, "$srEvents");
        try {
            DrawResult drawResult = this.drawResult;
            // There are three cases. With no draw result, process runs with a null capture
            // context. With a result whose get() yields a context, process runs with that context.
            // With a result whose get() yields null, nothing is processed.
            if (drawResult != null) {
                ScreenCapture.CaptureContext captureContext = (ScreenCapture.CaptureContext) drawResult.get();
                if (captureContext != null) {
                    drawTaskImpl.process(viewLight, this.timestamp, captureContext, sessionState, srEvents);
                    return;
                }
                return;
            }
            drawTaskImpl.process(viewLight, this.timestamp, null, sessionState, srEvents);
        } catch (Exception e) {
            Object[] args = new Object[0];
            drawTaskImpl.logger.logError(e, "Something went wrong while processing sr events.", args);
        }
    }
}
