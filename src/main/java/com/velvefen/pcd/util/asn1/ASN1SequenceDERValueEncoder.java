/*
 * Encodes an object's annotated fields as a DER SEQUENCE. process runs in two modes: with a null
 * encoder it sums each present field's encoded length for getValueLength, and with a real encoder
 * it writes the fields in the order ASN1Object.allASN1Fields returns. Both passes see the same
 * fields, so the declared length matches the written bytes.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

public class ASN1SequenceDERValueEncoder extends DEREncoder.DERValueEncoder
{
	static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1SequenceDERValueEncoder();

	public ASN1TagValue getTag(Object o) {
		return ASN1TagValue.SEQUENCE;
	}

	public boolean isConstructed(Object o) {
		return true;
	}
	
	private int process(DEREncoder encoder, Object o)
	throws IOException
	{
		int sum = 0;
		
		for (Field f : ASN1Object.allASN1Fields(o.getClass())) {
			Object element;
			try {
				// Reflection access failures surface as unchecked RuntimeException.
				element = f.get(o);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}

			ASN1Tag asnTag = f.getAnnotation(ASN1Tag.class);
			boolean isOptional = f.isAnnotationPresent(ASN1Optional.class);
			
			// Null is allowed only on @ASN1Optional fields, which are then left out entirely;
			// otherwise the field is reported in an IllegalArgumentException.
			if (element == null) {
				if (isOptional == false)
					throw new IllegalArgumentException(String.format("Non-optional field set to null: %s", f));
			}
			else {
				// The tag comes from the field's own annotations; fromElement returns null when
				// @ASN1Tag is absent.
				ASN1TagValue tval = ASN1TagValue.fromElement(f);
				if (encoder != null) {
					encoder.writeObject(tval, element);
				}
				else {
					sum += DEREncoder.getObjectLength(tval, element);
				}
			}
		}

		return sum;
	}
	
	public int getValueLength(Object o) throws IOException
	{
		return process(null, o);
	}

	public void writeValue(DEREncoder encoder, Object o)
			throws IOException
	{
		process(encoder, o);
	}
}
