package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * BOOLEAN: one content byte, 0xFF for true and 0x00 for false as DER requires.
 */
final class ASN1Boolean
{
	private ASN1Boolean() {}

	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.BOOLEAN;
		}

		public int getValueLength(Object o) {
			return 1;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException {
			encoder.write(((Boolean) o) ? 0xFF : 0x00);
		}
	};
}
