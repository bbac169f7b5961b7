/*
 * Runs a single ECDH exchange over a TrustedSession and stores the resulting AES session key and
 * HMAC key in the session context. The caller constructs the object, calls generateKeyPair, then
 * calls performHandshake. performHandshake sends the P-256 public key, behind a client-signed
 * header unless the state is ESTABLISH_SESSION. It then checks the native return code and the
 * reply header, verifies the peer signature in the SESSION_RESET state, and hashes the shared
 * secret into both keys. A rejected return code, payload or signature destroys the object before
 * throwing, and success also ends with destroy, so each instance serves one handshake.
 */
package com.mirinix.crypto;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.Destroyable;

final class EcdhHandshake implements Destroyable {
   private KeyPair keyPair;
   private KeyPairGenerator keyPairGenerator;
   private KeyAgreement keyAgreement;
   private MessageDigest digest;
   private Boolean destroyed;
   private Boolean protocolComplete;
   /**
    * Sized by performHandshake to the expected reply: 73 bytes for ESTABLISH_SESSION, 141
    * otherwise.
    */
   private byte[] responseBuffer;
   /**
    * Receives the native return code; only its first four bytes are read, as a little-endian int.
    */
   private byte[] returnCodeBuffer;
   private ByteBuffer responseByteBuffer;

   public EcdhHandshake() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
      this.keyPair = null;
      this.keyPairGenerator = null;
      this.keyAgreement = null;
      this.digest = null;
      this.destroyed = false;
      this.protocolComplete = false;
      this.responseBuffer = null;
      this.returnCodeBuffer = new byte[8];
      this.responseByteBuffer = null;
      this.keyAgreement = KeyAgreement.getInstance("ECDH");
      this.keyPairGenerator = KeyPairGenerator.getInstance("EC");
      this.digest = MessageDigest.getInstance("SHA-256");
      ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");
      // Curve secp256r1 (NIST P-256) with a fresh SecureRandom, so each generateKeyPair call
      // yields a new key pair.
      this.keyPairGenerator.initialize(spec, new SecureRandom());
   }

   /**
    * Must run before performHandshake: keyPair starts null, so skipping this makes
    * performHandshake fail at getPublic with a NullPointerException. Returns this for chaining.
    */
   public final EcdhHandshake generateKeyPair() {
      if (this.destroyed) {
         throw new IllegalStateException("object is destroyed");
      } else {
         this.keyPair = this.keyPairGenerator.generateKeyPair();
         return this;
      }
   }

   @Override
   public final void destroy() {
      this.keyPair = null;
      this.keyPairGenerator = null;
      this.keyAgreement = null;
      this.digest = null;
      this.responseBuffer = null;
      this.returnCodeBuffer = null;
      this.protocolComplete = false;
      this.destroyed = true;
   }

   @Override
   public final boolean isDestroyed() {
      return this.destroyed;
   }

   public final EcdhHandshake performHandshake(TrustedSession session) throws TrustedCommandException, UnrecoverableEntryException, SignatureException, IOException, InvalidKeyException, InvalidKeySpecException, KeyStoreException, NoSuchAlgorithmException, CertificateException, InvalidParameterSpecException, InvalidAlgorithmParameterException {
      if (this.destroyed) {
         throw new IllegalStateException("object is destroyed");
      }

      byte[] command = new byte[]{17};
      byte[] publicKeyBytes = CryptoUtils.extractPublicKeyBytes(this.keyPair.getPublic());
      // The request is laid out as: int 1, the command byte, the magic value the reply must echo,
      // key length 65, int 3, the UTF-8 length of the session id, the public key bytes, and
      // finally the id bytes appended just below.
      ByteBufferBuilder.Builder builder = (new ByteBufferBuilder.Builder()).putInt(1).putBytes(command).putInt(-1610612670).putInt(65).putInt(3)
            .putInt(session.context.getId().getBytes(StandardCharsets.UTF_8).length).putBytes(publicKeyBytes);
      String id = session.context.getId();
      Charset charset = StandardCharsets.UTF_8;
      byte[] request = builder.putBytes(id.getBytes(charset)).build().array();
      if (session.context.getState() == CommandCodes.SecureStates.ESTABLISH_SESSION) {
         // An unsigned reply is 73 bytes: a 4-byte magic, a 4-byte key length and the 65-byte peer
         // key.
         byte[] response = new byte[73];
         this.responseBuffer = response;
         byte[] returnCode = this.returnCodeBuffer;
         session.sendRaw(request, request.length, response, response.length, returnCode, returnCode.length);
      } else {
         // 141 bytes is the 73-byte unsigned reply plus a 4-byte signature length and a 64-byte
         // signature; the signature part is parsed only in the SESSION_RESET state.
         this.responseBuffer = new byte[141];
         byte[] signCommand = new byte[]{21};
         // signed header carrying the client signature over the public key
         byte[] signedHeader = (new ByteBufferBuilder.Builder()).putInt(1).putBytes(signCommand).putInt(session.context.getId().getBytes(charset).length).putInt(0).putInt(64)
               .putBytes(session.context.getId().getBytes(charset)).putBytes(session.context.clientSign(publicKeyBytes)).build().array();
         int totalLength = request.length + signedHeader.length;
         byte[] signedRequest = new byte[totalLength];
         // The signed header goes first and the plain request follows it, in one buffer sent with
         // a single sendRaw call.
         System.arraycopy(signedHeader, 0, signedRequest, 0, signedHeader.length);
         System.arraycopy(request, 0, signedRequest, signedHeader.length, request.length);
         byte[] response = this.responseBuffer;
         byte[] returnCode = this.returnCodeBuffer;
         session.sendRaw(signedRequest, totalLength, response, response.length, returnCode, returnCode.length);
      }

      // Any nonzero return code destroys the object and throws before the response is parsed.
      if (Integer.reverseBytes(ByteBuffer.wrap(this.returnCodeBuffer).getInt()) != 0) {
         this.destroy();
         throw new TrustedCommandException("bad return code.");
      }

      this.protocolComplete = true;
      if (this.destroyed) {
         throw new IllegalStateException("object is destroyed");
      }

      if (!this.protocolComplete) {
         throw new IllegalStateException("protocol incomplete.");
      }

      // response starts with a little-endian magic value and the peer key length
      this.responseByteBuffer = ByteBuffer.wrap(this.responseBuffer);
      int magic = Integer.reverseBytes(this.responseByteBuffer.getInt());
      int keyLength = Integer.reverseBytes(this.responseByteBuffer.getInt());
      // Both values must equal what the request sent; otherwise the object is destroyed and the
      // reply rejected.
      if (magic != -1610612670 || keyLength != 65) {
         this.destroy();
         throw new TrustedCommandException("invalid payload.");
      }

      byte[] peerKeyBytes = new byte[65];
      this.responseByteBuffer.get(peerKeyBytes);
      PublicKey peerKey = CryptoUtils.parseEcPublicKey("secp256r1", peerKeyBytes);
      // In SESSION_RESET the peer key is followed by the int 64 and a 64-byte signature checked by
      // taVerify. The context counter advances by two on success and on both failure paths,
      // whichever way the check ends.
      if (session.context.getState() == CommandCodes.SecureStates.SESSION_RESET) {
         if (Integer.reverseBytes(this.responseByteBuffer.getInt()) == 64) {
            byte[] signature = new byte[64];
            this.responseByteBuffer.get(signature);
            if (!session.context.taVerify(signature)) {
               this.destroy();
               session.context.incrementCounter();
               session.context.incrementCounter();
               throw new TrustedCommandException("integrity failure");
            }

            session.context.incrementCounter();
            session.context.incrementCounter();
         } else {
            this.destroy();
            session.context.incrementCounter();
            session.context.incrementCounter();
            throw new TrustedCommandException("integrity failure");
         }
      }

      this.keyAgreement.init(this.keyPair.getPrivate());
      this.keyAgreement.doPhase(peerKey, true);
      // Session key = SHA-256(ECDH shared secret), 32 bytes used for AES; HMAC key =
      // SHA-256(session key), so both follow from the secret alone.
      byte[] sharedSecret = this.keyAgreement.generateSecret();
      byte[] sessionKeyBytes = this.digest.digest(sharedSecret);
      this.digest.reset();
      byte[] hmacKeyBytes = this.digest.digest(sessionKeyBytes);
      // SecretKeySpec copies the byte array, so the fills below clear only these local arrays, not
      // the stored keys.
      session.context.storeSessionKey(new SecretKeySpec(sessionKeyBytes, "AES"));
      session.context.storeHMacKey(new SecretKeySpec(hmacKeyBytes, "HmacSHA256"));
      Arrays.fill(sharedSecret, (byte)0);
      Arrays.fill(sessionKeyBytes, (byte)0);
      Arrays.fill(hmacKeyBytes, (byte)0);
      this.destroy();
      return this;
   }
}
