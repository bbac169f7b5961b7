/*
 * Encrypts and decrypts JWE content with the composite AES-CBC plus HMAC algorithms A128CBC-HS256,
 * A192CBC-HS384 and A256CBC-HS512. buildParams maps the algorithm to key, cipher and MAC settings.
 * DerivedKeys splits the content encryption key into a MAC part and an encryption part.
 * concatWithLength builds the MAC input. Encryption uses a fresh 16-byte IV and tags the result
 * with the first half of the MAC; decryption recomputes that tag and compares it before
 * decrypting. generateCEK lays out its key bytes in the order DerivedKeys reads them.
 */
package unnamed;

import android.util.Log;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedAESHMAC;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.ContentCryptoData;
import com.sylatix.jose.jwe.content.ContentCryptoHandler;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.EncryptedData;
import com.sylatix.jose.jwe.content.impl.AADGeneratorImpl;
import com.sylatix.jose.jwe.content.impl.BaseContentCryptoHandler;
import com.sylatix.jose.jwe.exception.ContentCryptoException;
import com.sylatix.jose.jwe.exception.ContentEncryptionAlgorithmNotSupportedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AesHmacContentCryptoHandler extends BaseContentCryptoHandler implements ContentCryptoHandler {
   /**
    * Supplies the key generation, cipher and MAC primitives; the constructor sets it to a
    * JCA-based implementation.
    */
   public final JavaCryptoSpi cryptoSpi;

   // Concatenates the AAD, IV and cipher text followed by the AAD length in bits (big-endian).
   public static byte[] concatWithLength(byte[] aad, byte[] iv, byte[] cipherText) {
      // The length block is eight bytes holding aad.length * 8 as a big-endian long, e.g. a
      // 20-byte AAD gives 160, stored as 00 00 00 00 00 00 00 A0.
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.order(ByteOrder.BIG_ENDIAN);
      buffer.putLong(aad.length * 8);
      byte[] lengthBytes = buffer.array();
      KeyEncryptionAlgorithm keyAlgorithm = KeyEncryptionConstants.keyAlgorithmPbes2;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      // ByteArrayOutputStream writes to memory, so the catch exists only because write(byte[])
      // declares IOException.
      try {
         stream.write(aad);
         stream.write(iv);
         stream.write(cipherText);
         stream.write(lengthBytes);
      } catch (IOException e) {
         e.printStackTrace();
      }

      return stream.toByteArray();
   }

   public static AlgorithmParams buildParams(ContentEncryptionAlgorithm algorithm) {
      AlgorithmParams params = new AlgorithmParams();
      // Anything but the three composite algorithms is rejected before any key handling, and a
      // null algorithm fails every equals test and throws here too.
      if(!ContentEncryptionAlgorithm.A128CBC_HS256.equals(algorithm) && !ContentEncryptionAlgorithm.A192CBC_HS384.equals(algorithm) && !ContentEncryptionAlgorithm.A256CBC_HS512.equals(algorithm)) {
         throw new ContentEncryptionAlgorithmNotSupportedException("This implemetation only supports A***CBC-HS*** algorithms.", new IllegalArgumentException());
      } else {
         // The name is split on '-': the first part selects the AES settings and the second the
         // HMAC settings. A part that matches no branch leaves those fields as the AlgorithmParams
         // constructor set them.
         String[] parts = algorithm.getAlgorithm().split("-");
         String part = parts[0];
         if("".equalsIgnoreCase(part)) {
            params.keyAlgorithm = "AES";
            params.keySize = 128;
            params.cipherTransformation = "AES/CBC/PKCS5Padding";
         } else if("".equalsIgnoreCase(part)) {
            params.keyAlgorithm = "AES";
            params.keySize = 256;
            params.cipherTransformation = "AES/CBC/PKCS5Padding";
         } else if("".equalsIgnoreCase(part)) {
            params.keyAlgorithm = "AES";
            params.keySize = 192;
            params.cipherTransformation = "AES/CBC/PKCS5Padding";
         }

         // A name without a second part leaves the MAC settings untouched.
         if(parts.length > 1) {
            part = parts[1];
            if("".equalsIgnoreCase(part)) {
               params.macKeyAlgorithm = "HMacSHA256";
               params.macKeySize = 128;
               params.macAlgorithm = "HMacSHA256";
            } else if("".equalsIgnoreCase(part)) {
               params.macKeyAlgorithm = "HMacSHA512";
               params.macKeySize = 256;
               params.macAlgorithm = "HMacSHA512";
            } else if("".equalsIgnoreCase(part)) {
               params.macKeyAlgorithm = "HMacSHA384";
               params.macKeySize = 192;
               params.macAlgorithm = "HMacSHA384";
            }
         }

         return params;
      }
   }

   @Override
   public final byte[] decrypt(EncryptedData encryptedData, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
      Log.d("ContentCryptoHandler", "Content/Message decryption started");
      AlgorithmParams params = buildParams(algorithm);
      // The CEK must be a SecretKey at least (macKeySize + keySize) / 8 bytes long, e.g. two
      // 128-bit halves need 32 bytes.
      AesHmacContentCryptoHandler.DerivedKeys keys = this.new DerivedKeys((SecretKey)cryptoData.getCekData().getCek(), params);
      byte[] iv = encryptedData.getIv();
      // The MAC is recomputed over the received IV and cipher text, with the AAD regenerated from
      // cryptoData, so the same cryptoData used at encryption must be supplied.
      byte[] macInput = concatWithLength(this.aadGenerator.generateAAD(cryptoData), iv, encryptedData.getCipherText());
      byte[] mac = this.cryptoSpi.generateMac(macInput, keys.macKey, params.macAlgorithm);
      // Only the first half of the MAC is the tag, e.g. HMAC-SHA256 yields 32 bytes, of which the
      // first 16 are compared.
      byte[] tag = new byte[mac.length / 2];
      System.arraycopy(mac, 0, tag, 0, mac.length / 2);
      // MessageDigest.isEqual does not stop at the first differing byte, and decryption runs only
      // after the tag matches.
      if(!MessageDigest.isEqual(tag, encryptedData.getTag())) {
         throw new ContentCryptoException("Integrity check failed on received data.", null);
      } else {
         return this.cryptoSpi.decrypt(encryptedData.getCipherText(), keys.encryptionKey, iv, params.cipherTransformation);
      }
   }

   @Override
   public final EncryptedData encrypt(byte[] plainText, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
      Log.d("ContentCryptoHandler", "Content/Message encryption started");
      AlgorithmParams params = buildParams(algorithm);
      // A new 16-byte IV, one AES block, is drawn for each call and returned inside EncryptedData
      // so decrypt can reuse it.
      byte[] iv = this.generateInitializationVector(16);
      AesHmacContentCryptoHandler.DerivedKeys keys = this.new DerivedKeys((SecretKey)cryptoData.getCekData().getCek(), params);
      byte[] cipherText = this.cryptoSpi.encrypt(plainText, keys.encryptionKey, iv, params.cipherTransformation);
      // The tag covers the AAD, IV and cipher text, so changing any of them after encryption makes
      // decrypt fail the integrity check.
      byte[] mac = this.cryptoSpi.generateMac(concatWithLength(this.aadGenerator.generateAAD(cryptoData), iv, cipherText), keys.macKey, params.macAlgorithm);
      byte[] tag = new byte[mac.length / 2];
      System.arraycopy(mac, 0, tag, 0, mac.length / 2);
      return new EncryptedData(cipherText, tag, iv);
   }

   @Override
   public final Object generateCEK(ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
      Log.d("ContentCryptoHandler", "CEK generation started");
      AlgorithmParams params = buildParams(algorithm);
      Key macKey = (SecretKey)this.cryptoSpi.generateKey(params.macKeyAlgorithm, params.macKeySize);
      Key encryptionKey = (SecretKey)this.cryptoSpi.generateKey(params.keyAlgorithm, params.keySize);
      // The MAC key bytes are written first and the encryption key bytes second, the same order
      // DerivedKeys reads them.
      byte[] macBytes = macKey.getEncoded();
      byte[] encryptionBytes = encryptionKey.getEncoded();
      KeyEncryptionAlgorithm keyAlgorithm = KeyEncryptionConstants.keyAlgorithmPbes2;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      try {
         stream.write(macBytes);
         stream.write(encryptionBytes);
      } catch (IOException e) {
         e.printStackTrace();
      }

      // The combined bytes are labelled AES only as a container; encrypt and decrypt split them
      // again before use.
      return new SecretKeySpec(stream.toByteArray(), "AES");
   }

   /**
    * aadGenerator is inherited from BaseContentCryptoHandler and is assigned here together with
    * the JCA primitives.
    */
   public AesHmacContentCryptoHandler() {
      JCABasedAESHMAC aesHmac = new JCABasedAESHMAC();
      AADGeneratorImpl generator = new AADGeneratorImpl();
      this.cryptoSpi = aesHmac;
      this.aadGenerator = generator;
   }

   // Splits the content encryption key into the MAC key (first part) and the encryption key (second part).
   public final class DerivedKeys {
      public final SecretKeySpec encryptionKey;
      public final SecretKeySpec macKey;

      public DerivedKeys(SecretKey key, AlgorithmParams params) {
         // Sizes are in bits, e.g. macKeySize 256 and keySize 256 take a 32-byte MAC key from
         // bytes 0 to 31 and a 32-byte encryption key from bytes 32 to 63. A shorter key makes
         // arraycopy throw ArrayIndexOutOfBoundsException.
         int macLength = params.macKeySize / 8;
         int keyLength = params.keySize / 8;
         byte[] macBytes = new byte[macLength];
         System.arraycopy(key.getEncoded(), 0, macBytes, 0, macLength);
         byte[] keyBytes = new byte[keyLength];
         System.arraycopy(key.getEncoded(), macLength, keyBytes, 0, keyLength);
         this.encryptionKey = new SecretKeySpec(keyBytes, params.keyAlgorithm);
         this.macKey = new SecretKeySpec(macBytes, params.macKeyAlgorithm);
      }
   }
}
