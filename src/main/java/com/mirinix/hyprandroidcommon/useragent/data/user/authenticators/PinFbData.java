/*
 * Supplies a constant identifier and the storage suffix "PinFbData"; because the suffixes differ,
 * its keys never collide with PinData's.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class PinFbData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * No storage access; the flags start false.
   */
  public PinFbData() {}
  
  public PinFbData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0012";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "PinFbData";
  }
}
