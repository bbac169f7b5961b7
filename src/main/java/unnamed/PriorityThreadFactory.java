/*
 * Thread factory whose threads carry the configured name and set their own Android scheduling
 * priority when they start. threadName and priority must be assigned before newThread is called.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public String threadName;
    public int priority;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, priority);
    }

    /** Thread that applies its Android scheduling priority before running. */
    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String threadName, int priority) {
            super(runnable, threadName);
            this.priority = priority;
        }

        @Override
        public final void run() {
            // Process.setThreadPriority acts on the calling thread, so it runs here on the new
            // thread, not in the constructor, which runs on the creating thread.
            Process.setThreadPriority(priority);
            super.run();
        }
    }
}
