package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Encodes an ASN1Type class as its single member. The class's own tag, where it has one, replaces
 * the member's tag (DEREncoder reads it from the class); otherwise the member's tag is kept.
 */
public class ASN1TypeDERValueEncoder extends DEREncoder.DERValueEncoder
{
	static final DEREncoder.DERValueEncoder DER_ENCODER = new ASN1TypeDERValueEncoder();

	/**
	 * The single encoded member of an ASN1Type class.
	 */
	static Field valueField(Class<?> c)
	{
		List<Field> fields = ASN1Object.allASN1Fields(c);
		if (fields.size() != 1)
			throw new IllegalArgumentException(String.format("An ASN1Type needs exactly one member: %s has %d", c, fields.size()));
		return fields.get(0);
	}

	private static Object value(Object o)
	{
		return ASN1Object.getField(o, valueField(o.getClass()));
	}

	public ASN1TagValue getTag(Object o) throws IOException {
		Object v = value(o);
		ASN1TagValue tag = ASN1TagValue.fromElement(v.getClass());
		return tag != null ? tag : DEREncoder.getValueEncoder(v).getTag(v);
	}

	public boolean isConstructed(Object o) {
		Object v = value(o);
		return DEREncoder.getValueEncoder(v).isConstructed(v);
	}

	public int getValueLength(Object o) {
		return DEREncoder.getObjectContentLength(null, value(o));
	}

	public void writeValue(DEREncoder encoder, Object o) throws IOException {
		encoder.writeObjectContent(null, value(o));
	}
}
