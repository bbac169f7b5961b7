/*
 * Fixes this authenticator's identifier and the storage suffix "FotoNationData"; all state
 * handling is inherited from the base class.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class FotoNationData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public FotoNationData() {}
  
  /**
   * Reads each flag from storage, falling back to false when a key is absent.
   */
  public FotoNationData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0008";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "FotoNationData";
  }
}
