package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * The ASN.1 NULL value: a tag with empty content.
 */
public class ASN1NULL extends ASN1Encodable
{
	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {
		public ASN1TagValue getTag(Object o) {
			return ASN1TagValue.NULL;
		}

		public int getValueLength(Object o) {
			return 0;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException {
		}
	};
}
