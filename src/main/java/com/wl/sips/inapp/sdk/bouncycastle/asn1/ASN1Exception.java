/*
 * An IOException whose final getCause override always returns null.
 */
package com.wl.sips.inapp.sdk.bouncycastle.asn1;

import java.io.IOException;

public class ASN1Exception
    extends IOException
{
    public final Throwable getCause()
    {
        return null;
    }
}
