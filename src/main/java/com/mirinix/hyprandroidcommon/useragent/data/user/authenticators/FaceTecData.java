/*
 * Supplies a constant identifier and the key suffix "FaceTecData"; flag loading, saving and
 * deletion all come from the base class.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class FaceTecData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public FaceTecData() {}
  
  public FaceTecData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0006";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "FaceTecData";
  }
}
