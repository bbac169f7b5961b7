// Stand-in for ML Kit's serial task queue (not carried): ownerThread is the thread running its current
// task, release ends that task. Nothing queues a task here, so no next task is started.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ThreadOwner {
    public final AtomicReference<Thread> ownerThread = new AtomicReference<>();

    public void release() {
    }
}
