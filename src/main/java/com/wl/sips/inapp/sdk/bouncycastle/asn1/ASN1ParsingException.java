/*
 * Unchecked IllegalStateException whose final getCause override always returns null.
 */
package com.wl.sips.inapp.sdk.bouncycastle.asn1;

public class ASN1ParsingException
    extends IllegalStateException
{
    public final Throwable getCause()
    {
        return null;
    }
}
