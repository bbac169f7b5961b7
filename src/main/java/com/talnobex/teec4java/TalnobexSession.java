/*
 * Wraps one open TEE client session, kept as a native handle, and sends commands through Teec,
 * logging parameters and results when the logger allows it. Every invoke overload fills its
 * missing parameters with null and ends in the four-parameter form, which passes this object to
 * Teec.invokeCommand. close asks Teec to end the session and zeroes the handle. It then either
 * closes a context the session owns or releases its reference on a shared one.
 */
package com.talnobex.teec4java;

import android.util.Base64;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.utils.HexUtils;

public final class TalnobexSession extends Session {
    private long session;
    private boolean open;
    private Context context;
    /**
     * When true, the session owns the context and closes it in close(); otherwise it holds one
     * counted reference on it.
     */
    private final boolean managedContext;
    private Logger log;
    private byte[] uuid;

    public TalnobexSession(boolean managedContext, Context c, long s, byte[] id, Logger logger) {
        this.managedContext = managedContext;
        this.uuid = id;
        this.context = c;
        open = true;
        this.session = s;
        log = logger;

        // A shared context gains one reference per session, and close() gives it back through
        // decreaseRefCount.
        if (!managedContext) {
            c.increaseRefCount();
        }

    }

    public int invoke(int commandID) throws TeeException {
        return this.invoke(commandID, null, null, null, null);
    }

    public int invoke(int commandID, MemoryReference param0) throws TeeException{
        return invoke(commandID, param0, null, null);
    }

    public int invoke(int commandID, MemoryReference param0, MemoryReference param1) throws  TeeException {
        return invoke(commandID, param0, param1, null, null);
    }

    public int invoke(int commandID, MemoryReference param0, MemoryReference param1, MemoryReference param2) throws  TeeException {
        return invoke(commandID, param0, param1, param2, null);
    }

    /**
     * The shorter overloads all land here with nulls in the unused slots, and the return code from
     * Teec.invokeCommand comes back unchanged.
     */
    public int invoke(int commandID, MemoryReference param0, MemoryReference param1, MemoryReference param2, MemoryReference param3) throws  TeeException {
        if (log.isLoggable(LogLevel.TRACE)) {
            logParameter(param0, 0);
            logParameter(param1, 1);
            logParameter(param2, 2);
            logParameter(param3, 3);
        }
        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug(String.format("InvokeCommand with command id 0x%X started", commandID));
        }
        int ret = Teec.invokeCommand(this, commandID, param0, param1, param2, param3);
        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug(String.format("InvokeCommand result: 0x%08X", ret));
        }
        return ret;
    }


    public boolean isOpen() {
        return open;
    }

    private void logParameter(MemoryReference param, int idx) {
        if (param != null && log.isLoggable(LogLevel.TRACE)) {
            log.trace("parameter %d type is %s", idx, param.direction.name());
            // Only parameters whose direction is marked as input have their buffer dumped, once as
            // Base64 and once as hex; a null buffer is skipped.
            if (param.direction.isInput) {
                if (param.buffer != null) {
                    log.trace("InvokeCommand parameter %d buffer (base64):%s", idx, Base64.encodeToString(param.buffer, Base64.NO_WRAP));
                    log.trace("InvokeCommand parameter %d buffer (hex): %s", idx, HexUtils.toHexString(param.buffer));
                }
            }
        }
    }



    public void close() {
        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug("closing session to %s ", HexUtils.toHexString(uuid));
        }
        Teec.closeSession(this);
        // Zeroing the handle stops finalize from closing the session a second time.
        session = 0;
        open = false;
        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug("closed session to %s ", HexUtils.toHexString(uuid));
        }
        if (context != null) {
            if (managedContext) {
                log.trace("clearing context");
                context.close();
                log.trace("context cleared");
            } else {
                context.decreaseRefCount();
            }
        }
    }

    /**
     * Closes the native session only if close() has not already zeroed the handle, and leaves the
     * context alone.
     */
    public void finalize() throws Throwable {
        if (session != 0) {
            Teec.closeSession(this);
        }
        super.finalize();
        open = false;
    }

    public long getSessionAddress() {
        return session;
    }
}
