/*
 * Wraps a native TEE context handle together with a count of the sessions that rely on it. Both
 * close and Teec.finalizeContext refuse while that count is nonzero. close zeroes the handle
 * afterwards, so finalize does not release it a second time.
 */
package com.talnobex.teec4java;

import com.talnobex.teec4java.exception.TeeException;

public final class Context {
    private long context;
    private int refCount = 0;
    private final String name;

    public Context(long address, String name) {
        this.context = address;
        this.name = name;
    }

    public void close() {
        // Every increaseRefCount must be matched by a decreaseRefCount before this succeeds.
        if (refCount != 0) {
            throw new IllegalStateException("there are still open sessions relying on this context");
        }
        Teec.finalizeContext(this);
        this.context = 0;
    }

    public void decreaseRefCount() {
        --refCount;
    }

    /**
     * Releases the handle only if close never ran, because close sets it to 0.
     */
    @Override public void finalize() throws Throwable {
        if (this.context != 0) {
            Teec.finalizeContext(this);
        }
        super.finalize();
    }

    public long getContext() {
        return context;
    }

    public void increaseRefCount() {
        ++refCount;
    }

    public boolean isCloseable() {
        return refCount == 0;
    }

    public static Context newInstance() throws TeeException {
        return Teec.initializeContext(null);
    }

    public static Context newInstance(String name) throws TeeException {
        return Teec.initializeContext(name);
    }
}
