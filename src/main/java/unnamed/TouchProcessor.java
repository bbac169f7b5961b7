package unnamed;

import android.app.Application;

/** Follows the app's touches one session at a time; a new session starts after each up or cancel. */
public final class TouchProcessor {
    public final Application application;
    public final Object source;
    public final TaggedLogger logger = new TaggedLogger("TouchProcessor");
    public TouchSession session;

    public TouchProcessor(Application application, Object source) {
        this.application = application;
        this.source = source;
        session = new TouchSession(application, source, new JsonParser3(), new ComposeSnapshotProvider());
        session.owner = this;
    }
}
