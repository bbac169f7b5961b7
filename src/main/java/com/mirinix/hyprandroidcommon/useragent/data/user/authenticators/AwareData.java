/*
 * Ties the inherited flag storage to one authenticator by supplying two constants: a fixed
 * identifier from getAaid() and the key suffix "AwareData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class AwareData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public AwareData() {}
  
  public AwareData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0007";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "AwareData";
  }
}
