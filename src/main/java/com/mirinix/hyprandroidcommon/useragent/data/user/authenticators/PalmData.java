/*
 * Supplies the identifier "0045#0002" and the key suffix "PalmData" to the inherited storage of
 * the three flags.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class PalmData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public PalmData() {}
  
  public PalmData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0002";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "PalmData";
  }
}
