/*
 * Java side of the native library "scm", which is loaded once during class initialization. The
 * constructor needs a Context and, on the first construction or the first one after the static
 * flag was cleared, calls spn(false, app data directory). execute clears that flag when its second
 * int argument is 8, and reset clears it and calls spn(true, ""), so the next constructed instance
 * runs spn again. execute, crypt and transform pass their arguments unchanged to the natives m, p3
 * and p1 and return the native result.
 */
package fr.welvivik.antelopsecurecmodule;

import android.content.Context;

import unnamed.Logger3;

public final class ScmJni
{
  /**
   * Static, so a single flag is shared by every instance in the process.
   */
  private static boolean initialized;
  
  private final Context mContext;
  
  static
  {
    Logger3.mark();
    // Runs during class initialization; if the library cannot be found, System.loadLibrary throws
    // UnsatisfiedLinkError and the class cannot be used.
    System.loadLibrary("scm");
    Logger3.mark();
  }
  
  public ScmJni(Context paramContext)
    throws IllegalArgumentException
  {
    if (paramContext == null) {
      throw new IllegalArgumentException("Context cannot be null");
    }
    this.mContext = paramContext;
    if (!initialized)
    {
      Logger3.mark();
      // Set before spn runs, so if spn throws, later constructors do not call it again unless
      // execute or reset clears the flag.
      initialized = true;
      // The int that spn returns is ignored here.
      spn(false, this.mContext.getApplicationInfo().dataDir);
      Logger3.mark();
    }
  }
  
  private native byte[] m(int paramInt1, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, byte[][] paramArrayOfByte);
  
  private native byte[] p1(byte[] paramArrayOfByte1, int paramInt1, int paramInt2, int paramInt3, byte[] paramArrayOfByte2, boolean paramBoolean);
  
  private native byte[] p3(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, int paramInt1, int paramInt2, int paramInt3, int paramInt4, byte[] paramArrayOfByte5, boolean paramBoolean);
  
  private native int spn(boolean paramBoolean, String paramString);
  
  public final byte[] execute(int paramInt1, int paramInt2, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, byte[][] paramArrayOfByte)
  {
    // Cleared before the native call, so the next construction calls spn again even if m then
    // throws.
    if (paramInt2 == 8) {
      initialized = false;
    }
    return m(paramInt1, paramInt2, paramArrayOfByte1, paramArrayOfByte2, paramArrayOfByte3, paramArrayOfByte4, paramArrayOfByte);
  }
  
  public final byte[] crypt(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3, byte[] paramArrayOfByte4, int paramInt1, int paramInt2, int paramInt3, int paramInt4, byte[] paramArrayOfByte5, boolean paramBoolean)
  {
    return p3(paramArrayOfByte1, paramArrayOfByte2, paramArrayOfByte3, paramArrayOfByte4, paramInt1, paramInt2, paramInt3, paramInt4, paramArrayOfByte5, paramBoolean);
  }
  
  public final void reset()
  {
    initialized = false;
    spn(true, "");
  }
  
  public final byte[] transform(byte[] paramArrayOfByte1, int paramInt1, int paramInt2, int paramInt3, byte[] paramArrayOfByte2, boolean paramBoolean)
  {
    return p1(paramArrayOfByte1, paramInt1, paramInt2, paramInt3, paramArrayOfByte2, paramBoolean);
  }
}
