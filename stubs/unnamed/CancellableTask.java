// Stand-in for ML Kit's task runner base (not carried): whether its model has been set up, as
// CancellableTaskRunnable checks it before the first task.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CancellableTask {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
