/*
 * Contract for reversible byte-array transforms that can fail with security exceptions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CipherOps {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;

    byte[] decrypt(byte[] data) throws GeneralSecurityException;

}
