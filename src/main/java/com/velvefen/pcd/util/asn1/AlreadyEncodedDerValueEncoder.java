/*
 * Lets DER bytes that are already encoded pass through DEREncoder. Each method re-parses the
 * stored bytes with a fresh BERDecoder to recover the tag and the content length. writeValue
 * copies only the content octets, since getTag and getValueLength supply the outer tag and length.
 * readBERAsByteArray always throws UnsupportedOperationException.
 */
package com.velvefen.pcd.util.asn1;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class AlreadyEncodedDerValueEncoder {

	public AlreadyEncodedDerValueEncoder() {}
	
	public static byte[] readBERAsByteArray(BERDecoder berDecoder) throws IOException {
		throw new UnsupportedOperationException("ASN.1 decoding not supported yet");
	}
	static final DEREncoder.DERValueEncoder DER_ENCODER = new DEREncoder.DERValueEncoder() {

		// Every entry point checks the type first, so a wrong object fails with an
		// IllegalArgumentException naming its actual class.
		private void isExpectedType(Object o) {
			if (!(o instanceof AlreadyEncoded)) {
				throw new IllegalArgumentException("the object should be an instance of " + AlreadyEncoded.class.getName() + " but is " + o.getClass().getName());
			}
		}

		public ASN1TagValue getTag(Object o) {
			isExpectedType(o);
			AlreadyEncoded alreadyEncoded = (AlreadyEncoded)o;
			
			ByteArrayInputStream inputStream = new ByteArrayInputStream(alreadyEncoded.getDerEncodedElement());
			BERDecoder decoder = new BERDecoder(inputStream);
			try {
				return decoder.getTagOptional();
			} catch (IOException exception) {
				throw new RuntimeException("unable to extract tag from object");
			}
		}

		public int getValueLength(Object o) {
			isExpectedType(o);
			
			AlreadyEncoded alreadyEncoded = (AlreadyEncoded)o;			
			ByteArrayInputStream inputStream = new ByteArrayInputStream(alreadyEncoded.getDerEncodedElement());
			BERDecoder decoder = new BERDecoder(inputStream);
			try {
				// The tag is read first, before the decoder is asked for the length.
				decoder.getTagOptional();
			} catch (IOException exception) {
				throw new RuntimeException("unable to get the tag");
			}
			return decoder.getLength();
		}


		// Reads only the first identifier byte: 0x30 has bit 5 set and reports constructed, 0x02
		// does not.
		public boolean isConstructed(Object o) {
			isExpectedType(o);
			
			AlreadyEncoded alreadyEncoded = (AlreadyEncoded)o;
			ByteArrayInputStream inputStream = new ByteArrayInputStream(alreadyEncoded.getDerEncodedElement());
			BERDecoder decoder = new BERDecoder(inputStream);
			
			// bit 5 of the identifier octet marks the constructed form
			return ((alreadyEncoded.getDerEncodedElement()[0] >> 5) & 0x01) == 1;
		}

		public void writeValue(DEREncoder encoder, Object o) throws IOException	{

			isExpectedType(o);
			
			AlreadyEncoded alreadyEncoded = (AlreadyEncoded)o;
			
			ByteArrayInputStream inputStream = new ByteArrayInputStream(alreadyEncoded.getDerEncodedElement());
			BERDecoder decoder = new BERDecoder(inputStream);

			int tagLength = 0;
			try {
				tagLength = DEREncoder.getTagLength(decoder.getTagOptional());
			} catch (IOException exception) {
				throw new RuntimeException("unable to get the tag");
			}
			// Content is opened after the tag has been read from this decoder.
			decoder.openContent();

			// Calls getValueLength, which parses its own copy, to size the buffer for exactly the
			// content octets.
			int derLength = getValueLength(o);
			
			// need to write only the inner data, excluding the tag and length
			byte[] dst = new byte[derLength];
			// Fills dst from the content that follows the tag and length.
			decoder.readBytes(dst);
			
			encoder.write(dst);
			
		}		
	};		

}
