package com.sylatix.jose.jwe.cek;

import com.sylatix.jose.jwe.exception.CEKCryptoException;
import com.sylatix.jose.jwe.exception.CryptoException;

import java.util.Map;

/**
 * Key management step of a JWE: protects the content encryption key for the recipient and
 * recovers it from the protected header parameters.
 */
public interface CEKCryptoHandler {

    /**
     * @return the key, its protected form and the parameters that go into the protected header
     */
    CEKData encrypt(Object cek, KeyEncryptionAlgorithm keyEncryptionAlgorithm)
            throws CEKCryptoException, CryptoException;

    /**
     * @param kekDerivationParameterMap the received protected header
     * @return the content encryption key
     */
    Object decrypt(byte[] cekCipher, Map<String, String> kekDerivationParameterMap)
            throws CEKCryptoException, CryptoException;
}
