package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * BIT STRING: the bytes that hold the bits, and how many bits of the last byte are unused.
 */
public final class ASN1BitString
{
	private final byte[] bytes;
	private final int unusedBits;

	public ASN1BitString(byte[] bytes, int unusedBits)
	{
		if (unusedBits < 0 || unusedBits > 7 || (bytes.length == 0 && unusedBits != 0))
			throw new IllegalArgumentException("invalid number of unused bits: " + unusedBits);
		this.bytes = bytes;
		this.unusedBits = unusedBits;
	}

	public byte[] getBytes() { return bytes; }
	public int getUnusedBits() { return unusedBits; }

	/**
	 * The content is the unused-bit count followed by the bytes.
	 */
	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.BIT_STRING;
		}

		public int getValueLength(Object o) {
			return 1 + ((ASN1BitString) o).bytes.length;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException {
			ASN1BitString bits = (ASN1BitString) o;
			encoder.write(bits.unusedBits);
			encoder.write(bits.bytes);
		}
	};
}
