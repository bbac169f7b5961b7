package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.exception.JWEException;

/**
 * Side that starts an exchange: encrypts a request into an envelope and opens the reply.
 */
public interface JWEProducer {

    JWEEnvelope createJWEEnvelope(JWEInput input) throws JWEException;

    byte[] extractContent(JWEEnvelope jweEnvelope) throws JWEException;

    boolean isCacheAware();

    void setCacheAware(boolean isCacheAware);
}
