package unnamed;

import java.util.HashMap;

/** The screen tracking's state: the current screen's event builder, its stored times and the queue its events go to. */
public final class ScreenTrackState {
    public ScreenViewEvent.Builder currentBuilder;
    public final HashMap<SettingsKey, Long> timestamps = new HashMap<>();
    public final QueueSupplier queue;

    public ScreenTrackState(QueueSupplier queue) {
        this.queue = queue;
    }
}
