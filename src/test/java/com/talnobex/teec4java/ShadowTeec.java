package com.talnobex.teec4java;

import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.teec4java.values.TeeOrigin;
import com.talnobex.utils.MutableInteger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's TEE client library (libTee/libTeeJni) behind Teec's native methods:
 * contexts and sessions are handles in memory, every trusted application accepts every command,
 * and each invoked command is kept in a journal.
 */
@Implements(Teec.class)
public class ShadowTeec {

    /** A command that reached a trusted application. */
    public static final class Invocation {
        public final byte[] trustletId;
        public final int commandId;
        public final List<byte[]> inputs;

        Invocation(byte[] trustletId, int commandId, List<byte[]> inputs) {
            this.trustletId = trustletId;
            this.commandId = commandId;
            this.inputs = inputs;
        }
    }

    /**
     * The device's state, kept outside this class: a shadow with static initializers of its own
     * would clash with the one that it stands for.
     */
    public static final class Device {
        public static final List<Invocation> journal = new ArrayList<>();
        static final Map<Long, byte[]> sessions = new HashMap<>();
        static long nextHandle = 1;
    }

    @Implementation
    protected static void __staticInitializer__() {
        // no native libraries to load
    }

    @Implementation
    protected static long initializeContext(String connectionString, MutableInteger returnOrigin) {
        returnOrigin.value = TeeErrors.TEEC_SUCCESS.getValue();
        return Device.nextHandle++;
    }

    @Implementation
    protected static int finalizeContext(long context) {
        return TeeErrors.TEEC_SUCCESS.getValue();
    }

    @Implementation
    protected static long openSession(long context, byte[] trustletId, NativeReturn nativeReturn) {
        long session = Device.nextHandle++;
        Device.sessions.put(session, trustletId.clone());
        nativeReturn.status = TeeErrors.TEEC_SUCCESS.getValue();
        nativeReturn.origin = TeeOrigin.ORIGIN_TRUSTED_APP.getValue();
        return session;
    }

    @Implementation
    protected static void invokeCommand(long session, int command, Parameter p1, Parameter p2, Parameter p3, Parameter p4,
                                        NativeReturn nativeReturn) {
        byte[] trustletId = Device.sessions.get(session);
        if (trustletId == null) {
            nativeReturn.status = TeeErrors.TEEC_ERROR_BAD_STATE.getValue();
            nativeReturn.origin = TeeOrigin.ORIGIN_API.getValue();
            return;
        }
        List<byte[]> inputs = new ArrayList<>();
        for (Parameter p : new Parameter[] {p1, p2, p3, p4}) {
            if (p instanceof MemoryReference) {
                MemoryReference reference = (MemoryReference) p;
                if (reference.direction.isInput) {
                    inputs.add(reference.buffer.clone());
                } else {
                    reference.size = 0; // nothing to answer
                }
            }
        }
        Device.journal.add(new Invocation(trustletId, command, inputs));
        nativeReturn.status = TeeErrors.TEEC_SUCCESS.getValue();
        nativeReturn.origin = TeeOrigin.ORIGIN_TRUSTED_APP.getValue();
    }

    @Implementation
    protected static int closeSession(long session) {
        return Device.sessions.remove(session) != null ? TeeErrors.TEEC_SUCCESS.getValue() : TeeErrors.TEEC_ERROR_BAD_STATE.getValue();
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }
}
