/*
 * Supplies the identifier "0045#0011" and the key suffix "PinHeadlessData"; everything else,
 * including reset and delete, is inherited.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class PinHeadlessData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public PinHeadlessData() {}
  
  /**
   * Reads the stored flags under the given prefix; missing keys give false.
   */
  public PinHeadlessData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0011";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "PinHeadlessData";
  }
}
