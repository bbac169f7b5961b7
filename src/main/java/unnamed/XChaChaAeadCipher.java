/*
 * Authenticated encryption with XChaCha20-Poly1305 that draws a fresh random nonce for every
 * encryption, so decrypt reads the nonce back from the message itself.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20Poly1305;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class XChaChaAeadCipher implements Aead {
	public final InsecureNonceXChaCha20Poly1305 cipher;

	public XChaChaAeadCipher(byte[] key) throws GeneralSecurityException {
		this.cipher = new InsecureNonceXChaCha20Poly1305(key);
	}

	// Output layout: 24-byte random nonce, then ciphertext with a 16-byte tag
	@Override
	public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
		// 40 is the 24-byte nonce plus the 16-byte tag; a 10-byte plaintext gives a 50-byte
		// result.
		ByteBuffer allocate = ByteBuffer.allocate(plaintext.length + 40);
		byte[] nonce = RandomBytes.randomBytes(24);
		allocate.put(nonce);
		this.cipher.encrypt(allocate, nonce, plaintext, associatedData);
		return allocate.array();
	}

	@Override
	public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
		// Anything shorter cannot hold both nonce and tag; an empty plaintext encrypts to exactly
		// 40 bytes.
		if (ciphertext.length < 40) {
			throw new GeneralSecurityException("ciphertext too short");
		}
		byte[] nonce = Arrays.copyOf(ciphertext, 24);
		ByteBuffer wrap = ByteBuffer.wrap(ciphertext, 24, ciphertext.length - 24);
		return this.cipher.decrypt(wrap, nonce, associatedData);
	}
}
