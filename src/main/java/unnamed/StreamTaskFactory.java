package unnamed;

import java.util.HashMap;

/** The cache of the stream tasks that DispatchRunnable's closing step reads. */
public final class StreamTaskFactory {
    public static final HashMap taskCache = new HashMap();
}
