/*
 * Gives the base class the identifier "0045#0052" and the suffix "TouchFbData", which keeps its
 * keys apart from TouchData's.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class TouchFbData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * Reads nothing from storage and starts with every flag false.
   */
  public TouchFbData() {}
  
  public TouchFbData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0052";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "TouchFbData";
  }
}
