package unnamed;

import java.security.GeneralSecurityException;

public interface ByteCipher {

  /**
   * Encrypts the given plaintext.
   *
   * @param plaintext the plaintext to encrypt
   * @param associatedData associated data
   * @return the resulting ciphertext
   */
  byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException;

  /**
   * Decrypts the given ciphertext.
   *
   * @param ciphertext the ciphertext to decrypt
   * @param associatedData associated data
   * @return the resulting plaintext
   */
  byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException;
}
