package unnamed;

import android.content.Context;

/** Receives the page cache's lifecycle: the app names its own in its manifest, or gets the default. */
public interface LifecycleDispatcher {
    void create(Context context);

    void start(Context context);

    void stop(Context context);

    void resume(Context context);

    void pause(Context context);

    void refresh(Context context);
}
