/*
 * Wraps each task in a QueueResetRunnable before handing it to the delegate factory, so every
 * thread the delegate builds runs the wrapped task rather than the raw one.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {

    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(final ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        QueueResetRunnable wrapped = new QueueResetRunnable(r);
        return delegate.newThread(wrapped);
    }
}
