/*
 * Turns an ECDH agreement between a given private and public key into two Android Keystore keys.
 * The constructor checks its arguments and completes the agreement phase, so storeKeys only has to
 * generate the secret. storeKeys hashes prefixBytes, the secret and suffixBytes with the chosen
 * digest into an AES key, hashes that result again into an HMAC key, and imports each key under
 * its alias. prefixBytes and suffixBytes are optional and package-visible, and take effect only if
 * set before storeKeys.
 */
package com.mirinix.crypto;

import android.security.keystore.KeyProtection;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

final class EcdhKeyDeriver {
   private KeyAgreement keyAgreement;
   private MessageDigest digest;
   private String hashAlgorithm;
   /**
    * Optional bytes hashed before and after the raw secret; null means none.
    */
   byte[] prefixBytes;
   byte[] suffixBytes;

   /**
    * Rejects null arguments with IllegalArgumentException; an unknown digest name throws
    * NoSuchAlgorithmException and an unusable key InvalidKeyException, here rather than in
    * storeKeys.
    */
   public EcdhKeyDeriver(PrivateKey privateKey, PublicKey publicKey, String hashAlgorithm) throws InvalidKeyException, NoSuchAlgorithmException {
      this.keyAgreement = null;
      this.digest = null;
      this.hashAlgorithm = null;
      this.prefixBytes = null;
      this.suffixBytes = null;
      if (privateKey == null) {
         throw new IllegalArgumentException("x privateKey parameter was null or zero length");
      } else if (publicKey == null) {
         throw new IllegalArgumentException("x publicKey parameter was null or zero length");
      } else if (hashAlgorithm == null) {
         throw new IllegalArgumentException("x hashAlgorithm parameter was null or zero length");
      } else {
         this.keyAgreement = KeyAgreement.getInstance("ECDH");
         this.keyAgreement.init(privateKey);
         KeyAgreement agreement = this.keyAgreement;
         agreement.doPhase(publicKey, true);
         this.digest = MessageDigest.getInstance(hashAlgorithm);
         this.hashAlgorithm = hashAlgorithm;
      }
   }

   public final void storeKeys(String encKeyAlias, String hmacKeyAlias) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
      // Both aliases must be non-null and non-empty, and the generated secret non-empty, or
      // IllegalArgumentException is thrown before anything is stored.
      if (encKeyAlias != null && encKeyAlias.length() != 0) {
         if (hmacKeyAlias != null && hmacKeyAlias.length() != 0) {
            byte[] rawSecret = this.keyAgreement.generateSecret();
            if (rawSecret != null && rawSecret.length != 0) {
               // The total length counts only the parts present: a 32-byte secret with a 4-byte
               // prefix and no suffix gives 36.
               int length = rawSecret.length;
               byte[] prefix = this.prefixBytes;
               if (prefix != null) {
                  length += prefix.length;
               }

               byte[] suffix = this.suffixBytes;
               if (suffix != null) {
                  length += suffix.length;
               }

               // key material is prefix || raw secret || suffix
               byte[] material = new byte[length];
               int offset = 0;
               prefix = this.prefixBytes;
               if (prefix != null) {
                  System.arraycopy(prefix, 0, material, 0, prefix.length);
                  offset = this.prefixBytes.length;
               }

               // The secret lands right after the prefix, or at offset 0 without one; in the
               // 36-byte example it fills bytes 4 to 35.
               System.arraycopy(rawSecret, 0, material, offset, rawSecret.length);
               offset += rawSecret.length;
               suffix = this.suffixBytes;
               if (suffix != null) {
                  System.arraycopy(suffix, 0, material, offset, suffix.length);
               }

               this.digest.reset();
               // encKeyBytes has the digest's output length; hmacKeyBytes is the hash of
               // encKeyBytes, not of the material.
               byte[] encKeyBytes = this.digest.digest(material);
               Utilities.bytesToHexString(encKeyBytes);
               this.digest.reset();
               byte[] hmacKeyBytes = this.digest.digest(encKeyBytes);
               Utilities.bytesToHexString(hmacKeyBytes);
               SecretKeySpec encKey = new SecretKeySpec(encKeyBytes, "AES");
               if (encKeyAlias.length() == 0) {
                  throw new IllegalArgumentException("x keyAlias parameter was null or zero length");
               }

               // The AES key is limited to CBC with PKCS7 padding, and
               // setRandomizedEncryptionRequired(false) lets callers supply their own IVs.
               KeyStore encKeyStore = KeyStore.getInstance("AndroidKeyStore");
               // AndroidKeyStore takes no input stream, so load(null) only prepares it; setEntry
               // replaces any entry already under the alias.
               encKeyStore.load(null);
               // purposes 3 = encrypt | decrypt
               encKeyStore.setEntry(encKeyAlias, new KeyStore.SecretKeyEntry(encKey),
                     new KeyProtection.Builder(3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding")
                     .setRandomizedEncryptionRequired(false).build());
               // The MAC name is "Hmac" followed by the digest name, and the keystore digest comes
               // from ADPInternalNames. A null or empty digest throws before the HMAC key is
               // stored but after the AES key has already been stored.
               SecretKeySpec hmacKey = new SecretKeySpec(hmacKeyBytes, "Hmac" + this.hashAlgorithm);
               String keyDigest = ADPInternalNames.keyPropertieshashAlgorithmFromHashAlgorithm(this.hashAlgorithm);
               if (hmacKeyAlias.length() == 0) {
                  throw new IllegalArgumentException("x keyAlias parameter was null or zero length");
               }

               if (keyDigest == null || keyDigest.length() == 0) {
                  throw new IllegalArgumentException("x hashAlgorithm parameter was null or zero length");
               }

               KeyStore hmacKeyStore = KeyStore.getInstance("AndroidKeyStore");
               hmacKeyStore.load(null);
               // purpose 4 = sign
               hmacKeyStore.setEntry(hmacKeyAlias, new KeyStore.SecretKeyEntry(hmacKey), new KeyProtection.Builder(4).setDigests(keyDigest).build());
            } else {
               throw new IllegalArgumentException("x rawSecret parameter was null or zero length");
            }
         } else {
            throw new IllegalArgumentException("x hmacKeyAlias parameter was null or zero length");
         }
      } else {
         throw new IllegalArgumentException("x encKeyAlias parameter was null or zero length");
      }
   }
}
