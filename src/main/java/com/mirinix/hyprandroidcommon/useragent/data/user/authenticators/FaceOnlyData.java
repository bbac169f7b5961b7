/*
 * Gives the base class its two constants: an identifier returned by getAaid() and the suffix
 * "FaceOnlyData" that separates this authenticator's storage keys.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class FaceOnlyData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public FaceOnlyData() {}
  
  /**
   * Loads the three stored flags under the given prefix.
   */
  public FaceOnlyData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0030";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "FaceOnlyData";
  }
}
