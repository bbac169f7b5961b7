/*
 * An IOException subtype with a fixed serialVersionUID and no added behavior.
 */
package com.wl.sips.inapp.sdk.bouncycastle.util.io;

import java.io.IOException;

public class StreamOverflowException
    extends IOException
{
    private static final long serialVersionUID = 8589653208292911560L;

}
