/*
 * Static bridge to the native TEE libraries, loaded when the class is first used. It has two
 * families of calls. The first is context, session and command calls, which turn a native status
 * and origin into typed exceptions. The second is mc* calls, which return raw codes that McSession
 * interprets. Most public wrappers check their arguments, call a private native method of the same
 * name, and convert its result into Java types.
 */
package com.talnobex.teec4java;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.agent.TEEMode;
import com.talnobex.teec4java.exception.TaException;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.teec4java.exception.TeeFrameworkException;
import com.talnobex.teec4java.values.MobicoreRetCodes;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.teec4java.values.TeeOrigin;
import com.talnobex.utils.MutableInteger;

import java.nio.ByteBuffer;
import java.util.Locale;

public final class Teec {

    static {
        try {
            // A missing libTee is rethrown with a clearer message; a failure to load TeeJni
            // propagates unchanged.
            System.loadLibrary("Tee");
        } catch (UnsatisfiedLinkError e){
            throw new UnsatisfiedLinkError("Missing libTee library. Original error:" + e.getMessage());
        }
        System.loadLibrary("TeeJni");
    }

    private static native int closeSession(long session);

    /**
     * A zero address means there is no native session, so nothing is closed. The native return
     * code is discarded.
     */
    public static void closeSession(TalnobexSession session) {
        if (session.getSessionAddress() != 0) {
            closeSession(session.getSessionAddress());
        }
    }

    private static native int loadTeec(int mode, android.content.Context androidContext , String libName, String libPath );

    /**
     * The native loader returns an integer code, which is mapped back to the TEEClients value that
     * was actually loaded.
     */
    public static TEEClients loadTeec(TEEMode teeMode, android.content.Context androidContext , String libName, String libPath ) {
        return TEEClients.getTEEClientFromCode(loadTeec( teeMode.getValue(),  androidContext ,  libName, libPath ));
    }

    private static native int fallback();

    public static TEEClients doFallback() {
        return TEEClients.getTEEClientFromCode(fallback());
    }

    private static native long initializeContext(String connectionString,MutableInteger returnOrigin);

    public static native void registerPlatformContext(android.content.Context context);

    /**
     * Returns the exception instead of throwing it, so callers write "throw
     * errorToException(...)". Status codes from the trusted app itself are rejected here, because
     * only framework errors map to these classes. Each known TeeErrors value gets its own
     * exception type, and any other value becomes TEEC_ERROR_UNKNOWN carrying the raw code.
     */
    private static TeeException errorToException(int error, int returnOrigin, String method){
        if(TeeOrigin.fromOrigin(returnOrigin).equals(TeeOrigin.ORIGIN_TRUSTED_APP)) {
            throw new IllegalArgumentException(
                    "cannot translate error to exception if its origin is the trusted app");
        }
        switch (TeeErrors.fromReturnCode(error)) {
            case TEEC_ERROR_ACCESS_CONFLICT:
                return new TeeFrameworkException.TEEC_ERROR_ACCESS_CONFLICT(method, returnOrigin);
            case TEEC_ERROR_ACCESS_DENIED:
                return new TeeFrameworkException.TEEC_ERROR_ACCESS_DENIED(method, returnOrigin);
            case TEEC_ERROR_BAD_FORMAT:
                return new TeeFrameworkException.TEEC_ERROR_BAD_FORMAT(method,  returnOrigin);
            case TEEC_ERROR_BAD_PARAMETERS:
                return new TeeFrameworkException.TEEC_ERROR_BAD_PARAMETERS(method,  returnOrigin);
            case TEEC_ERROR_BAD_STATE:
                return new TeeFrameworkException.TEEC_ERROR_BAD_STATE(method,  returnOrigin);
            case TEEC_ERROR_BUSY:
                return new TeeFrameworkException.TEEC_ERROR_BUSY(method,  returnOrigin);
            case TEEC_ERROR_CANCEL:
                return new TeeFrameworkException.TEEC_ERROR_CANCEL(method,  returnOrigin);
            case TEEC_ERROR_COMMUNICATION:
                return new TeeFrameworkException.TEEC_ERROR_COMMUNICATION(method,  returnOrigin);
            case TEEC_ERROR_EXCESS_DATA:
                return new TeeFrameworkException.TEEC_ERROR_EXCESS_DATA(method,  returnOrigin);
            case TEEC_ERROR_GENERIC:
                return new TeeFrameworkException.TEEC_ERROR_GENERIC(method,  returnOrigin);
            case TEEC_ERROR_ITEM_NOT_FOUND:
                return new TeeFrameworkException.TEEC_ERROR_ITEM_NOT_FOUND(method,  returnOrigin);
            case TEEC_ERROR_NOT_IMPLEMENTED:
                return new TeeFrameworkException.TEEC_ERROR_NOT_IMPLEMENTED(method,  returnOrigin);
            case TEEC_ERROR_NOT_SUPPORTED:
                return new TeeFrameworkException.TEEC_ERROR_NOT_SUPPORTED(method,  returnOrigin);
            case TEEC_ERROR_NO_DATA:
                return new TeeFrameworkException.TEEC_ERROR_NO_DATA(method,  returnOrigin);
            case TEEC_ERROR_OUT_OF_MEMORY:
                return new TeeFrameworkException.TEEC_ERROR_OUT_OF_MEMORY(method,  returnOrigin);
            case TEEC_ERROR_SECURITY:
                return new TeeFrameworkException.TEEC_ERROR_SECURITY(method,  returnOrigin);
            case TEEC_ERROR_SHORT_BUFFER:
                return new TeeFrameworkException.TEEC_ERROR_SHORT_BUFFER(method,  returnOrigin);
            default:
                return new TeeFrameworkException.TEEC_ERROR_UNKNOWN(method, returnOrigin, error);
        }
    }


    /**
     * The native call writes its status into the holder passed as returnOrigin. Any status other
     * than TEEC_SUCCESS is thrown with origin UNKNOWN; otherwise the handle is wrapped together
     * with the connection string.
     */
    public static Context initializeContext(String connectionString) throws TeeException {
        MutableInteger returnOrigin = new MutableInteger(-1);
        long context = initializeContext(connectionString, returnOrigin);
        if (returnOrigin.value != TeeErrors.TEEC_SUCCESS.getValue()) {
            throw errorToException(returnOrigin.value,
                                   TeeOrigin.UNKNOWN.getValue(),
                                   "TEEC_InitializeContext");
        } else {
            return new Context(context, connectionString);
        }
    }

    private static native int finalizeContext(long context);

    /**
     * Refuses while sessions still count on the context; otherwise returns the native result to
     * the caller.
     */
    public static int finalizeContext(Context context) {
        if(!context.isCloseable()){
            throw new IllegalStateException("this context is still in use");
        }
        return finalizeContext(context.getContext());
    }

    private static native void invokeCommand(long s,
                                          int command,
                                          Parameter p1,
                                          Parameter p2,
                                          Parameter p3,
                                          Parameter p4,
                                          NativeReturn nativeReturn);

    /**
     * Requires an open session. A status whose origin is ORIGIN_TRUSTED_APP is returned as is,
     * even when it is nonzero, so the caller must read the trusted app's own result. Any other
     * origin means the framework failed, and it is thrown.
     */
    public static int invokeCommand(TalnobexSession session,
                               int commandId,
                               Parameter parameter1,
                               Parameter parameter2,
                               Parameter parameter3,
                               Parameter parameter4) throws TeeException {
        if(session.isOpen()) {
            NativeReturn nativeReturn = new NativeReturn();
            invokeCommand(session.getSessionAddress(),
                          commandId,
                          parameter1,
                          parameter2,
                          parameter3,
                          parameter4,
                          nativeReturn);
            TeeOrigin teeOrigin = TeeOrigin.fromOrigin(nativeReturn.origin);
            if (!TeeOrigin.ORIGIN_TRUSTED_APP.equals(teeOrigin)) {
                throw errorToException(nativeReturn.status,
                                       nativeReturn.origin,
                                       "TEEC_InvokeCommand");
            } else {
                return nativeReturn.status;
            }
        } else {
            throw new IllegalStateException("the session is not valid");
        }
    }

    private static native long openSession(long context, byte[] trustletId,NativeReturn nativeReturn);

    /**
     * Checks the context handle and the 16-byte uuid before the native call. On success the
     * session records the context and shouldDestroyContexts. A failure from the trusted app
     * becomes TaException with the status as 8 hex digits, for example 0000FFFF, and any other
     * origin becomes a framework exception.
     */
    private static TalnobexSession openSession(boolean shouldDestroyContexts,
                                                Context context,
                                                byte[] trustletId,
                                                Logger logger) throws TeeException {
        if (context!=null && context.getContext()!=0) {
            if (trustletId != null && trustletId.length == 16) {
                NativeReturn nativeReturn = new NativeReturn();
                long session = openSession(context.getContext(), trustletId,nativeReturn);
                if(nativeReturn.status == TeeErrors.TEEC_SUCCESS.getValue()){
                    return new TalnobexSession(shouldDestroyContexts,
                                                context,
                                                session,
                                                trustletId,
                                                logger);
                } else {
                    if(nativeReturn.origin == TeeOrigin.ORIGIN_TRUSTED_APP.getValue()){
                        throw new TaException(
                                String.format("unable to open session. The TA returned %08X",
                                              nativeReturn.status), nativeReturn.status);
                    } else {
                        throw errorToException(nativeReturn.status,
                                               nativeReturn.origin,
                                               "TEEC_OpenSession");
                    }
                }
            } else {
                throw new IllegalArgumentException("the uuid is not a valid UUIDv5");
            }
        } else {
            throw new IllegalArgumentException("the context is not valid");
        }
    }

    public static native int mcCloseDevice(int deviceId);
    public static native int mcCloseSession(int sessionId, int deviceId);
    public static native int mcNotify(int sessionId, int deviceId);
    public static native int mcOpenDevice(int deviceId);

    private static native McOpenTrustletResponse mcOpenTrustlet(int deviceId,
                                                        byte[] sha256OfTheTA,
                                                        ByteBuffer buffer);

    /**
     * Calls the native open at most maximumAttempts + 1 times. It retries only on
     * MC_DRV_ERR_NO_FREE_INSTANCES, or on MC_DRV_ERR_INVALID_PARAMETER with errno EBUSY, and
     * sleeps timeoutInMilliseconds before each retry. Example: 2 attempts at 500 ms allow up to 3
     * calls and about 1 s of sleep. The last response is returned whatever its code, so the caller
     * must check it.
     */
    public static McOpenTrustletResponse mcOpenTrustlet(int deviceId,
                                                        byte[] sha256OfTheTA,
                                                        ByteBuffer buffer,
                                                        int timeoutInMilliseconds,
                                                        int maximumAttempts) {
        if (timeoutInMilliseconds < 0) {
            throw new IllegalArgumentException(
                    String.format(Locale.US,
                                  "invalid value for timeout: %d. Value must be greater than 0",
                                  timeoutInMilliseconds));
        } else {
            if (maximumAttempts < 0) {
                throw new IllegalArgumentException(
                        String.format(Locale.US,
                                      "invalid value for retry attempts: %d. Value must be greater than 0",
                                      maximumAttempts));
            } else {
                int i = 0;
                boolean shouldRetry;
                McOpenTrustletResponse response;
                do {
                    response = mcOpenTrustlet(deviceId, sha256OfTheTA, buffer);
                    shouldRetry = false;
                    int returnCode = response.getReturnCode();
                    int errorno = response.getErrno();
                    MobicoreRetCodes code = MobicoreRetCodes.fromReturnCode(returnCode);
                    if (code.equals(MobicoreRetCodes.MC_DRV_ERR_NO_FREE_INSTANCES)
                            || (code.equals(MobicoreRetCodes.MC_DRV_ERR_INVALID_PARAMETER)
                            && AndroidErrno.EBUSY.getValue() == errorno)) {
                        // Once i reaches maximumAttempts, shouldRetry stays false and the loop
                        // ends with this response.
                        if (i < maximumAttempts) {
                            shouldRetry = true;
                            ++i;
                            Thread.yield();
                            try {
                                Thread.sleep((long) timeoutInMilliseconds);
                            } catch (InterruptedException interruptedException) {
                                // Restores the interrupt flag. Later sleeps in this loop then
                                // throw at once, so any retries that remain run back to back.
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } while (shouldRetry);

                return response;
            }
        }
    }

    /**
     * The caller owns the context, so shouldDestroyContexts is false.
     */
    public static TalnobexSession openSession(Context context, byte[] uuid, Logger logger) throws TeeException {
        return openSession(false, context, uuid, logger);

    }

    /**
     * The context is created here for this session alone, so shouldDestroyContexts is true.
     */
    public static TalnobexSession openSession(String connectionString, byte[] uuid, Logger logger) throws TeeException {
        return Teec.openSession(true, Context.newInstance(connectionString), uuid, logger);
    }

    private static native void setLogLevel(int level);

    /**
     * Passes the level's numeric value to the native logger.
     */
    public static void setLogLevel(LogLevel level){
        Teec.setLogLevel(level.getLevel());
    }

    /**
     * Blocks for up to timeoutInMilliseconds while waiting on the session, which is why McSession
     * checks the thread before calling it.
     */
    public static native int mcWaitNotification(int sessionId, int deviceId, int timeoutInMilliseconds);
}
