package com.sylatix.jose.jwe;

import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.exception.JWEException;

/**
 * Side that answers an exchange: opens a received envelope and encrypts the reply with the
 * algorithms the received headers name.
 */
public interface JWEConsumer {

    JWEEnvelope createJWEEnvelope(JWEInput input) throws JWEException;

    byte[] extractContent(JWEEnvelope jweEnvelope) throws JWEException;

    boolean isCacheAware();

    void setCacheAware(boolean isCacheAware);
}
