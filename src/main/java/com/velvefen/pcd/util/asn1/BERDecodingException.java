package com.velvefen.pcd.util.asn1;

import java.io.IOException;

/**
 * Input that is no valid BER for the expected type, with the offset where the decoder found it.
 */
public class BERDecodingException extends IOException
{
	public BERDecodingException(BERDecoder decoder, String message)
	{
		super(String.format("%s (at byte %d)", message, decoder.getPosition()));
	}
}
