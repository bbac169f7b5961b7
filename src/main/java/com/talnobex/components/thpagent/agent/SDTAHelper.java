package com.talnobex.components.thpagent.agent;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.talnobex.components.thpagent.agent.asn1.cmdresp.SecurityContainer;
import com.talnobex.components.thpagent.exception.OutcomeException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.components.thpagent.exception.TEEUnavailableException;
import com.talnobex.teec4java.values.TeeErrors;
import com.talnobex.utils.ASN1Utils;

/**
 * Helper class to comunicate successfully with SDTA. Send and receive data to the SDTA trustlet.
 * Open the connection in a lazy manner, that means when its used for the first time.
 */
abstract class SDTAHelper {

    /**
     * Subclasses log through this same logger; it also reaches the TEE session layer in
     * TalnobexSDTAHelper.
     */
    protected Logger log;

    public SDTAHelper(Logger logger) {
        this.log = logger;
    }

    public abstract boolean isOpen();

    public abstract SDTAInitResult sendInitCommand(byte[] payload) throws TEEUnavailableException;

    public abstract byte[] sendAuthCommand(byte[] payload) throws TEEUnavailableException;

    public abstract void installCertificate(byte[] auxData) throws TEEUnavailableException;

    public abstract void closeSessionToSDTA();

    /**
     * TalnobexSDTAHelper returns INIT_GET_AT only when initialization without a payload fails.
     * With a payload, a failure throws instead.
     */
    public enum SDTAInitResult {
        INIT_OK, INIT_GET_AT
    }

    /**
     * Runs the passed command on the Trusted Environment. It must be provided a list of 1 or more {@link TeeErrors} which
     * list the possible valid return codes: if the command execution within the TEE fails with another value, an
     * {@link OutcomeException} is thrown.
     *
     * <p>
     * If the command execution succeeds and {@code type} is not null, the command response will be deserialized
     * into an instance of {@code type}, which is a subclass of {@link ASN1Encodable}.
     * </p>
     *
     * @param request           the request to deliver to the TEE Administration Component
     * @param type              {@link Class} instance of the class which must be instantiated from the command response
     * @param rc                the list possible valid return codes
     * @param commandDescriptor the description of the command to be executed
     * @param <T>               the sub type of {@link ASN1Encodable} which has to be used
     * @return an {@link ExecuteCommandResult} instance which embeds both the serialized command response and its deserialized representation
     * @throws OutcomeException when either an error (or exception) was encountered during the communication
     */
    @SuppressWarnings({"unchecked"})
    public <T extends ASN1Encodable> ExecuteCommandResult executeCommand (final byte [] request, Class<T> type, final String commandDescriptor, TeeErrors ... rc) throws OutcomeException {

        // This outer try exists only to log the command descriptor on any OutcomeException before
        // rethrowing it. The IllegalArgumentException below is not caught here and reaches the
        // caller unwrapped.
        try {
            // A null or empty list is rejected before any data is sent to the TEE.
            if (rc == null ||  rc.length == 0) {
                throw new IllegalArgumentException("the list of valid return codes is empty");
            }

            byte [] serializedCommandResponse;
            TeeErrors res;
            // The response is decoded twice. It is read here as a SecurityContainer only to get
            // the return code, and read again below as the requested type.
            try {
                // send command to SDTA and obtain the raw response
                serializedCommandResponse = sendAuthCommand(request);
                // deserialize the response so to compare the return code with one of the valid error codes
                SecurityContainer container = ASN1Utils.decodeASN1(serializedCommandResponse, SecurityContainer.class);
                res = TeeErrors.fromReturnCode(container.getReturnCode().intValue());
            } catch (TEEUnavailableException exc) {
                final String errorMessage = String.format("unable to send command to SDTA, returned result: 0x%08X, message: %s", exc.getNativeReturnCode(), exc.getMessage());
                log.error(errorMessage);
                throw new OutcomeException(exc, errorMessage);
            } catch (SDKException exc) {
                final String errorMessage = String.format("unable to parse response from SDTA, error: %s", exc.getMessage());
                log.error(errorMessage);
                throw new OutcomeException(exc, errorMessage);
            }

            // if the error code is one of the valid ones, create the return value, otherwise throw an exception
            for (TeeErrors acceptedCode : rc) {
                // Enum constants are singletons, so identity comparison is enough. The first
                // accepted code that matches ends the loop.
                if (acceptedCode == res) {
                    log.debug("SDTA returned the expected value %s (0x%08X)", res.name(), res.getValue());
                    // in case of success AND if type isn't null then deserialize the response so that it could be used
                    // if type is null then simply indicate that no deserialized response is present
                    ExecuteCommandResult result;
                    // Only TEEC_SUCCESS is deserialized. Other accepted codes, and a null type,
                    // yield a result holding just the raw bytes and the code, with a null object.
                    if (TeeErrors.TEEC_SUCCESS.equals(res) && type != null) {
                        try {
                            // deserialize the Asn1 object and return it as a data structure
                            T asnObject = ASN1Utils.decodeASN1(serializedCommandResponse, type);
                            result = new ExecuteCommandResult<T>(asnObject, serializedCommandResponse, res);
                        } catch (SDKException exc) {
                            final String errorMessage = String.format("error while deserializing the SDTA response to a %s instance", type.getName());
                            log.error(errorMessage);
                            throw new OutcomeException(exc, errorMessage);
                        }
                    } else {
                        result = new ExecuteCommandResult<T>(null, serializedCommandResponse, res);
                    }
                    log.debug("Successfully executed '%s'", commandDescriptor);
                    return result;
                }
            }

            // Reached only when the return code matches none of the accepted codes.
            final String errorMessage = String.format("SDTA returned an unexpected value: 0x%08X", res.getValue());
            log.error(errorMessage);
            log.trace("expected values for this command:");
            for (TeeErrors acceptedCode : rc) {
                log.trace(" %s (0x%08X)", acceptedCode.name(), acceptedCode.getValue());
            }

            // The native return code is kept on the cause, so callers can tell rejected commands
            // apart by value.
            TEEUnavailableException exc = new TEEUnavailableException(errorMessage, Long.valueOf(res.getValue()));
            throw new OutcomeException(exc, errorMessage);
        } catch (OutcomeException exc) {
            // Every OutcomeException from this method is logged here once more, this time with the
            // command descriptor. That includes the ones already logged above.
            log.error("error while executing '%s' - %s", commandDescriptor, exc.getMessage());
            throw exc;
        }
    }

    /**
     * With a null type the response is never deserialized; the caller gets only the raw bytes and
     * the return code.
     */
    public ExecuteCommandResult executeCommand(final byte [] request, final String commandDescriptor, TeeErrors ... rc) throws OutcomeException {
        // invoke the more generic overloaded method and pass null (we have no type to deserialize)
        return executeCommand(request, null, commandDescriptor, rc);
    }

}
