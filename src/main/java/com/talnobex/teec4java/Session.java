package com.talnobex.teec4java;

import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.teec4java.exception.TeeException;

/**
 * A session to a trusted application, through which commands are invoked.
 */
public abstract class Session {

    /**
     * Opens a session on a context of its own, which the session closes with itself.
     */
    public static Session newInstanceWithManagedContext(byte[] uuid, Logger logger) throws TeeException {
        return Teec.openSession((String) null, uuid, logger);
    }

    public abstract int invoke(int commandID) throws TeeException;

    public abstract int invoke(int commandID, MemoryReference param0) throws TeeException;

    public abstract int invoke(int commandID, MemoryReference param0, MemoryReference param1) throws TeeException;

    public abstract boolean isOpen();

    public abstract void close();
}
