/*
 * Maps key ids to Tink Aead primitives; loadKey may throw GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public interface KeyManager {

    boolean containsKey(String keyId);

    Aead loadKey(String keyId) throws GeneralSecurityException;
}
