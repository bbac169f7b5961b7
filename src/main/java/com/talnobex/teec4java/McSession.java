/*
 * Runs a session with a trustlet over device 0. mcOpenTrustlet opens the device, allocates the
 * shared buffer and then opens the trustlet, retrying when instances are busy. mcNotify and
 * mcWaitNotification then need that open session. close releases the session, then the device,
 * then the buffer. The deviceOpened and sessionOpened flags record which native resources are
 * held, so opening skips a device that is already open and closing undoes only what succeeded.
 * Blocking calls are refused on the Android main thread.
 */
package com.talnobex.teec4java;

import android.os.Looper;

import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.BlockingCallOnMainThreadException;
import com.talnobex.teec4java.exception.McException;
import com.talnobex.teec4java.values.MobicoreRetCodes;

public class McSession {

    /**
     * Every native call made by this class uses this device id.
     */
    private static final int DEFAULT_DEVICE_ID = 0;
    private static final String LOG_TAG = "MOBICORE4JAVA";
    private boolean deviceOpened;

    private Logger log;
    /**
     * 0 means a single open attempt with no retry.
     */
    private int retryAttempts = 0;

    private boolean sessionOpened;
    private int sharedBufferSize;
    private SharedBuffer sharedBuffer;
    /**
     * Also used as the sleep between retries, and logged in whole seconds: 10000 ms logs as 10,
     * and 1500 ms logs as 1.
     */
    private int timeoutInMs = 10_000;
    private byte[] trustletBinary;
    private McOpenTrustletResponse session;

    /**
     * Builds a new logger from the given one's level and use case, under this class's tag.
     */
    public McSession(byte[] trustletBinary, int sharedBufferSize, Logger logger) {
        this.sharedBufferSize = sharedBufferSize;
        this.trustletBinary = trustletBinary;
        this.log = new Logger(logger.getLevel(), LOG_TAG, logger.getUseCase());
    }

    /**
     * Rejects only when the current thread has a looper and it is the main looper; a worker thread
     * without a looper passes.
     */
    private void checkThread() throws BlockingCallOnMainThreadException {
        /* waitNotification blocks until there is a notification from the secure world,
        so it must not be called on the UI thread. */
        if (Looper.myLooper() != null
                && Looper.getMainLooper() != null
                && Looper.getMainLooper().equals(Looper.myLooper())) {
            throw new BlockingCallOnMainThreadException(
                    "waitNotification is a blocking operation. Please do not call it on the UI thread ");
        }
    }

    /**
     * Formats the code as lowercase hex, prefixed by the enum name when MobicoreRetCodes knows it,
     * as in "NAME (hex)".
     */
    private String errorCodeToName(int errorCode) {
        String value;
        MobicoreRetCodes code = MobicoreRetCodes.fromReturnCode(errorCode);
        value = Integer.toHexString(errorCode);
        if (code != null) {
            value = code.name() + " (" + value + ")";
        }
        return value;
    }

    /**
     * Does nothing once deviceOpened is set. MC_DRV_ERR_INVALID_OPERATION counts as the device
     * already being open, while any other failure throws and leaves the flag false.
     */
    private void openDevice() throws McException {
        if (!deviceOpened) {
            int error = Teec.mcOpenDevice(DEFAULT_DEVICE_ID);
            if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                if (MobicoreRetCodes.MC_DRV_ERR_INVALID_OPERATION
                                    .equals(MobicoreRetCodes.fromReturnCode(error))) {
                    log.trace("the device was already open");
                    deviceOpened = true;
                } else {
                    throw new McException("unable to open device. Native error:" +
                                                  errorCodeToName(error), error);
                }
            } else {
                deviceOpened = true;
            }
        }
    }

    /**
     * Best effort: each step is tried even if an earlier one failed, and a failed step is logged
     * and its flag left set. Returns true only when both the session and the device are released.
     */
    public boolean close() {
        boolean ret;
        int error;
        if (sessionOpened) {
            if (log.isLoggable(LogLevel.TRACE)) {
                log.trace("Calling mcCloseSession with session id %d and device id %d",
                          session.getSessionId(),
                          DEFAULT_DEVICE_ID);
            }
            // Passes DEFAULT_DEVICE_ID rather than the session's own device id.
            error = Teec.mcCloseSession(session.getSessionId(), DEFAULT_DEVICE_ID);
            if(error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()){
                log.error("unable to close session. Error %s", errorCodeToName(error));
            } else {
                sessionOpened = false;
            }
        } else {
            if(log.isLoggable(LogLevel.TRACE)) {
                log.trace("session was already closed");
            }
        }

        if(deviceOpened){
            if(log.isLoggable(LogLevel.TRACE)) {
                log.trace("Calling mcCloseDevice with device id %d", DEFAULT_DEVICE_ID);
            }
            error = Teec.mcCloseDevice(DEFAULT_DEVICE_ID);
            if (error != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                log.error("unable to close device. Error %s", errorCodeToName(error));
            } else {
                if(log.isLoggable(LogLevel.TRACE)) {
                    log.trace("Device %d closed", DEFAULT_DEVICE_ID);
                }
                deviceOpened = false;
            }
        }

        // The buffer is dropped even when closing the session or the device failed.
        if (sharedBuffer != null && sharedBuffer.isOpen()) {
            sharedBuffer.close();
        }
        ret = !sessionOpened && !deviceOpened;
        return ret;
    }

    public LogLevel getLogLevel() {
        return this.log.getLevel();
    }

    public int getRetryAttempts() {
        return this.retryAttempts;
    }

    /**
     * Created lazily, and again after close. The device must be open before the buffer is allocated.
     */
    public SharedBuffer getSharedBuffer() throws McException {
        // A new buffer is made after close. openDevice runs first, so a device failure throws
        // McException before any buffer is created.
        if(sharedBuffer == null || !sharedBuffer.isOpen()) {
            openDevice();
            sharedBuffer = new SharedBuffer(sharedBufferSize);
        }
        return sharedBuffer;
    }

    public int getTimeoutInMs() {
        return this.timeoutInMs;
    }


    public boolean isSessionOpen() {
        return sessionOpened;
    }

    public void mcNotify() throws IllegalStateException, McException {
        if (!sessionOpened) {
            throw new IllegalStateException(
                    "There is no open session. Please call mcOpenTrustlet first");
        } else {
            int errorCode = Teec.mcNotify(session.getSessionId(), session.getDeviceId());
            if (errorCode != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
                throw new McException("mcNotify failed", errorCode);
            }
        }
    }

    /**
     * Must run off the main thread. An existing open buffer is reused rather than reallocated.
     */
    public void mcOpenTrustlet() throws McException {

        checkThread();

        log.trace("Opening device id %d", DEFAULT_DEVICE_ID);
        openDevice();
        log.debug("device is open");


        log.trace("opening session. It will retry %d times waiting %s seconds if there is an error",
                  retryAttempts,
                  timeoutInMs / 1000);

        // Guarantees that sharedBuffer is non-null before its ByteBuffer is handed to native code.
        getSharedBuffer();
        session = Teec.mcOpenTrustlet(DEFAULT_DEVICE_ID,
                                      trustletBinary,
                                      this.sharedBuffer.getSharedBuffer(),
                                      timeoutInMs,
                                      retryAttempts);

        // On failure sessionOpened stays false, but the device stays open until close.
        if (session.getReturnCode() != MobicoreRetCodes.MC_DRV_OK.getErrorCode()) {
            throw new McException("Unable to open a session to the trustlet",
                                  session.getReturnCode());
        } else {
            sessionOpened = true;
            log.debug("session successfully opened");
            log.trace("session id %x", session.getSessionId());
        }
    }

    /**
     * Checks for an open session before the thread, so a closed session throws
     * IllegalStateException on any thread.
     */
    public void mcWaitNotification(int timeoutInMilliseconds) {
        if (!sessionOpened) {
            throw new IllegalStateException(
                    "There is no open session. Please call mcOpenTrustlet first");
        } else {
            checkThread();
            Teec.mcWaitNotification(session.getSessionId(), session.getDeviceId(), timeoutInMilliseconds);
        }
    }

    public McSession setLogLevel(LogLevel logLevel) {
        this.log.setLevel(logLevel);
        return this;

    }

    /**
     * 0 is accepted and means no retries; only negative values throw.
     */
    public McSession setRetryAttempts(int retryAttempts) throws IllegalArgumentException {
        if (retryAttempts < 0) {
            throw new IllegalArgumentException(
                    "the number of attempts must be greater than 0, was " + retryAttempts);
        } else {
            this.retryAttempts = retryAttempts;
        }
        return this;
    }

    /**
     * 0 is accepted, so retries then follow each other with no pause.
     */
    public McSession setTimeoutInMs(int timeoutInMs) throws IllegalArgumentException {
        if (timeoutInMs < 0) {
            throw new IllegalArgumentException(
                    "the timeout must be greater than 0, was " + timeoutInMs);
        }
        this.timeoutInMs = timeoutInMs;
        return this;
    }

}
