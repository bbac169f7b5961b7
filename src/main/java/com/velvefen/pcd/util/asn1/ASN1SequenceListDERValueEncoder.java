/*
 * Encodes a List or an Object array as a DER SEQUENCE of its elements, in iteration order. Each
 * element goes to DEREncoder with a null tag argument. As in the field-based encoders, process
 * either sums lengths (null encoder) or writes, so getValueLength and writeValue walk identical
 * elements.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SequenceListDERValueEncoder extends DEREncoder.DERValueEncoder
{
	static final DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SequenceListDERValueEncoder();

	public ASN1TagValue getTag(Object o) {
		return ASN1TagValue.SEQUENCE;
	}

	public boolean isConstructed(Object o) {
		return true;
	}
	
	private int process(DEREncoder encoder, List<?> list) throws IOException
	{
		int sum = 0;
		
		for(Object element : list) {
			if (encoder != null) {
				encoder.writeObject(null, element);
			}
			else {
				sum += DEREncoder.getObjectLength(null, element);
			}
		}
				
		return sum;
	}
	
	/**
	 * Same two-mode loop as the List variant, for arrays.
	 */
	private int process(DEREncoder encoder, Object [] elements) throws IOException
	{
		int sum = 0;
		
		for(Object element : elements) {
			if (encoder != null) {
				encoder.writeObject(null, element);
			}
			else {
				sum += DEREncoder.getObjectLength(null, element);
			}
		}
		
		return sum;
	}
	
	public int getValueLength(Object o)
	{
		try {
			// Anything that is not a List is cast to Object[], so other types raise
			// ClassCastException.
			if (o instanceof List<?>)
				return process(null, (List<?>) o);
			else
				return process(null, (Object[]) o);
		}
		catch(IOException e) {
			// getValueLength declares no checked exception, so IOException is wrapped.
			throw new RuntimeException(e);
		}
	}

	public void writeValue(DEREncoder encoder, Object o)
			throws IOException
	{
		if (o instanceof List<?>)
			process(encoder, (List<?>) o);
		else
			process(encoder, (Object []) o);
	}

}
