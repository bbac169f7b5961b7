/*
 * Adapts the inherited flag storage to one authenticator, supplying the identifier "0045#0004" and
 * the key suffix "EyeData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class EyeData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * Builds with all flags false and reads no stored settings.
   */
  public EyeData() {}
  
  public EyeData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0004";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "EyeData";
  }
}
