/*
 * Implements SDTAHelper on a teec4java Session opened to the trustlet identified by SDTA_UUID. The
 * initialization, authorization and certificate commands each call initSessionToSDTA first, which
 * opens the session on first use or when it is no longer open, so callers never open it
 * explicitly. The open field backs isOpen: it is set when a session is opened and cleared by
 * closeSessionToSDTA. sendAuthCommand passes an input buffer and a fixed-size output buffer, then
 * trims the output to the size the TEE reports.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.Direction;
import com.talnobex.teec4java.MemoryReference;
import com.talnobex.teec4java.Session;
import com.talnobex.teec4java.exception.TeeException;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.utils.HexUtils;

class TalnobexSDTAHelper extends SDTAHelper {

    static final byte[] SDTA_UUID =
            {0x60, 0x3E, 0x14, (byte) 0x82, (byte) 0xA5, (byte) 0xC6, 0x55, (byte) 0x82, (byte) 0xB9,
                    0x19, (byte) 0xD3, 0x01, 0x6A, 0x17, 0x1F, (byte) 0xC5};
    private static final int SDTA_INITIALIZE = 0x696E6974;
    private static final int TAF_HANDLE_AUTHORIZATION = 0xC20000;
    /**
     * Capacity in bytes of the output buffer allocated for each authorization command.
     */
    private static final int RETBUF_SIZE = 10240;
    private boolean open;
    private Session session;

    public TalnobexSDTAHelper(Logger logger) {
        super(logger);
    }


    /**
     * A session that exists and is still open is kept, so repeated commands share one session.
     */
    private void initSessionToSDTA() throws TEEUnavailableException {
        // check if the session is open, if it is then everything's ok
        if (session == null || !session.isOpen()) {
            try {
                session = Session.newInstanceWithManagedContext(SDTA_UUID, log);
                log.debug("session successfully opened to SDTA");
                open = true;
            } catch (TeeException exc) {
                throw new TEEUnavailableException("unable to open a session to SDTA:" + exc.getMessage());
            }
        }
    }


    public void closeSessionToSDTA() {
        // Does nothing when no session is open, so calling it twice is harmless.
        if (session != null && session.isOpen()) {
            log.debug("closing session to SDTA");
            session.close();
            open = false;
        }
    }

    public void installCertificate(byte[] auxData) throws TEEUnavailableException {

        MemoryReference params = new MemoryReference(Direction.TEEC_MEMREF_TEMP_INPUT, auxData);
        try {
            // A failure to open the session is already a TEEUnavailableException and passes
            // through without the certificate-specific wrapping below.
            initSessionToSDTA();
            // command id of the certificate chain installation
            int operationCode = session.invoke(0x73637274, params);
            // Any code other than success is a rejection. The message formats the code as eight
            // hex digits.
            if (operationCode != TeeErrors.TEEC_SUCCESS.getValue()) {
                String errorMessage = String.format("Certificate chain was rejected with error 0x%08X",operationCode);
                throw new TEEUnavailableException(errorMessage);
            }
        } catch (TeeException e) {
            throw new TEEUnavailableException("unable to install certificate chain: " + e.getMessage(), e);
        }
    }

    public SDTAInitResult sendInitCommand(byte[] payload) throws TEEUnavailableException {
        // Called outside the try, so session-open failures propagate unwrapped; only TeeException
        // from invoke is wrapped at the end.
        initSessionToSDTA();
        try {
            int operationCode;
            // With no payload the command carries no parameters, and a failure then returns
            // INIT_GET_AT instead of throwing.
            if (payload == null) {
                operationCode = session.invoke(TalnobexSDTAHelper.SDTA_INITIALIZE);
            } else {
                MemoryReference params = new MemoryReference(Direction.TEEC_MEMREF_TEMP_INPUT, payload);
                operationCode = session.invoke(TalnobexSDTAHelper.SDTA_INITIALIZE, params);
            }

            // analyze the response
            if (operationCode == TeeErrors.TEEC_SUCCESS.getValue()) {
                return SDTAInitResult.INIT_OK;
            } else if (payload == null) {
                return SDTAInitResult.INIT_GET_AT;
            } else {
                TeeErrors exception = TeeErrors.fromReturnCode(operationCode);
                // fromReturnCode can yield null for a code it does not know; the message then
                // carries only the numeric code.
                if (exception == null)
                    throw new TEEUnavailableException("SDTA initialization failed", Long.valueOf(operationCode));
                else
                    throw new TEEUnavailableException("SDTA initialization failed with error " + exception.name(), Long.valueOf(operationCode));
            }
        } catch (TeeException e) {
            throw new TEEUnavailableException("SDTA initialization failed: " + e.getMessage(), e);
        }

    }

    public boolean isOpen() {
        return open;
    }

    public byte[] sendAuthCommand(byte[] payload) throws TEEUnavailableException {
        initSessionToSDTA();
        MemoryReference paramsIn = new MemoryReference(Direction.TEEC_MEMREF_TEMP_INPUT, payload);
        // The TEE writes the response into this buffer and records its actual length in
        // paramsOut.size.
        MemoryReference paramsOut = new MemoryReference(Direction.TEEC_MEMREF_TEMP_OUTPUT, new byte[RETBUF_SIZE]);
        try {
            // The status returned by invoke is not checked here; SDTAHelper.executeCommand decodes
            // the return code from the response container instead.
            session.invoke(TalnobexSDTAHelper.TAF_HANDLE_AUTHORIZATION, paramsIn, paramsOut);
        } catch (TeeException e) {
            throw new TEEUnavailableException("failed ", e);
        }

        // log the output if log level is trace
        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("Command successfully executed. Response length is " + paramsOut.size);
        }

        // truncate the output buffer to the actual length of the response
        byte[] rawResult = paramsOut.buffer;

        // For example, a 300-byte response is copied into a new 300-byte array, while a response
        // that fills all 10240 bytes is returned as the original buffer.
        if (paramsOut.size < rawResult.length) {
            byte[] truncData = new byte[paramsOut.size];
            System.arraycopy(rawResult, 0, truncData, 0, paramsOut.size);
            rawResult = truncData;
        }

        if (log.isLoggable(LogLevel.TRACE)) {
            log.trace("Raw SDTA response: " + HexUtils.toHexString(rawResult));
        }

        return rawResult;
    }
}
