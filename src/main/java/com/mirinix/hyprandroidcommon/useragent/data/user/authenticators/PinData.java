/*
 * Concrete authenticator state: the base class stores the flags under keys ending in "PinData",
 * and getAaid() returns a constant.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class PinData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public PinData() {}
  
  /**
   * Flags are loaded from keys that begin with the given prefix.
   */
  public PinData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0001";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "PinData";
  }
}
