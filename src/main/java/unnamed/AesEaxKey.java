/*
 * Validates an AES-EAX key setup and then creates the key. build() needs both parameters and key
 * material, and the key length must match the parameters. An ID requirement must be present
 * exactly when the variant is not NO_PREFIX. The output prefix for the variant is derived before
 * the new key is returned.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import javax.annotation.Nullable;

public final class AesEaxKey extends AeadKeyBase {

	public static final class Builder {
		@Nullable
		public Integer idRequirement;
		@Nullable
		public AesEaxParameters parameters;
		@Nullable
		public SecretBytes keyBytes;

		public final AesEaxKey build() throws GeneralSecurityException {
			if (this.parameters != null && this.keyBytes != null) {
				int keySize = keyBytes.size();
				AesEaxParameters aesEaxParameters = this.parameters;
				// The size check runs first; for example, parameters set for 16-byte keys given 32
				// bytes of key material are rejected here.
				if (aesEaxParameters.getKeySizeBytes() != keySize) {
					throw new GeneralSecurityException("Key size mismatch");
				}
				AesEaxParameters.Variant variant = AesEaxParameters.Variant.NO_PREFIX;
				AesEaxParameters.Variant variant2 = aesEaxParameters.getVariant();
				// Together with the next check, this makes the ID requirement mandatory for
				// CRUNCHY and TINK and forbidden for NO_PREFIX.
				if (variant2 != variant && this.idRequirement == null) {
					throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
				}
				if (variant2 == variant && this.idRequirement != null) {
					throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
				}
				// Output prefix: empty, or a marker byte followed by the 4-byte key id
				if (variant2 == variant) {
					byte[] emptyPrefix = new byte[0];
					Bytes.copyFrom(emptyPrefix);
				} else if (variant2 == AesEaxParameters.Variant.CRUNCHY) {
					// ByteBuffer writes the int big-endian, so id 258 gives 00 followed by 00 00
					// 01 02.
					byte[] crunchyPrefix = ByteBuffer.allocate(5).put((byte) 0).putInt(this.idRequirement.intValue()).array();
					Bytes.copyFrom(crunchyPrefix);
				} else {
					if (variant2 != AesEaxParameters.Variant.TINK) {
						throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + this.parameters.getVariant());
					}
					byte[] tinkPrefix = ByteBuffer.allocate(5).put((byte) 1).putInt(this.idRequirement.intValue()).array();
					Bytes.copyFrom(tinkPrefix);
				}
				return new AesEaxKey();
			}
			// Reached when parameters or key material is still null.
			throw new GeneralSecurityException("Cannot build without parameters and/or key material");
		}
	}
}
