package com.sylatix.jose.jwe.cek;

import java.util.Map;

/**
 * Header parameters that a key management algorithm needs to derive the key encryption key again
 * on the receiving side (e.g. epk and apu for ECDH-ES, p2s and p2c for PBES2).
 */
public interface KEKDerivationParameters {

    KeyEncryptionAlgorithm getKekDerivationAlgorithm();

    /**
     * @return the parameters as protected header entries, "alg" included
     */
    Map<String, String> getMap();
}
