package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * OCTET STRING: a byte[] value, written as it is.
 */
final class ASN1OctetString
{
	private ASN1OctetString() {}

	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.OCTET_STRING;
		}

		public int getValueLength(Object o) {
			return ((byte[]) o).length;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException {
			encoder.write((byte[]) o);
		}
	};
}
