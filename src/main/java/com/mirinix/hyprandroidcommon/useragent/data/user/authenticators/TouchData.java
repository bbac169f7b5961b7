/*
 * Supplies the identifier "0045#0005" and the key suffix "TouchData" to the inherited logic that
 * loads, saves and deletes flags.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class TouchData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public TouchData() {}
  
  /**
   * Loads each flag from storage under the given prefix.
   */
  public TouchData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0005";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "TouchData";
  }
}
