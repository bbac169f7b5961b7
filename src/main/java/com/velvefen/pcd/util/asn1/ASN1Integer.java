package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.math.BigInteger;

/**
 * INTEGER: Byte, Short, Integer, Long and BigInteger values, in the shortest two's complement
 * form, so 127 is 0x7F and 128 takes a leading 0x00 sign byte (0x00 0x80).
 */
final class ASN1Integer
{
	private ASN1Integer() {}

	static BigInteger toBigInteger(Object o)
	{
		return o instanceof BigInteger ? (BigInteger) o : BigInteger.valueOf(((Number) o).longValue());
	}

	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.INTEGER;
		}

		public int getValueLength(Object o) {
			return toBigInteger(o).toByteArray().length;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException {
			encoder.write(toBigInteger(o).toByteArray());
		}
	};
}
