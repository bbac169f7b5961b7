/*
 * Holds an ordered list of TAManager implementations and asks each one in turn, in the order they
 * were added, for a payload by id, stopping at the first that returns a non-null list. If any
 * implementation throws, the whole lookup fails with an OutcomeException and later implementations
 * are not tried. After the loop, a null or empty result is fatal except for the three ids that
 * payloadRequired treats as optional. getPayload0 narrows the result to its first element.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Base64;

import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.exception.OutcomeException;
import com.talnobex.components.thpagent.exception.SDKException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class TAManagers {
    private final List<TAManager> taManagers = new ArrayList<TAManager>();
    private final Logger log;

    public TAManagers(Configuration config) {
        this.log = new Logger(config.getLogLevel(), LifecycleOperationTask.LOG_TAG);
    }

    /**
     * Only these three ids may come back absent; a missing payload for any other id makes
     * getPayload throw.
     */
    private boolean payloadRequired(String payloadId) {
        return !"ENCRYPTED_DECRYPTION_KEY".equals(payloadId) &&
                !"STORE_PERSO_KEY".equals(payloadId) &&
                !"DEVICE_CERTIFICATE".equals(payloadId);
    }

    public void add(TAManager taManager) {
        taManagers.add(taManager);
    }

    public List<byte[]> getPayload(String payloadId, Map<String,String> headers) throws OutcomeException {

        if (payloadId == null || payloadId.trim().isEmpty()) {
            throw new IllegalArgumentException("payloadId must be a non empty string");
        }

        if (headers == null) {
            throw new IllegalArgumentException("parameters must not be null");
        }

        if (log.isLoggable(LogLevel.DEBUG)) {
            log.debug("requesting '%s' from TAManagers with parameters %s", payloadId, headers.toString());
        }

        // Reassigned on every iteration, so after the loop it holds the first non-null result, or
        // null if every implementation returned null or none was added.
        List<byte[]> payload = null;
        for (TAManager taManager : taManagers) {
            try {
                if (log.isLoggable(LogLevel.DEBUG)) {
                    log.debug("requesting %s from %s", payloadId, taManager.getClass().getName());
                }
                payload = taManager.getPayload(payloadId, headers);
                if (payload == null) {
                    log.trace("%s did not provide a payload for %s, moving on to the next implementation, if present", taManager.getClass().getName(), payloadId);
                } else {
                    if (log.isLoggable(LogLevel.TRACE)) {
                        log.trace("%s returned the following payload(s) for payloadId %s", taManager.getClass().getName(), payloadId);
                        for(int i = 0; i < payload.size(); i++) {
                            if (payload.get(i) != null) {
                                log.trace("element %d: %s", i, Base64.encodeToString(payload.get(i), Base64.NO_WRAP));
                            } else {
                                log.trace("element %d is null");
                            }
                        }
                    }
                    // An empty but non-null list also stops the search here; the check after the
                    // loop then treats it as missing.
                    break;
                }
            }
            catch (Exception e) {
                // in case on exception return failure
                String errorMessage = String.format("Exception thrown when requesting %s from TAManager implementation %s.", payloadId, taManager.getClass().getName());
                // Failures for DEVICE_CERTIFICATE are not logged here, but they are still
                // rethrown.
                if (!payloadId.equals("DEVICE_CERTIFICATE")){
                    log.error(errorMessage);
                    log.logException(e, LogLevel.ERROR);
                }
                throw new OutcomeException(e, errorMessage);
            }
        }

        // if no payload was returned by any of the registered TAManagers, return error
        if ((payload == null || payload.isEmpty()) && payloadRequired(payloadId)) {
            // Reached when, for example, a required id such as one for a TA install gets null from
            // every implementation or gets an empty list from the first that answers.
            String errorMessage = String.format("Fatal: None of the available TAManager implementations provided the payload %s", payloadId);
            log.error(errorMessage);
            SDKException ex = new SDKException(errorMessage, new UnsupportedOperationException(errorMessage));
            throw new OutcomeException(ex, errorMessage);
        }

        return payload;

    }

    public byte[] getPayload0(String payloadId, Map<String,String> headers) throws OutcomeException {
        List<byte[]> payload = getPayload(payloadId, headers);
        // A null return happens only for the optional ids, since getPayload throws for the others.
        // The first element itself may still be null.
        if (payload != null && payload.size() >= 1) {
            return payload.get(0);
        }
        return null;
    }

}
