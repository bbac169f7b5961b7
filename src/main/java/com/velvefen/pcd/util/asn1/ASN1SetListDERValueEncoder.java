/*
 * Encodes a List as a DER SET, writing elements in list order with a null tag argument. process
 * sums lengths when the encoder is null and writes otherwise, keeping length and output in step.
 */
package com.velvefen.pcd.util.asn1;

import java.io.IOException;
import java.util.List;

public class ASN1SetListDERValueEncoder extends DEREncoder.DERValueEncoder
{
	static final DEREncoder.DERValueEncoder DER_LIST_ENCODER = new ASN1SetListDERValueEncoder();

	public ASN1TagValue getTag(Object o) {
		return ASN1TagValue.SET;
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
	
	public int getValueLength(Object o)
	{
		try {
				// Only a List is accepted here; an array or other type raises ClassCastException.
				return process(null, (List<?>) o);
		}
		catch(IOException e) {
			// Wrapped because getValueLength declares no IOException.
			throw new RuntimeException(e);
		}
	}

	public void writeValue(DEREncoder encoder, Object o)
			throws IOException
	{
			process(encoder, (List<?>) o);
	}

}
