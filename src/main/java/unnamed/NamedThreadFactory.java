/*
 * Creates threads that all carry the same fixed name and the highest thread priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        Thread thread = new Thread(runnable);
        // 10 equals Thread.MAX_PRIORITY; the name has no counter, so every thread from this
        // factory shares it.
        thread.setPriority(10);
        thread.setName(name);
        return thread;
    }
}
