/*
 * Encodes an object's annotated fields as a DER SET, in the order ASN1Object.allASN1Fields
 * returns. process either sums encoded lengths (null encoder) or writes the fields, so the
 * declared length matches the output. Null fields are skipped only when marked @ASN1Optional.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;

public class ASN1SetDERValueEncoder extends DEREncoder.DERValueEncoder
{
	static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1SetDERValueEncoder();

	public ASN1TagValue getTag(Object o) {
		return ASN1TagValue.SET;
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
				// Access failures are rethrown unchecked.
				element = f.get(o);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}

			ASN1Tag asnTag = f.getAnnotation(ASN1Tag.class);
			boolean isOptional = f.isAnnotationPresent(ASN1Optional.class);
			
			// A null non-optional field aborts encoding with an IllegalArgumentException naming
			// the field.
			if (element == null) {
				if (isOptional == false)
					throw new IllegalArgumentException(String.format("Non-optional field set to null: %s", f));
			}
			else {
				// fromElement reads @ASN1Tag and @ASN1Explicit from the field, or returns null
				// without @ASN1Tag.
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
