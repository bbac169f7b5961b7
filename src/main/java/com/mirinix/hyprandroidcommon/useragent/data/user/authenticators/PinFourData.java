/*
 * Binds inherited flag storage to this authenticator by way of "0045#0010" and the key suffix
 * "PinFourData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class PinFourData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public PinFourData() {}
  
  public PinFourData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0010";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "PinFourData";
  }
}
